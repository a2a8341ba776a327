package cn.com.garrivo.success.lib.widget.emojicon;

/** Emoji text to image spans (the newer screens' name for uitils.SmileUtils). */
public class SmileUtils extends cn.com.garrivo.success.uitils.SmileUtils {
}
