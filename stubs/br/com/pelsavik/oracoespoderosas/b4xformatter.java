// Stand-in for the B4XFormatter B4X library class (number formatting by value ranges).
package br.com.pelsavik.oracoespoderosas;

import java.util.ArrayList;

/**
 * Formats a number with the last added range that contains it, or with the default format. It
 * rounds half up to MaximumFractions, pads to MinimumFractions and groups the integer part in
 * threes. The minus sign goes after the prefix and is dropped when the value rounds to zero.
 */
public class b4xformatter {
    public double _min_value = -Double.MAX_VALUE, _max_value = Double.MAX_VALUE;
    private _b4xformatdata def;
    private final ArrayList<Object[]> ranges = new ArrayList<>();

    public static class _b4xformatdata {
        public String Prefix = "", Postfix = "", GroupingCharacter = ",", DecimalPoint = ".";
        public int MinimumFractions = 0, MaximumFractions = 3, TextColor = 0xFF000000;
    }

    public String _initialize(Object ba) {
        def = new _b4xformatdata();
        ranges.clear();
        return "";
    }

    public _b4xformatdata _getdefaultformat() { return def; }

    public _b4xformatdata _copyformatdata(_b4xformatdata d) {
        _b4xformatdata c = new _b4xformatdata();
        c.Prefix = d.Prefix; c.Postfix = d.Postfix; c.GroupingCharacter = d.GroupingCharacter; c.DecimalPoint = d.DecimalPoint;
        c.MinimumFractions = d.MinimumFractions; c.MaximumFractions = d.MaximumFractions; c.TextColor = d.TextColor;
        return c;
    }

    /** Uses data for values in [min, max] (or (min, max) when includeEdges is false); later ranges win. */
    public String _addformatdata(_b4xformatdata data, double min, double max, boolean includeEdges) {
        ranges.add(new Object[]{data, min, max, includeEdges});
        return "";
    }

    public String _format(double v) {
        _b4xformatdata d = def;
        for (Object[] r : ranges) {
            double lo = (Double) r[1], hi = (Double) r[2];
            boolean in = (Boolean) r[3] ? v >= lo && v <= hi : v > lo && v < hi;
            if (in) d = (_b4xformatdata) r[0];
        }
        java.math.BigDecimal b = java.math.BigDecimal.valueOf(Math.abs(v)).setScale(Math.max(0, d.MaximumFractions), java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        if (b.scale() < d.MinimumFractions) b = b.setScale(d.MinimumFractions);
        String s = b.toPlainString();
        int dot = s.indexOf('.');
        String ip = dot < 0 ? s : s.substring(0, dot), fp = dot < 0 ? "" : s.substring(dot + 1);
        StringBuilder g = new StringBuilder();
        for (int i = 0; i < ip.length(); i++) {
            if (i > 0 && (ip.length() - i) % 3 == 0) g.append(d.GroupingCharacter);
            g.append(ip.charAt(i));
        }
        String sign = v < 0 && b.signum() != 0 ? "-" : "";
        return d.Prefix + sign + g + (fp.length() > 0 ? d.DecimalPoint + fp : "") + d.Postfix;
    }
}
