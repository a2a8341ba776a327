/*
 * Shows a popup with a three-column grid of current-status options, keeps at most one option
 * marked, and passes the marked option to a registered listener when OK is tapped. The constructor
 * copies the status list, pre-marks the entry equal to now_status, and wires the grid's tap
 * callback and the OK button. The tap callback and the OK button share nowStatusListBean and the
 * beans' isSelect flags. OK does nothing until setOnSubmitClickListener has been called.
 * showAtLocation dims the host activity and dismiss restores it.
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
import cn.com.garrivo.success.databinding.PopCurrentStatusBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.MyCurrentPopAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserInfoNowStatusListBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.ArrayList;
import java.util.List;

public class CurrentStatusPopWindows extends PopupWindow {

    private View mMenuView;
    private PopCurrentStatusBinding binding;
    private onSubmitListener onSubmitListener;
    private Activity context;
    private final MyCurrentPopAdapter myCurrentPopAdapter;
    private MyUserInfoNowStatusListBean nowStatusListBean;
    /**
     * Starting at 0 lets the first offline tap pass the interval check.
     */
    private long lastClickTime;//上次点击的时间
    private final int clickTime = 1500;//每次时间间隔

    public CurrentStatusPopWindows(Activity context, MyUserInfoResult.ResultBean resultBean, String now_status) {
        super(context);

        binding = PopCurrentStatusBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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


        // The copy holds the same bean objects as resultBean, so isSelect changes made here can
        // also be seen through resultBean.
        List<MyUserInfoNowStatusListBean> dataList = new ArrayList<>(resultBean.getNow_status_list());

        // For a null or empty now_status the flags are left as they are and nothing is pre-chosen;
        // if no entry matches, every flag is cleared.
        if (!TextUtils.isEmpty(now_status)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getNow_status().equals(now_status)) {
                    dataList.get(i).setIsSelect(1);
                    nowStatusListBean = dataList.get(i);
                } else {
                    dataList.get(i).setIsSelect(0);
                }
            }
        }

        myCurrentPopAdapter = new MyCurrentPopAdapter(context, dataList, 0);
        // Toggles the tapped cell and clears all the others, so at most one is marked: with three
        // items, tapping position 1 gives flags 0,1,0 and tapping it again gives 0,0,0.
        myCurrentPopAdapter.setListener((myUserInfoNowStatusListBean, position) -> {

            for (int i = 0; i < dataList.size(); i++) {
                if (position == i) {
                    if (dataList.get(i).getIsSelect() == 1) {
                        dataList.get(i).setIsSelect(0);
                    } else {
                        dataList.get(i).setIsSelect(1);
                    }
                } else {
                    dataList.get(i).setIsSelect(0);
                }
            }
            myCurrentPopAdapter.notifyDataSetChanged();
            // OK submits the tapped item while it is marked; unmarking it leaves nothing chosen. A
            // status pre-selected from now_status is recorded when the window is built.
            this.nowStatusListBean = myUserInfoNowStatusListBean.getIsSelect() == 1 ? myUserInfoNowStatusListBean : null;
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        binding.rcPrivacy.setAdapter(myCurrentPopAdapter);
        binding.rcPrivacy.setLayoutManager(gridLayoutManager);

        // With no listener the tap is ignored silently; with a listener but no chosen status, a
        // prompt toast is shown.
        binding.tvPopCurrentOk.setOnClickListener(view -> {

            if (mOnItemSubmitListener != null) {
                if (nowStatusListBean != null) {
                    // 无网络时防止重复提示
                    if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                        long currentClickTime = System.currentTimeMillis();
                        if ((currentClickTime - lastClickTime) < clickTime) {
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();
                        ToastView.toast(context, "网络出现问题了，请检查网络！");
                    } else {
                        mOnItemSubmitListener.onSubmit(nowStatusListBean);
                        CurrentStatusPopWindows.this.dismiss();
                    }

                } else {
                    ToastView.toast(context, "你还没有选择");
                }
            }
        });
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity window to 30% opacity behind the popup; showAsDropDown is not
        // overridden and would not dim it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3F;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity; the OK path goes through this override, so the dim is undone on
        // submit.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0F;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Forwards the year to the adapter unchanged.
     */
    public void setSelectYear(String year) {
        myCurrentPopAdapter.setSelect_year(year);
    }


    public interface onSubmitListener {
        void onSubmit(MyUserInfoNowStatusListBean data);
    }

    public onSubmitListener mOnItemSubmitListener;

    public void setOnSubmitClickListener(onSubmitListener onSubmitClickListener) {
        this.mOnItemSubmitListener = onSubmitClickListener;
    }

}
