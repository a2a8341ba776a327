/*
 * Shows a lesson's PDF from the URL in the launch intent by downloading it into the cache folder
 * and loading it into the PDF view. The loading layout shows the empty, loading, error or success
 * state. When is_down_pdf is 1, the download button saves a new copy to the app's external
 * downloads folder and toasts the path; otherwise the button is hidden. Both paths use the same
 * download method, and a flag decides whether the result is rendered or toasted.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCoursePdfBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.net.DownloadUtil;

import com.weavey.loading.lib.LoadingLayout;

import java.io.File;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

/**
 * A lesson's handout (讲义): the PDF is fetched into the cache and shown; when the course allows
 * it (is_down_pdf 1) it can also be saved to the app's download folder.
 */
public class CoursePdfActivity extends XActivity<IPresent, ActivityCoursePdfBinding> {
    private String url;
    private String name;

    /**
     * Puts the extras that initData and download read back under the same keys: live_pdf,
     * live_pdf_name, is_down_pdf and live_class_id.
     */
    public static void show(Activity activity, String courseId, int isDownPdf, String liveClassId, String pdfUrl, String pdfName) {
        Router.newIntent(activity).to(CoursePdfActivity.class).putString("id", courseId).putInt("is_down_pdf", isDownPdf)
                .putString("live_class_id", liveClassId).putString("live_pdf", pdfUrl).putString("live_pdf_name", pdfName).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("live_pdf");
        // A null or empty name falls back to the default handout title.
        name = TextUtils.isEmpty(getIntent().getStringExtra("live_pdf_name")) ? "讲义" : getIntent().getStringExtra("live_pdf_name");
        // The toolbar's own title is blanked so the name appears only in titleToolbarTv.
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText(name);
        setSupportActionBar(v.toolbarLayout.toolbar);
        // setSupportActionBar must come first, or there is no action bar to enable the up arrow
        // on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.nextCate.setOnClickListener(view -> finish());
        // Only an extra of exactly 1 enables saving; a missing extra reads as 0 and hides the
        // button.
        if (getIntent().getIntExtra("is_down_pdf", 0) == 1) {
            v.downPdfCate.setOnClickListener(view -> download(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), false));
        } else {
            v.downPdfCate.setVisibility(View.GONE);
        }
        // A null or empty URL shows the empty state and starts no download.
        if (TextUtils.isEmpty(url)) {
            v.popPdfEmptyLay.setStatus(LoadingLayout.Empty);
        } else {
            v.popPdfEmptyLay.setStatus(LoadingLayout.Loading);
            download(getCacheDir(), true);
        }
    }

    /**
     * Fetches the PDF into dir; show renders it, otherwise the saved path is told.
     */
    private void download(File dir, boolean show) {
        // The timestamp makes every name new, so repeated saves never overwrite: live_class_id 12
        // gives pdf12_<millis>.pdf, and a missing id gives pdfnull_<millis>.pdf.
        String saveName = "pdf" + getIntent().getStringExtra("live_class_id") + "_" + System.currentTimeMillis() + ".pdf";
        // Files go into a yx folder under the given directory.
        DownloadUtil.getInstance().download(url, dir.getPath() + "/yx", saveName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // A success that arrives after the screen has begun finishing is dropped, so no
                // view is touched.
                if (isFinishing()) return;
                if (show) {
                    v.popPdfEmptyLay.setStatus(LoadingLayout.Success);
                    v.pdfView.fromFile(new File(path)).load();
                } else {
                    ToastView.toast(context, "讲义已保存到" + path);
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // show decides how a failure is reported: the error state for the viewer's fetch,
                // or a toast for a save.
                if (show) v.popPdfEmptyLay.setStatus(LoadingLayout.Error);
                else ToastView.toast(context, "讲义下载失败");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public IPresent newP() {
        // There is no presenter; this screen calls DownloadUtil directly.
        return null;
    }

    @Override
    public ActivityCoursePdfBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCoursePdfBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_pdf;
    }
}
