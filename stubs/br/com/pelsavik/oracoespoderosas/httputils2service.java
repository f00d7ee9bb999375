// Replaces the OkHttpUtils2 HttpUtils2Service module (B4A compiles it into the app's package): runs httpjob requests off the main thread.
package br.com.pelsavik.oracoespoderosas;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "httputils2service");
        t.setDaemon(true);
        return t;
    });

    /**
     * The host the request really goes to: with the system property service.url set, the app's service hosts
     * (*.example) are sent to that base, keeping path and query. Other hosts (except loopback, named without a DNS lookup) are refused.
     */
    static URL target(String url) throws Exception {
        URL u = new URL(url);
        String base = System.getProperty("service.url");
        String host = u.getHost().toLowerCase();
        // OkHttpUtils2 sends every URL as given. Here only hosts ending in .example are fetched,
        // rerouted when service.url is set, plus loopback addresses; any other host fails the job.
        if (host.endsWith(".example")) {
            if (base == null || base.isEmpty()) return u;
            String b = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
            return new URL(b + u.getFile());
        }
        if ((host.equals("localhost") || host.matches("[0-9.]+|\\[[0-9a-f:]+\\]")) && InetAddress.getByName(host).isLoopbackAddress()) return u;
        throw new java.io.IOException("Host not allowed in this build: " + host);
    }

    /** GET on a pool thread; the job gets the body (2xx) or the error, then raises JobDone on the main looper. */
    static void submit(final httpjob job, final String url) {
        pool.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) target(url).openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(60000);
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    in.close();
                }
                c.disconnect();
                job.done(code / 100 == 2, out.toByteArray(), code / 100 == 2 ? "" : "HTTP " + code + " " + out);
            } catch (Exception e) {
                job.done(false, null, e.toString());
            }
        });
    }
}
