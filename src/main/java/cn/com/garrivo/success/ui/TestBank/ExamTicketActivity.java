/*
 * Admission-ticket screen: it inflates activity_exam_ticket and binds the title text, toolbar and
 * WebView fields by id.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

//准考证页面
public class ExamTicketActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTittleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.exam_ticket_webview)
    WebView examTicketWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_ticket);
        // Binding must come after setContentView, because the lookups search the inflated layout
        // and fail if it is missing.
        ButterKnife.bind(this);
    }
}
