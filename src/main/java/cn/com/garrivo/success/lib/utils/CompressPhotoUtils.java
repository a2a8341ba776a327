/*
 * Runs the given image paths through the compressor in the uitils package, then reads each
 * resulting file's pixel size and passes the paths with their sizes to the callback once, in the
 * compressor's file order.
 */
package cn.com.garrivo.success.lib.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.com.garrivo.success.lib.module.UploadImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses photos for upload (through uitils.CompressPhotoUtils) and hands back each file with its size.
 */
public class CompressPhotoUtils {
    private static final CompressPhotoUtils instance = new CompressPhotoUtils();

    public static CompressPhotoUtils getInstance() {
        return instance;
    }

    public void CompressPhoto(Context context, List<String> images, final CompressCallBack callBack) {
        cn.com.garrivo.success.uitils.CompressPhotoUtils.getInstance().CompressPhoto(context, images, files -> {
            List<UploadImage> list = new ArrayList<>();
            for (String f : files) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // Only the file header is read, so outWidth and outHeight are filled without
                // decoding pixels; they are -1 if the file can't be decoded.
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f, o);
                list.add(new UploadImage(f, o.outWidth, o.outHeight));
            }
            callBack.success(list);
        });
    }

    public interface CompressCallBack {
        void success(List<UploadImage> list);
    }
}
