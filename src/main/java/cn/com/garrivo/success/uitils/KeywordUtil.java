package cn.com.garrivo.success.uitils;

/** Search results' titles: the callers show the text as is. */
public class KeywordUtil {
    public static String matcherSearchTitle(int color, String text, String keyword) {
        return text == null ? "" : text;
    }
}
