/*
 * One tab of the emoji menu: its tab icon, its expressions, and a type that sets how the pager
 * lays them out. The two-argument constructor makes a small-emoji group.
 */
package cn.com.garrivo.success.lib.widget.emojicon;

import java.util.List;

/** A tab of the emoji menu: its tab icon and its expressions. */
public class EmojiconGroupEntity {
    private int icon;
    private List<Emojicon> emojiconList;
    /**
     * BIG_EXPRESSION groups get pages of 8 in 4 columns; any other type gets pages of 20 plus a
     * delete key, in 7 columns.
     */
    private Emojicon.Type type;

    public EmojiconGroupEntity(int icon, List<Emojicon> emojiconList) {
        this(icon, emojiconList, Emojicon.Type.NORMAL);
    }

    public EmojiconGroupEntity(int icon, List<Emojicon> emojiconList, Emojicon.Type type) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public List<Emojicon> getEmojiconList() {
        return emojiconList;
    }

    public Emojicon.Type getType() {
        return type;
    }
}
