/*
 * Connects MyMokaoInfoActivity's annotated fields to views in a layout, routes two views' clicks
 * to the activity, and later clears all of it. The constructor looks up each view by id, fails if
 * one is missing or of the wrong type, and stores it in the target's field. The join button and
 * the course video layout also get a debouncing click listener that calls target.onViewClicked.
 * unbind nulls every field and listener so the activity no longer holds the views, and it may run
 * only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class MyMokaoInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private MyMokaoInfoActivity target;

    /**
     * Kept so unbind can detach the click listener from the join button.
     */
    private View view7f090ee5;
    /**
     * Kept so unbind can detach the click listener from the course video layout.
     */
    private View view7f090ed2;

    public MyMokaoInfoActivity_ViewBinding(MyMokaoInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyMokaoInfoActivity_ViewBinding(final MyMokaoInfoActivity target, View source) {
        // Each required lookup below throws if its id is absent from source. The description
        // string names the field in that error.
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'titleTv'",
                TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.mTestMokaoSubjectRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_mokao_subject_recyclerview, "field 'mTestMokaoSubjectRecyclerview'",
                RecyclerView.class);
        // The raw view is fetched and then cast separately because it is also needed for the
        // listener and for unbind.
        view7f090ee5 = Utils.findRequiredView(source, R.id.test_mokao_join, "field 'mTestMokaoJoin' and method 'onViewClicked'");
        target.mTestMokaoJoin = Utils.castView(view7f090ee5, R.id.test_mokao_join, "field 'mTestMokaoJoin'",
                TextView.class);
        // The debouncing listener suppresses rapid repeat clicks before doClick runs, ahead of the
        // SingleClickAspect check inside onViewClicked.
        view7f090ee5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.testMokaoPeopleNum = Utils.findRequiredViewAsType(source, R.id.test_mokao_people_num, "field 'testMokaoPeopleNum'",
                TextView.class);
        target.testMokaoTitle = Utils.findRequiredViewAsType(source, R.id.test_mokao_title, "field 'testMokaoTitle'",
                TextView.class);
        target.mokaoCountDown = Utils.findRequiredViewAsType(source, R.id.mokao_count_down, "field 'mokaoCountDown'",
                TextView.class);
        target.testMoakoCourseVideo = Utils.findRequiredViewAsType(source, R.id.test_moako_course_video, "field 'testMoakoCourseVideo'",
                RecyclerView.class);
        view7f090ed2 = Utils.findRequiredView(source, R.id.test_moako_course_video_lay, "field 'testMoakoCourseVideoLay' and method 'onViewClicked'");
        target.testMoakoCourseVideoLay = Utils.castView(view7f090ed2, R.id.test_moako_course_video_lay, "field 'testMoakoCourseVideoLay'",
                LinearLayout.class);
        view7f090ed2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.testMokaoPeopleLay = Utils.findRequiredViewAsType(source, R.id.test_mokao_people_lay, "field 'testMokaoPeopleLay'",
                LinearLayout.class);
        target.testMokaoOldPayNum = Utils.findRequiredViewAsType(source, R.id.test_mokao_old_pay_num, "field 'testMokaoOldPayNum'",
                TextView.class);
        target.testMokaoPayNum = Utils.findRequiredViewAsType(source, R.id.test_mokao_pay_num, "field 'testMokaoPayNum'",
                TextView.class);
        target.testMokaoPayLay = Utils.findRequiredViewAsType(source, R.id.test_mokao_pay_lay, "field 'testMokaoPayLay'",
                LinearLayout.class);
        target.testMokaoPeoplePayNum = Utils.findRequiredViewAsType(source, R.id.test_mokao_people_pay_num, "field 'testMokaoPeoplePayNum'",
                TextView.class);
        target.testMoakoReport = Utils.findRequiredViewAsType(source, R.id.test_moako_report, "field 'testMoakoReport'",
                RecyclerView.class);
        target.testMokaoTablayout = Utils.findRequiredViewAsType(source, R.id.test_mokao_tablayout, "field 'testMokaoTablayout'",
                TabLayout.class);
        target.testMoakoReportNull = Utils.findRequiredViewAsType(source, R.id.test_moako_report_null, "field 'testMoakoReportNull'",
                RelativeLayout.class);
        target.testMoakoCourseNull = Utils.findRequiredViewAsType(source, R.id.test_moako_course_null, "field 'testMoakoCourseNull'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyMokaoInfoActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.toolbar = null;
        target.mTestMokaoSubjectRecyclerview = null;
        target.mTestMokaoJoin = null;
        target.testMokaoPeopleNum = null;
        target.testMokaoTitle = null;
        target.mokaoCountDown = null;
        target.testMoakoCourseVideo = null;
        target.testMoakoCourseVideoLay = null;
        target.testMokaoPeopleLay = null;
        target.testMokaoOldPayNum = null;
        target.testMokaoPayNum = null;
        target.testMokaoPayLay = null;
        target.testMokaoPeoplePayNum = null;
        target.testMoakoReport = null;
        target.testMokaoTablayout = null;
        target.testMoakoReportNull = null;
        target.testMoakoCourseNull = null;

        // Removing the listeners keeps the views from still reaching the target through them.
        view7f090ee5.setOnClickListener(null);
        view7f090ee5 = null;
        view7f090ed2.setOnClickListener(null);
        view7f090ed2 = null;
    }
}
