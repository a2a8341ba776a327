/*
 * Shows a PDF handout for one live class inside a popup window, caching the downloaded file on
 * disk and keeping its path and url in a LitePal table keyed by class id. The constructor inflates
 * the layout, wires the close, share and reload controls, sizes the window and then calls initPdf
 * at once. initPdf chooses between opening the cached file, downloading again when the stored url
 * differs, and a first download that adds a new record. Each path ends by setting the loading
 * layout to Success, Error or No_Network. The reload control reruns initPdf, and setData replaces
 * the class id, title and url that it reads.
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

public class CourseHandoutsPopWindows extends PopupWindow implements OnPageChangeListener,OnLoadCompleteListener,OnPageErrorListener {
    private View mMenuView;
  private PDFView pdfView;
    public static final String SAMPLE_FILE = "test.pdf";
    /**
     * Page shown after each load; it starts at 0, the first page, and the class never assigns it
     * again.
     */
    Integer pageNumber = 0;
  private ImageView mShareBtn;
    private String ClassId, title, url;
    private Activity context;
    private LoadingLayout loadingLayout;
    private RelativeLayout ColseBtn;
    /**
     * width_pianyi picks one of two height modes, and a nonzero TitleR picks the taller variant
     * inside each mode.
     */
    public CourseHandoutsPopWindows(Activity context, final int width_pianyi, String livingClassId, String liveClassName, final String pdfUrl, boolean showShard, final int TitleR, final onDisssListener monDisssListener, final onShareListener shareListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_look_handouts, null);
      mMenuView.setBackgroundDrawable(null);//背景填充
      setContentView(mMenuView);
      pdfView = mMenuView.findViewById(R.id.pdfView);
      mShareBtn = mMenuView.findViewById(R.id.pop_live_share);
        // The window takes no focus and ignores outside touches, so neither the back key nor a tap
        // outside dismisses it.
        setOutsideTouchable(false);
        setFocusable(false);
      this.ClassId = livingClassId;
      this.title = liveClassName;
      this.url = pdfUrl;
      this.context = context;
      loadingLayout = mMenuView.findViewById(R.id.pop_pdf_empty_lay);
      loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
        @Override
        public void onReload(View v) {
          // This reruns the whole lookup, so after a missing cached file has had its record
          // deleted, a retry takes the first-download branch.
          initPdf();
        }
      });
      ColseBtn = mMenuView.findViewById(R.id.pop_live_colse);
      ColseBtn.setOnClickListener(new CourseHandoutsPopWindows$CloseClickListener(this, monDisssListener));
      if (showShard) {
        mShareBtn.setVisibility(View.VISIBLE);
      } else {
        mShareBtn.setVisibility(View.GONE);
      }
      mShareBtn.setOnClickListener(new CourseHandoutsPopWindows$ShareClickListener(this, shareListener, pdfUrl));
        //屏幕宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        //屏幕高
        int screenHeight = dm.heightPixels;
        // Heights are screen height minus a margin; for example, in mode 2 with TitleR 0 on a 1920
        // px screen, 1920 * 2 / 3 = 1280, minus 60 gives 1220. Any other mode leaves the height
        // unset here.
        if (width_pianyi == 1) {
            if (Math.abs(TitleR) > 0) {
                // Margins in mode 1 are converted from dp, while mode 2 subtracts raw pixels.
                setHeight(dm.heightPixels  - dip2px(context, 65));
            } else {
                setHeight(dm.heightPixels  - dip2px(context, 230));
            }
        } else if (width_pianyi == 2) {
            if (Math.abs(TitleR) > 0) {
                setHeight(dm.heightPixels  - 60);
            } else {
                setHeight(dm.heightPixels * 2 / 3 - 60);
            }
        }

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.pop_Animation);

        // Every dismissal reports true to the caller's listener, however the window was closed.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                monDisssListener.onDownClick(true);
            }
        });
      initPdf();



    }
    public void initPdf(){
      // Loading shows first; every branch below replaces it, and the download branches do so only
      // when their callback fires.
      loadingLayout.setStatus(LoadingLayout.Loading);
      if (TextUtils.isEmpty(url)){
        loadingLayout.setStatus(LoadingLayout.Error);
        return;
      }
      // The timestamp keeps names unique across downloads; class id 42 at time 5000 gives
      // "yx42_5000".
      String fileName = "yx"+ClassId + "_" + System.currentTimeMillis()+"";
      // Only the first matching record is used below, even if several exist for this class id.
      List<LiveHandouts> liveHandoutsList = LitePal.where("liveId = ?",ClassId).find(LiveHandouts.class,true);
      if (liveHandoutsList.size() > 0){
        LiveHandouts liveHandouts = liveHandoutsList.get(0);
        // A matching url means the cached copy is reused with no network call; a different url
        // means the handout changed and is fetched again.
        if (liveHandouts.getUrl().equals(url)){
          File file=new File(liveHandouts.getPath());
          if (file.exists()){
            loadingLayout.setStatus(LoadingLayout.Success);
            pdfView.fromFile(file)
              .defaultPage(pageNumber)
              .enableAnnotationRendering(true)
              .scrollHandle(new DefaultScrollHandle(context))
              .spacing(10)
              .pageFitPolicy(FitPolicy.BOTH)
              .load();
          }else{
            // A record whose file has gone is removed and shown as Error rather than downloaded
            // again; a reload then starts a fresh download.
            LitePal.deleteAll(LiveHandouts.class,"liveId = ?",ClassId);
            loadingLayout.setStatus(LoadingLayout.Error);
          }
        }else{
          // NetUtil returning NETWORK_NONE is treated as no connection.
          if(NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE){
            loadingLayout.setStatus(LoadingLayout.No_Network);
          }else{
            // Files go into the "yx" folder under the app cache directory.
            DownloadUtil.getInstance().download(url, context.getCacheDir().getPath() + "/" + "yx", fileName , new DownloadUtil.OnDownloadListener() {
              @Override
              public void onDownloadSuccess(String path) {
                File file=new File(path);
                if (file.exists()){
                  ContentValues values = new ContentValues();
                  values.put("path", path);
                  values.put("url", url);
                  // The path and url columns are rewritten, for every record with this class id.
                  LitePal.updateAll(LiveHandouts.class,values,"liveId = ?",ClassId);
                  loadingLayout.setStatus(LoadingLayout.Success);
                  pdfView.fromFile(file)
                    .defaultPage(pageNumber)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(context))
                    .spacing(10)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
                }else{
                  LitePal.deleteAll(LiveHandouts.class,"liveId = ?",ClassId);
                  loadingLayout.setStatus(LoadingLayout.Error);
                }
              }

              @Override
              public void onDownloading(int progress) {

              }

              @Override
              public void onDownloadFailed() {
                // A failed download leaves the old record and file untouched.
                loadingLayout.setStatus(LoadingLayout.Error);
              }
            });}
        }
      }else{
       // 新下载
        if(NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE){
          loadingLayout.setStatus(LoadingLayout.No_Network);
        } else{
          DownloadUtil.getInstance().download(url, context.getCacheDir().getPath() + "/" + "yx", fileName , new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
              File file=new File(path);
              if (file.exists()){
                loadingLayout.setStatus(LoadingLayout.Success);
                // A success on this branch adds a new record for this class id.
                LiveHandouts liveHandouts = new LiveHandouts();
                liveHandouts.setLiveId(ClassId);
                liveHandouts.setPath(path);
                liveHandouts.setTitle(title);
                liveHandouts.setUrl(url);
                liveHandouts.save();
                //保存数据

                pdfView.fromFile(file)
                  .defaultPage(pageNumber)
                  .enableAnnotationRendering(true)
                  .scrollHandle(new DefaultScrollHandle(context))
                  .spacing(10)
                  .pageFitPolicy(FitPolicy.BOTH)
                  .load();
              }else{
                // No record exists on this branch, so this delete normally matches nothing.
                LitePal.deleteAll(LiveHandouts.class,"liveId = ?",ClassId);
                loadingLayout.setStatus(LoadingLayout.Error);
              }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
              // Error here also lets the user retry through the reload control.
              loadingLayout.setStatus(LoadingLayout.Error);
            }
          });}
      }
    }
  @Override
  public void loadComplete(int nbPages) {

  }

  @Override
  public void onPageChanged(int page, int pageCount) {

  }

  @Override
  public void onPageError(int page, Throwable t) {

  }

  /**
   * Receives true from the dismiss listener each time the window closes.
   */
  public interface onDisssListener {
        public void onDownClick(boolean d);
    }

    /**
     * Passed to the share button's click listener together with the pdf url.
     */
    public interface onShareListener {
        public void onShareClick(String url);
    }
    /*
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 65 dp at density 3.0 gives
        // 195.5, which truncates to 195.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only the fields change here; the PDF on screen stays the same until initPdf runs again.
     */
    public void setData(String livingClassId, String liveClassName, String pdfUrl){
        this.ClassId = livingClassId;
        this.title = liveClassName;
        this.url = pdfUrl;
    }

}
