/*
 * Turns raw numbers into display text: byte counts become a size with two decimals and a unit, and
 * second counts become Chinese-labelled durations. Unix-second timestamp strings become formatted
 * clock text. The functions share no state.
 */
package cn.com.garrivo.success.lib.utils

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Divides by 1024 until the value drops below 1 and then rounds HALF_UP to two places; e.g. 1536
 * gives "1.50KB". Negative sizes print as bytes.
 */
fun getFormatSize(size: Long): String {
    val kiloByte = size.toDouble() / 1024
    if (kiloByte < 1) {
        return size.toString() + "Byte"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        val result1 = BigDecimal(kiloByte.toString())
        return result1.setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte.toString())
        return result2.setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result3 = BigDecimal(gigaByte.toString())
        return result3.setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "GB"
    }
    val result4 = BigDecimal(teraBytes.toString())
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB"
}

/**
 * Under an hour, leftover seconds are dropped. Example: 3725 gives h=1, hm=125, i=2 and i1=5, so
 * "1小时2分钟5秒". A zero minute part also drops the seconds, so 3605 gives "1小时".
 */
fun getTimeStr(second: Int): String {
    var hm = 0
    var strtime = ""
    if (second < 60) {
        strtime = "$second" + "秒"
    } else if (second >= 60 && second < 3600) { // 分 --小于60分
        val i = second / 60
        strtime = "$i" + "分钟"
    } else {
        val h = second / 3600
        hm = second - h * 3600
        val i = hm / 60
        strtime = if (i > 0) {
            val i1 = hm - i * 60

            "${h}" + "小时" + "$i" + "分钟" + "$i1" + "秒"
        } else {
            "${h}" + "小时"
        }
    }
    return strtime
}

/**
 * Example: 3725 gives "1小时2分5秒". Under an hour the hour count stays 0.
 */
fun getStrHourime(second: Int): String {
    var sec = second % 3600
    var hour = 0
    var min: Int
    if (second >= 3600) {
        hour = second / 3600
        if (sec != 0) {
            if (sec >= 60) {
                min = sec / 60
                sec %= 60
            } else {
                min = 0
            }
        } else {
            sec = 0
            min = 0
        }
    } else {
        min = second / 60
        sec = second % 60
    }
    return "$hour" + "小时" + "$min" + "分" + "$sec" + "秒"
}

// Only minutes and seconds are shown; for durations above one hour the hours are dropped.
fun getStrSSTime(second: Int): String {
    var sec = second % 3600
    var min = 0
    // Exactly 3600 takes the else branch and gives "60分0秒". Example: 3725 gives "2分5秒".
    if (second > 3600) {
        if (sec != 0) {
            if (sec > 60) {
                min = sec / 60
                sec %= 60
            }
        } else {
            sec = 0
        }
    } else {
        min = second / 60
        sec = second % 60
    }
    return "$min" + "分" + "$sec" + "秒"
}

/**
 * timeStamp holds seconds and is scaled to milliseconds for Date. Non-numeric text throws
 * NumberFormatException. The default time zone applies.
 */
fun getStrTime(timeStamp: String, format: String): String {
    val sdf = SimpleDateFormat(format)
    val lt = timeStamp.toLong() * 1000L
    val date = Date(lt)
    return sdf.format(date)
}

fun getStrEndTime(timeStamp: String): String {
    val sdf = SimpleDateFormat("HH:mm")
    val lt = timeStamp.toLong() * 1000L
    val date = Date(lt)
    return sdf.format(date)
}
