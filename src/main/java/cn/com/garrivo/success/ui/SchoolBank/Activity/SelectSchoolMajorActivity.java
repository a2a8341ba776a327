/*
 * Shows a panel over the right 90% of the screen without dimming what lies behind it, with majors
 * from the "selectMajor" extra laid out as a three-column grid of tags. The tag whose id matches
 * the "proTag" extra starts selected. Tapping a tag or pressing reset rewrites proTag and the
 * isSelect flags, and then redraws the grid. Submit returns proTag inside a one-element list under
 * "lessonTagEds" with RESULT_OK.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.SelectMajorBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSchoolMajorActivity extends BaseActivity {


    @BindView(R.id.seelect_school_major_reset)
    TextView mSeelectSchoolMajorReset;
    @BindView(R.id.seelect_school_major_submit)
    TextView mSeelectSchoolMajorSubmit;
    @BindView(R.id.pop_school_major_type)
    RecyclerView mPopSchoolMajorType;

    /**
     * lesson de 数据
     */
    private HomeLessonTagAdapter proAdapter;
    /**
     * Shared by reference with the adapter, so init filling it after the adapter is built still
     * shows up once notifyDataSetChanged runs.
     */
    private List<LessonTag> proList = new ArrayList<>();
    private List<SelectMajorBean> selectMajorBeans;
    /**
     * The current selection; onCreate replaces this default with the object passed in the "proTag"
     * extra.
     */
    private LessonTagEd proTag= new LessonTagEd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window attributes are set before super.onCreate. The width is 0.9 of the screen width
        // (1080 px gives 972 px), gravity RIGHT pins the panel to the right edge, and dimAmount 0
        // leaves the screen behind undimmed.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#CCCCCC"));
        getWindowManager();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (dm.widthPixels * 0.9); //宽度设置为屏幕宽度的0.9
        p.alpha = 1.0f;      //设置本身透明度
        p.dimAmount = 0.0f;      //设置黑暗度
        p.gravity = Gravity.RIGHT;
        getWindow().setAttributes(p);     //设置生效
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school_major);
        ButterKnife.bind(this);
        selectMajorBeans = (List<SelectMajorBean>) getIntent().getSerializableExtra("selectMajor");
        proTag = (LessonTagEd) getIntent().getSerializableExtra("proTag");
        // initView creates the adapter over an empty proList, and init fills it afterwards, which
        // is why the grid is refreshed on the next line.
        initView();
        init();
        proAdapter.notifyDataSetChanged();

    }

    /**
     * Builds one tag per major, in order, marked selected only when the major's imid equals
     * proTag's id. A missing "selectMajor" extra leaves the grid empty.
     */
    public void init() {
        if (selectMajorBeans != null) {
            for (int i = 0; i < selectMajorBeans.size(); i++) {
                LessonTag lessonTag = new LessonTag();
                if (selectMajorBeans.get(i).getImid() == proTag.getId()) {
                    lessonTag.setIsSelect(1);
                } else {
                    lessonTag.setIsSelect(0);
                }
                lessonTag.setName(selectMajorBeans.get(i).getM_name());
                proList.add(lessonTag);
            }
        }
    }

    public void initView() {
        GridLayoutManager proLayoutManager = new GridLayoutManager(this, 3);
        mPopSchoolMajorType.setNestedScrollingEnabled(false);
        proAdapter = new HomeLessonTagAdapter(this, proList);
        mPopSchoolMajorType.setAdapter(proAdapter);
        mPopSchoolMajorType.setLayoutManager(proLayoutManager);
        proAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                proTag.setId(selectMajorBeans.get(position + 1).getImid());
                proTag.setName(selectMajorBeans.get(position + 1).getM_name());
                // Both tapping a tag and pressing reset set the tag type to 4.
                proTag.setType(4);
                // Exactly one tag keeps isSelect 1 after the loop.
                for (int i = 0; i < proList.size(); i++) {
                    if (i == position + 1) {
                        proList.get(i).setIsSelect(1);
                    } else {
                        proList.get(i).setIsSelect(0);
                    }
                }
                proAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.seelect_school_major_reset, R.id.seelect_school_major_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset selects the first major and marks only index 0, so the list needs at least one
            // entry.
            case R.id.seelect_school_major_reset:
                proTag.setId(selectMajorBeans.get(0).getImid());
                proTag.setName(selectMajorBeans.get(0).getM_name());
                proTag.setType(4);
                for (int i = 0; i < proList.size(); i++) {
                    if (i == 0) {
                        proList.get(i).setIsSelect(1);
                    } else {
                        proList.get(i).setIsSelect(0);
                    }
                }
                proAdapter.notifyDataSetChanged();
                break;
            case R.id.seelect_school_major_submit:
                // The tag is wrapped in an ArrayList so it can be passed as a Serializable extra.
                List<LessonTagEd> lessonTagEds = new ArrayList<>();
                lessonTagEds.add(proTag);
                Intent intent = new Intent();
                intent.putExtra("lessonTagEds", (Serializable) lessonTagEds);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

}
