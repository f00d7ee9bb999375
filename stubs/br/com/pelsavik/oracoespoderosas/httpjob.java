// Replaces the OkHttpUtils2 HttpJob class (B4A compiles it into the app's package): one HTTP request and its result.
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;

public class httpjob {
    public boolean _success;
    private BA ba;
    private Object target;
    private byte[] body;

    /** target: the class instance or module (Class) that gets JobDone(job). */
    public String _initialize(BA ba, String name, Object target) {
        // The name argument is ignored here; OkHttpUtils2's HttpJob keeps it as the job's JobName.
        this.ba = ba;
        this.target = target;
        return "";
    }

    public String _download(String url) {
        httputils2service.submit(this, url);
        return "";
    }

    /** Download2 (GET with name/value pairs URL-encoded in the query). */
    public String _download2(String url, String[] params) throws Exception {
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i + 1 < params.length; i += 2) {
            sb.append(i == 0 && url.indexOf('?') < 0 ? '?' : '&');
            sb.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        return _download(sb.toString());
    }

    void done(boolean success, byte[] data, String error) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            _success = success;
            body = data;
            // A failure is only logged here; OkHttpUtils2's HttpJob also stores the message in its
            // ErrorMessage field.
            if (!success) BA.LogError("httpjob: " + error);
            BA tba = target instanceof B4AClass && ((B4AClass) target).getBA() != null ? ((B4AClass) target).getBA() : ba;
            tba.raiseEvent(this, "jobdone", this);
        });
    }

    public String _getstring() throws Exception {
        return new String(body, "UTF-8");
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                BitmapFactory.decodeByteArray(body, 0, body.length));
    }

    public CanvasWrapper.BitmapWrapper _getbitmapresize(int width, int height, boolean keepAspectRatio) {
        Bitmap b = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (keepAspectRatio) {
            float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
            width = Math.round(b.getWidth() * r);
            height = Math.round(b.getHeight() * r);
        }
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
    }

    public File.InputStreamWrapper _getinputstream() {
        return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new ByteArrayInputStream(body));
    }

    public String _release() {
        body = null;
        return "";
    }
}
