// Replaces the DateUtils B4X library (b4a.example.dateutils): date building and names in the device's locale.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class dateutils {
    public static long _setdate(BA ba, int year, int month, int day) {
        return _setdateandtime(ba, year, month, day, 0, 0, 0);
    }

    public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    public static String _getdayofweekname(BA ba, long ticks) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(ticks);
    }

    public static String _getmonthname(BA ba, long ticks) {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(ticks);
    }

    public static String _tickstostring(BA ba, long ticks) {
        return DateTime.Date(ticks) + " " + DateTime.Time(ticks);
    }
}
