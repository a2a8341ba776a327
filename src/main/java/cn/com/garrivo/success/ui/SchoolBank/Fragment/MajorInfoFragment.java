/*
 * Shows the details of one study-list entry passed in the arguments, and opens the grade,
 * admission or tuition screen when one of three rows is tapped. onCreateView binds the views,
 * reads the bean and name, and fills four text fields. A tap goes from the binding's listener to
 * onViewClicked, which wraps the call in a closure and hands it to SingleClickAspect. If the
 * aspect proceeds, the closure runs onViewClicked_aroundBody0, which starts the activity using the
 * studyListBean and name saved in onCreateView.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.SchoolBank.StudyListBean;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolAdmitActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolGradeActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolTuitionActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MajorInfoFragment extends BaseFragment {

    /**
     * A static description of the onViewClicked execution, built once in the static initializer
     * and reused for every join point made in onViewClicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.major_info_collect)
    TextView mMajorInfoCollect;
    @BindView(R.id.major_student_info_line)
    View mMajorStudentInfoLine;
    @BindView(R.id.major_info_direction)
    TextView mMajorInfoDirection;
    @BindView(R.id.major_info_subject)
    TextView mMajorInfoSubject;
    @BindView(R.id.major_student_grade_line)
    View mMajorStudentGradeLine;
    @BindView(R.id.major_student_grade_lay)
    RelativeLayout mMajorStudentGradeLay;
    @BindView(R.id.major_student_admit_line)
    View mMajorStudentAdmitLine;
    @BindView(R.id.major_student_admit_lay)
    RelativeLayout mMajorStudentAdmitLay;
    @BindView(R.id.major_student_tuition_line)
    View mMajorStudentTuitionLine;
    @BindView(R.id.major_student_admittuition_lay)
    RelativeLayout mMajorStudentAdmittuitionLay;
    @BindView(R.id.major_info_type)
    TextView mMajorInfoType;
    Unbinder unbinder;
    private StudyListBean studyListBean;
    private String name;

    static {
        ajc$preClinit();
    }

    // Join point describing onViewClicked for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MajorInfoFragment.java", MajorInfoFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.SchoolBank.Fragment.MajorInfoFragment", "android.view.View", "view", "", "void"), 105);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_major_info, container, false);
        // Binding must come first, because the mMajor* fields stay null until this call fills them
        // and the setText calls below use them.
        unbinder = ButterKnife.bind(this, view);
        // Precondition: the arguments are set and hold a StudyListBean under "bean" and a string
        // under "name".
        Bundle bundle = getArguments();
        studyListBean = (StudyListBean) bundle.getSerializable("bean");
        name = bundle.getString("name");
        // TextUtils.isEmpty is true for null as well as "", so a missing field also shows the
        // placeholder text. Study and subject are parsed as HTML, while recruit type and si_name
        // below are shown as plain text.
        if (!TextUtils.isEmpty(studyListBean.getStudy())) {
            mMajorInfoDirection.setText(Html.fromHtml(studyListBean.getStudy()));
        } else {
            mMajorInfoDirection.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(studyListBean.getSubject())) {
            mMajorInfoSubject.setText(Html.fromHtml(studyListBean.getSubject()));
        } else {
            mMajorInfoSubject.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(studyListBean.getRecruit_type())) {
            mMajorInfoType.setText(studyListBean.getRecruit_type());
        } else {
            mMajorInfoType.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(studyListBean.getSi_name())) {
            mMajorInfoCollect.setText(studyListBean.getSi_name());
        } else {
            mMajorInfoCollect.setText("暂无数据");
        }
        return view;
    }

    /**
     * The click body, reached only through the closure's run. Each case sends imid as a string (an
     * imid of 12 becomes "12"), type as the int 2 and the saved name as majorName; taps on any
     * other view fall to default and do nothing.
     */
    static final void onViewClicked_aroundBody0(MajorInfoFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            //复试线
            case R.id.major_student_grade_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), SchoolGradeActivity.class).putExtra("imid", "" + fragment.studyListBean.getImid()).putExtra("type", 2).putExtra("majorName", fragment.name));
                break;
            //录取
            case R.id.major_student_admit_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), SchoolAdmitActivity.class).putExtra("imid", "" + fragment.studyListBean.getImid()).putExtra("type", 2).putExtra("majorName", fragment.name));
                break;
            //学费
            case R.id.major_student_admittuition_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), SchoolTuitionActivity.class).putExtra("imid", "" + fragment.studyListBean.getImid()).putExtra("type", 2).putExtra("majorName", fragment.name));
                break;
            default:
                break;
        }
    }

    // Runs the click handling through SingleClickAspect to filter repeated taps
    @OnClick({R.id.major_student_grade_lay, R.id.major_student_admit_lay, R.id.major_student_admittuition_lay})
    public void onViewClicked(View view) {
        try {
            // The join point for this call, with this fragment as both this and target and the
            // view as its argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // This order is the order in which MajorInfoFragment$AjcClosure1.run reads the values
            // back.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new MajorInfoFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the click body, checked or not, leaves unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second call throws
        // IllegalStateException, so each bind pairs with exactly one unbind.
        unbinder.unbind();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
