// Replaces B4A's XUI class anywheresoftware.b4a.objects.B4XCanvas (drawing on a view through a bitmap; B4XPath, B4XRect).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;
    private final B4XRect target = new B4XRect();

    /** Draws into a bitmap of the view's size that is shown as the view's background. */
    public void Initialize(B4XViewWrapper v) {
        view = (View) v.getObject();
        int w = Math.max(1, v.getWidth()), h = Math.max(1, v.getHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.Initialize(0, 0, w, h);
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
    public B4XRect getTargetRect() { return target; }
    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }
    public void DrawRect(B4XRect r, int color, boolean filled, float strokeWidth) { canvas.drawRect(r.r, paint(color, filled, strokeWidth)); }
    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }
    public void DrawBitmap(Bitmap b, B4XRect dest) { canvas.drawBitmap(b, null, dest.r, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG)); }
    public void ClipPath(B4XPath p) { canvas.save(); canvas.clipPath(p.path); }
    public void RemoveClip() { canvas.restore(); }
    public void Invalidate() { view.invalidate(); }
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() { return new B4XViewWrapper.B4XBitmapWrapper(bitmap.copy(Bitmap.Config.ARGB_8888, true)); }
    public void Release() { canvas = null; }

    public static class B4XPath {
        final Path path = new Path();
        public B4XPath InitializeRoundedRect(B4XRect r, float radius) { path.reset(); path.addRoundRect(r.r, radius, radius, Path.Direction.CW); return this; }
        public B4XPath InitializeOval(B4XRect r) { path.reset(); path.addOval(r.r, Path.Direction.CW); return this; }
    }

    public static class B4XRect {
        final RectF r = new RectF();
        public void Initialize(float left, float top, float right, float bottom) { r.set(left, top, right, bottom); }
        public float getLeft() { return r.left; }
        public float getTop() { return r.top; }
        public float getRight() { return r.right; }
        public float getBottom() { return r.bottom; }
        public float getWidth() { return r.width(); }
        public float getHeight() { return r.height(); }
        public float getCenterX() { return r.centerX(); }
        public float getCenterY() { return r.centerY(); }
    }
}
