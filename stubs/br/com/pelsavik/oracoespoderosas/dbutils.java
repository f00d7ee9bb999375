// Replaces the DBUtils B4X module (B4A compiles it into the app's package): database copy, version table and record helpers.
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
    /** CopyDBFromAssets: copies the asset to File.DirInternal unless it is already there; returns that folder. */
    public static String _copydatabase(BA ba, String fileName) throws Exception {
        String dir = File.getDirInternal();
        if (!File.Exists(dir, fileName)) File.Copy(File.getDirAssets(), fileName, dir, fileName);
        return dir;
    }

    /** Version kept in table DBVersion; a database without it gets the table with version 1. */
    public static int _getdbversion(BA ba, SQL sql) throws Exception {
        SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery2("SELECT count(*) AS n FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"DBVersion"}));
        rs.setPosition(0);
        boolean exists = rs.GetInt("n") > 0;
        rs.Close();
        if (!exists) {
            sql.ExecNonQuery("CREATE TABLE DBVersion (version INTEGER)");
            sql.ExecNonQuery("INSERT INTO DBVersion VALUES (1)");
            return 1;
        }
        rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery2("SELECT version FROM DBVersion", new String[0]));
        int v = 1;
        if (rs.getRowCount() > 0) {
            rs.setPosition(0);
            v = rs.GetInt("version");
        }
        rs.Close();
        return v;
    }

    public static String _setdbversion(BA ba, SQL sql, int version) throws Exception {
        _getdbversion(ba, sql);
        sql.ExecNonQuery2("UPDATE DBVersion SET version = ?", list(version));
        return "";
    }

    /** UPDATE table SET field = newValue WHERE each key of where = its value. */
    public static String _updaterecord(BA ba, SQL sql, String table, String field, Object newValue, Map where) throws Exception {
        List args = list(newValue);
        String w = where(where, args);
        sql.ExecNonQuery2("UPDATE [" + table + "] SET [" + field + "] = ?" + w, args);
        return "";
    }

    /** DELETE FROM table WHERE each key of where = its value. */
    public static String _deleterecord(BA ba, SQL sql, String table, Map where) throws Exception {
        List args = list();
        String w = where(where, args);
        sql.ExecNonQuery2("DELETE FROM [" + table + "]" + w, args);
        return "";
    }

    private static String where(Map where, List args) {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) where.getObject()).entrySet()) {
            sb.append(sb.length() == 0 ? " WHERE " : " AND ").append('[').append(e.getKey()).append("] = ?");
            args.Add(e.getValue());
        }
        return sb.toString();
    }

    private static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }
}
