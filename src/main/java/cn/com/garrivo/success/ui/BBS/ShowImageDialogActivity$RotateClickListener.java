/*
 * Rotates the shown photo each time the rotate button is clicked, once SingleClickAspect lets the
 * click through. The body reads the activity's photoDrawable and rotate fields and draws a rotated
 * copy into mImageView. It then moves rotate on through 90, 180, 270 and 360 and back to 90.
 * Because photoDrawable is reset to the unrotated bitmap, each angle is applied to the original
 * image and turns are not stacked.
 */
package cn.com.garrivo.success.ui.BBS;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowImageDialogActivity$RotateClickListener implements View.OnClickListener {
    /**
     * Set once from the static block and used for each join point built in onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ShowImageDialogActivity activity;

    // Routes the click through SingleClickAspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure lets the aspect go on into onClick_aroundBody0 with this listener and
            // the view.
            aspect.aroundJoinPoint(new ShowImageDialogActivity$RotateClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ShowImageDialogActivity$RotateClickListener(ShowImageDialogActivity showImageDialogActivity) {
        this.activity = showImageDialogActivity;
    }

     static final void onClick_aroundBody0(ShowImageDialogActivity$RotateClickListener listener, View view, JoinPoint joinPoint) {
        // photoDrawable is null until Glide delivers the image, and a drawable that is not a
        // BitmapDrawable also gives null. In both cases the click does nothing.
        BitmapDrawable createRotateDrawable = listener.activity.photoDrawable instanceof BitmapDrawable ? (BitmapDrawable) listener.activity.photoDrawable : null;
        if (createRotateDrawable != null) {
            Bitmap bp = createRotateDrawable.getBitmap();
            Matrix matrix = new Matrix();
            matrix.setRotate((float) listener.activity.rotate);
            // The rotated copy uses the original bitmap's full width and height. Passing true
            // filters the resampled pixels.
            listener.activity.mImageView.setImageBitmap(Bitmap.createBitmap(bp, 0, 0, bp.getWidth(), bp.getHeight(), matrix, true));
            // Wrapping the original bitmap again keeps every later rotation relative to the
            // unrotated image.
            listener.activity.photoDrawable = new BitmapDrawable(bp);
            // For example, the first click shows 90 degrees and sets 180. The fourth click shows
            // 360, which is upright, and the fifth shows 90 again.
            if (listener.activity.rotate == 90) {
                listener.activity.rotate = 180;
            } else if (listener.activity.rotate == 180) {
                listener.activity.rotate = 270;
            } else if (listener.activity.rotate == 270) {
                listener.activity.rotate = 360;
            } else {
                // Any other value, such as 360, wraps back to 90.
                listener.activity.rotate = 90;
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShowImageDialogActivity.java", ShowImageDialogActivity$RotateClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.ShowImageDialogActivity$RotateClickListener", "android.view.View", "view", "", "void"), 123);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Lets checked throwables pass through onClick without a throws clause.
        throw (T) throwable;
    }

    static {
        ajc$preClinit();
    }
}
