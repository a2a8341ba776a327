/*
 * Formats a count of seconds as a clock string: under an hour as mm:ss and from 3600 up as
 * hh:mm:ss, padding each part below ten with a leading zero.
 */
package cn.com.garrivo.success.ui.TestBank;

public class TimeUtils {
    public static String getTime(int time) {
        // Below ten seconds the minutes are a fixed 00 and the seconds need padding, so 7 gives
        // 00:07. From 10 to 59 no padding is needed, so 45 gives 00:45.
        if (time < 10)
            return "00:0" + time;
        else if (time < 60)
            return "00:" + time;
        else if (time < 3600) {
            // Minutes are whole sixties and the seconds are the remainder, so 75 gives minute 1
            // and second 15, returned as 01:15.
            int minute = time / 60;
            int second = time - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else {
            // Hours come first and the leftover is split as above: 3725 gives hour 1, rest 125,
            // minute 2 and second 5, returned as 01:02:05.
            int hour = time / 3600;
            int rest = time - hour * 3600;
            int minute = rest / 60;
            int second = rest - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                // Hours of ten or more are printed without padding, so 36000 gives 10:00:00.
                if (minute < 10) {
                    if (second < 10) {
                        return hour + ":0" + minute + ":0" + second;
                    } else {
                        return hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + minute + ":0" + second;
                    } else {
                        return hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
    }
}
