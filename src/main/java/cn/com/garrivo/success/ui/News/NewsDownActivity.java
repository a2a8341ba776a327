/*
 * Derives a local file path from the download url and shows either the download button or the done
 * panel, depending on whether that file exists. Downloads run on a background thread. A finished
 * download is saved as a NewsDown record and switches the screen to the done panel, and the open
 * views hand the file path to the viewer.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.db.NewsDown;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one attachment (extras "url", "name") into the app's files, records it for the
 * downloads list and opens it in the document viewer.
 */
public class NewsDownActivity extends BaseActivity {
    @BindView(R.id.news_down_title)
    TextView newsDownTitle;
    @BindView(R.id.news_down_btn)
    TextView newsDownBtn;
    @BindView(R.id.news_down_icon)
    ImageView newsDownIcon;
    @BindView(R.id.news_down_look)
    LinearLayout newsDownLook;
    @BindView(R.id.news_down_again)
    TextView newsDownAgain;
    @BindView(R.id.news_down_open)
    TextView newsDownOpen;
    @BindView(R.id.news_down_success)
    LinearLayout newsDownSuccess;
    @BindView(R.id.news_down_toolbar_title)
    TextView mTitleTV;
    @BindView(R.id.news_down_toolbar_record)
    TextView newsDownToolbarRecord;
    @BindView(R.id.news_down_toolbar)
    Toolbar mToolbar;
    private String url;
    private String name;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_down);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        mToolbar.setTitle("");
        mTitleTV.setText("资料下载");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        newsDownTitle.setText(name);
        // The file is named after the url's last path segment, so ".../upload/notes.pdf" gives
        // "notes.pdf". A url with no slash is used whole, since lastIndexOf returns -1 and -1 + 1
        // is 0, and a null url gives "file".
        String fileName = url == null ? "file" : url.substring(url.lastIndexOf('/') + 1);
        // External app storage under "news" is preferred, and the internal files directory is used
        // only when that is unavailable.
        file = new File(getExternalFilesDir("news") != null ? getExternalFilesDir("news") : getFilesDir(), fileName);
        // Any file already at this path counts as downloaded, so the done panel shows on entry.
        showState(file.exists());
    }

    private void showState(boolean done) {
        newsDownSuccess.setVisibility(done ? View.VISIBLE : View.GONE);
        newsDownBtn.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    private void download() {
        newsDownBtn.setText("下载中...");
        // The button stays disabled until the result is posted back, so a second tap cannot start
        // a parallel write to the same file.
        newsDownBtn.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // execute blocks, which is why this runs on its own thread, and the response is
                // closed when the block ends. Any exception while building, sending or copying
                // lands in the catch.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // Only a 2xx response with a body is written. Any other response leaves ok
                    // false and does not open the file.
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                        }
                        // This is set only after both streams have closed, so success means the
                        // whole body was written.
                        ok = true;
                    }
                } catch (Exception e) {
                    // Deleting on any error keeps a partial file from being taken as a finished
                    // download when the screen opens again.
                    file.delete();
                }
                final boolean success = ok;
                // Views may only be changed on the UI thread, so the result is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        newsDownBtn.setEnabled(true);
                        newsDownBtn.setText("下载");
                        if (success) {
                            NewsDown newsDown = new NewsDown();
                            newsDown.setName(name);
                            newsDown.setUrl(url);
                            newsDown.setPath(file.getAbsolutePath());
                            newsDown.setSize(file.length());
                            // Size is the file length in bytes, and time is in seconds, so 1500123
                            // ms becomes 1500.
                            newsDown.setTime(System.currentTimeMillis() / 1000);
                            newsDown.save();
                        } else {
                            Toast.makeText(NewsDownActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                        showState(success);
                    }
                });
            }
        }).start();
    }

    /**
     * Download and retry take the same path, as do the two open views, which pass the file's
     * absolute path to FileDisplayActivity under "path".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_down_btn:
            case R.id.news_down_again:
                download();
                break;
            case R.id.news_down_open:
            case R.id.news_down_look:
                startActivity(new Intent(this, FileDisplayActivity.class).putExtra("path", file.getAbsolutePath()));
                break;
            case R.id.news_down_toolbar_record:
                startActivity(new Intent(this, NewsDownRecordActivity.class));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
