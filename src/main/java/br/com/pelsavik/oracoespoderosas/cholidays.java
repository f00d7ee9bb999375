/*
 * Computes the dates of a few fixed and floating holidays for a given year using the B4A DateTime
 * keywords, and writes each result to the log. Fixed dates (New Year's Day and Eve, Christmas) are
 * parsed directly. Floating dates (second Sunday of May or August, Black Friday) go through
 * _whenis_holiday, which looks the day up in a per-holiday table keyed by the weekday of the
 * month's 1st. Easter is worked out arithmetically. Methods ending in 2 return date ticks instead
 * of a _tholidayis record, and some of them reset the global DateTime.DateFormat before their last
 * parse.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class cholidays {

    
public cholidays() {
}

private static cholidays mostCurrent = new cholidays();

        /**
         * Result record for one holiday: Month, Day and Year of the date, DayOfWeek in DateTime
         * numbering (1 = Sunday through 7 = Saturday), and IsValid, which _whenis_holiday leaves
         * false when it cannot resolve a weekday.
         */
        public static class _tholidayis 
                                       {
public boolean IsInitialized;
public boolean IsValid;
public int Month;
public int Day;
public int Year;
public int DayOfWeek;
/**
 * Every producer in this module calls this before filling the fields, so a new record starts as
 * invalid with all numbers zero.
 */
public void Initialize() {
IsInitialized = true;
IsValid = false;
Month = 0;
Day = 0;
Year = 0;
DayOfWeek = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
;
/**
 * Weekday names indexed by DayOfWeek 1..7, with slot 0 left empty. It stays null until
 * _process_globals runs, so any method that logs a result would throw before then.
 */
public static String[] _define_daysofweek = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public alarme _alarme = null;
public dbutils3 _dbutils3 = null;
public firebasemessaging _firebasemessaging = null;
public loadinfo _loadinfo = null;
public msgerro _msgerro = null;
public receiverjobs _receiverjobs = null;
public scalexy _scalexy = null;
public sizetofit _sizetofit = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * The module only exposes static methods, so asking for an instance object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
    /**
     * Must run once before any logging method, because it is the only place the weekday-name array
     * is filled; it returns an empty string.
     */
    public static String  _process_globals() throws Exception{
_define_daysofweek = new String[]{"",main.decodeString(new byte[]{},275813),main.decodeString(new byte[]{},232328),main.decodeString(new byte[]{},999996),main.decodeString(new byte[]{},887255),main.decodeString(new byte[]{},882287),main.decodeString(new byte[]{},108169),main.decodeString(new byte[]{},193956)};
return "";
}
/**
 * Computes five holidays only for their log lines and discards each result. Easter and the
 * father's-day variant are not part of this set.
 */
public static String  _whenis_all(anywheresoftware.b4a.BA _va,int _year) throws Exception{
_whenis_newyearsday(_va,_year);
_whenis_newyearseve(_va,_year);
_whenis_mothersday(_va,_year);
_whenis_blackfriday(_va,_year);
_whenis_christmasday(_va,_year);
return "";
}
public static cholidays._tholidayis  _whenis_blackfriday(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _tmpdate = 0L;
// The date string is built in day/month/year order, so the parse is correct only while
// DateTime.DateFormat is dd/MM/yyyy; this method does not set it. NumberFormat2 pads the year to 4
// digits with no grouping, e.g. 2024 gives "01/11/2024".
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// Example for 2024: Nov 1 is a Friday (6), so the table gives 28, then slot 0 adds 1 for day 29;
// walking 28 days forward from Friday ends on Friday.
_result = _whenis_holiday(_va,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate),new int[]{1,26,25,24,23,22,28,27});
// The log shows month/day/year, the reverse of the parse order, followed by the weekday name taken
// from the array at index DayOfWeek.
anywheresoftware.b4a.keywords.Common.LogImpl("","Black Friday Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
public static long  _whenis_blackfriday2(anywheresoftware.b4a.BA _va,int _year) throws Exception{
long _tmpdate = 0L;
cholidays._tholidayis _result = null;
// Same first-of-November parse as the logging version, and it likewise depends on the DateFormat
// already being dd/MM/yyyy.
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result = _whenis_holiday(_va,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate),new int[]{1,26,25,24,23,22,28,27});
// Rebuilds the computed date as a day/month/year string and parses it back to ticks. Unlike the
// other ticks-returning methods, it does not set the format first.
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
}
public static cholidays._tholidayis  _whenis_christmasday(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _tmpdate = 0L;
_result = new cholidays._tholidayis();
// Month, Day, Year and DayOfWeek are read back from the parsed ticks, so they reflect whatever the
// current DateFormat made of this string.
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("25/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result.Initialize();
_result.IsValid = anywheresoftware.b4a.keywords.Common.True;
_result.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate);
_result.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate);
_result.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tmpdate);
_result.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate);
anywheresoftware.b4a.keywords.Common.LogImpl("","Christmas Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
public static cholidays._tholidayis  _whenis_easterday(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _delta = 0L;
long _mm = 0L;
long _dd = 0L;
long _qq = 0L;
long _kk = 0L;
long _cc = 0L;
long _qj = 0L;
long _tm = 0L;
long _tmpdate = 0L;
_result = new cholidays._tholidayis();
_result.Initialize();
_result.IsValid = anywheresoftware.b4a.keywords.Common.True;
// Gregorian computus: century and position in the 19-year lunar cycle
_cc = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)100));
_kk = (long) (_year-anywheresoftware.b4a.keywords.Common.Floor(_year/(double)19)*19);
_delta = (long) (anywheresoftware.b4a.keywords.Common.Floor((_cc-17)/(double)25));
// paschal full moon
_mm = (long) (_cc-anywheresoftware.b4a.keywords.Common.Floor(_cc/(double)4)-anywheresoftware.b4a.keywords.Common.Floor((_cc-_delta)/(double)3)+19*_kk+15);
// Reduces the value modulo 30 using Floor. For 2024, 20 - 5 - 6 + 190 + 15 = 214 becomes 4.
_mm = (long) (_mm-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)30)*30);
// Subtracts 1 only in two cases: when _mm is 29 it becomes 28, and when _mm is 28 with _kk of 11
// or more it becomes 27. Otherwise _dd equals _mm; for 2024 that is 4.
_dd = (long) (_mm-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)28)*(1-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)28)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_mm+1))*anywheresoftware.b4a.keywords.Common.Floor((21-_kk)/(double)11)));
_tm = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)4));
// For 2024: 506 + 2024 + 4 + 2 - 20 + 5 = 2521, and the next step reduces it modulo 7 to 1.
_qq = (long) (_tm+_year+_dd+2-_cc+anywheresoftware.b4a.keywords.Common.Floor(_cc/(double)4));
// weekday of the paschal full moon
_qq = (long) (_qq-anywheresoftware.b4a.keywords.Common.Floor(_qq/(double)7)*7);
// Counts days after the 21st of March for the Sunday that follows. For 2024, 4 - 1 = 3, so the
// March day is 3 + 28 = 31.
_qj = (long) (_dd-_qq);
// The month is 4 once _qj + 40 reaches 44, i.e. _qj is 4 or more; in that case the next line
// subtracts 31, giving April day _qj - 3.
_mm = (long) (3+anywheresoftware.b4a.keywords.Common.Floor((_qj+40)/(double)44));
_dd = (long) (_qj+28-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)4)*31);
// SmartStringFormatter with an empty format only turns each padded number into text. The resulting
// day/month/year string again relies on DateFormat being dd/MM/yyyy.
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dd,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_mm,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
// Fields are read back from the parsed ticks, so for 2024 they hold March 31, a Sunday (1).
_result.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate);
_result.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate);
_result.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tmpdate);
_result.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate);
anywheresoftware.b4a.keywords.Common.LogImpl("","Easter Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
/**
 * Same computus as _whenis_easterday with the same 2024 result; it returns the date as ticks and
 * writes no log line.
 */
public static long  _whenis_easterday2(anywheresoftware.b4a.BA _va,int _year) throws Exception{
long _delta = 0L;
long _mm = 0L;
long _dd = 0L;
long _qq = 0L;
long _kk = 0L;
long _cc = 0L;
long _qj = 0L;
long _tm = 0L;
// Gregorian computus: century and position in the 19-year lunar cycle
_cc = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)100));
_kk = (long) (_year-anywheresoftware.b4a.keywords.Common.Floor(_year/(double)19)*19);
_delta = (long) (anywheresoftware.b4a.keywords.Common.Floor((_cc-17)/(double)25));
// paschal full moon
_mm = (long) (_cc-anywheresoftware.b4a.keywords.Common.Floor(_cc/(double)4)-anywheresoftware.b4a.keywords.Common.Floor((_cc-_delta)/(double)3)+19*_kk+15);
_mm = (long) (_mm-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)30)*30);
_dd = (long) (_mm-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)28)*(1-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)28)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_mm+1))*anywheresoftware.b4a.keywords.Common.Floor((21-_kk)/(double)11)));
_tm = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)4));
_qq = (long) (_tm+_year+_dd+2-_cc+anywheresoftware.b4a.keywords.Common.Floor(_cc/(double)4));
// weekday of the paschal full moon
_qq = (long) (_qq-anywheresoftware.b4a.keywords.Common.Floor(_qq/(double)7)*7);
_qj = (long) (_dd-_qq);
_mm = (long) (3+anywheresoftware.b4a.keywords.Common.Floor((_qj+40)/(double)44));
_dd = (long) (_qj+28-anywheresoftware.b4a.keywords.Common.Floor(_mm/(double)4)*31);
// Sets the global DateTime format used by every later DateParse and DateFormat call in the app,
// not just this one.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dd,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_mm,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
}
/**
 * Second Sunday of August, using the same table as the mother's-day methods. The August 1 parse
 * happens before this method sets the DateFormat.
 */
