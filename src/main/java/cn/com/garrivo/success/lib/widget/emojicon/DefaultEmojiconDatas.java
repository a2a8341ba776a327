package cn.com.garrivo.success.lib.widget.emojicon;

/** The default small emojis (the newer screens' name for uitils.DefaultEmojiconDatas). */
public class DefaultEmojiconDatas extends cn.com.garrivo.success.uitils.DefaultEmojiconDatas {
}
