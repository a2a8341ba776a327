/*
 * Shows a popup with a three-column grid of exam-preparation statuses, keeps at most one marked,
 * and passes the marked entry to a registered listener when OK is tapped. The constructor copies
 * the status list, pre-marks the entry matching status, and wires the grid's tap callback and the
 * OK button. The tap callback and the OK button share select_exam_status and the beans' isSelect
 * flags. OK does nothing until setOnSubmitClickListener is called. showAtLocation dims the
 * activity and dismiss restores it.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopExaminationStatusBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.MyStatePopAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserInfoPrepareExaminationStatusListBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.ArrayList;
import java.util.List;

public class ExaminationStatusPopWindows extends PopupWindow {

    public View mMenuView;
    public Activity context;
    private onSubmitListener onSubmitListener;
    private int thisPosition;
    private long lastClickTime;//上次点击的时间
    private final int clickTime = 1500;//每次时间间隔
    /**
     * The entry that OK submits; null means nothing is chosen, and OK then shows a prompt toast
     * instead.
     */
    private MyUserInfoPrepareExaminationStatusListBean select_exam_status;
    private final MyStatePopAdapter myStatePopAdapter;

    private final PopExaminationStatusBinding binding;

    public ExaminationStatusPopWindows(Activity context, MyUserInfoResult.ResultBean resultBean, String status) {
        super(context);
        binding = PopExaminationStatusBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());

        this.context = context;
        this.onSubmitListener = onSubmitListener;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置View的宽高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置这个PopupWindow弹出窗体的动画效果
        this.setAnimationStyle(R.style.AnimUp);


        // The new list shares its bean objects with resultBean, so isSelect changes made below can
        // also be seen through resultBean.
        List<MyUserInfoPrepareExaminationStatusListBean> dataList = new ArrayList<>(resultBean.getPrepare_examination_status_list());

        // 选中代码回显的判断
        if (!TextUtils.isEmpty(status)) {
            // Runs only for a non-empty status; if no entry's value equals it, every flag is
            // cleared and select_exam_status stays null.
            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i).getPrepare_examination_status().equals(status)) {
                    dataList.get(i).setIsSelect(1);
                    select_exam_status = dataList.get(i);
                } else {
                    dataList.get(i).setIsSelect(0);
                }
            }
        }


        myStatePopAdapter = new MyStatePopAdapter(context, dataList);
        myStatePopAdapter.setListener((data, position) -> {

            // This is set before the toggle; a tap that unmarks the item clears it again below.
            // An entry pre-selected from status is stored when the window is built.
            select_exam_status = data;

            // Flips the tapped cell and clears the rest. With items A, B, C and nothing marked,
            // tapping B leaves only B marked and stored. Tapping B again clears every flag and
            // sets select_exam_status to null.
            for (int i = 0; i < dataList.size(); i++) {
                if (position == i) {
                    if (dataList.get(i).getIsSelect() == 1) {
                        dataList.get(i).setIsSelect(0);
                        select_exam_status = null;
                    } else {
                        dataList.get(i).setIsSelect(1);
                    }
                } else {
                    dataList.get(i).setIsSelect(0);
                }
            }
            // The full refresh redraws both the newly marked cell and the one marked before.
            myStatePopAdapter.notifyDataSetChanged();

        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        binding.rcStatePrivacy.setAdapter(myStatePopAdapter);
        binding.rcStatePrivacy.setLayoutManager(gridLayoutManager);

        binding.tvPopStartOk.setOnClickListener(v -> {
            // With no listener set, the tap does nothing, not even a toast.
            if (mOnItemSubmitListener != null) {
                if (select_exam_status != null) {
                    // 无网络时防止重复提示
                    if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                        // Offline taps toast at most once per 1500 ms: after a toast at t, a tap
                        // at t+900 returns silently and one at t+1700 toasts again. Because
                        // lastClickTime starts at 0, the first offline tap passes.
                        long currentClickTime = System.currentTimeMillis();
                        if ((currentClickTime - lastClickTime) < clickTime) {
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();
                        ToastView.toast(context, "网络出现问题了，请检查网络！");
                    } else {
                        // The listener runs before dismiss, which also restores the activity's
                        // opacity.
                        mOnItemSubmitListener.onSubmitClick(select_exam_status);
                        ExaminationStatusPopWindows.this.dismiss();
                    }

                } else {
                    ToastView.toast(context, "你还没有选择");
                }
            }
        });
    }


    public int getthisPosition() {
        return thisPosition;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity window to 30% opacity; only this show method is overridden, so
        // showAsDropDown would show the popup without dimming.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Brings the activity back to full opacity before closing.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Forwards the year to the adapter unchanged; nothing in this class reads it.
     */
    public void setSelectYear(String year) {
        myStatePopAdapter.setSelect_year(year);
    }


    public interface onSubmitListener {
        void onSubmitClick(MyUserInfoPrepareExaminationStatusListBean data);
    }

    public onSubmitListener mOnItemSubmitListener;

    public void setOnSubmitClickListener(onSubmitListener onSubmitClickListener) {
        this.mOnItemSubmitListener = onSubmitClickListener;
    }

}
