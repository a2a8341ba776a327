/*
 * Shows a handout PDF for one liveId in a popup window, sized from the screen height, with a close
 * button and an optional share button. initPdf drives loading: it looks up the LiveHandouts row
 * for the liveId in the LitePal database and shows its local file if the stored url matches and
 * the file exists. Otherwise it downloads the PDF into the cache directory, inserts or updates the
 * row, and opens the file in the PDFView. The LoadingLayout shows the loading, success, error or
 * no-network state, and its reload action runs initPdf again. Both the close button and any
 * dismiss report to the onDisssListener.
 */
package cn.com.garrivo.success.widget;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.db.LiveHandouts;
import cn.com.garrivo.success.net.DownloadUtil;
import cn.com.garrivo.success.uitils.NetUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.weavey.loading.lib.LoadingLayout;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

public class LookHandoutsPopWindows extends PopupWindow implements  OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {


    private View mMenuView;
    private PDFView pdfView;
    public static final String SAMPLE_FILE = "test.pdf";
    /**
     * Default page passed to every PDFView load; it starts at 0 and is not changed within this
     * class.
     */
    Integer pageNumber = 0;
    private String liveId;
    private String title;
    private String url;
    private Activity context;
    private LoadingLayout loadingLayout;
    private RelativeLayout ColseBtn;
    private ImageView   mShareBtn;

