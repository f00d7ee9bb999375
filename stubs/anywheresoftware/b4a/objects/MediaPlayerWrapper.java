// Replaces the B4A MediaPlayer object: a thin wrapper over android.media.MediaPlayer raising <event>_Complete.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    /** Initializes the player; the Complete event goes to <eventName>_complete on ba. */
    public void Initialize2(final BA ba, String eventName) {
        if (IsInitialized()) getObject().release();
        final String ev = eventName.toLowerCase() + "_complete";
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(m -> ba.raiseEvent(MediaPlayerWrapper.this, ev));
        setObject(mp);
    }

    /** Loads (and prepares) a file. An asset (dir File.DirAssets) is played from a copy in the cache folder. */
    public void Load(String dir, String fileName) throws IOException {
        File f = new File(dir, fileName);
        if (dir.equals(Common.File.getDirAssets())) {
            f = new File(BA.applicationContext.getCacheDir(), fileName.toLowerCase());
            try (InputStream in = BA.applicationContext.getAssets().open(fileName.toLowerCase());
                 OutputStream out = new FileOutputStream(f)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
        }
        MediaPlayer mp = getObject();
        mp.reset();
        mp.setDataSource(f.getAbsolutePath());
        mp.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        if (getObject().isPlaying()) getObject().pause();
    }

    /** Stops and rewinds: the next Play starts from the beginning. */
    public void Stop() {
        Pause();
        getObject().seekTo(0);
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }
}
