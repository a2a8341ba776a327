/*
 * Lets the user edit one profile text and returns it to the caller through setResult. The int
 * extra "type" picks the field: 1 is nickname, 2 is signature. The field is prefilled from the
 * "info" extra. A submit click runs onViewClicked, which builds an AspectJ join point from the
 * static part and hands it, wrapped in a ViewClickClosure, to SingleClickAspect. When that closure
 * runs, it calls doViewClicked. doViewClicked rejects empty or emoji input, strips whitespace with
 * checkString, and finishes with RESULT_OK.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.leo.click.SingleClickAspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditUserInfoActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused to make each click's join point.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint = null;

    @BindView(R.id.edit_userinfo_tltle)
    TextView mTitle;
    @BindView(R.id.edit_userinfo_submit)
    TextView mSubmit;
    @BindView(R.id.edit_userinfo_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_userinfo_hint)
    TextView mHintTv;
    @BindView(R.id.edit_userinfo_info)
    EditText mInfoEdit;
    private int type;
    private String info;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditUserInfoActivity.java", EditUserInfoActivity.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.User.EditUserInfoActivity", "",
                "", "", "void"), 78);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        // A missing extra gives -1, which matches no switch case, so the layout's own title, hint
        // and limits stay in place.
        type = getIntent().getIntExtra("type",-1);
        info = getIntent().getStringExtra("info");
        initView();
    }

    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        switch (type) {
            case 1:
                mTitle.setText("昵称");
                mHintTv.setText("昵称");
                mInfoEdit.setMaxLines(1);
                // Nicknames stay on one line and are capped at 16 chars; signatures below allow 3
                // lines and 45 chars.
                mInfoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                break;
            case 2:
                mTitle.setText("签名");
                mHintTv.setText("签名");
                mInfoEdit.setMaxLines(3);
                mInfoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(45)});
                break;
        }
        mInfoEdit.setText(info);
    }

    static final void doViewClicked(EditUserInfoActivity activity, JoinPoint joinPoint) {
        // The emptiness check runs before the whitespace is stripped, so input made only of spaces
        // passes this check.
        if(TextUtils.isEmpty(activity.mInfoEdit.getText().toString())) {
            Toast.makeText(activity,"请输入内容！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(IsEmojiUntils.containsEmoji(activity.mInfoEdit.getText().toString())) {
            Toast.makeText(activity,"请误输入特殊字符或系统表情！",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type",activity.type);
        // For example, " a b\n" becomes "ab". Input made only of spaces, tabs or newlines strips
        // to "", and then the original info extra is returned, so the stored value is not cleared.
        String info = activity.checkString(activity.mInfoEdit.getText().toString());
        if(!TextUtils.isEmpty(info)) {
            intent.putExtra("info", info);
        }else {
            intent.putExtra("info", activity.info);
        }
        // type is echoed back so the caller can tell which field the info belongs to.
        activity.setResult(RESULT_OK,intent);
        activity.finish();
    }

    @OnClick(R.id.edit_userinfo_submit)
    public void onViewClicked() {
        try {
            // the click goes through SingleClickAspect before doViewClicked runs
            JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect escape unchanged, even though this method
            // declares no throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            //返回键
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Compacts the array in place and drops spaces, tabs and newlines. For example, "a b\tc" keeps
     * a, b and c, index ends at 3, and the result is "abc". Null or empty input returns "".
     */
    public String checkString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char[] chars = str.toCharArray();
        int len = chars.length;
        int index = 0;

        for (int i = 0; i < len; i++) {
            if (' ' != chars[i] && '\t' != chars[i] && '\n' != chars[i]) {
                if (i != index) {
                    chars[index] = chars[i];
                }

                ++index;
            }
        }

        return new String(Arrays.copyOf(chars, index));
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
