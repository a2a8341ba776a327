/*
 * Shows a panel docked to the right edge with three tag grids (degree type, major category and
 * subject) and returns the user's picks to the caller. The caller passes three LessonTagEd
 * selections and a MajorSelect. initData fills the category grid from the current type's
 * categories and the subject grid from the chosen category, marking selected entries by matching
 * ids. Item clicks and the reset button rewrite the shared lists leftlists, rightlists, proList
 * and cateList in place and then refresh the adapters built in initView, so initView must run
 * before initData. Submit sends the three tags back and finishes the activity; reset and submit
 * clicks reach handleViewClicked only through SingleClickAspect's around advice.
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
import cn.com.garrivo.success.bean.SchoolBank.MajorCategoryBean;
import cn.com.garrivo.success.bean.SchoolBank.MajorSelect;
import cn.com.garrivo.success.bean.SchoolBank.SubjectInfoBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectMajorActivity extends AppCompatActivity {
    // Join point describing the execution of onViewClicked, used by the single-click aspect
    private static JoinPoint.StaticPart onViewClickedPart;

    static {
        // Built once at class load; it describes onViewClicked(View) so the join points made on
        // each click carry that method's signature.
        Factory factory = new Factory("SelectMajorActivity.java", SelectMajorActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.SelectMajorActivity", "android.view.View",
                        "view", "", "void"), 346);
    }

    @BindView(R.id.pop_major_tag_pro)
    RecyclerView mPopMajorTagPro;
    @BindView(R.id.pop_major_tag_cate)
    RecyclerView mPopMajorTagCate;
    @BindView(R.id.pop_major_tag_type)
    RecyclerView mPopMajorTagType;
    @BindView(R.id.seelect_major_tag_reset)
    TextView mSelectMajorTagReset;
    @BindView(R.id.seelect_major_tag_submit)
    TextView mSelectMajorTagSubmit;
    /**
     * Each tag list is handed by reference to its adapter in initView, so it is only ever changed
     * by clear and add followed by notifyDataSetChanged; assigning a new list object would leave
     * the grid showing the old one.
     */
    private List<LessonTag> cateList = new ArrayList<>();
    private HomeLessonTagAdapter cateAdapter;
    private List<LessonTag> typeList = new ArrayList<>();
    private HomeLessonTagAdapter typeAdapter;
    private List<LessonTag> proList = new ArrayList<>();
    private HomeLessonTagAdapter proAdapter;

    private ApiClient mApiClient;
    /**
     * leftlists holds the categories of the current degree type and rightlists the subjects of the
     * selected category; proList and cateList are their display copies in the same order, so an
     * index means the same entry in both.
     */
    private List<MajorCategoryBean> leftlists;
    private List<SubjectInfoBean> rightlists;
    private MajorSelect majorSelect;
    /**
     * Index 0 is the academic master's type, stored as TypeTag id 2, and index 1 is the
     * professional type, id 1.
     */
    private String[] headers = {"学术型硕士", "专业型硕士"};
    /**
     * Cached copies of both category sets, so that switching type or resetting can refill
     * leftlists: beans1 holds getCategory_info (type id 1) and beans2 holds getCate_info (type id
     * 2).
     */
    private List<MajorCategoryBean> majorCategoryBeans1 = new ArrayList<>();
    private List<MajorCategoryBean> majorCategoryBeans2 = new ArrayList<>();
    /**
     * The current selections. Each is replaced by its intent extra in onCreate and later changed
     * in place, so these same objects go back on submit. Their type field marks the grid a tag
     * came from: 1 for type, 2 for category, 3 for subject.
     */
    private LessonTagEd TypeTag = new LessonTagEd();
    private LessonTagEd proTag = new LessonTagEd();
    private LessonTagEd cateTag = new LessonTagEd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#CCCCCC"));

        // Shapes the window before super.onCreate into a panel on the right edge, 90% of the
        // screen width with no background dimming; on a 1080-pixel-wide screen p.width becomes
        // 972.
        getWindowManager();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        p.width = (int) (dm.widthPixels * 0.9);
        p.alpha = 1.0f;      // 设置本身透明度
        p.dimAmount = 0.0f;      // 设置黑暗度
        p.gravity = Gravity.RIGHT;
        getWindow().setAttributes(p);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_major);
        ButterKnife.bind(this);
        // A touch outside the panel finishes it without calling setResult.
        setFinishOnTouchOutside(true);
        mApiClient = ApiClient.getInstance(this);
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        // typeTag must be supplied, because TypeTag.getId() is called below with no null check.
        TypeTag = (LessonTagEd) getIntent().getSerializableExtra("typeTag");

        cateTag = (LessonTagEd) getIntent().getSerializableExtra("cateTag");
        proTag = (LessonTagEd) getIntent().getSerializableExtra("proTag");

        // select may be absent; initData then returns early and every grid except the type grid
        // stays empty.
        majorSelect = (MajorSelect) getIntent().getSerializableExtra("select");
        LessonTag lessonTag = new LessonTag();
        // Type id 2 marks the first header as selected and id 1 the second; any other id leaves
        // both unselected.
        if (TypeTag.getId() == 2) {
            lessonTag.setIsSelect(1);
        } else {
            lessonTag.setIsSelect(0);
        }
        lessonTag.setName(headers[0]);
        LessonTag lessonTag1 = new LessonTag();
        if (TypeTag.getId() == 1) {
            lessonTag1.setIsSelect(1);
        } else {
            lessonTag1.setIsSelect(0);
        }

        lessonTag1.setName(headers[1]);
        typeList.add(lessonTag);
        typeList.add(lessonTag1);
        // Order matters: initData calls notifyDataSetChanged on adapters that initView creates.
        initView();
        initData();
    }

    /**
     * Builds three 3-column grids over the tag lists, with nested scrolling turned off on each,
     * and installs the item click handlers that keep the tags and lists in step.
     */
    public void initView() {
        GridLayoutManager firstgridLayoutManager = new GridLayoutManager(this, 3);
        mPopMajorTagPro.setNestedScrollingEnabled(false);

        proAdapter = new HomeLessonTagAdapter(this, proList);

        mPopMajorTagPro.setAdapter(proAdapter);
        mPopMajorTagPro.setLayoutManager(firstgridLayoutManager);


        GridLayoutManager secondgridLayoutManager = new GridLayoutManager(this, 3);
        mPopMajorTagCate.setNestedScrollingEnabled(false);

        cateAdapter = new HomeLessonTagAdapter(this, cateList);
        mPopMajorTagCate.setAdapter(cateAdapter);
        mPopMajorTagCate.setLayoutManager(secondgridLayoutManager);


        GridLayoutManager thirdgridLayoutManager = new GridLayoutManager(this, 3);
        mPopMajorTagType.setNestedScrollingEnabled(false);

        typeAdapter = new HomeLessonTagAdapter(this, typeList);

        mPopMajorTagType.setAdapter(typeAdapter);
        mPopMajorTagType.setLayoutManager(thirdgridLayoutManager);
        // The reported position is one less than the list index, so position 0 selects index 1 of
        // leftlists and proList. The subject grid is then rebuilt from that category with its
        // first subject preselected and copied into cateTag. If the category has no subjects,
        // cateTag keeps its previous value.
        proAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both lists are cleared before the refill so that no subjects from the previous
                // category remain.
                cateList.clear();
                rightlists.clear();
                rightlists.addAll(leftlists.get(position + 1).getSubject_info());

                proTag.setId(leftlists.get(position + 1).getF_id());
                proTag.setName(leftlists.get(position + 1).getF_name());
                proTag.setType(2);
                for (int i = 0; i < proList.size(); i++) {
                    if (i == (position + 1)) {
                        proList.get(i).setIsSelect(1);
                    } else {
                        proList.get(i).setIsSelect(0);
                    }
                }

                for (int i = 0; i < rightlists.size(); i++) {
                    LessonTag lessonTag = new LessonTag();

                    lessonTag.setName(rightlists.get(i).getSs_name());
                    if (i == 0) {
                        lessonTag.setIsSelect(1);
                        cateTag.setId(rightlists.get(0).getSs_id());
                        cateTag.setName(rightlists.get(0).getSs_name());

                        cateTag.setType(3);
                    } else {
                        lessonTag.setIsSelect(0);
                    }

                    cateList.add(lessonTag);
                }

                // Both grids changed, so both are refreshed.
                proAdapter.notifyDataSetChanged();
                cateAdapter.notifyDataSetChanged();
            }
        });


        // Uses the same position + 1 offset as the category grid; only the subject highlight and
        // cateTag change, and proTag stays as it was.
        cateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cateTag.setId(rightlists.get(position + 1).getSs_id());
                cateTag.setName(rightlists.get(position + 1).getSs_name());
                cateTag.setType(3);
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


        typeAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A reported position of -1 maps to the academic type (id 2) and 0 to the
                // professional type (id 1). Any other position leaves leftlists and TypeTag
                // unchanged but still rebuilds the grids below.
                if ((position + 1) == 0) {
                    typeList.get(0).setIsSelect(1);
                    typeList.get(1).setIsSelect(0);
                    leftlists.clear();
                    leftlists.addAll(majorCategoryBeans2);
                    TypeTag.setId(2);
                    TypeTag.setName("学术型硕士");
                    TypeTag.setType(1);
                } else if ((position + 1) == 1) {
                    typeList.get(0).setIsSelect(0);
                    typeList.get(1).setIsSelect(1);
                    leftlists.clear();
                    leftlists.addAll(majorCategoryBeans1);
                    TypeTag.setId(1);
                    TypeTag.setName("专业型硕士");
                    TypeTag.setType(1);
                }

                typeAdapter.notifyDataSetChanged();
                // When the type has no categories, both grids are emptied and proTag and cateTag
                // keep their earlier values.
                if (leftlists.isEmpty()) {
                    proList.clear();
                    cateList.clear();
                    proAdapter.notifyDataSetChanged();
                    cateAdapter.notifyDataSetChanged();
                    return;
                }
                // Otherwise the first category and its first subject become the selection; this
                // reads get(0) of that category's subject list, so the list must not be empty.
                proTag.setType(2);
                proTag.setName(leftlists.get(0).getF_name());
                proTag.setId(leftlists.get(0).getF_id());
                cateTag.setId(leftlists.get(0).getSubject_info().get(0).getSs_id());
                cateTag.setName(leftlists.get(0).getSubject_info().get(0).getSs_name());
                cateTag.setType(3);
                rightlists.clear();
                proList.clear();
                cateList.clear();
                // Because proTag was just set to the first category, this search stops at index 0
                // unless an earlier entry shares its id.
                for (int i = 0; i < leftlists.size(); i++) {
                    if (leftlists.get(i).getF_id() == proTag.getId()) {
                        rightlists.addAll(leftlists.get(i).getSubject_info());
                        break;
                    }
                }
                // Every category gets a tag, and only the one whose id equals proTag's is marked
                // as selected.
                for (int i = 0; i < leftlists.size(); i++) {
                    LessonTag lessonTag = new LessonTag();

                    lessonTag.setName(leftlists.get(i).getF_name());
                    if (leftlists.get(i).getF_id() == proTag.getId()) {
                        lessonTag.setIsSelect(1);
                    } else {
                        lessonTag.setIsSelect(0);
                    }

                    proList.add(lessonTag);
                }

                for (int i = 0; i < rightlists.size(); i++) {
                    LessonTag lessonTag = new LessonTag();

                    lessonTag.setName(rightlists.get(i).getSs_name());
                    if (rightlists.get(i).getSs_id() == cateTag.getId()) {
                        lessonTag.setIsSelect(1);
                    } else {
                        lessonTag.setIsSelect(0);
                    }

                    cateList.add(lessonTag);
                }

                proAdapter.notifyDataSetChanged();
                cateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the category and subject grids from majorSelect. Unlike the click handlers it keeps
     * the incoming cateTag unchanged, so a subject is highlighted only if its id equals cateTag's
     * id.
     */
    public void initData() {
        if (majorSelect == null) {
            return;
        }

        // Type id 1 loads getCategory_info and id 2 loads getCate_info; any other id leaves
        // leftlists empty, so both grids stay empty.
        if (TypeTag.getId() == 1) {
            leftlists.addAll(majorSelect.getCategory_info());
        } else if (TypeTag.getId() == 2) {
            leftlists.addAll(majorSelect.getCate_info());
        }

        // Both sets are cached whatever the current type is, so a later type click or reset can
        // switch between them.
        majorCategoryBeans2.addAll(majorSelect.getCate_info());
        majorCategoryBeans1.addAll(majorSelect.getCategory_info());
        // Id 0 means no category was chosen yet, so the first category becomes the default, if
        // there is one.
        if (proTag.getId() == 0 && !leftlists.isEmpty()) {
            proTag.setType(2);
            proTag.setName(leftlists.get(0).getF_name());
            proTag.setId(leftlists.get(0).getF_id());
        }


        // Only the first category whose id equals proTag's supplies subjects; with no match,
        // rightlists stays empty and no category is highlighted.
        for (int i = 0; i < leftlists.size(); i++) {
            if (leftlists.get(i).getF_id() == proTag.getId()) {
                rightlists.addAll(leftlists.get(i).getSubject_info());
                break;
            }
        }
        for (int i = 0; i < leftlists.size(); i++) {
            LessonTag lessonTag = new LessonTag();

            lessonTag.setName(leftlists.get(i).getF_name());
            if (leftlists.get(i).getF_id() == proTag.getId()) {
                lessonTag.setIsSelect(1);
            } else {
                lessonTag.setIsSelect(0);
            }

            proList.add(lessonTag);
        }

        for (int i = 0; i < rightlists.size(); i++) {
            LessonTag lessonTag = new LessonTag();

            lessonTag.setName(rightlists.get(i).getSs_name());
            if (rightlists.get(i).getSs_id() == cateTag.getId()) {
                lessonTag.setIsSelect(1);
            } else {
                lessonTag.setIsSelect(0);
            }

            cateList.add(lessonTag);
        }

        proAdapter.notifyDataSetChanged();
        cateAdapter.notifyDataSetChanged();
    }

    /**
     * Runs the click logic once the advice proceeds. Reset repeats the type-grid handling for the
     * academic type: it restores id 2, reloads that type's categories and selects the first
     * category and its first subject.
     */
    static final void handleViewClicked(SelectMajorActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.seelect_major_tag_reset:

                activity.typeList.get(0).setIsSelect(1);
                activity.typeList.get(1).setIsSelect(0);
                activity.leftlists.clear();
                activity.leftlists.addAll(activity.majorCategoryBeans2);
                activity.TypeTag.setId(2);
                activity.TypeTag.setName("学术型硕士");
                activity.TypeTag.setType(1);

                activity.typeAdapter.notifyDataSetChanged();
                if (activity.leftlists.isEmpty()) {
                    activity.proList.clear();
                    activity.cateList.clear();
                    activity.proAdapter.notifyDataSetChanged();
                    activity.cateAdapter.notifyDataSetChanged();
                    // This break leaves the whole switch, so the reset ends here without touching
                    // proTag or cateTag.
                    break;
                }
                activity.proTag.setType(2);
                activity.proTag.setName(activity.leftlists.get(0).getF_name());
                activity.proTag.setId(activity.leftlists.get(0).getF_id());
                activity.cateTag.setId(activity.leftlists.get(0).getSubject_info().get(0).getSs_id());
                activity.cateTag.setName(activity.leftlists.get(0).getSubject_info().get(0).getSs_name());
                activity.cateTag.setType(3);
                activity.rightlists.clear();
                activity.proList.clear();
                activity.cateList.clear();
                for (int i = 0; i < activity.leftlists.size(); i++) {
                    if (activity.leftlists.get(i).getF_id() == activity.proTag.getId()) {
                        activity.rightlists.addAll(activity.leftlists.get(i).getSubject_info());
                        break;
                    }
                }
                for (int i = 0; i < activity.leftlists.size(); i++) {
                    LessonTag lessonTag = new LessonTag();

                    lessonTag.setName(activity.leftlists.get(i).getF_name());
                    if (activity.leftlists.get(i).getF_id() == activity.proTag.getId()) {
                        lessonTag.setIsSelect(1);
                    } else {
                        lessonTag.setIsSelect(0);
                    }

                    activity.proList.add(lessonTag);
                }

                for (int i = 0; i < activity.rightlists.size(); i++) {
                    LessonTag lessonTag = new LessonTag();

                    lessonTag.setName(activity.rightlists.get(i).getSs_name());
                    if (activity.rightlists.get(i).getSs_id() == activity.cateTag.getId()) {
                        lessonTag.setIsSelect(1);
                    } else {
                        lessonTag.setIsSelect(0);
                    }

                    activity.cateList.add(lessonTag);
                }

                activity.proAdapter.notifyDataSetChanged();
                activity.cateAdapter.notifyDataSetChanged();
                break;
            // Submit returns the three tags in a fixed order (category, subject, type) under
            // lessonTagEds, so the caller can read them by index.
            case R.id.seelect_major_tag_submit:
                List<LessonTagEd> lessonTagEds = new ArrayList<>();
                lessonTagEds.add(activity.proTag);
                lessonTagEds.add(activity.cateTag);
                lessonTagEds.add(activity.TypeTag);

                Intent intent = new Intent();
                // The cast picks the Serializable overload of putExtra; the tags themselves
                // arrived as serializable extras.
                intent.putExtra("lessonTagEds", (Serializable) lessonTagEds);
                activity.setResult(RESULT_OK, intent);


                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the click as a join point and gives the aspect a closure holding this activity, the
     * view and the join point, packed in that order; handleViewClicked runs only if the advice
     * calls through that closure.
     */
    @OnClick({R.id.seelect_major_tag_reset, R.id.seelect_major_tag_submit})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The aspect decides whether the click is handled (guards against repeated clicks)
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, propagates unchanged even though
            // onViewClicked declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets a caller write throw rethrow(t) so its method
        // visibly ends there; this method itself never returns.
        throw (T) thrown;
    }

    private class SelectDataListener implements ApiSuccessListener<MajorSelect> {
        @Override
        public void onException(String id, Exception e) {

        }

        @Override
        public void onApiError(String id, ApiError error) {

        }

        @Override
        public void onComplete(String id, MajorSelect response) {


        }
    }

    /**
     * Carries the click arguments into the aspect. run reads them from state in the order
     * onViewClicked packed them (activity, view, join point) and ignores its own args parameter.
     */
    public static class OnViewClickedClosure extends AroundClosure {
        public OnViewClickedClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            Object activity = state[0];
            Object view = state[1];
            Object joinPoint = state[2];
            SelectMajorActivity.handleViewClicked((SelectMajorActivity) activity, (View) view, (JoinPoint) joinPoint);
            return null;
        }
    }
}