public static long  _whenis_fathersday2(anywheresoftware.b4a.BA _va,int _year) throws Exception{
long _tmpdate = 0L;
cholidays._tholidayis _result = null;
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/08/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// Example for 2024: Aug 1 is a Thursday (5), the table gives 11, and Aug 11 comes out as Sunday
// after 10 forward steps.
_result = _whenis_holiday(_va,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate),new int[]{0,8,14,13,12,11,10,9});
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
}
// _referencearray[1..7]: the holiday's day of the month by the weekday of the 1st (1 = Sunday); [0] is added to it.
// Second Sunday (Mother's Day in May, Father's Day in August): {0,8,14,13,12,11,10,9}; Black Friday, the day after the
// fourth Thursday of November: {1,26,25,24,23,22,28,27}.
public static cholidays._tholidayis  _whenis_holiday(anywheresoftware.b4a.BA _va,int _year,int _month,int _day,int _dayofweek,int[] _referencearray) throws Exception{
cholidays._tholidayis _holiday = null;
int _dd = 0;
_holiday = new cholidays._tholidayis();
_holiday.Initialize();
_holiday.IsValid = anywheresoftware.b4a.keywords.Common.False;
_holiday.Month = _month;
_holiday.Year = _year;
// walk back from the given day to the weekday of the 1st of the month
_dd = (int) (_day-1);
while (_dd>=1) {
_dayofweek = (int) (_dayofweek-1);
if (_dayofweek<1) { 
_dayofweek = (int) (7);};
_dd = (int) (_dd-1);
 }
;
// A weekday that is still outside 1..7 after the walk returns the record with IsValid false and
// Day 0.
if (_dayofweek<1 || _dayofweek>7) { 
return _holiday;
 };
_holiday.IsValid = anywheresoftware.b4a.keywords.Common.True;
// the day is looked up by the weekday of the 1st; index 0 holds an extra offset
_holiday.Day = _referencearray[_dayofweek];
// A zero in slot 0 leaves the table value as the final day; Black Friday uses 1 here to move from
// Thursday to Friday.
if (_referencearray[(int) (0)]!=0) { 
_holiday.Day = (int) (_holiday.Day+_referencearray[(int) (0)]);
 };
// advance the weekday to the resulting day
{
final int step = 1;
final int limit = _holiday.Day;
// The loop visits 1..Day but advances the weekday only while _dd is below Day, i.e. Day - 1 times,
// because day 1's weekday is already known. For May 2024, the 1st is Wednesday (4) and the table
// gives 12, so 11 steps wrap 4 round to 1 (Sunday).
for (_dd = (int) (1) ; (step > 0 && _dd <= limit) || (step < 0 && _dd >= limit); _dd = ((int)(0 + _dd + step))) {
if (_dd<_holiday.Day) { 
_dayofweek = (int) (_dayofweek+1);
if (_dayofweek>7) { 
_dayofweek = (int) (1);};
 };
 }
};
// Month and Year are the caller's inputs unchanged, and Day is not checked against the length of
// the month.
_holiday.DayOfWeek = _dayofweek;
return _holiday;
}
/**
 * Second Sunday of May: parses May 1 (again assuming dd/MM/yyyy is the current format), then
 * resolves the day through the table, e.g. May 12 for 2024, and logs it.
 */
