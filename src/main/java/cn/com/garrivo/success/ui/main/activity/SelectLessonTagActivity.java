/*
 * Shows a side panel, 90% of the screen wide and anchored right, where a user picks course filters
 * in four grids: project, category within that project, price and course form. The caller passes
 * the project list and the four current selections as serializable extras. onCreate builds the
 * fixed price and form rows, initView wires one adapter and click listener per grid, and initData
 * fills the project and category grids from the passed list. Each click updates both the isSelect
 * flags of a LessonTag list and a LessonTagEd holding the chosen id, name and type. Reset moves
 * every grid back to its first entry, and submit returns the four LessonTagEd objects as the
 * activity result.
 */
package cn.com.garrivo.success.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectLessonTagActivity extends AppCompatActivity {
    /**
     * Static description of the onViewClicked execution, filled once by ajc$preClinit in the
     * static initializer before any click can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private String[] headers = {"全部课程", "课程类别", "课程方式"};
    private int[] types = {4, 2, 2};
    /**
     * Price labels; a label's index is the id kept in priceTag, so index 0 is the entry that reset
     * selects.
     */
    private String[] fee = {"全部", "免费", "VIP"};
    /**
     * Course form labels, indexed the same way as fee but stored in courseTag.
     */
    private String[] courseTypes = {"全部", "录播课程", "直播课程"};
    @BindView(R.id.pop_lesson_tag_pro)
    RecyclerView mPopLessonTagPro;
    @BindView(R.id.pop_lesson_tag_cate)
    RecyclerView mPopLessonTagCate;
    @BindView(R.id.pop_lesson_tag_pay)
    RecyclerView mPopLessonTagPay;
    @BindView(R.id.pop_lesson_tag_type)
    RecyclerView mPopLessonTagType;
    @BindView(R.id.seelect_lesson_tag_reset)
    TextView mSelectLessonTagReset;
    @BindView(R.id.seelect_lesson_tag_submit)
    TextView mSelectLessonTagSubmit;
    private ApiClient mApiClient;
    /**
     * Projects from the "tags" extra, each with a pid, a name and a category list. onCreate
     * replaces the empty list with the extra, so this is null if the caller leaves the extra out.
     */
    private List<SelectCourseProBean> leftlists;

    private HomeLessonTagAdapter proAdapter;
    private HomeLessonTagAdapter cateAdapter;
    private HomeLessonTagAdapter payAdapter;
    private HomeLessonTagAdapter typeAdapter;

    /**
     * Display rows for the project and category grids. These list objects are handed to the
     * adapters in initView and are afterwards only cleared and refilled in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<LessonTag> proList = new ArrayList<>();
    private List<LessonTag> cateList = new ArrayList<>();
    /**
     * Created in onCreate before initView hands them to their adapters.
     */
    private List<LessonTag> payList;
    private List<LessonTag> typeList;
    /**
     * Categories of the currently chosen project, copied from that project's cate_list; index i
     * lines up with cateList row i.
     */
    private List<SelectCourseCateBean> rightlists;
    /**
     * Selections returned on submit, typed 1 for project, 2 for category, 3 for price and 4 for
     * course form; onCreate replaces these objects with the intent extras.
     */
    private LessonTagEd courseTag = new LessonTagEd();
    private LessonTagEd priceTag = new LessonTagEd();
    private LessonTagEd proTag = new LessonTagEd();
    private LessonTagEd cateTag = new LessonTagEd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lesson_tag);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#CCCCCC"));
        getWindowManager();
        //获取当前屏幕的宽和高
        DisplayMetrics dm = getResources().getDisplayMetrics();

        //当前window对象的属性
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //改变它的属性
        params.width = (int) (dm.widthPixels * 0.9);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


        //位置靠右显示
        params.gravity=Gravity.RIGHT;
        //将改变后的属性重新保存到当前的window对象中
        this.getWindow().setAttributes(params);
        // Binding must follow setContentView and precede initView, which uses the bound
        // RecyclerViews.
        ButterKnife.bind(this);
        // A touch outside the narrowed window finishes the activity, which runs the transition set
        // in finish().
        setFinishOnTouchOutside(true);
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        payList = new ArrayList<>();
        typeList = new ArrayList<>();

        leftlists = (List<SelectCourseProBean>) getIntent().getSerializableExtra("tags");
        // All four tag extras must be present, since the loops below and initData call getId() on
        // them.
        courseTag = (LessonTagEd) getIntent().getSerializableExtra("courseTag");
        priceTag = (LessonTagEd) getIntent().getSerializableExtra("priceTag");
        cateTag = (LessonTagEd) getIntent().getSerializableExtra("cateTag");
        proTag = (LessonTagEd) getIntent().getSerializableExtra("proTag");

        for (int i = 0; i < fee.length; i++) {
            LessonTag lessonTag1 = new LessonTag();
            // Marks the row whose index equals priceTag's id; e.g. id 2 selects the third label,
            // and an id outside 0..2 leaves every row unselected.
            if (i == priceTag.getId())
                lessonTag1.setIsSelect(1);
            else
                lessonTag1.setIsSelect(0);
            lessonTag1.setName(fee[i]);
            payList.add(lessonTag1);
        }
        for (int i = 0; i < courseTypes.length; i++) {
            LessonTag lessonTag1 = new LessonTag();
            if (i == courseTag.getId())
                lessonTag1.setIsSelect(1);
            else
                lessonTag1.setIsSelect(0);
            lessonTag1.setName(courseTypes[i]);
            typeList.add(lessonTag1);
        }
        mApiClient = ApiClient.getInstance(SelectLessonTagActivity.this);
        // initView must run before initData, because initData notifies the adapters that initView
        // creates.
        initView();
        initData();
    }

    public void initView() {

        // Each grid gets three columns and its own GridLayoutManager, since a layout manager can
        // be attached to only one RecyclerView.
        GridLayoutManager gridHeadManager = new GridLayoutManager(SelectLessonTagActivity.this, 3);
        mPopLessonTagPro.setNestedScrollingEnabled(false);
        proAdapter = new HomeLessonTagAdapter(SelectLessonTagActivity.this, proList);
        mPopLessonTagPro.setAdapter(proAdapter);
        mPopLessonTagPro.setLayoutManager(gridHeadManager);

        GridLayoutManager gridHeadManager2 = new GridLayoutManager(SelectLessonTagActivity.this, 3);
        mPopLessonTagCate.setNestedScrollingEnabled(false);
        cateAdapter = new HomeLessonTagAdapter(SelectLessonTagActivity.this, cateList);
        mPopLessonTagCate.setAdapter(cateAdapter);
        mPopLessonTagCate.setLayoutManager(gridHeadManager2);

        GridLayoutManager gridHeadManager3 = new GridLayoutManager(SelectLessonTagActivity.this, 3);
        mPopLessonTagPay.setNestedScrollingEnabled(false);
        payAdapter = new HomeLessonTagAdapter(SelectLessonTagActivity.this, payList);
        mPopLessonTagPay.setAdapter(payAdapter);
        mPopLessonTagPay.setLayoutManager(gridHeadManager3);

        GridLayoutManager gridHeadManager4 = new GridLayoutManager(SelectLessonTagActivity.this, 3);
        mPopLessonTagType.setNestedScrollingEnabled(false);
        typeAdapter = new HomeLessonTagAdapter(SelectLessonTagActivity.this, typeList);
        mPopLessonTagType.setAdapter(typeAdapter);
        mPopLessonTagType.setLayoutManager(gridHeadManager4);
        proAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a project rebuilds the category grid from that project's categories, so
                // the category choice always belongs to the chosen project. The same index is used
                // for leftlists and proList, so those lists must stay in the same order.
                cateList.clear();
                rightlists.clear();
                rightlists.addAll(leftlists.get(position + 1).getCate_list());

                proTag.setId(leftlists.get(position + 1).getPid());
                proTag.setName(leftlists.get(position + 1).getProjectname());
                proTag.setType(1);

                for (int i = 0; i < proList.size(); i++) {
                    if (i == (position + 1)) {
                        proList.get(i).setIsSelect(1);
                    } else {
                        proList.get(i).setIsSelect(0);
                    }
                }

                // Preselects the first category in cateTag and in the rows built below; this reads
                // rightlists.get(0), so the chosen project needs at least one category.
                cateTag.setType(2);
                cateTag.setName(rightlists.get(0).getSubjectname());
                cateTag.setId(rightlists.get(0).getSubject_id());
                for (int i = 0; i < rightlists.size(); i++) {
                    LessonTag lessonTag1 = new LessonTag();
                    lessonTag1.setName(rightlists.get(i).getSubjectname());
                    if (i == 0)
                        lessonTag1.setIsSelect(1);
                    else
                        lessonTag1.setIsSelect(0);
                    cateList.add(lessonTag1);
                }

                // Both adapters are notified because both lists changed.
                proAdapter.notifyDataSetChanged();
                cateAdapter.notifyDataSetChanged();
            }
        });
        cateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A category click changes only cateTag and the category rows; the project
                // selection is left as it is.
                cateTag.setId(rightlists.get(position + 1).getSubject_id());
                cateTag.setName(rightlists.get(position + 1).getSubjectname());
                cateTag.setType(2);
                for (int i = 0; i < cateList.size(); i++) {
                    if (i == (position + 1)) {
                        cateList.get(i).setIsSelect(1);
                    } else {
                        cateList.get(i).setIsSelect(0);
                    }
                }

                cateAdapter.notifyDataSetChanged();
            }
        });
        payAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id stored is the row index itself, which matches how onCreate marks the row
                // whose index equals priceTag's id.
                priceTag.setId(position + 1);
                priceTag.setName(payList.get(position + 1).getName());
                priceTag.setType(3);
                for (int i = 0; i < payList.size(); i++) {
                    if (i == (position + 1)) {
                        payList.get(i).setIsSelect(1);
                    } else {
                        payList.get(i).setIsSelect(0);
                    }
                }

                payAdapter.notifyDataSetChanged();
            }
        });
        typeAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same scheme as the price grid, typed 4 for course form.
                courseTag.setId(position + 1);
                courseTag.setName(typeList.get(position + 1).getName());
                courseTag.setType(4);
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == (position + 1)) {
                        typeList.get(i).setIsSelect(1);
                    } else {
                        typeList.get(i).setIsSelect(0);
                    }
                }

                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initData() {
        // Does nothing when no projects were passed, leaving both grids empty.
        if (leftlists != null && leftlists.size() > 0) {
            // Finds the project whose pid equals proTag's id and copies its categories; if none
            // matches, rightlists stays empty and the category grid shows nothing.
            for (int i = 0; i < leftlists.size(); i++) {
                if (leftlists.get(i).getPid() == proTag.getId()) {
                    rightlists.addAll(leftlists.get(i).getCate_list());
                    // The break keeps only the first matching project's categories.
                    break;
                }
            }
            // One project row per project, selected where its pid equals proTag's id.
            for (int i = 0; i < leftlists.size(); i++) {
                LessonTag lessonTag1 = new LessonTag();
                lessonTag1.setName(leftlists.get(i).getProjectname());
                if (leftlists.get(i).getPid() == proTag.getId())
                    lessonTag1.setIsSelect(1);
                else
                    lessonTag1.setIsSelect(0);
                proList.add(lessonTag1);
            }
            // One category row per category, selected where its subject_id equals cateTag's id.
            for (int i = 0; i < rightlists.size(); i++) {
                LessonTag lessonTag1 = new LessonTag();
                lessonTag1.setName(rightlists.get(i).getSubjectname());
                if (rightlists.get(i).getSubject_id() == cateTag.getId())
                    lessonTag1.setIsSelect(1);
                else
                    lessonTag1.setIsSelect(0);
                cateList.add(lessonTag1);
            }
            proAdapter.notifyDataSetChanged();
            cateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Body of onViewClicked, called from the run method of SelectLessonTagActivity$AjcClosure1.
     * Because it is static, it reaches the activity's fields through the passed instance.
     */
    static final /* synthetic */ void onViewClicked_aroundBody0(SelectLessonTagActivity selectLessonTagActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.seelect_lesson_tag_reset:
                // With no projects, nothing is reset, including the price and form grids.
                if (selectLessonTagActivity.leftlists != null && selectLessonTagActivity.leftlists.size() > 0) {
                    selectLessonTagActivity.cateList.clear();
                    selectLessonTagActivity.rightlists.clear();
                    // Reset picks the first project and that project's first category, updating
                    // both the tags and the rows.
                    selectLessonTagActivity.rightlists.addAll(selectLessonTagActivity.leftlists.get(0).getCate_list());
                    selectLessonTagActivity.proTag.setId(selectLessonTagActivity.leftlists.get(0).getPid());
                    selectLessonTagActivity.proTag.setName(selectLessonTagActivity.leftlists.get(0).getProjectname());
                    selectLessonTagActivity.proTag.setType(1);
                    for (int i = 0; i < selectLessonTagActivity.proList.size(); i++) {
                        if (i == 0) {
                            selectLessonTagActivity.proList.get(i).setIsSelect(1);
                        } else {
                            selectLessonTagActivity.proList.get(i).setIsSelect(0);
                        }
                    }

                    selectLessonTagActivity.cateTag.setType(2);
                    selectLessonTagActivity.cateTag.setName(selectLessonTagActivity.rightlists.get(0).getSubjectname());
                    selectLessonTagActivity.cateTag.setId(selectLessonTagActivity.rightlists.get(0).getSubject_id());
                    for (int i = 0; i < selectLessonTagActivity.rightlists.size(); i++) {
                        LessonTag lessonTag1 = new LessonTag();
                        lessonTag1.setName(selectLessonTagActivity.rightlists.get(i).getSubjectname());
                        if (i == 0)
                            lessonTag1.setIsSelect(1);
                        else
                            lessonTag1.setIsSelect(0);
                        selectLessonTagActivity.cateList.add(lessonTag1);
                    }

                    selectLessonTagActivity.proAdapter.notifyDataSetChanged();
                    selectLessonTagActivity.cateAdapter.notifyDataSetChanged();

                    // Price and form ids go back to 0, the index of the first label, so reopening
                    // the panel with these tags selects the first rows again.
                    selectLessonTagActivity.priceTag.setId(0);
                    selectLessonTagActivity.priceTag.setName(selectLessonTagActivity.payList.get(0).getName());
                    selectLessonTagActivity.priceTag.setType(3);
                    for (int i = 0; i < selectLessonTagActivity.payList.size(); i++) {
                        if (i == 0) {
                            selectLessonTagActivity.payList.get(i).setIsSelect(1);
                        } else {
                            selectLessonTagActivity.payList.get(i).setIsSelect(0);
                        }
                    }

                    selectLessonTagActivity.payAdapter.notifyDataSetChanged();

                    selectLessonTagActivity.courseTag.setId(0);
                    selectLessonTagActivity.courseTag.setName(selectLessonTagActivity.typeList.get(0).getName());
                    selectLessonTagActivity.courseTag.setType(4);
                    for (int i = 0; i < selectLessonTagActivity.typeList.size(); i++) {
                        if (i == 0) {
                            selectLessonTagActivity.typeList.get(i).setIsSelect(1);
                        } else {
                            selectLessonTagActivity.typeList.get(i).setIsSelect(0);
                        }
                    }

                    selectLessonTagActivity.typeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.seelect_lesson_tag_submit:
                // The list is ordered project, category, price, form, so a receiver that reads by
                // position depends on this order.
                List<LessonTagEd> lessonTagEds = new ArrayList<>();
                lessonTagEds.add(selectLessonTagActivity.proTag);
                lessonTagEds.add(selectLessonTagActivity.cateTag);
                lessonTagEds.add(selectLessonTagActivity.priceTag);
                lessonTagEds.add(selectLessonTagActivity.courseTag);
                Intent intent = new Intent();
                // ArrayList implements Serializable, so this cast holds for this list.
                intent.putExtra("lessonTagEds", (Serializable) lessonTagEds);
                selectLessonTagActivity.setResult(Activity.RESULT_OK, intent);
                // finish() applies the transition set in the override below.
                selectLessonTagActivity.finish();
                break;
        }
    }

    /**
     * ButterKnife calls this for taps on the reset and submit buttons.
     */
    @OnClick({R.id.seelect_lesson_tag_reset, R.id.seelect_lesson_tag_submit})
    public void onViewClicked(View view) {
        // Routed through SingleClickAspect, which runs onViewClicked_aroundBody0 via the closure
        try {
            // Builds the join point for this execution from the static part, with this as both
            // this and target and view as the argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in SelectLessonTagActivity$AjcClosure1.run: activity,
            // view, join point.
            Object[] closureState = {this, view, joinPoint};
            // The aspect receives the closure, and the click body runs only through that closure's
            // run.
            aspect.aroundJoinPoint(new SelectLessonTagActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, checked or not; its return type
            // only lets this line compile as a throw statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must be called right after finish() to replace the default transition for this exit.
        overridePendingTransition(R.anim.activity_right_out, 0);
    }
    /**
     * Returns the height that Display.getMetrics reports; getBottomStatusHeight subtracts it from
     * the real height found by getDpi.
     */
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取屏幕信息
        return dm.heightPixels;   // 纯粹屏幕高度
    }

    /**
     * Real display height minus the getMetrics height, e.g. 2340 - 2208 = 132 px. If the
     * reflective call in getDpi fails, totalHeight is 0 and the result is negative.
     */
    public  int getBottomStatusHeight(Context context){
        int totalHeight = getDpi(context);

        int contentHeight = getScreenHeight();

        return   totalHeight - contentHeight;
    }
    /**
     * Returns the real display height in pixels, which it gets by calling Display.getRealMetrics
     * through reflection, or 0 when that call throws.
     */
    public int getDpi(Context context){
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        android.view.Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics",DisplayMetrics.class);
            method.invoke(display,displayMetrics);
            dpi=displayMetrics.heightPixels;
        }catch(Exception e){
            e.printStackTrace();
        }
        return dpi;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for a course list request that appends the returned projects to leftlists.
     */
    private class SelectDataListener implements ApiSuccessListener<SelectCourseList> {
        @Override
        public void onComplete(String requestUrl, SelectCourseList data) {
            leftlists.addAll(data.getPro_list());
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
        }

        @Override
        public void onException(String requestUrl, Exception e) {
        }
    }

    /**
     * Runs once from the static initializer to build ajc$tjp_0, describing the onViewClicked(View)
     * method of this class for the join points made in onViewClicked.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("SelectLessonTagActivity.java", SelectLessonTagActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.main.activity.SelectLessonTagActivity", "android.view.View", "view", "", "void"), 325);
    }
}
