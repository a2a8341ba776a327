package cn.com.garrivo.success.lib.widget.emojicon;

/** One expression of the emoji menu: a small emoji with its text token, or a big expression by index. */
public class Emojicon {
    public enum Type { NORMAL, BIG_EXPRESSION }

    private int icon;
    private String emojiText;
    private Type type;
    private int index;

    public Emojicon(int icon, String emojiText, Type type, int index) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
        this.index = index;
    }

    public Emojicon(Type type, int index) {
        this(0, null, type, index);
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public Type getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
