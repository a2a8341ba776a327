/*
 * Shows a practice screen with fixed data. onCreate builds five identical sections, each titled
 * 数学基础 with the same four category entries, then hands them to ExercisesSecAdapter in a vertical
 * RecyclerView. The list is filled before initView runs, so the adapter receives it already
 * populated. Tapping a detail opens TestBankStrActivity, and the toolbar's home button acts as
 * back.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProCate;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProSection;
import cn.com.garrivo.success.ui.TestBank.Adapter.ExercisesSecAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestExercisesActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_exercises_recyclerview)
    RecyclerView mTestExercisesRecyclerview;

    private ExercisesSecAdapter exercisesSecAdapter;
    /**
     * Filled once in onCreate and handed to the adapter. This class does not change it afterwards.
     */
    private List<ExercisesProSection> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_exercises);
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        for (int i=0;i<5;i++){
            ExercisesProSection exercisesProSection = new ExercisesProSection();
            // This local shadows the field. The next lines add categories to the section's own
            // list, and the field is reached as this.lists.
            List<ExercisesProCate> lists = new ArrayList<>();
            lists.add(new ExercisesProCate("算数"));
            lists.add(new ExercisesProCate("整数"));
            lists.add(new ExercisesProCate("分数、小数、百分数"));
            lists.add(new ExercisesProCate("几何"));

            exercisesProSection.setLists(lists);
            exercisesProSection.setTitle("数学基础");

            // Five passes give five sections, and each has its own separate list of four
            // categories.
            this.lists.add(exercisesProSection);
        }
        initView();
    }

    public void initView(){
        mToolbar.setTitle("");
        mTitleTV.setText("管理类综合 智能练习");
        //将Toolbar显示到界面
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The default LinearLayoutManager lays the sections out vertically, one per row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTestExercisesRecyclerview.setLayoutManager(manager);
        exercisesSecAdapter = new ExercisesSecAdapter(this, lists);
        mTestExercisesRecyclerview.setAdapter(exercisesSecAdapter);
        // Every detail click opens TestBankStrActivity with only the paper type. The clicked item
        // is not passed.
        exercisesSecAdapter.setOnItemDetaliClickListener(new ExercisesSecAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick() {
                // type is sent as the string "1", not an int, so the receiver has to read it with
                // getStringExtra to see it.
                startActivity(new Intent(TestExercisesActivity.this, TestBankStrActivity.class).putExtra("type", "1"));
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled above and acts like the back key. Other items go to the
        // superclass.
        switch (item.getItemId()) {
            //点击返回图标事件
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
