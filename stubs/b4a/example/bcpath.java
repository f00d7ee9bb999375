// Stand-in for the BitmapCreator library's BCPath (polyline path for bitmapcreator.DrawPath).
package b4a.example;

import android.graphics.Path;
import anywheresoftware.b4a.BA;

public class bcpath {
    final Path path = new Path();

    public bcpath _initialize(BA ba, float x, float y) {
        path.reset();
        path.moveTo(x, y);
        return this;
    }

    public bcpath _lineto(float x, float y) {
        path.lineTo(x, y);
        return this;
    }
}
