/*
 * Static string checks built on regular expressions. The pattern checks return false for null,
 * while isEmpty treats null as empty.
 */
package cn.com.garrivo.success.uitils;

import android.text.TextUtils;

public class AppValidationMgr {
    public static boolean isPhone(String s) {
        // Exactly 11 digits starting with 1: "12345678901" passes, "2345678901" fails.
        return s != null && s.matches("^1\\d{10}$");
    }

    public static boolean isNumberLetter(String s) {
        return s != null && s.matches("^[A-Za-z0-9]+$");
    }

    public static boolean isEmpty(String s) {
        // Also true for text that is only whitespace, such as "  ".
        return TextUtils.isEmpty(s) || s.trim().isEmpty();
    }

    public static boolean isURL(String s) {
        return s != null && s.matches("^(https?|ftp)://\\S+$");
    }

    public static boolean isColor(String s) {
        // Accepts only #RRGGBB or #AARRGGBB, so "#fff" fails.
        return s != null && s.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
    }
}
