/*
 * Turns emoji text codes inside text into inline image spans. A static table maps each code,
 * compiled to a literal regex, to either a drawable resource id or a local image file path. The
 * static initializer fills the table from the default emoji data and then from an optional
 * provider, and addPattern can add more entries later. addSmiles runs every pattern over a
 * Spannable and attaches an image span to each accepted match, while getSmiledText wraps plain
 * text and runs that step. containsKey only tests whether any code occurs. All state lives in
 * static fields shared by every caller.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.widget.MyIm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileUtils {
    public static final String DELETE_KEY = "em_delete_delete_expression";

    static private final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    /**
     * Keyed by Pattern, which uses identity equality, so registering the same emoji text twice
     * adds a second entry rather than replacing the first, and getSmilesSize counts both. HashMap
     * iteration order is unspecified, so when two codes overlap, which one claims the text first
     * is not fixed.
     */
    private static final Map<Pattern, Object> emoticons = new HashMap<Pattern, Object>();

    private static EaseEmojiconInfoProvider emojiconInfoProvider;

    public static void addPattern(String emoji, Object resId) {
        // Pattern.quote makes the text match literally, so the brackets in a code like "[酷]" are
        // not read as a regex character class. addSmiles treats resId as a file path when it is a
        // String not starting with "http", and as an Integer drawable id otherwise.
        emoticons.put(Pattern.compile(Pattern.quote(emoji)), resId);
    }

    /**
     * get emoticons count
     *
     * @return int the count
     */
    public static int getSmilesSize() {
        return emoticons.size();
    }

    static {


        // Default emoji data is registered first, then the provider's text-to-image entries. The
        // provider is consulted only when both it and its mapping are non-null.
        for (Emojicon emojicon : DefaultEmojiconDatas.getData()) {
            addPattern(emojicon.getEmojiText(), emojicon.getIcon());
        }

        EaseEmojiconInfoProvider provider = getEmojiconInfoProvider();
        if (provider != null && provider.getTextEmojiconMapping() != null) {
            for (Map.Entry<String, Object> entry : provider.getTextEmojiconMapping().entrySet()) {
                addPattern(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * get extend emoji image info provider
     */
    public static EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    public static boolean containsKey(String key) {
        boolean b = false;
        // Returns true as soon as any registered code occurs anywhere in key, not only when key
        // equals a code; "hi[酷]" is true if "[酷]" is registered.
        for (Map.Entry<Pattern, Object> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(key);
            if (matcher.find()) {
                b = true;
                break;
            }
        }

        return b;
    }

    /**
     * replace existing spannable with smiles
     */
    public static boolean addSmiles(Context context, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, Object> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                // Existing image spans touching this match decide whether it may be replaced.
                // Spans lying wholly inside the match are removed so the new span takes their
                // place, but any span reaching outside the match vetoes it.
                for (MyIm span : spannable.getSpans(matcher.start(), matcher.end(),
                        MyIm.class)) {
                    if (spannable.getSpanStart(span) >= matcher
                            .start()
                            && spannable.getSpanEnd(span) <= matcher
                            .end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    // This is set before the image is loaded, so the method still reports a change
                    // when decoding then fails for this match.
                    hasChanges = true;
                    Object value = entry.getValue();
                    if (value instanceof String && !((String) value).startsWith("http")) {
                        File file = new File((String) value);
                        //文件不存在，或者是目录
                        if (!file.exists() || file.isDirectory()) {
                            // A missing file or a directory ends the whole call with false. Spans
                            // already added stay in place, and all remaining matches and patterns
                            // are skipped.
                            return false;
                        }
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(file);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bitmap == null) {
                            // An undecodable image skips only this match, and the loop moves on to
                            // the next one.
                            continue;
                        }
                        //需要改变的大小
                        Matrix matrix = new Matrix();

                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        //缩放的大小
                        matrix.postScale(1.0f, 1.0f);
                        // The scale is 1.0, so the copy keeps the file's pixel size.
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width,
                                height, matrix, true);

                        spannable.setSpan(new MyIm(
                                        context, bitmap1), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // The value is cast to an Integer resource id, and the drawable is cast to
                        // BitmapDrawable.
                        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, (Integer) value);

                        Bitmap bitmap = drawable.getBitmap();
                        //需要改变的大小
                        Matrix matrix = new Matrix();

                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        //缩放的大小
                        matrix.postScale(0.3f, 0.3f);
                        // Resource images are scaled to 0.3 in both directions, so a 100 by 100
                        // bitmap becomes 30 by 30.
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width,
                                height, matrix, true);
                        spannable.setSpan(new MyIm(
                                        context, bitmap1), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return hasChanges;
    }

    /**
     * Null or empty input yields a new empty Spannable. Otherwise a Spannable is built from text
     * and image spans are added to it; the boolean returned by addSmiles is discarded.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Spannable spannable = spannableFactory.newSpannable(text);
            addSmiles(context, spannable);
            return spannable;
        } else {
            return spannableFactory.newSpannable("");
        }
    }

    /**
     * Supplies extra emoji mappings. The static block reads only getTextEmojiconMapping, whose
     * values go through the same String-path and Integer-id handling in addSmiles.
     */
    public interface EaseEmojiconInfoProvider {
        Emojicon getEmojiconInfo(String emojiconIdentityCode);

        /**
         * @return Map, key is emoji text, value is resource id or local path
         */
        Map<String, Object> getTextEmojiconMapping();
    }

    /**
     * Bracketed text codes; addSmiles renders one only if the same text has been registered
     * through addPattern.
     */
    public static final String emoji_0 = "[可爱]";
    public static final String emoji_1 = "[花心]";
    public static final String emoji_2 = "[呲牙]";
    public static final String emoji_3 = "[滑稽]";
    public static final String emoji_4 = "[酷]";
    public static final String emoji_5 = "[送花]";
    public static final String emoji_6 = "[害羞]";
    public static final String emoji_7 = "[饮料]";
    public static final String emoji_8 = "[笑哭]";
    public static final String emoji_9 = "[鼓掌]";
    public static final String emoji_10 = "[挨打]";
    public static final String emoji_11 = "[白眼]";
    public static final String emoji_12 = "[馋]";
    public static final String emoji_13 = "[大哭]";
    public static final String emoji_14 = "[读书]";
    public static final String emoji_15 = "[尴尬]";
    public static final String emoji_16 = "[汗]";
    public static final String emoji_17 = "[禁言]";
    public static final String emoji_18 = "[惊讶]";
    public static final String emoji_19 = "[瞌睡]";
    public static final String emoji_20 = "[呕吐]";
    public static final String emoji_21 = "[亲亲]";
    public static final String emoji_22 = "[生气]";
    public static final String emoji_23 = "[偷看]";
    public static final String emoji_24 = "[偷笑]";
    public static final String emoji_25 = "[吐舌]";
    public static final String emoji_26 = "[吐血]";
    public static final String emoji_27 = "[问号]";
    public static final String emoji_28 = "[晕]";
    public static final String emoji_29 = "[抓狂]";

}
