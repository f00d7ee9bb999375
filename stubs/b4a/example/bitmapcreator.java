// Stand-in for the BitmapCreator library class: an ARGB bitmap drawn in place (pixels replaced, not blended).
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
    public int _mwidth, _mheight;
    public B4XCanvas.B4XRect _targetrect = new B4XCanvas.B4XRect();
    private Bitmap bmp;
    private Canvas canvas;

    public String _initialize(BA ba, int width, int height) {
        _mwidth = Math.max(1, width); _mheight = Math.max(1, height);
        bmp = Bitmap.createBitmap(_mwidth, _mheight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bmp);
        _targetrect = new B4XCanvas.B4XRect();
        _targetrect.Initialize(0f, 0f, (float) _mwidth, (float) _mheight);
        return "";
    }

    private static Paint paint(int color, boolean filled, int stroke) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(stroke);
        return p;
    }

    private static RectF rect(Object o) {
        B4XCanvas.B4XRect r = (B4XCanvas.B4XRect) o;
        return new RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    public String _drawrect(Object rect, int color, boolean filled, int stroke) {
        canvas.drawRect(rect(rect), paint(color, filled, stroke));
        return "";
    }

    public String _drawrectrounded(B4XCanvas.B4XRect rect, int color, boolean filled, int stroke, int radius) {
        canvas.drawRoundRect(rect(rect), radius, radius, paint(color, filled, stroke));
        return "";
    }

    public String _drawpath(bcpath p, int color, boolean filled, int stroke) {
        canvas.drawPath(p.path, paint(color, filled, stroke));
        return "";
    }

    /** A copy of the current pixels. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp.copy(Bitmap.Config.ARGB_8888, true));
    }

    /** Shows the bitmap stretched over the image view. */
    public String _setbitmaptoimageview(B4XViewWrapper.B4XBitmapWrapper b, B4XViewWrapper iv) {
        ImageView v = (ImageView) iv.getObject();
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        v.setImageBitmap((Bitmap) b.getObject());
        return "";
    }
}
