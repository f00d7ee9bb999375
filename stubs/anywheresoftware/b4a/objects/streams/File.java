// Replaces the B4A runtime's File object: DirAssets (the APK's assets, lower-case names), DirInternal and streams.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class File {
    public static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    private static boolean assets(String dir) {
        return ASSETS.equals(dir);
    }

    public static boolean Exists(String dir, String fileName) {
        if (assets(dir)) {
            try (InputStream in = open(dir, fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return !assets(dir) && new java.io.File(dir, fileName).delete();
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (assets(dir)) {
            try {
                return BA.applicationContext.getAssets().open(fileName.toLowerCase(Locale.ROOT));
            } catch (IOException e) {
                return BA.applicationContext.getAssets().open(fileName);
            }
        }
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, fileName));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        if (assets(dir)) throw new IOException("Assets folder is read-only.");
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = open(dirSource, fileSource); OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject()) {
            copy(in, out);
        }
    }

    /** Copies and closes both streams. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Both streams are closed here, whereas B4A's File.Copy2 closes only the input stream and
        // leaves the output open.
        try (InputStream i = in; OutputStream o = out) {
            copy(i, o);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = open(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        }
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        ArrayList<Object> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            for (String s; (s = r.readLine()) != null; ) lines.add(s);
        }
        List l = new List();
        l.setObject(lines);
        return l;
    }

    /**
     * Offers only Close, unlike B4A's InputStream, which can also read bytes and report the bytes
     * available.
     */
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) {
            setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
        }

        public void Write(String text) throws IOException {
            getObject().write(text);
        }

        public void WriteLine(String text) throws IOException {
            getObject().write(text);
            getObject().write('\n');
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