    /**
     * status selects the height formula and a nonzero keyBoader selects the taller variant;
     * showShare only toggles the share button's visibility. Loading starts at the end of the
     * constructor, before the window is shown.
     */
    public LookHandoutsPopWindows(Activity context, int status, String liveId, String title, String url,boolean showShare,
                                  int keyBoader, final onDisssListener monDisssListener, final onShareListener shareListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_look_handouts, null);
        mMenuView.setBackgroundDrawable(null);
        this.setContentView(mMenuView);
        pdfView = (PDFView) mMenuView.findViewById(R.id.pdfView);
        mShareBtn=(ImageView)mMenuView.findViewById(R.id.pop_live_share);
        // The window neither takes focus nor is set to dismiss on outside touches.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.liveId = liveId;
        this.title = title;
        this.url = url;
        this.context = context;
        loadingLayout = (LoadingLayout) mMenuView.findViewById(R.id.pop_pdf_empty_lay);
        // Reload uses the current liveId, title and url fields, so values from setData take effect
        // here.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // pdf重新加载
                initPdf();
            }

        });
        ColseBtn = (RelativeLayout) mMenuView.findViewById(R.id.pop_live_colse);
        ColseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button reports and then dismisses. dismiss fires the OnDismissListener
                // below, which reports again, so this path delivers onDownClick(true) twice.
                monDisssListener.onDownClick(true);
                LookHandoutsPopWindows.this.dismiss();
            }
        });
        if(showShare==true){
            mShareBtn.setVisibility(View.VISIBLE);
        }else{
            mShareBtn.setVisibility(View.GONE);
        }
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sends the constructor's url argument, not the field, so setData does not
                // change the URL that share sends.
                shareListener.onShareClick(url);
            }
        });

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;// 获取屏幕宽度
        int h = dm.heightPixels;// 获取屏幕高度
        // With heightPixels 1920 and density 3: status 1 gives 1920 - 690 = 1230, or 1920 - 195 =
        // 1725 when keyBoader is nonzero. Status 2 subtracts 60 raw pixels: 1920 * 2 / 3 - 60 =
        // 1220, or 1860. Any other status leaves the PopupWindow's default height.
        if (status == 1) {
            if (Math.abs(keyBoader) > 0) {
                this.setHeight(dm.heightPixels - dip2px(context, 65));
            } else {
                this.setHeight(dm.heightPixels - dip2px(context, 230));
            }

        } else if (status == 2) {
            if (Math.abs(keyBoader) > 0) {
                this.setHeight(dm.heightPixels - 60);
            } else {
                this.setHeight(dm.heightPixels * 2 / 3 - 60);
            }
        }
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
        // Runs on every dismiss, including the one triggered by the close button.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                monDisssListener.onDownClick(true);
            }
        });
        initPdf();
    }

    /**
     * There are three outcomes. A matching cached row with an existing file is shown at once. A
     * row with a different url is re-downloaded and updated. No row at all is downloaded and
     * inserted. Download callbacks update the LoadingLayout, and a missing file after download
     * deletes the row and shows Error.
     */
    public void initPdf() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // The millisecond timestamp gives every download a new file name, e.g. liveId "12" gives
        // "yx12_<millis>", so older files are not overwritten.
        String saveName = "yx" + liveId + "_" + System.currentTimeMillis();
        // Only the first row for the liveId is used if several exist.
        List<LiveHandouts> listHandouts = LitePal.where("liveId = ?", liveId).find(LiveHandouts.class, true);
        if (listHandouts.size() > 0) {
            LiveHandouts liveHandouts = listHandouts.get(0);
            if (liveHandouts.getUrl().equals(url)) {
                File file = new File(liveHandouts.getPath());
                if (file.exists()) {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    pdfView.fromFile(file)
                            .defaultPage(pageNumber)
                            .enableAnnotationRendering(true)
                            .scrollHandle(new DefaultScrollHandle(context))
                            .spacing(10) // in dp
                            .pageFitPolicy(FitPolicy.BOTH)
                            .load();
                } else {
                    // The row points at a deleted file, so it is removed. Pressing reload then
                    // falls into the no-row branch and downloads again.
                    LitePal.deleteAll(LiveHandouts.class, "liveId = ?", liveId);
                    loadingLayout.setStatus(LoadingLayout.Error);
                }
            } else {
                // The handout URL has changed since caching, so a fresh download is needed. When
                // offline, only the No_Network state is shown.
                if (NetUtil.getNetWorkState(context)==NetUtil.NETWORK_NONE){
                    loadingLayout.setStatus(LoadingLayout.No_Network);
                }else {
                    // The file is saved under <cacheDir>/yx with saveName.
                    DownloadUtil.getInstance().download(url, context.getCacheDir().getPath() + "/yx", saveName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            File file = new File(path);
                            if (file.exists()) {
                                ContentValues values = new ContentValues();
                                values.put("path", path);
                                values.put("url", url);
                                // Both path and the stored url column are rewritten here.
                                LitePal.updateAll(LiveHandouts.class, values, "liveId = ?", liveId);
                                loadingLayout.setStatus(LoadingLayout.Success);
                                pdfView.fromFile(file)
                                        .defaultPage(pageNumber)
                                        .enableAnnotationRendering(true)
                                        .scrollHandle(new DefaultScrollHandle(context))
                                        .spacing(10) // in dp
                                        .pageFitPolicy(FitPolicy.BOTH)
                                        .load();
                            } else {
                                // The download reported success but no file exists, so the row for
                                // this liveId is dropped.
                                LitePal.deleteAll(LiveHandouts.class, "liveId = ?", liveId);
                                loadingLayout.setStatus(LoadingLayout.Error);
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            // On failure the existing row is left unchanged, so it keeps pointing
                            // at the older url and file.
                            loadingLayout.setStatus(LoadingLayout.Error);
                        }
                    });
                }
            }
        } else {
            if (NetUtil.getNetWorkState(context)==NetUtil.NETWORK_NONE){
                loadingLayout.setStatus(LoadingLayout.No_Network);
            }else {
                // With an empty url nothing is downloaded and the layout stays in the Loading
                // state.
                if (!TextUtils.isEmpty(url)) {
                    DownloadUtil.getInstance().download(url, context.getCacheDir().getPath() + "/yx", saveName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            File file = new File(path);
                            if (file.exists()) {
                                loadingLayout.setStatus(LoadingLayout.Success);
                                // No row existed, so a new one is saved with the downloaded path,
                                // title and url.
                                LiveHandouts liveHandouts = new LiveHandouts();
                                liveHandouts.setLiveId(liveId);
                                liveHandouts.setPath(path);
                                liveHandouts.setTitle(title);
                                liveHandouts.setUrl(url);
                                liveHandouts.save();
                                pdfView.fromFile(file)
                                        .defaultPage(pageNumber)
                                        .enableAnnotationRendering(true)
                                        .scrollHandle(new DefaultScrollHandle(context))
                                        .spacing(10) // in dp
                                        .pageFitPolicy(FitPolicy.BOTH)
                                        .load();
                            } else {
                                LitePal.deleteAll(LiveHandouts.class, "liveId = ?", liveId);
                                loadingLayout.setStatus(LoadingLayout.Error);
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            loadingLayout.setStatus(LoadingLayout.Error);
                        }
                    });
                }
            }
        }
    }

    /**
     * Page render errors are ignored and do not change the LoadingLayout state.
     */
    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }


    /**
     * Converts dp to pixels, rounding to the nearest pixel for positive values: 65 dp at density
     * 2.75 gives 178.75 + 0.5 = 179.25, then 179.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only stores the new values. The displayed PDF changes only when initPdf runs again, for
     * example through reload.
     */
    public void setData(String liveId, String title, String url) {
        this.liveId = liveId;
        this.title = title;
        this.url = url;
    }


    /**
     * The popup always passes true.
     */
    public interface onDisssListener {
        void onDownClick(boolean isDown);
    }

    /**
     * Receives the URL the popup was constructed with.
     */
    public interface onShareListener {
        void onShareClick(String url);
    }
}
