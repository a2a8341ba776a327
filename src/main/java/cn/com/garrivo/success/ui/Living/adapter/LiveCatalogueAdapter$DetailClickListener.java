/*
 * Forwards a click on its view to the adapter's mOnItemDetaliListener, together with the
 * LiveCatalogue this listener was built for. onClick packs itself, the view and a join point into
 * a LiveCatalogueAdapter$DetailClickListener$AjcClosure1 and hands it to SingleClickAspect's
 * around advice. When the advice proceeds, the closure calls handleClick.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;

import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveCatalogueAdapter$DetailClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Fixed at construction, so each listener reports exactly one catalogue entry.
     */
    final  LiveCatalogue item;
    final LiveCatalogueAdapter adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("LiveCatalogueAdapter.java", LiveCatalogueAdapter$DetailClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.Living.adapter.LiveCatalogueAdapter$DetailClickListener", "android.view.View", "v", "",
                "void"), 67);
    }

    LiveCatalogueAdapter$DetailClickListener(LiveCatalogueAdapter liveCatalogueadapter, LiveCatalogue livecatalogue) {
        this.adapter = liveCatalogueadapter;
        this.item = livecatalogue;
    }

    static final void handleClick(LiveCatalogueAdapter$DetailClickListener listener, View v, JoinPoint point) {
        // mOnItemDetaliListener is read at click time, so a listener set on the adapter after
        // binding is still used; if it is null this line throws.
        listener.adapter.mOnItemDetaliListener.ondetaliClick(listener.item);
    }

    // Click handling is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, point must match the casts in the closure's run.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new LiveCatalogueAdapter$DetailClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
