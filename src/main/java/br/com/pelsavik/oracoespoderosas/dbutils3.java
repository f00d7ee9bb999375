/*
 * Static SQL helpers called with an already open SQL object; neither helper uses the BA argument.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/** Code module: the app's own small database helpers (row count, insert of a map). */
public class dbutils3 {
	private static dbutils3 mostCurrent = new dbutils3();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public Common __c = null;

public static String  _process_globals() throws Exception{
return "";
}
/** Rows of the table; _whereclause is "" or a full "WHERE ..." clause. */
public static int  _countrows(BA _ba,SQL _sql,String _tablename,String _whereclause) throws Exception{
// The statement is built by joining strings, so _whereclause must carry its own WHERE keyword. For
// example, table "Rows" with "WHERE id > 3" runs SELECT count(*) FROM Rows WHERE id > 3.
return (int) BA.ObjectToNumber(_sql.ExecQuerySingleResult("SELECT count(*) FROM "+_tablename+" "+_whereclause));
}
/** Inserts one row: the map's keys are the column names. */
public static String  _insertrecord(BA _ba,SQL _sql,String _tablename,Map _columnvalues) throws Exception{
StringBuilder _cols = new StringBuilder();
StringBuilder _marks = new StringBuilder();
List _args = new List();
_args.Initialize();
// Keys and values are read at the same index, so column i always pairs with argument i. For
// example, {nome: "A", id: 2} gives INSERT INTO [t] ([nome], [id]) VALUES (?, ?) with the
// arguments ["A", 2].
for (int _i = 0; _i < _columnvalues.getSize(); _i++) {
if (_i > 0) { _cols.append(", "); _marks.append(", "); }
_cols.append("[").append(BA.ObjectToString(_columnvalues.GetKeyAt(_i))).append("]");
_marks.append("?");
_args.Add(_columnvalues.GetValueAt(_i));
 }
_sql.ExecNonQuery2("INSERT INTO ["+_tablename+"] ("+_cols+") VALUES ("+_marks+")",_args);
return "";
}
}
