/*
 * Answers yes or no by exact match against a fixed list of int codes; there are no ranges, so
 * 70011, which lies between the listed 70010 and 70013, gives false.
 */
package cn.com.garrivo.success.uitils;

/**
 * 判断错误码是否需要退出登录
 */

public class TXSignUtils {

    /**
     * Every listed case falls through to true, and any code not listed, such as 0, returns false.
     */
    public static boolean SignOut(int code) {
        switch (code) {
            case 6017:
            case 6206:
            case 70001:
            case 70002:
            case 70003:
            case 70004:
            case 70005:
            case 70006:
            case 70007:
            case 70008:
            case 70009:
            case 70010:
            case 70013:
            case 70014:
            case 70015:
            case 70016:
            case 70052:
            case 70106:
            case 70107:
            case 70113:
            case 70114:
            case 70115:
            case 70140:
            case 70145:
                return true;
            default:
                return false;
        }

    }
}
