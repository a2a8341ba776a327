/*
 * Shows a two-column picker of four fixed options in which the first, 我不跨考, excludes the others
 * while the remaining three can be combined. The constructor copies earlier selections from the
 * passed list by matching titles. The adapter's select callback toggles items under that exclusion
 * rule, and the OK button submits the shared list once at least one item is selected and the
 * device is online. The host window is dimmed to 30% while the popup is shown and restored on
 * dismiss.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopSchoolTargetBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.SchoolTargetAdapter;
import cn.com.garrivo.success.module.User.Model.SchoolTargetInfo;

import java.util.ArrayList;
import java.util.List;

public class SchoolTargetPopWindows extends PopupWindow {
    public View mMenuView;
    public Activity context;
    public onSubmitListener onSubmitListener;
    private long lastClickTime;
    private final int clickTime = 1500;
    /**
     * Created here and shared with the adapter; taps change it in place, and the same instance is
     * handed to onSubmit.
     */
    private List<SchoolTargetInfo> list;
    private PopSchoolTargetBinding binding;


    public SchoolTargetPopWindows(final Activity activity, onSubmitListener onSubmitListener, List<SchoolTargetInfo> getList) {
        super(activity);
        binding = PopSchoolTargetBinding.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = activity;
        this.onSubmitListener = onSubmitListener;
        activity.getResources().getDisplayMetrics();
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimUp);

        // Index 0 must stay the exclusive option, because the click handler below treats position
        // 0 specially.
        list = new ArrayList<>();
        //初始化所有目标，设置选中状态
        list.add(new SchoolTargetInfo("我不跨考"));
        list.add(new SchoolTargetInfo("跨地区"));
        list.add(new SchoolTargetInfo("跨专业"));
        list.add(new SchoolTargetInfo("跨院校"));
        // Each incoming item whose isSelect is 1 selects the option with the same title; unknown
        // titles are ignored and nothing is deselected here. Example: input [跨专业 selected, 跨院校 not
        // selected] selects only index 2.
        if (getList != null && getList.size() > 0) {
            for (int i = 0; i < getList.size(); i++) {
                SchoolTargetInfo bean = getList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    // Each incoming item needs a non-null title, since equals is called on it.
                    if (bean.getTitle().equals(list.get(j).getTitle()) && bean.getIsSelect() == 1) {
                        list.get(j).setIsSelect(1);
                        break;
                    }
                }
            }
        }
        SchoolTargetAdapter adapter = new SchoolTargetAdapter(activity, list, 0);
        binding.schoolTargetRecyclerView.setAdapter(adapter);
        binding.schoolTargetRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));


        adapter.setOnSelectListener((view, item, position) -> {
            //判断目标选中状态是否正常
            if (position > 0) {
                if (list.get(position).getIsSelect() == 1) {//当前项是被选中状态，改为未被选中
                    list.get(position).setIsSelect(0);
                } else {//当前项是未被选中状态，取消选中第一项，选中当前项
                    list.get(0).setIsSelect(0);
                    list.get(position).setIsSelect(1);
                }
            } else {//选择 “我不跨考”
                // Tapping index 0 flips its own state and clears every other item; a second tap on
                // it therefore leaves nothing selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        if (list.get(i).getIsSelect() == 1) {
                            list.get(i).setIsSelect(0);
                        } else {
                            list.get(i).setIsSelect(1);
                        }
                    } else {//取消选中其他项
                        list.get(i).setIsSelect(0);
                    }
                }
            }
            // Refreshes the whole grid because one tap can change up to four items.
            adapter.notifyDataSetChanged();
        });

        //提交选择目标
        binding.tvTargetpopOk.setOnClickListener(view -> {
            // Stops at the first selected item; if none is found, a toast asks for at least one
            // target and nothing is submitted.
            boolean isChoose = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSelect() == 1) {//如果存在任意一项已被选中，直接跳出循环，执行提交操作
                    isChoose = true;
                    break;
                }
            }
            if (isChoose) {
                if (NetUtil.getNetWorkState(activity) == NetUtil.NETWORK_NONE) {
                    // Offline taps within 1500 ms of the last toast are dropped, for example 1000
                    // ms then 2000 ms produces a single toast.
                    if (System.currentTimeMillis() - lastClickTime < clickTime) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ToastView.toast(activity, "网络出现问题了，请检查网络！");
                } else {
                    // With no listener a valid tap leaves the popup open.
                    if (onSubmitListener != null) {
                        // Passes all four items with their flags, not only the selected ones, so
                        // the receiver must read getIsSelect.
                        onSubmitListener.onSubmit(list);
                        dismiss();
                    }
                }
            } else {
                ToastView.toast(activity, "至少选择一个目标");
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dims the host window to 30% opacity; dismiss restores it to 1.
        params.alpha = 0.3f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // 关闭Popupwindow时，恢复背景透明度
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Restoring alpha before super.dismiss keeps the host from staying dimmed after a submit.
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Receives the popup's own four-item list, which the popup keeps changing if it is shown
     * again.
     */
    public interface onSubmitListener {
        void onSubmit(List<SchoolTargetInfo> mList);
    }
}
