/*
 * Shows a fixed English writing prompt and opens the editor when its area is tapped. onCreate sets
 * the layout, binds the four annotated views, then renders content into the MathText view. Tapping
 * the edit area starts WriteEditActivity with no extras.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.widget.MathText;

public class EnglishWriteActivity extends BaseActivity {


    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.write_edit_lay)
    RelativeLayout mWriteEditLay;
    @BindView(R.id.write_text)
    MathText writeText;

    /**
     * Fixed prompt text. Paragraphs start with full-width spaces, non-breaking spaces keep English
     * phrases from being split across lines, and each line ends with \n.
     */
    String content = "　　假如你是李华，暑假将至，双鸭山市第一中学模拟联合国社团（Model\u00a0United\u00a0Nations\u00a0Club）将在假期招募新成员，组织培训并在8月1日举办一次模拟联合国大会（Model\u00a0United\u00a0Nations\u00a0Conference）。作为该校高一学生的你想申请参加此次活动，请给指导教师\u00a0Miss.\u00a0Gao\u00a0写信表达自己的愿望，要点应包括：\n" +
            "　　1.\u00a0假期时间多，多参加活动可以丰富课余生活，加深和同学们的友谊；\n" +
            "　　2.\u00a0模拟联合国活动能锻炼英语口语能力，写作能力，还能提升与人交流的能力；\n" +
            "　　3.\u00a0多参加类似的活动对将来申请大学有帮助。\n" +
            "　　注意内容可适当添加使行文连贯，字数100字左右。\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_write);
        // Must follow setContentView, since binding looks up the annotated views in the layout
        // just set; writeText is null before this call.
        ButterKnife.bind(this);
        writeText.setText(this, content);
    }


    @OnClick(R.id.write_edit_lay)
    public void onViewClicked() {
        Intent intent = new Intent(EnglishWriteActivity.this, WriteEditActivity.class);
        startActivity(intent);
    }
}
