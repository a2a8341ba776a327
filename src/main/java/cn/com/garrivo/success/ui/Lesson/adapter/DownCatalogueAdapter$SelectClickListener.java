/*
 * Toggles the download selection of one catalogue item when clicked, once the click has passed
 * through SingleClickAspect. Each listener holds its item and adapter position.
 * onClick_aroundBody0 flips is_down_select between 0 and 1, refreshes that row and reports the
 * item to the adapter's onIsSelectListener. Selecting is refused with a toast when the adapter's
 * canDownSize is not positive.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;
import android.widget.Toast;

import cn.com.garrivo.success.bean.Video.VideoList;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownCatalogueAdapter$SelectClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DownCatalogueAdapter outer;

    final VideoList item;

    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DownCatalogueAdapter.java", DownCatalogueAdapter$SelectClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.adapter.DownCatalogueAdapter$SelectClickListener", "android.view.View", "v", "", "void"), 112);
    }

    DownCatalogueAdapter$SelectClickListener(DownCatalogueAdapter this_adapter, VideoList videoList, int i) {
        this.outer = this_adapter;
        this.item = videoList;
        this.position = i;
    }

    static final void onClick_aroundBody0(DownCatalogueAdapter$SelectClickListener listener, View v, JoinPoint thisJoinPoint) {
        if (listener.item.getIs_down_select() == 0) {
            // Only selecting is limited. With canDownSize 0 or below, the flag stays 0, the row is
            // not redrawn and the listener is not told. With canDownSize 2, the item becomes 1.
            if (listener.outer.canDownSize > 0) {
                listener.item.setIs_down_select(1);
                listener.outer.notifyItemChanged(listener.position);
                // The listener is called after notifyItemChanged, with the item already holding
                // its new flag.
                listener.outer.onIsSelectListener.onIsSelectClick(listener.item);
                return;
            }
            Toast.makeText(listener.outer.context, "请先下载已选择的视频或等待下载中的视频完成后再进行下载！", Toast.LENGTH_SHORT).show();
        } else if (listener.item.getIs_down_select() == 1) {
            listener.item.setIs_down_select(0);
            listener.outer.notifyItemChanged(listener.position);
            listener.outer.onIsSelectListener.onIsSelectClick(listener.item);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new DownCatalogueAdapter$SelectClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
