/*
 * Builds one shared table of 30 Emojicon entries when the class loads. Each entry pairs a
 * bracketed text tag with the drawable at the same position, uses type NORMAL, and takes its index
 * as the last argument. getData returns that same array on every call.
 */
package cn.com.garrivo.success.uitils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;

public class DefaultEmojiconDatas {
    /**
     * Kept parallel to icons: entry i of this array goes with entry i of icons. Adding an emoji
     * means adding to both arrays at the same position.
     */
    private static String[] emojis = new String[]{
            "[可爱]",
            "[花心]",
            "[呲牙]",
            "[滑稽]",
            "[酷]",
            "[送花]",
            "[害羞]",
            "[饮料]",
            "[笑哭]",
            "[鼓掌]",
            "[挨打]",
            "[白眼]",
            "[馋]",
            "[大哭]",
            "[读书]",
            "[尴尬]",
            "[汗]",
            "[禁言]",
            "[惊讶]",
            "[瞌睡]",
            "[呕吐]",
            "[亲亲]",
            "[生气]",
            "[偷看]",
            "[偷笑]",
            "[吐舌]",
            "[吐血]",
            "[问号]",
            "[晕]",
            "[抓狂]",
    };
    private static int[] icons = new int[]{
            R.drawable.emoji_0,
            R.drawable.emoji_1,
            R.drawable.emoji_2,
            R.drawable.emoji_3,
            R.drawable.emoji_4,
            R.drawable.emoji_5,
            R.drawable.emoji_6,
            R.drawable.emoji_7,
            R.drawable.emoji_8,
            R.drawable.emoji_9,
            R.drawable.emoji_10,
            R.drawable.emoji_11,
            R.drawable.emoji_12,
            R.drawable.emoji_13,
            R.drawable.emoji_14,
            R.drawable.emoji_15,
            R.drawable.emoji_16,
            R.drawable.emoji_17,
            R.drawable.emoji_18,
            R.drawable.emoji_19,
            R.drawable.emoji_20,
            R.drawable.emoji_21,
            R.drawable.emoji_22,
            R.drawable.emoji_23,
            R.drawable.emoji_24,
            R.drawable.emoji_25,
            R.drawable.emoji_26,
            R.drawable.emoji_27,
            R.drawable.emoji_28,
            R.drawable.emoji_29,
    };
    /**
     * This declaration must stay below both arrays, because static fields are set in order and
     * createData would see them as null if it ran first.
     */
    private static final Emojicon[] DATA = createData();

    private static Emojicon[] createData() {
        // The length comes from icons, so emojis must be at least as long as icons; otherwise
        // emojis[i] throws while the class is being initialized.
        Emojicon[] datas = new Emojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new Emojicon(icons[i], emojis[i], Emojicon.Type.NORMAL, i);
        }
        return datas;
    }

    /**
     * The same array instance is handed to every caller, so any change a caller makes to it is
     * seen by all.
     */
    public static Emojicon[] getData() {
        return DATA;
    }
}
