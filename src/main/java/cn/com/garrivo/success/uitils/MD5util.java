/*
 * Hashes a string's UTF-8 bytes with MD5.
 */
package cn.com.garrivo.success.uitils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5util {
    /** Lower-case hex MD5 of s. */
    public static String getMD5Str(String s) {
        try {
            // %032x restores the leading zeros that BigInteger drops, so a successful hash always
            // has 32 hex digits; any exception, null input included, gives an empty string.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            return "";
        }
    }
}
