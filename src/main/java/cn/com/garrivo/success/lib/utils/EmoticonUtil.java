package cn.com.garrivo.success.lib.utils;

/** Text tokens of the small emojis, by emoji index; face messages carry them as data. */
public class EmoticonUtil {
    public static final String[] emoticonData = {
            "[可爱]", "[花心]", "[呲牙]", "[滑稽]", "[酷]", "[送花]", "[害羞]", "[饮料]", "[笑哭]", "[鼓掌]", "[挨打]", "[白眼]",
            "[馋]", "[大哭]", "[读书]", "[尴尬]", "[汗]", "[禁言]", "[惊讶]", "[瞌睡]", "[呕吐]", "[亲亲]", "[生气]", "[偷看]",
            "[偷笑]", "[吐舌]", "[吐血]", "[问号]", "[晕]", "[抓狂]"};
}
