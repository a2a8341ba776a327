/*
 * Strips spaces, tabs and line feeds by compacting the characters in place, then copying the kept
 * prefix. For example, "a b\tc\n" becomes "abc"; carriage returns and other whitespace are kept.
 */
package cn.com.garrivo.success.uitils;

import android.text.TextUtils;

import java.util.Arrays;

public class StringUtils {

    /**
     * 去掉空格、制表符和换行符
     */
    public static String checkString(String str) {
        // Null or empty input gives "", never null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int tempLen;


        tempLen = str.length();
        char thisChar[] = str.toCharArray();
        int tempCharIndex = 0, charIndex;
        for (charIndex = 0; charIndex < tempLen; charIndex++) {
            if (' ' == thisChar[charIndex] || '\t' == thisChar[charIndex] || '\n' == thisChar[charIndex]) {

            } else {
                // A copy is needed only after a removed character has opened a gap.
                if (charIndex != tempCharIndex) {
                    thisChar[tempCharIndex] = thisChar[charIndex];
                }
                tempCharIndex++;
            }
        }

        return new String(Arrays.copyOf(thisChar, tempCharIndex));
    }
}
