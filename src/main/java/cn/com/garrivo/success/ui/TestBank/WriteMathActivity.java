/*
 * Shows one fixed math question in a MathText under a toolbar; the text is set in onCreate after
 * ButterKnife has bound the views.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.widget.MathText;

public class WriteMathActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.write_text)
    MathText writeText;
    /**
     * Backslashes are doubled for Java, so the widget receives the TeX between \[ and \]
     * delimiters.
     */
    private  String s="已知函数y（x）由方程\\[{{x}^{3}}+{{y}^{3}}\\text{-}3x+3y-2=0\\]确定，求已（x）的极值.";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_math);
        ButterKnife.bind(this);
        writeText.setText(this,s);
    }
}
