/*
 * Posts the extras id and type to index/Suit/attentionQr, passing this activity's lifecycle
 * provider with the request. QrListener fills the QR image, description, code word and button
 * label from the reply, and stores the text the copy button puts on the clipboard. API errors and
 * exceptions go to BaseActivity's own handlers.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.AttentionQr;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown after joining a course ("type" 1) or a live ("type" 2) with id "id": the study group's QR
 * code, its code word, and a button that copies the WeChat id or QQ group number.
 */
public class AttentionQRActivity extends BaseActivity {
    /**
     * Created when the field is set, so it exists before onCreate hands it to PostBean.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ImageView mQrIg;
    private TextView mDescTv, mPwdTv, mCopyBtn;
    /**
     * Null until the reply arrives, and set only by QrListener.
     */
    private String copyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_qr);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("加入学习群");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mQrIg = findViewById(R.id.attention_qr_img);
        mDescTv = findViewById(R.id.attention_qr_desc);
        mPwdTv = findViewById(R.id.attention_qr_pwd);
        mCopyBtn = findViewById(R.id.attention_qr_copy);
        mCopyBtn.setOnClickListener(v -> {
            // A click before the reply, or when the reply has neither a WeChat id nor a QQ group,
            // copies nothing.
            if (TextUtils.isEmpty(copyText)) return;
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("qr", copyText));
            Toast.makeText(this, "已复制" + copyText, Toast.LENGTH_SHORT).show();
        });
        Map<String, String> map = new HashMap<>();
        // Both extras are read as strings. A missing extra puts null into the map.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("type", getIntent().getStringExtra("type"));
        ApiClient.getInstance(this).PostBean(provider, 3, "index/Suit/attentionQr", map, AttentionQr.class, new QrListener());
    }

    private class QrListener implements ApiSuccessListener<AttentionQr> {
        @Override
        public void onComplete(String tag, AttentionQr qr) {
            ImageLoader.getSingleton().displayImage(qr.getQr_code_src(), AttentionQRActivity.this, mQrIg);
            mDescTv.setText(qr.getQr_code_desc());
            // The "口令：" prefix is shown only when a code word exists. Otherwise the view is
            // cleared.
            mPwdTv.setText(TextUtils.isEmpty(qr.getQr_code_pwd()) ? "" : "口令：" + qr.getQr_code_pwd());
            // The WeChat id wins. The QQ group is copied only when user_wx is empty, and it may be
            // empty too.
            copyText = TextUtils.isEmpty(qr.getUser_wx()) ? qr.getQq_group() : qr.getUser_wx();
            // The button keeps the label "复制" unless the server sends its own text.
            mCopyBtn.setText(TextUtils.isEmpty(qr.getQr_code_butdesc()) ? "复制" : qr.getQr_code_butdesc());
        }

        @Override
        public void onException(String tag, Exception e) {
            // The error is passed on to the activity's inherited handler, so it is handled there.
            AttentionQRActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            AttentionQRActivity.this.onApiError(tag, error);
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
