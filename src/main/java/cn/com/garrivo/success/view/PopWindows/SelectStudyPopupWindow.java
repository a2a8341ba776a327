/*
 * Shows a filter popup with three radio groups whose choices are kept as small integer codes in
 * price, type and progress. The constructor seeds the codes from its arguments and checks the
 * matching buttons. It then attaches change listeners that rewrite the codes as the user picks.
 * The submit listener reads those package-visible fields at click time and reports them through
 * onSubmitListener. showAtLocation dims the host activity's window and dismiss restores it.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.RadioGroupEx;

public class SelectStudyPopupWindow extends PopupWindow {
    /**
     * Inflated root of the popup layout; ButterKnife binds into it, the five working views are
     * looked up under it, and it becomes the content view.
     */
    private View mMenuView;

    private RadioGroupEx mPreogressRg;

    private RadioGroupEx mTypeRg;

    private RadioGroupEx mPriceRg;

    private TextView mCancleTv;

    private TextView mSubmitTv;

    /**
     * Host activity whose window attributes are dimmed on show and restored on dismiss.
     */
    private Activity context;

    //0 全部，1 免费，2 付费
    int price;
    //0 全部， 1 点播， 2 直播
    int type;
    //0 全部， 1 未开始， 2 进行中， 3 已结束
    int progress;

    @BindView(R.id.select_course_price_all)
    RadioButton mSelectCoursePriceAll;
    @BindView(R.id.select_course_price_free)
    RadioButton mSelectCoursePriceFree;
    @BindView(R.id.select_course_price_pay)
    RadioButton mSelectCoursePricePay;
    @BindView(R.id.select_course_progress_all)
    RadioButton mSelectCourseProgressAll;
    @BindView(R.id.select_course_progress_no)
    RadioButton mSelectCourseProgressNo;
    @BindView(R.id.select_course_progress_end)
    RadioButton mSelectCourseProgressEnd;
    @BindView(R.id.select_course_progress_ing)
    RadioButton mSelectCourseProgressIng;
    @BindView(R.id.select_course_type_all)
    RadioButton mSelectCourseTypeAll;
    @BindView(R.id.select_course_type_video)
    RadioButton mSelectCourseTypeVideo;
    @BindView(R.id.select_course_type_living)
    RadioButton mSelectCourseTypeLiving;

    //设置一个接口让按钮点击之后可以获得上面的值
    public interface onSubmitListener {
        /**
         * Receives the three codes as they stand when submit is clicked, with the same meanings as
         * the fields above.
         */
        void onSubmitClick(int price, int type, int progress);
    }

    //构造函数让调用者对布局进行加载对应的控件
    public SelectStudyPopupWindow(Activity context, int price, int type, int progress, final onSubmitListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_course_study, null);
        // Must follow the inflate: the binding looks up every @BindView id under mMenuView and
        // throws if one is missing.
        ButterKnife.bind(this, mMenuView);
        mMenuView.setBackgroundDrawable(null);
        this.context = context;
        this.price = price;
        this.type = type;
        this.progress = progress;
        // These five views are found by id rather than bound, so they are only non-null from here
        // on; the check calls and listeners below depend on them.
        mPreogressRg = mMenuView.findViewById(R.id.select_course_progress_rg);
        mTypeRg = mMenuView.findViewById(R.id.select_course_type_rg);
        mPriceRg = mMenuView.findViewById(R.id.select_course_price_rg);
        mCancleTv = mMenuView.findViewById(R.id.pop_course_study_cancle);
        mSubmitTv = mMenuView.findViewById(R.id.pop_course_study_submit);

        // Both listeners keep a reference to this popup; the submit one reads price, type and
        // progress when clicked, not the values passed to this constructor.
        mCancleTv.setOnClickListener(new CancelClickListener(this));
        mSubmitTv.setOnClickListener(new SubmitClickListener(this, listener));

        //默认选中
        switch (price) {
            case 0:
                mPriceRg.check(R.id.select_course_price_all);
                break;
            case 1:
                mPriceRg.check(R.id.select_course_price_free);
                break;
            case 2:
                mPriceRg.check(R.id.select_course_price_pay);
                break;
        }

        switch (progress) {
            case 0:
                mPreogressRg.check(R.id.select_course_progress_all);
                break;
            case 1:
                mPreogressRg.check(R.id.select_course_progress_no);
                break;
            case 2:
                mPreogressRg.check(R.id.select_course_progress_ing);
                break;
            case 3:
                mPreogressRg.check(R.id.select_course_progress_end);
                break;
        }

        switch (type) {
            case 0:
                mTypeRg.check(R.id.select_course_type_all);
                break;
            case 1:
                mTypeRg.check(R.id.select_course_type_video);
                break;
            case 2:
                mTypeRg.check(R.id.select_course_type_living);
                break;
        }

        mPreogressRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its code; any other id, such as -1 when the group is
                // cleared, leaves progress unchanged.
                switch (checkedId) {
                    case R.id.select_course_progress_all:
                        SelectStudyPopupWindow.this.progress = 0;
                        break;
                    case R.id.select_course_progress_no:
                        SelectStudyPopupWindow.this.progress = 1;
                        break;
                    case R.id.select_course_progress_ing:
                        SelectStudyPopupWindow.this.progress = 2;
                        break;
                    case R.id.select_course_progress_end:
                        SelectStudyPopupWindow.this.progress = 3;
                        break;
                }
            }
        });

        mTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same mapping as for progress, giving type codes 0 to 2; unknown ids leave type
                // as it was.
                switch (checkedId) {
                    case R.id.select_course_type_all:
                        SelectStudyPopupWindow.this.type = 0;
                        break;
                    case R.id.select_course_type_video:
                        SelectStudyPopupWindow.this.type = 1;
                        break;
                    case R.id.select_course_type_living:
                        SelectStudyPopupWindow.this.type = 2;
                        break;
                }
            }
        });

        mPriceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Price codes 0 to 2; unknown ids leave price as it was.
                switch (checkedId) {
                    case R.id.select_course_price_all:
                        SelectStudyPopupWindow.this.price = 0;
                        break;
                    case R.id.select_course_price_free:
                        SelectStudyPopupWindow.this.price = 1;
                        break;
                    case R.id.select_course_price_pay:
                        SelectStudyPopupWindow.this.price = 2;
                        break;
                }
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕的显示参数
        // Full screen height in pixels, taken from the display metrics.
        this.setHeight(dm.heightPixels);
        // Leaves a 45 dp strip uncovered; for example, on a 1080 px wide screen where 45 dp
        // converts to 135 px, the popup is 945 px wide.
        this.setWidth(dm.widthPixels - DensityUtil.dip2px(context, 45));
        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为完全透明
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_right_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the whole activity window to 55% opacity before showing. Only this show method is
        // overridden, so other show calls such as showAsDropDown leave the window undimmed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity; both button listeners end here, so the dim set in showAtLocation
        // is undone.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        // Window attributes are restored before the popup itself closes.
        super.dismiss();
    }
}
