/*
 * Bitmap helpers. One turns a view's drawing cache into a Bitmap; the other scales a bitmap to a
 * given size and runs a RenderScript Gaussian blur over it.
 */
package com.azhon.appupdate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class ImageUtil {
    /**
     * Turns on and builds the view's drawing cache, then passes it to createBitmap. The cache is
     * left enabled after the call.
     */
    public static Bitmap screenShotView(View debugView) {
        debugView.setDrawingCacheEnabled(true);
        debugView.buildDrawingCache();
        return Bitmap.createBitmap(debugView.getDrawingCache());
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int width, int height) {
        // 25 is the largest radius ScriptIntrinsicBlur accepts. A width and height smaller than
        // the source make that fixed radius cover more of the picture.
        float radius = 25f;
        //创建一个被缩放的bitmap
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        //创建一个模糊效果的RenderScript对象
        RenderScript renderScript = RenderScript.create(context);
        //创建一个与需要模糊效果的bitmap大小一致的Bitmap作为输出
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
        //创建高斯模糊脚本
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        //通过RenderScript对原bitmap进行模糊处理，得到输出bitmap
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, blurredBitmap);
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        // The blur result stays in the output Allocation until copyTo writes it into
        // blurredBitmap, so the destroy calls below must come after this line.
        tmpOut.copyTo(blurredBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        renderScript.destroy();
        //返回模糊后的图片
        return blurredBitmap;
    }

}