public static cholidays._tholidayis  _whenis_mothersday(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _tmpdate = 0L;
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result = _whenis_holiday(_va,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate),new int[]{0,8,14,13,12,11,10,9});
anywheresoftware.b4a.keywords.Common.LogImpl("","Mothers Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
/**
 * Same computation as _whenis_mothersday, but it sets the global DateFormat before converting the
 * result to ticks and writes no log line.
 */
public static long  _whenis_mothersday2(anywheresoftware.b4a.BA _va,int _year) throws Exception{
long _tmpdate = 0L;
cholidays._tholidayis _result = null;
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result = _whenis_holiday(_va,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate),new int[]{0,8,14,13,12,11,10,9});
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
}
/**
 * Fixed date January 1. Its fields come from parsing "01/01/yyyy", so they depend on the current
 * DateFormat; for 2024 DayOfWeek is 2 (Monday).
 */
public static cholidays._tholidayis  _whenis_newyearsday(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _tmpdate = 0L;
_result = new cholidays._tholidayis();
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result.Initialize();
_result.IsValid = anywheresoftware.b4a.keywords.Common.True;
_result.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate);
_result.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate);
_result.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tmpdate);
_result.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
/**
 * Fixed date December 31, built the same way as New Year's Day; the log line prints it as
 * 12/31/yyyy with the weekday name.
 */
public static cholidays._tholidayis  _whenis_newyearseve(anywheresoftware.b4a.BA _va,int _year) throws Exception{
cholidays._tholidayis _result = null;
long _tmpdate = 0L;
_result = new cholidays._tholidayis();
_tmpdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("31/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_result.Initialize();
_result.IsValid = anywheresoftware.b4a.keywords.Common.True;
_result.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tmpdate);
_result.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tmpdate);
_result.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tmpdate);
_result.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_tmpdate);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Eve Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_result.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_result.DayOfWeek],(int) (0));
return _result;
}
}
