package cn.com.garrivo.success.uitils;

public class IsEmojiUntils {
    /** True when the text holds a character outside the Basic Multilingual Plane or a symbol from the emoji blocks. */
    public static boolean containsEmoji(String s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isSurrogate(c) || c >= 0x2600 && c <= 0x27BF) return true;
        }
        return false;
    }
}
