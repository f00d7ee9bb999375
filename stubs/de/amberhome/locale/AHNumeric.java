// Stand-in for the AHLocale library's AHNumeric: parses numbers written in the device locale.
package de.amberhome.locale;

import java.text.NumberFormat;
import java.text.ParseException;

public class AHNumeric {
    private NumberFormat format;

    public void Initialize() {
        format = NumberFormat.getInstance();
    }

    /** The number in s (device locale grouping and decimal signs) as a Double. */
    public Object Parse(String s) throws ParseException {
        return format.parse(s.trim()).doubleValue();
    }
}
