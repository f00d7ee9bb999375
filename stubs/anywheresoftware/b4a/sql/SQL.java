// Replaces the B4A runtime's SQL library (android.database.sqlite) with its ResultSetWrapper over a Cursor.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Locale;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags));
    }

    public void Close() {
        if (IsInitialized()) getObject().close();
    }

    public void ExecNonQuery(String statement) {
        getObject().execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        getObject().execSQL(statement, toArray(args));
    }

    private static Object[] toArray(List args) {
        if (args == null || !args.IsInitialized()) return new Object[0];
        Object[] a = new Object[args.getSize()];
        for (int i = 0; i < a.length; i++) {
            Object o = args.Get(i);
            a[i] = o instanceof Boolean ? ((Boolean) o ? 1 : 0) : o;
        }
        return a;
    }

    private static String[] toStrings(List args) {
        Object[] a = toArray(args);
        String[] s = new String[a.length];
        for (int i = 0; i < a.length; i++) s[i] = a[i] == null ? null : BA.ObjectToString(a[i]);
        return s;
    }

    public Cursor ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return getObject().rawQuery(query, args);
    }

    /** First column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = getObject().rawQuery(query, args)) {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        }
    }

    /**
     * Runs the query after the current event (on the main looper, so a Robolectric looper drives it) and raises
     * <eventName>_QueryComplete(Success, ResultSet) on ba with the returned object as sender.
     */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object sender = new Object();
        final String event = eventName.toLowerCase(Locale.ROOT) + "_querycomplete";
        final String[] a = args == null || !args.IsInitialized() ? null : toStrings(args);
        final SQLiteDatabase db = getObject();
        // B4A's SQL runs an async query off the main thread, but here the query itself runs inside
        // the posted task, so it holds up that thread until it finishes.
        BA.post(() -> {
            ResultSetWrapper rs = new ResultSetWrapper();
            boolean ok = true;
            try {
                Cursor c = db.rawQuery(query, a);
                c.getCount();
                rs.setObject(c);
            } catch (Exception e) {
                ok = false;
                ba.setLastException(e);
            }
            ba.raiseEvent(sender, event, ok, rs);
        }, 0);
        return sender;
    }

    /**
     * Has only a few of the getters of B4A's ResultSet; there is no GetDouble, GetLong, GetBlob or
     * GetColumnName here.
     */
    public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
        public boolean NextRow() {
            return getObject().moveToNext();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        private int col(String name) {
            return getObject().getColumnIndexOrThrow(name);
        }

        public String GetString(String column) {
            return getObject().getString(col(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(col(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
