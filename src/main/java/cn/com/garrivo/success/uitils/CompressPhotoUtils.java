/*
 * Compresses a list of image files on a background thread and hands back one result path per
 * input, in input order. CompressPhoto starts a CompressTask. GIFs (judged by their decoded MIME
 * subtype) are passed through as they are. Images that ImagePhotoUtils marks as long are
 * re-encoded as JPEG at falling quality, and all other images are downsampled and saved as JPEG at
 * quality 90. Results are written under the app cache directory in yx/Compress. The save methods
 * read the static mContext and the task appends to fileList, so CompressPhoto must run first, and
 * calling it again replaces both.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 压缩图片
 */

public class CompressPhotoUtils {

    /**
     * 2 * 1024 * 1024 = 2097152 bytes, the size ceiling that compressLongImg works toward.
     */
    private static final int IMAGE_MAX_SIZE_2MB = 2 * 1024 * 1024;
    private static Context mContext;
    /**
     * Created eagerly, so getInstance always returns this same object and all callers share its
     * fileList.
     */
    private static CompressPhotoUtils _this = new CompressPhotoUtils();
    private List<String> fileList;


    public static CompressPhotoUtils getInstance(){
        return _this;
    }

    public void CompressPhoto(Context context, List<String> images, final CompressCallBack compressCallBack){
        // A new list is made for each call; the task started below adds exactly one path per input
        // image.
        fileList = new ArrayList<>();
        mContext = context;
        // The task is not given the context; SaveBitmap and SaveLongBitmap read the static
        // mContext set just above.
        CompressTask compressTask = new CompressTask(images,compressCallBack);
        compressTask.execute();
    }

    /**
     * 按指定高宽缩放图片
     * @param filePath 图片文件路径
     */
    public static Bitmap getBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into options, so a bitmap of the full size is
        // never built here.
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = 1;
//        非正方形图片的长边超过720/1280时，按超出的倍数设置采样率
        if (outWidth > outHeight&&options.outWidth>720) {
            float be = (float) options.outWidth / (float) 720;
            options.inSampleSize = (int) be;
        } else if (outWidth < outHeight&&options.outHeight>1280) {
            float be = (float) options.outHeight / (float) 1280;
            options.inSampleSize = (int) be;
        }
        bm = BitmapFactory.decodeFile(filePath, options);
        return bm;
    }



    /**
     * 将bitmap保存到目的地
     *
     * @param bm
     * @return
     */
    public static String SaveBitmap(Bitmap bm, int i) {
        File DEFAULT_ROOT_FILE = new File(mContext.getCacheDir().getAbsolutePath() + "/yx/Compress/");
        File temp = DEFAULT_ROOT_FILE;
        if (!temp.exists()) {
            temp.mkdirs();
        }
        String filePath = null;
        try {
            // The timestamp only goes down to the second, so the index i is what keeps names apart
            // when several images are saved in the same second.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            filePath = temp.getPath() + "/" + time + "-" +i +  ".jpg";
            FileOutputStream out = new FileOutputStream(filePath);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * 将bitmap保存到目的地
     *
     * @param baos
     * @return
     */
    public static String SaveLongBitmap(ByteArrayOutputStream baos, int i) {
        File DEFAULT_ROOT_FILE = new File(mContext.getCacheDir().getAbsolutePath() + "/yx/Compress/");
        File temp = DEFAULT_ROOT_FILE;
        if (!temp.exists()) {
            temp.mkdirs();
        }
        String filePath = null;
        try {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            filePath = temp.getPath() + "/" + time + "-" + i + ".jpg";
            FileOutputStream out = new FileOutputStream(filePath);
            // Long images are saved as the bytes that compressLongImg left in baos.
            baos.writeTo(out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * 获取图片文件的类型（MIME类型的后缀部分）
     *
     * @param filePath 图片文件路径
     */
    public  String getImageType(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        // outMimeType looks like "image/png", and substring(6) removes the "image/" prefix to
        // leave "png". A file that can't be decoded gets placeholder text, which never equals
        // "gif", so such a file goes down the compression path.
        String type = options.outMimeType;
        if (TextUtils.isEmpty(type)) {
            return "未能识别的图片";
        }
        return type.substring(6, type.length());
    }



    /**
     * 长图压缩
     *
     * @param bitmap
     * @param baos
     * @param options
     * @return
     */
    private static Bitmap compressLongImg(Bitmap bitmap, ByteArrayOutputStream baos, int options) {

        // If the first encoding is larger than 5 MB (5120 KB), the loop starts from quality 60
        // instead of the quality passed in.
        if (baos.toByteArray().length / 1024 > 1024 * 5) {
            options = 60;
        }
        int count = 0;

        // Each pass scales quality by 0.9 using integer math (90, 81, 72, 64 and so on) with a
        // floor of 5, and stops after 20 re-encodings even if the data is still above 2 MB. The
        // result stays in baos, and the bitmap is returned unchanged.
        while (baos.toByteArray().length > IMAGE_MAX_SIZE_2MB) {
            count++;
            if (count > 20) {
                return bitmap;
            }
            try {
                baos.reset();// 清空baos
                options = options * 90 / 100;
                if (options <= 0) {
                    options = 5;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中

            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     * 压缩回调
     */
    public interface CompressCallBack {
        void success(List<String> fileList);
    }

    /**
     * As an inner class it adds to the enclosing instance's fileList, which onPostExecute then
     * passes to the callback.
     */
    class CompressTask extends AsyncTask<Void, Integer, Integer> {

        private List<String> list;
        private CompressCallBack callBack;
        private Context context;

        CompressTask(List<String> list, CompressCallBack callBack) {
            this.list = list;
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(Void... params) {
            String file = null;

            for (int i = 0; i < list.size(); i++) {
//              gif图片原路返回，其余图片压缩后返回
                if (!getImageType(list.get(i)).equals("gif")) {

                    int[] imgWidthAndHeight = ImagePhotoUtils.getImageWidthHeight(list.get(i));
                    if (ImagePhotoUtils.isLongImg(imgWidthAndHeight[0], imgWidthAndHeight[1])) {
                        Bitmap longBitmap = BitmapFactory.decodeFile(list.get(i));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The quality 100 encoding fills baos, giving compressLongImg a starting
                        // size to measure and shrink.
                        longBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        longBitmap = compressLongImg(longBitmap, baos, 90);

                        file = SaveLongBitmap(baos, i);
                        fileList.add(file);
                    } else {
                        Bitmap bitmap = getBitmap(list.get(i));
                        file = SaveBitmap(bitmap, i);
                        fileList.add(file);
                    }

                } else {
                    fileList.add(list.get(i));
                }


            }


            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer integer) {
            // AsyncTask runs this on the main thread once every image has been handled.
            callBack.success(fileList);

        }
    }
}
