/*
 * Measures and empties the app's internal and external cache folders: size walks the folder tree
 * adding up file lengths, and clear deletes each entry inside a folder but keeps the folder
 * itself.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/** Size of the app's cache folders, and clearing them. */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) throws Exception {
        return Formatter.formatFileSize(context, size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    /**
     * A null folder counts as 0, and a path with no children to list (a plain file) counts its own
     * length.
     */
    private static long size(File f) {
        if (f == null) return 0;
        File[] children = f.listFiles();
        if (children == null) return f.length();
        long n = 0;
        for (File c : children) n += size(c);
        return n;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) for (File c : children) DeleteFileUtil.delete(c.getPath());
    }
}
