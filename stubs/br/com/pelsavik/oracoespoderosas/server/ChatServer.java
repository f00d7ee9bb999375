// Stand-in for the app's chat server and media host (not the real service): a local HTTP server on 127.0.0.1 that answers from the request's own fields.
package br.com.pelsavik.oracoespoderosas.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ChatServer {
    private static HttpServer server;

    private static final String[] VERSES = {
            "\"O Senhor é o meu pastor; nada me faltará.\" (Salmos 23:1)",
            "\"Posso todas as coisas naquele que me fortalece.\" (Filipenses 4:13)",
            "\"Vinde a mim, todos os que estais cansados e oprimidos, e eu vos aliviarei.\" (Mateus 11:28)",
            "\"Confia no Senhor de todo o teu coração.\" (Provérbios 3:5)",
            "\"Orai sem cessar.\" (1 Tessalonicenses 5:17)",
            "\"Não temas, porque eu sou contigo.\" (Isaías 41:10)"};

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws Exception {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/testesphp/consultai8.php", ChatServer::chat);
        server.createContext("/videos/", ChatServer::media);
        server.createContext("/", ex -> send(ex, 404, "text/plain; charset=utf-8", "não encontrado".getBytes(StandardCharsets.UTF_8)));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void chat(HttpExchange ex) throws java.io.IOException {
        String q = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> f = parse(q == null ? "" : q);
        f.putAll(parse(body));
        String prompt = f.getOrDefault("prompt", "");
        String subject = f.getOrDefault("assunto", "").trim();
        if (subject.isEmpty()) subject = "a sua vida de oração";
        String text;
        int p = prompt.indexOf("respondeu ");
        if (p >= 0) {
            boolean yes = prompt.startsWith("SIM", p + 10);
            int qi = prompt.indexOf("pergunta:");
            String question = qi < 0 ? "" : prompt.substring(qi + 9).split(" Responda ")[0].trim();
            text = yes ? "Que bom que você respondeu SIM" + (question.isEmpty() ? "" : " a \"" + question + "\"")
                    + ". Siga firme: reserve hoje alguns minutos para orar e agradecer a Deus por cada passo."
                    : "Tudo bem ter respondido NÃO" + (question.isEmpty() ? "" : " a \"" + question + "\"")
                    + ". Deus respeita o seu tempo; releia o versículo com calma e converse com Ele quando se sentir pronto.";
        } else {
            String verse = VERSES[Math.floorMod(subject.hashCode(), VERSES.length)];
            text = verse + "\n"
                    + "Sobre \"" + subject + "\": Deus conhece o seu coração e convida você a entregar este assunto a Ele em oração, "
                    + "confiando que Ele cuida de cada detalhe.\n"
                    + "Você deseja entregar hoje \"" + subject + "\" nas mãos de Deus em oração?";
        }
        send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Any file under /videos/: a small generated PNG for images, otherwise a tiny MP4 header naming the path. */
    private static void media(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".jpg") || path.endsWith(".png")) {
            send(ex, 200, "image/png", png(16, 9, path.hashCode() | 0xFF000000));
            return;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bo);
        d.writeInt(24);
        d.writeBytes("ftypisom");
        d.writeInt(0x200);
        d.writeBytes("isommp41");
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        d.writeInt(8 + name.length);
        d.writeBytes("free");
        d.write(name);
        send(ex, 200, "video/mp4", bo.toByteArray());
    }

    private static byte[] png(int w, int h, int argb) throws java.io.IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb});
            }
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bo);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ByteArrayOutputStream ih = new ByteArrayOutputStream();
        DataOutputStream di = new DataOutputStream(ih);
        di.writeInt(w);
        di.writeInt(h);
        di.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ih.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return bo.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws java.io.IOException {
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
        ex.close();
    }
}
