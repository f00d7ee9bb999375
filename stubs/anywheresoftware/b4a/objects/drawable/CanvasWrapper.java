// Replaces B4A's anywheresoftware.b4a.objects.drawable.CanvasWrapper (Canvas over a bitmap; BitmapWrapper).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Unlike B4A's CanvasWrapper, this class wraps no Canvas and has no Initialize or drawing methods;
 * it holds only the static open helper and BitmapWrapper.
 */
public class CanvasWrapper {
    /** Opens dir/file; the assets folder (File.DirAssets) is read from the APK assets with a lower-case name. */
    public static InputStream open(String dir, String file) throws IOException {
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
            try { return BA.applicationContext.getAssets().open(file.toLowerCase(Locale.ROOT)); }
            catch (IOException e) { return BA.applicationContext.getAssets().open(file); }
        }
        return new FileInputStream(new java.io.File(dir, file));
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            try (InputStream in = open(dir, file)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Error loading bitmap: " + file);
                setObject(b);
            }
        }
        public void Initialize3(Bitmap b) { setObject(b); }
        /** Loads the bitmap, subsampled so that it is not much larger than w x h. */
        public void InitializeSample(String dir, String file, int w, int h) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(dir, file)) { BitmapFactory.decodeStream(in, null, o); }
            int s = 1;
            while (o.outWidth / (s * 2) >= w && o.outHeight / (s * 2) >= h && w > 0 && h > 0) s *= 2;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = s;
            try (InputStream in = open(dir, file)) {
                Bitmap b = BitmapFactory.decodeStream(in, null, o2);
                if (b == null) throw new IOException("Error loading bitmap: " + file);
                setObject(b);
            }
        }
        /** Loads the bitmap scaled to w x h (keeping the aspect ratio inside that box when asked). */
        public void InitializeResize(String dir, String file, int w, int h, boolean keepAspectRatio) throws IOException {
            InitializeSample(dir, file, w, h);
            setObject(resize(getObject(), w, h, keepAspectRatio));
        }
        public static Bitmap resize(Bitmap b, int w, int h, boolean keep) {
            if (keep) {
                float r = Math.min(w / (float) b.getWidth(), h / (float) b.getHeight());
                w = Math.max(1, Math.round(b.getWidth() * r)); h = Math.max(1, Math.round(b.getHeight() * r));
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true);
        }
        public void WriteToStream(Object out, int quality, Object format) {
            getObject().compress((Bitmap.CompressFormat) format, quality, (OutputStream) out);
        }
    }
}
