/*
 * Reports the bytes available to the app on the data partition, formatted as a readable size
 * string.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public class FileSizeUtils {
    public static String getAvailableInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getAvailableBytes());
    }
}
