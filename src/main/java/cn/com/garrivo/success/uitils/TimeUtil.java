/*
 * Formats a timestamp in seconds into a short label relative to the current day, using the app's
 * string resources for the year, month, day and yesterday words. Both methods build one Calendar
 * for the value and one for now. They then move the now Calendar back through a chain of
 * boundaries and return at the first boundary the value falls after: end of today or the current
 * moment, start of today, start of yesterday, start of this year. The checks must run in that
 * order, because each step reuses the Calendar left by the one before.
 */
package cn.com.garrivo.success.uitils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换的工具类
 */
public class TimeUtil {

    private TimeUtil() {

    }

    /**
     * 根据时间戳转换为时间
     *
     * @param time 时间戳  秒为单位
     */
    public static String getTimeStr(long time) {
        // Zero gives an empty string; other input is seconds, multiplied by 1000 for Calendar.
        if (time == 0) {
            return "";
        }
        Calendar calendarValue = Calendar.getInstance();
        calendarValue.setTimeInMillis(time * 1000);
        Date date = calendarValue.getTime();
        Calendar calendarNow = Calendar.getInstance();
        // Only the hour and minute move to 23:59; the seconds and milliseconds keep the current
        // clock values.
        calendarNow.set(Calendar.HOUR_OF_DAY, 23);
        calendarNow.set(Calendar.MINUTE, 59);
        if (calendarNow.before(calendarValue)) {//今日23:59以后
            return new SimpleDateFormat(
                    "yyyy" + BaseAPP.getInstance().getResources().getString(R.string.time_year) + "MM" +
                    BaseAPP.getInstance().getResources().getString(R.string.time_month) + "dd" + BaseAPP
                            .getInstance().getResources().getString(R.string.time_day)).format(date);
        }
        calendarNow.set(Calendar.HOUR_OF_DAY, 0);
        calendarNow.set(Calendar.MINUTE, 0);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);
        if (calendarNow.before(calendarValue)) {//今日
            // Formatting uses the default locale and time zone, the same zone Calendar.getInstance
            // uses.
            return new SimpleDateFormat("HH:mm").format(date);
        }
        // From midnight today, one day back gives midnight yesterday, so a value at 22:00
        // yesterday returns the yesterday word with no time.
        calendarNow.add(Calendar.DAY_OF_MONTH, -1);
        if (calendarNow.before(calendarValue)) {//昨日
            return BaseAPP.getInstance().getResources().getString(R.string.time_yesterday);
        }
        // Month and day are reset while the time stays at midnight, giving the start of the first
        // day of this year. Anything earlier falls through to the full date.
        calendarNow.set(Calendar.DAY_OF_MONTH, 1);
        calendarNow.set(Calendar.MONTH, 0);
        if (calendarNow.before(calendarValue)) {//今年
            return new SimpleDateFormat(
                    "M" + BaseAPP.getInstance().getResources().getString(R.string.time_month) + "d" +

                            BaseAPP.getInstance().getResources().getString(R.string.time_day)).format(date);
        }
        return new SimpleDateFormat(
                "yyyy" + BaseAPP.getInstance().getResources().getString(R.string.time_year) + "MM"
                + BaseAPP.getInstance().getResources().getString(R.string.time_month) +
                "dd" + BaseAPP.getInstance().getResources().getString(R.string.time_day)).format(date);
    }

    /**
     * Like getTimeStr, but the full-date boundary is the current moment, and the yesterday,
     * this-year and older labels also carry HH:mm.
     */
    public static String getChatTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        Calendar calendarValue = Calendar.getInstance();
        calendarValue.setTimeInMillis(time * 1000);
        Date date = calendarValue.getTime();
        Calendar calendarNow = Calendar.getInstance();
        // Any value not earlier than now, including one equal to it, gets the full date with no
        // time.
        if (!calendarNow.after(calendarValue)) {//不早于当前时间
            return new SimpleDateFormat(
                    "yyyy" + BaseAPP.getInstance().getResources().getString(R.string.time_year) + "MM"
                            + BaseAPP.getInstance().getResources().getString(R.string.time_month) +
                            "dd" + BaseAPP.getInstance().getResources().getString(R.string.time_day)).format(date);
        }
        calendarNow.set(Calendar.HOUR_OF_DAY, 0);
        calendarNow.set(Calendar.MINUTE, 0);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);
        // A value between midnight today and now shows only the time, for example 08:30.
        if (calendarNow.before(calendarValue)) {//今日
            return new SimpleDateFormat("HH:mm").format(date);
        }
        calendarNow.add(Calendar.DAY_OF_MONTH, -1);
        if (calendarNow.before(calendarValue)) {//昨日
            // Yesterday's label is the resource word, a space, then the time, such as the word
            // followed by "22:15".
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return BaseAPP.getInstance().getResources().getString(R.string.time_yesterday) + " " + format.format(date);
        }
        calendarNow.set(Calendar.DAY_OF_MONTH, 1);
        calendarNow.set(Calendar.MONTH, 0);
        if (calendarNow.before(calendarValue)) {//今年
            return new SimpleDateFormat(
                    "M" + BaseAPP.getInstance().getResources().getString(R.string.time_month) + "d" +

                            BaseAPP.getInstance().getResources().getString(R.string.time_day) + " " + "HH:mm").format(date);
        }
        return new SimpleDateFormat(
                "yyyy" + BaseAPP.getInstance().getResources().getString(R.string.time_year) + "MM"
                        + BaseAPP.getInstance().getResources().getString(R.string.time_month) +
                        "dd" + BaseAPP.getInstance().getResources().getString(R.string.time_day) + " " + "HH:mm").format(date);
    }
}
