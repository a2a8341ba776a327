/*
 * Toggles one row's download between running and paused when its pause button is tapped, keeping
 * the row's status text and button label in step with the downloader. The click is routed through
 * SingleClickAspect, the same way as the delete listener, with onClick_aroundBody0 as the body.
 * The status text is both what the user sees and the state: the body picks its branch by comparing
 * it with the literals the adapter writes.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDowningAdapter$PauseClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final   String vid;

    final   PolyvDownloader downloader;

    final   int position;

    final   int bitrate;

    /**
     * Holds the row views captured at bind time; the body changes its status text and button label
     * directly.
     */
    final   CourseDowningAdapter.VH holder;

    final   CourseDowningAdapter adapter;

    static {
        ajc$preClinit();
    }

    CourseDowningAdapter$PauseClickListener(CourseDowningAdapter adapter,
                           CourseDowningAdapter.VH vh, PolyvDownloader polyvDownloader, int position, String vid, int bitrate) {
        this.adapter=adapter;
        this.holder=vh;
        this.downloader=polyvDownloader;
        this.position=position;
        this.vid=vid;
        this.bitrate=bitrate;
    }

    /**
     * Example: if the status shows the downloading or waiting text, a tap shows the paused text,
     * selects the status view, shows the resume label and stops the downloader. From any other
     * text, a tap starts the downloader with the adapter's context and then notifies
     * mOnItemStartListener, which must already be set.
     */
    static final void onClick_aroundBody0(CourseDowningAdapter$PauseClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.holder.statusTv.getText().equals("正在下载") || listener.holder.statusTv.getText().equals("等待下载")) {
            listener.holder.statusTv.setText("暂停下载");
            listener.holder.statusTv.setSelected(true);
            listener.holder.pause.setText("继续");
            listener.downloader.stop();
            return;
        }
        listener.holder.statusTv.setText("正在下载");
        listener.holder.statusTv.setSelected(false);
        listener.holder.pause.setText("暂停");
        listener.downloader.start(listener.adapter.context);
        listener.adapter.mOnItemStartListener.onStartClick(listener.position);
        // After start, a downloader that is not yet running but is still queued in
        // PolyvDownloaderManager is shown as waiting, with the resume label, instead of as
        // downloading.
        if (!listener.downloader.isDownloading() && PolyvDownloaderManager.isWaitingDownload(listener.vid, listener.bitrate)) {
            listener.holder.pause.setText("继续");
            listener.holder.statusTv.setText("等待下载");
            listener.holder.statusTv.setSelected(true);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseDowningAdapter.java", CourseDowningAdapter$PauseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.CourseDowningAdapter$PauseClickListener", "android.view.View", "view", "", "void"), 221);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CourseDowningAdapter$PauseClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
