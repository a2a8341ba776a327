/*
 * Shows a list of MokaoCateBean entries in a vertical RecyclerView inside a dialog and reports
 * which entry the user picks. The constructor builds the list and wires the item taps, and
 * showDialog sizes and shows the window. A tap passes the row's one-based number to the listener
 * registered with setOnSubmitClickListener, then closes the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.SelectMokaoTestAdapter;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMokaoTestDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private SelectMokaoTestAdapter selectMokaoReportAdapter;
    private RecyclerView recyclerView;
    private String id;
    private String url;
    private int type;
    private String src;
    private onSubmitListener mOnItemSubmitListener;

    /**
     * The adapter is given the caller's list as it is, so the rows match mUrls in order and count;
     * an empty list gives an empty dialog.
     */
    public SelectMokaoTestDialog(Activity context, List<MokaoCateBean> mUrls) {
        super(context);
        setContentView(R.layout.dialog_select_mokao_test);
        setCanceledOnTouchOutside(true);
        this.context = context;

        recyclerView = findViewById(R.id.select_major_collect_recyclerview);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        selectMokaoReportAdapter = new SelectMokaoTestAdapter(context, mUrls);
        recyclerView.setAdapter(selectMokaoReportAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        selectMokaoReportAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The zero-based adapter position is shifted by one, so tapping the first row
                // (position 0) reports 1 and the third row reports 3. The listener is called
                // without a null check, so setOnSubmitClickListener must be called before the user
                // can tap a row.
                mOnItemSubmitListener.onSubmitClick(position + 1);
                dismiss();

            }
        });

    }


    public void showDialog() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //修改动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // The width is 90 percent of the display width, truncated to an int, so a 1080 px wide
        // display gives 972 px; the height stays as the layout sets it.
        lp.width = (int) (display.getWidth() * 0.9);

        dialogWindow.setAttributes(lp);
        show();

    }


    @SingleClick
    @Override
    public void onClick(View v) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 设置窗口背景透明度  0f为透明状态  1f为不透明
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    public void setOnSubmitClickListener(onSubmitListener onItemSubmitListener) {
        mOnItemSubmitListener = onItemSubmitListener;
    }

    /**
     * Receives the one-based row number described above, not the adapter position.
     */
    public interface onSubmitListener {
        void onSubmitClick(int position);
    }
}
