/*
 * Handles the rotate button by sending each click through SingleClickAspect, which gets a
 * RotateClickClosure wrapping the real body, onClick_aroundBody0. That body rotates the fragment's
 * saved drawable by the fragment's current angle, shows the result and moves the angle on to the
 * next step.
 */
package cn.com.garrivo.success.ui.BBS;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RotateClickListener implements View.OnClickListener {
    final ImageDetailFragment fragment;

    /**
     * Describes the onClick execution join point; the static block builds it once, before any
     * click makes a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageDetailFragment.java", RotateClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.ImageDetailFragment$2", "android.view.View", "view", "", "void"), 98);
    }

    static {
        ajc$preClinit();
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The array order (listener, view, join point) must match the state indexes that
            // RotateClickClosure.run casts.
            SingleClickAspect.aspectOf().aroundJoinPoint(new RotateClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    RotateClickListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClick_aroundBody0(RotateClickListener listener, View view, JoinPoint joinPoint) {
        // Nothing happens until an image has loaded and photoDrawable has been set.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) listener.fragment.photoDrawable;
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Matrix matrix = new Matrix();
            matrix.setRotate(listener.fragment.rotate);
            // The whole bitmap is rotated with filtering; for a 90 or 270 degree turn, the new
            // bitmap's width and height swap.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            listener.fragment.mImageView.setImageBitmap(rotatedBitmap);
            // photoDrawable is set back to the unrotated bitmap, so each click turns the original
            // by the full angle: successive clicks show 90, 180, 270, then 360 (upright), then 90
            // again, with no turns piling up.
            listener.fragment.photoDrawable = new BitmapDrawable(bitmap);
            // Any other angle, including 360, wraps back to 90.
            if (listener.fragment.rotate == 90) {
                listener.fragment.rotate = 180;
            } else if (listener.fragment.rotate == 180) {
                listener.fragment.rotate = 270;
            } else if (listener.fragment.rotate == 270) {
                listener.fragment.rotate = 360;
            } else {
                listener.fragment.rotate = 90;
            }
        }
    }
}
