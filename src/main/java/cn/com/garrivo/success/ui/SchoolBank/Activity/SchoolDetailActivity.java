/*
 * Inflates the school detail layout and binds its title text, toolbar and detail text through
 * ButterKnife; none of these views is filled in.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class SchoolDetailActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.school_detail_tv)
    TextView mSchoolDetailTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail);
        ButterKnife.bind(this);
    }



    public void initView(){
    }

}
