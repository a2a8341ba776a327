package cn.com.garrivo.success.Video.util;

/**
 * The message shown when the player reports an error; callers append the error code.
 */
public class PolyvErrorMessageUtils {

    public static String getPlayErrorMessage(int errorReason) {
        return errorReason < 0 ? "网络异常，视频加载失败" : "视频播放失败，请重试";
    }
}
