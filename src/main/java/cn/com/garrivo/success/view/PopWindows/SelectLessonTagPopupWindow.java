/*
 * Builds a side popup for choosing lesson tags. It inflates the layout, binds its four
 * RecyclerView fields through ButterKnife, and sizes the window relative to the screen. Showing it
 * with showAsDropDown dims the host activity to 0.6 alpha, and dismiss restores full opacity.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;

import java.util.List;

public class SelectLessonTagPopupWindow extends PopupWindow {

    /**
     * Filled in by ButterKnife.bind in the constructor through
     * SelectLessonTagPopupWindow_ViewBinding; these fields are null before binding and after
     * unbind.
     */
    @BindView(R.id.pop_lesson_tag_pro)
    RecyclerView mPopLessonTagPro;
    @BindView(R.id.pop_lesson_tag_cate)
    RecyclerView mPopLessonTagCate;
    @BindView(R.id.pop_lesson_tag_pay)
    RecyclerView mPopLessonTagPay;
    @BindView(R.id.pop_lesson_tag_type)
    RecyclerView mPopLessonTagType;
    private View mMenuView;
    private Activity activity;
    private HomeLessonTagAdapter cateAdapter;
    private HomeLessonTagAdapter proAdapter;
    private HomeLessonTagAdapter payAdapter;
    private HomeLessonTagAdapter typeAdapter;

    public SelectLessonTagPopupWindow(Activity context, List<String> cate
            , List<String> pay, List<String> pro, List<String> lesson_type,
                                      final onSubmitListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        activity = context;
        mMenuView = inflater.inflate(R.layout.pop_lesson_tag, null);
        // Must follow inflate so the bound views exist; ButterKnife throws if any bound id is
        // missing from the layout.
        ButterKnife.bind(this, mMenuView);
        mMenuView.setBackgroundDrawable(null);
        this.setContentView(mMenuView);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height is the screen height minus the pixel value of 128 dp, and width is four fifths of
        // the screen width, for example 1080*4/5 = 864 pixels.
        this.setHeight(metrics.heightPixels - DensityUtil.dip2px(context, 128));
        this.setWidth(metrics.widthPixels * 4 / 5);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // The window gets a white background, while the content view's own background was cleared
        // above.
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);


    }

    /**
     * Dims the activity behind the popup; dismiss below undoes this.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);

    }

    public interface onSubmitListener {
        void onSubmitClick(String cate, String pay, String pro, String tye);
    }
}
