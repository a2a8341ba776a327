package cn.com.garrivo.success.uitils;

import java.io.File;

public class DeleteFileUtil {
    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        return f.delete();
    }
}
