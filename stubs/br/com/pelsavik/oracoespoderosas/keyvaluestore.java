// Replaces the KeyValueStore B4X library (B4A compiles it into the app's package): a key/value table in an SQLite file.
package br.com.pelsavik.oracoespoderosas;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class keyvaluestore {
    private SQLiteDatabase db;

    /** Opens (or creates) the store in File dir/fileName. */
    public String _initialize(BA ba, String dir, String fileName) {
        if (db != null) db.close();
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public String _put(String key, Object value) throws Exception {
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", toBytes(value));
        db.insertWithOnConflict("main", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        return "";
    }

    /** Returns the stored value, or null when the key is missing. */
    public Object _get(String key) throws Exception {
        return _getdefault(key, null);
    }

    public Object _getdefault(String key, Object defaultValue) throws Exception {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            if (!c.moveToFirst()) return defaultValue;
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
                return in.readObject();
            }
        }
    }

    /**
     * Values go through Java serialization here, and an object that is not Serializable is stored
     * as its String.valueOf text. KeyValueStore writes values with B4XSerializator, so the two
     * file formats differ.
     */
    private static byte[] toBytes(Object value) throws Exception {
        if (value != null && !(value instanceof Serializable)) value = String.valueOf(value);
        if (value instanceof CharSequence && !(value instanceof String)) value = value.toString();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bo)) {
            out.writeObject(value);
        }
        return bo.toByteArray();
    }
}
