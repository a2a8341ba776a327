/*
 * Resolves names under the app's internal cache folder and writes byte arrays there, replacing any
 * file of the same name.
 */
package cn.com.garrivo.success.uitils;

import cn.com.garrivo.success.base.BaseAPP;

import java.io.File;
import java.io.FileOutputStream;

/** Files kept in the app's cache folder. */
public class FileUtil {
    public static String getCacheFilePath(String name) {
        return new File(BaseAPP.getInstance().getCacheDir(), name).getAbsolutePath();
    }

    public static boolean createFile(byte[] data, String name) {
        try (FileOutputStream out = new FileOutputStream(getCacheFilePath(name))) {
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
