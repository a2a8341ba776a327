/*
 * Handles a tap on one row of the download catalogue. onClick wraps the tap in an AspectJ join
 * point and passes an OnClickClosure to SingleClickAspect.aroundJoinPoint. When that closure runs,
 * onClickAroundBody toggles the row's is_down_select flag between 0 and 1. A new selection is
 * accepted only while the adapter's canDownSize is positive and the size for the row's chosen
 * quality is above zero; otherwise a toast explains the refusal. Each accepted change redraws the
 * row with notifyItemChanged and then reports the item to the adapter's onIsSelectListener, so
 * that listener must be set first.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;
import android.widget.Toast;

import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * LiveDownCatalogueAdapter.convert creates one instance on each bind, holding that row's item and
 * position.
 */
class ItemClickListener implements View.OnClickListener {
    final LiveDownCatalogueAdapter adapter;
    final LiveCatalogue item;
    final int position;

    ItemClickListener(LiveDownCatalogueAdapter adapter, LiveCatalogue item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * Describes the onClick execution; it is built once in the static block and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;


    static {
    initJoinPoints();
}

    private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LiveDownCatalogueAdapter.java", ItemClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.adapter.LiveDownCatalogueAdapter$1", "android.view.View", "v", "", "void"), 121);
}
    /**
     * fragment is the listener itself. A flag of 0 turns into 1 only when the checks pass, a flag
     * of 1 always turns back to 0, and any other value does nothing.
     */
    static final void onClickAroundBody(final ItemClickListener fragment, View v, JoinPoint joinPoint) {


        if (fragment.item.getIs_down_select() == 0){
            if(fragment.adapter.canDownSize > 0){
                // down_ratio picks the size to check: 1 checks sd_size and 2 checks hd_size. For
                // example, down_ratio 2 with hd_size 0 shows the not-downloadable toast and leaves
                // the flag at 0. Any other down_ratio changes nothing and shows no toast.
                if(fragment.item.getDown_ratio() == 1){
                    if (fragment.item.getSd_size() > 0) {
                        fragment.item.setIs_down_select(1);
                        fragment.adapter.notifyItemChanged(fragment.position);
                        fragment.adapter.onIsSelectListener.onIsSelectClick(fragment.item);
                    } else {
                        Toast.makeText(fragment.adapter.context, "该视频暂不支持下载", Toast.LENGTH_SHORT).show();
                    }
                }else if (fragment.item.getDown_ratio() == 2){
                    if (fragment.item.getHd_size() > 0) {
                        fragment.item.setIs_down_select(1);
                        fragment.adapter.notifyItemChanged(fragment.position);
                        fragment.adapter.onIsSelectListener.onIsSelectClick(fragment.item);
                    } else {
                        Toast.makeText(fragment.adapter.context, "该视频暂不支持下载", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                // While canDownSize is 0 or less, new selections are refused until a positive
                // value is set through setCanDownSize.
                Toast.makeText(fragment.adapter.context, "请先下载已选择的视频或等待下载中的视频完成后再进行下载！", Toast.LENGTH_SHORT).show();
            }
        }else if (fragment.item.getIs_down_select() == 1){
            fragment.item.setIs_down_select(0);
            fragment.adapter.notifyItemChanged(fragment.position);
            fragment.adapter.onIsSelectListener.onIsSelectClick(fragment.item);
        }


    }

    @Override
public void onClick(View  ofFragment) {
    try {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                         ofFragment);
        SingleClickAspect SingleClickAspectPJP = SingleClickAspect.aspectOf();
        // The order matters: OnClickClosure.run reads index 0 as this listener, index 1 as the
        // view and index 2 as the join point.
        Object[] state = new Object[]{this, ofFragment, joinPoint};

        SingleClickAspectPJP.aroundJoinPoint(new OnClickClosure(state).
        linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
        // sneakyThrow rethrows any throwable from the aspect unchanged, so onClick does not have
        // to declare checked exceptions.
        throw sneakyThrow(throwable);
    }
                        }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
