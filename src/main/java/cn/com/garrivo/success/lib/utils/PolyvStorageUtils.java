package cn.com.garrivo.success.lib.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's external files folders that can be written to, first the primary one.
 */
public class PolyvStorageUtils {

    public static ArrayList<File> getExternalFilesDirs(Context context) {
        ArrayList<File> list = new ArrayList<>();
        for (File f : context.getExternalFilesDirs(null)) {
            if (f != null && (f.exists() || f.mkdirs())) {
                list.add(f);
            }
        }
        return list;
    }
}
