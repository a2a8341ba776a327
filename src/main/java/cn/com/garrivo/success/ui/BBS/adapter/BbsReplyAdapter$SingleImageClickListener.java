/*
 * Opens ImagePagerActivity at the first image when a reply's single-image view is tapped. onClick
 * routes the click through SingleClickAspect and SingleImageClickClosure. handleClick starts the
 * activity from the adapter's context, passing the URL list as "image_urls" and 0 as
 * "image_index".
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.leo.click.SingleClickAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$SingleImageClickListener implements View.OnClickListener {
    final BbsReplyAdapter adapter;
    /**
     * The raw List is the full-size name list built in BbsReplyAdapter.convert as an ArrayList,
     * which lets the cast in handleClick succeed; it is empty when the row has no images.
     */
    final List imgs;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through SingleImageClickClosure
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The state array holds listener, view and join point in that order, the order
            // SingleImageClickClosure.run reads them back.
            aspect.aroundJoinPoint(new SingleImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$SingleImageClickListener(BbsReplyAdapter adapter, List imgs) {
        this.adapter = adapter;
        this.imgs = imgs;
    }

    static final void handleClick(BbsReplyAdapter$SingleImageClickListener listener, View view, JoinPoint joinPoint) {
        // The index is fixed at 0 because the view is only shown when the reply has exactly one
        // image; the grid path in the adapter passes the tapped index and builds a new ArrayList
        // first.
        listener.adapter.context.startActivity(new Intent(listener.adapter.context, ImagePagerActivity.class)
                .putStringArrayListExtra("image_urls", (ArrayList) listener.imgs)
                .putExtra("image_index", 0));
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$SingleImageClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$SingleImageClickListener", "android.view.View", "view", "", "void"), 153);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
