// Stand-in for androidx.core's FileProvider (not on Maven Central): getUriForFile gives content://<authority>/<root>/<path> for the app's own folders.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /**
     * The roots are the app's own folders (internal files and cache, external files and cache), named as in a
     * paths file; a file elsewhere, or an authority the manifest doesn't declare, throws IllegalArgumentException.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null)
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Here the roots are fixed to these four folders, while androidx's FileProvider reads them
        // from the paths XML named in the provider's meta-data.
        Object[][] roots = {{"files", context.getFilesDir()}, {"cache", context.getCacheDir()},
                {"external_files", context.getExternalFilesDir(null)}, {"external_cache", context.getExternalCacheDir()}};
        for (Object[] r : roots) {
            if (r[1] == null) continue;
            String root;
            try {
                root = ((File) r[1]).getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.equals(root) || path.startsWith(root + "/")) {
                return new Uri.Builder().scheme("content").authority(authority).appendPath((String) r[0])
                        .appendEncodedPath(Uri.encode(path.substring(root.length()).replaceFirst("^/", ""), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Here query and getType give null, while androidx answers with the file's name and size
        // and with a MIME type taken from its extension.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing here, while androidx deletes the file.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
