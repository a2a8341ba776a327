/*
 * Lets the user write or edit an answer next to the rendered question, then returns the text to
 * the caller. onCreate reads the "write", "answer" and "writeType" extras and shows the question
 * in a MathText. It strips HTML from any earlier answer, puts the text in the EditText and shows a
 * count in the toolbar title, and a TextWatcher keeps that count current while the user types.
 * Submit goes through onViewClicked, which hands a closure to SingleClickAspect; when that closure
 * runs, performViewClicked puts the text in the result and finishes.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.widget.MathText;
import cn.leo.click.SingleClickAspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteEditActivity extends BaseActivity {
    @BindView(R.id.write_edittext)
    EditText mWriteEdittext;
    @BindView(R.id.write_edit_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.write_edit_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.write_edit_submit)
    TextView mWriteEditSubmit;
    @BindView(R.id.tvBody)
    MathText tvBody;
    @BindView(R.id.write_edit_img_recyclerview)
    RecyclerView writeEditImgRecyclerview;
    private String questioncontent;//题目内容
    private String AnsewerContent;//答案内容
    /**
     * Only the value 3 changes behaviour: it switches both counting paths from character counting
     * to word counting. The value is 0 when the extra is absent.
     */
    private int writeType;
    /**
     * Last word count before the one added for display; written by both counting paths.
     */
    private int wdNum;

    /**
     * Descriptor of the onViewClicked execution, built once at class load by the static block and
     * reused for every JoinPoint made in onViewClicked.
     */
    private static JoinPoint.StaticPart viewClickedPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WriteEditActivity.java", WriteEditActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.TestBank.WriteEditActivity",
                        "", "", "", "void"), 155);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_edit);
        ButterKnife.bind(this);
        questioncontent = getIntent().getStringExtra("write");
        AnsewerContent = getIntent().getStringExtra("answer");
        writeType = getIntent().getIntExtra("writeType", 0);
        // Clears the toolbar's own title so only mTitleTv shows text; the up arrow enabled below
        // is handled in onOptionsItemSelected.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvBody.setText(this,questioncontent);
        // Shown when there is no earlier answer; the block below overwrites it otherwise.
        mTitleTv.setText("字数 0");
        if (!TextUtils.isEmpty(AnsewerContent)) {
            // Earlier answers may hold HTML, and converting them to plain text here means the user
            // edits and returns text without tags. API 24 and later use the flags overload; older
            // versions only have the single-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AnsewerContent = Html.fromHtml(AnsewerContent, Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                AnsewerContent = Html.fromHtml(AnsewerContent).toString();
            }
            // This setText runs before the TextWatcher is attached, so the listener does not fire
            // for it and the count has to be worked out here as well.
            mWriteEdittext.setText(AnsewerContent);
            if (writeType == 3) {
                //按空格和句末标点（前一个字符不是标点时）统计英文单词数
                int nCount = 0;
                String strWord = AnsewerContent.trim();
                for (int i = 0; i < strWord.length(); i++) {
                    if (strWord.charAt(i) == ' ') {
                        nCount++;
                    }

                    if ((strWord.charAt(i) == '.' || strWord.charAt(i) == '!' || strWord.charAt(i) == '?')
                            && i > 0) {
                        if (strWord.charAt(i - 1) != '.' && strWord.charAt(i - 1) != '?' && strWord.charAt(i - 1) != '!') {
                            nCount++;
                        }
                    }
                }
                wdNum = nCount;

                mTitleTv.setText("字数 " + (1 + wdNum));
            } else {
                // Character mode counts everything except spaces, tabs and newlines, so "a b\nc"
                // shows 3.
                mTitleTv.setText("字数 " + checkString(AnsewerContent).length());
            }
        }
        mWriteEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counting as in onCreate, rerun over the whole text after every edit.
                if (writeType == 3) {
                    //按空格和句末标点（前一个字符不是标点时）统计英文单词数
                    int nCount = 0;
                    String strWord = s.toString().trim();
                    for (int i = 0; i < strWord.length(); i++) {
                        if (strWord.charAt(i) == ' ') {
                            nCount++;
                        }

                        if ((strWord.charAt(i) == '.' || strWord.charAt(i) == '!' || strWord.charAt(i) == '?') && i > 0) {
                            if (strWord.charAt(i - 1) != '.' && strWord.charAt(i - 1) != '?' && strWord.charAt(i - 1) != '!') {
                                nCount++;
                            }
                        }
                    }
                    wdNum = nCount;

                    mTitleTv.setText("字数 " + (1 + wdNum));
                }else {
                    mTitleTv.setText("字数 " + checkString(s.toString()).length());
                }
            }
        });
    }

    /**
     * Called only from ViewClickClosure.run. It returns the current text under "questioncontent"
     * with RESULT_OK and closes the screen.
     */
    static final void performViewClicked(WriteEditActivity activity, JoinPoint joinPoint) {
        Intent intent1 = new Intent();
        intent1.putExtra("questioncontent", activity.mWriteEdittext.getText().toString());
        activity.setResult(RESULT_OK, intent1);
        activity.finish();
    }

    /**
     * Does not submit directly: it packs this and a new JoinPoint into a ViewClickClosure and
     * passes it to SingleClickAspect, so the result is set only when the aspect runs the closure.
     */
    @OnClick(R.id.write_edit_submit)
    public void onViewClicked() {
        try {
            //点击经由 SingleClickAspect 处理后再执行
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked ones included, leave this method
            // unchanged without being declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back, so the activity finishes without calling setResult and
        // the caller gets the default RESULT_CANCELED.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns str with every space, tab and newline removed, or "" for null or empty input; other
     * whitespace such as '\r' is kept. It copies the kept characters forward in one char array and
     * trims the array to index, so " a\tb " gives "ab".
     */
    public String checkString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        char[] chars = str.toCharArray();
        int index = 0;
        for (int i = 0; i < length; i++) {
            if (' ' != chars[i] && '\t' != chars[i] && '\n' != chars[i]) {
                if (i != index) {
                    chars[index] = chars[i];
                }
                index++;
            }
        }
        return new String(Arrays.copyOf(chars, index));

    }

    /**
     * The cast to T is erased at runtime, so it never fails. The RuntimeException return type lets
     * callers write throw rethrow(t), although this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds [activity, joinPoint] in AroundClosure.state. run ignores its args and calls
     * performViewClicked with those two values.
     */
    public static class ViewClickClosure extends AroundClosure {
        public ViewClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WriteEditActivity.performViewClicked((WriteEditActivity)state[0],(JoinPoint) state[1]);
            return null;

        }
    }
}
