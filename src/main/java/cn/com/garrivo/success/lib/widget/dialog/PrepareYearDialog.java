/*
 * Lists selectable prepare years in a dialog, marks the one that matches the given year, and hands
 * a tapped entry to a listener. The constructor copies the year list out of the user result, sets
 * each entry's select flag, and binds the list to a vertical RecyclerView through the adapter. The
 * adapter's item callback checks network state. Online taps go to the listener and close the
 * dialog, while offline taps only show a throttled toast. showDialog sizes the window to full
 * width and shows it.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.MyuserDayaDialogAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserInfoPrepareYearListBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.ArrayList;
import java.util.List;

public class PrepareYearDialog extends Dialog {
    public onSubmitListener mOnItemSubmitListener;
    public Activity context;
    public final RecyclerView recyclerView;
    public final MyuserDayaDialogAdapter myuserDayaDialogAdapter;
    /**
     * Minimum gap in milliseconds between offline toasts.
     */
    private final int clickTime = 1500;
    /**
     * Time of the last offline toast. It starts at 0, so the first offline tap always shows one.
     */
    private long lastClickTime;

    /**
     * Empty hook that the constructor calls before the views are looked up.
     */
    public void init() {
    }

    public PrepareYearDialog(Activity context, MyUserInfoResult myUserInfoResult, int preparePosition) {
        super(context);
        this.setContentView(R.layout.dialog_prepare_year);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        init();
        recyclerView = findViewById(R.id.prepare_year_recyclerview);
        // The new list copies only references, so the select flags set below also change the bean
        // objects held by the result.
        List<MyUserInfoPrepareYearListBean> prepareYearList = new ArrayList<>(myUserInfoResult.getResult().getPrepare_year_list());
        if (prepareYearList.size() > 0) {
            for (int i = 0; i < prepareYearList.size(); i++) {
                // Every entry whose year equals preparePosition is flagged 1. Duplicate years all
                // show as selected, and no match leaves none selected.
                if (prepareYearList.get(i).getPrepare_year() == preparePosition) {
                    prepareYearList.get(i).setIsSelect(1);
                } else {
                    prepareYearList.get(i).setIsSelect(0);
                }
            }
        }
        myuserDayaDialogAdapter = new MyuserDayaDialogAdapter(context, prepareYearList);
        recyclerView.setAdapter(myuserDayaDialogAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        myuserDayaDialogAdapter.setListener(bean -> {
            // No network counts as offline. The toast is throttled to one per 1500 ms: taps at
            // 0, 800 and 1600 ms show toasts at 0 and 1600.
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                if (System.currentTimeMillis() - lastClickTime < clickTime) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                ToastView.toast(context, "网络出现问题了，请检查网络！");
            } else {
                // Without a listener, an online tap neither reports the entry nor closes the
                // dialog.
                if (mOnItemSubmitListener != null) {
                    mOnItemSubmitListener.onSubmitClick(bean);
                    dismiss();
                }
            }
        });
    }


    public void showDialog() {
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.submit_style_dialog);
        mWindow.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        lp.gravity = Gravity.CENTER;
        // Full width and centered, applied before show() on every call.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSubmitClickListener(onSubmitListener onSubmitListener) {
        this.mOnItemSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmitClick(MyUserInfoPrepareYearListBean list);
    }
}
