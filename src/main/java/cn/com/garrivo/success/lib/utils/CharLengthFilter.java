/*
 * Caps the text at max units, counting each char below 128 as one and any other as two; when an
 * insertion would overflow, it is cut short at the first char that goes over.
 */
package cn.com.garrivo.success.lib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a text to a number of characters, where a character outside ASCII counts as two.
 */
public class CharLengthFilter implements InputFilter {
    private final int max;

    public CharLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Units of the text that stays: dest without the range dstart..dend, which the insertion
        // replaces.
        int kept = length(dest.subSequence(0, dstart)) + length(dest.subSequence(dend, dest.length()));
        for (int i = start; i < end; i++) {
            kept += source.charAt(i) < 128 ? 1 : 2;
            if (kept > max) {
                // E.g. with max 4, dest "ab" and "中文" typed, 中 brings the count to 4 and 文 to 6,
                // so only "中" is kept; returning null keeps the source whole.
                return source.subSequence(start, i);
            }
        }
        return null;
    }

    private static int length(CharSequence s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            n += s.charAt(i) < 128 ? 1 : 2;
        }
        return n;
    }
}
