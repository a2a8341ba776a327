/*
 * Shows a bottom-style popup listing subjects in a RecyclerView and reports the chosen one through
 * onsubmitListener. The constructor inflates the layout, wires the adapter and item clicks, and
 * sizes the window. showAtLocation dims the host activity window and dismiss restores it. Dismiss
 * runs after an item is picked, so the dimming is undone on every path through dismiss.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.HomeTestSubjectBean;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.PopAddressAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestSelectProAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestBankProPopWindows extends PopupWindow {


    private View mMenuView;
    private Activity context;
    private PopAddressAdapter popAddressAdapter;
    private TextView mClose;
    private RecyclerView mRecyclerView;
    private TestSelectProAdapter testSelectProAdapter;

    private int index;
    /**
     * selectPosition is passed to the adapter together with the list. The item listener reports
     * position+1 and the subject name read from lists at that same index, so clicking position 0
     * reports 1 and the name of lists.get(1).
     */
    @SuppressLint("InflateParams")
    public TestBankProPopWindows(final Activity context, final onsubmitListener onsubmitListener, final List<HomeTestSubjectBean> lists, int selectPosition) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_test_bank_pro, null);
        setContentView(mMenuView);
        this.context = context;

        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.pop_test_bank_pro_recyclerview);
        mClose = (TextView) mMenuView.findViewById(R.id.pop_test_bank_pro_close);

        mClose.setOnClickListener(new TestBankProPopWindows$CloseClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setNestedScrollingEnabled(false);

        testSelectProAdapter = new TestSelectProAdapter(context, lists, selectPosition);
        mRecyclerView.setAdapter(testSelectProAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        testSelectProAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onsubmitListener.onDownClick(position+1, lists.get(position+1).getSubjectname());
                dismiss();
            }
        });


        // 设置弹出窗体的高和宽
        this.setHeight(context.getResources().getDisplayMetrics().heightPixels * 28 / 54);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个透明的ColorDrawable
        ColorDrawable cd = new ColorDrawable(Color.argb(0, 0, 0, 0));
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
    }

    /**
     * Dimming the activity window before super.showAtLocation means the host is already dimmed
     * when the popup appears. The attributes are read from, changed on and written back to the
     * host window itself.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params =context.getWindow().getAttributes();
        float alpha = (float) 0.55;
        params.alpha=alpha;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);

        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * This restores the host window to full opacity. It must run before every close, or the
     * activity would stay dimmed after the popup is gone.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams params =context.getWindow().getAttributes();
        float alpha = (float) 1;
        params.alpha=alpha;

        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * onDownClick receives the reported index and the subject name for that index.
     */
    public interface onsubmitListener{
        void onDownClick(int position, String subjectname);
    }
}
