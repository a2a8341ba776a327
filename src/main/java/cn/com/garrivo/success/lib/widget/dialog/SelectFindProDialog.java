/*
 * Presents a list of HomeFindSchoolMajor entries in a four-column grid that slides up from the
 * bottom of the screen. The constructor can pre-mark one entry as selected by matching its id,
 * which changes the flags in the caller's list directly. Tapping an item passes its position to
 * the listener without closing the dialog. The dialog closes from the close area or from an
 * outside touch.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Adapter.SelectFindProAdapter;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;

import java.util.List;

public class SelectFindProDialog extends Dialog implements View.OnClickListener {

    private int type;
    private String src;
    private String url;
    private String id;
    private Activity context;
    private RecyclerView recyclerView;
    private SelectFindProAdapter selectMokaoReportAdapter;
    private onSubmitListener mOnItemSubmitListener;

    public SelectFindProDialog(final Activity context, List<HomeFindSchoolMajor> data, int isSelect) {
        super(context);
        setContentView(R.layout.dialog_select_mokao_pro);
        setCanceledOnTouchOutside(true);
        this.context = context;
        // When isSelect is 0 or less, the existing flags in data are left untouched. Otherwise
        // exactly the entries whose id matches get flag 1 and all others get 0. For example,
        // isSelect 7 with ids 3, 7, 9 gives flags 0, 1, 0. If no id matches, every flag is
        // cleared.
        if (isSelect > 0){
            if (data != null && data.size() > 0){
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId() == isSelect){
                        data.get(i).setIsSelect(1);
                    }else {
                        data.get(i).setIsSelect(0);
                    }
                }
            }
        }
        recyclerView = (RecyclerView) findViewById(R.id.select_major_collect_recyclerview);
        RelativeLayout closePopRl = (RelativeLayout) findViewById(R.id.close_pop_rl);
        closePopRl.setOnClickListener(this);

        // Four columns per row, so 10 items take 3 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        selectMokaoReportAdapter = new SelectFindProAdapter(context, data);
        recyclerView.setAdapter(selectMokaoReportAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // If no listener is set, taps are ignored. Either way the dialog stays open, so the caller
        // decides whether to dismiss.
        selectMokaoReportAdapter.setOnSelectListener((view, major, position) -> {
            if (mOnItemSubmitListener != null){
                mOnItemSubmitListener.onSubmitClick(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the close area is registered with this listener, so no other view reaches this
        // switch.
        switch (view.getId()) {
            case R.id.close_pop_rl:
                dismiss();
                break;

        }
    }

    public void showDialog(){
        Window dialogWindow = this.getWindow();
        // Removing the decor view padding lets the MATCH_PARENT width reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The animation is set through the layout params here, and it takes effect with
        // setAttributes below.
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        show();
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }



    /**
     * 设置背景透明度 0~1f
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener onItemSubmitListener) {
        this.mOnItemSubmitListener = onItemSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmitClick(int position);
    }
}
