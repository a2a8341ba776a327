/*
 * Shows the given items in a four-column grid inside a dialog that slides in at the bottom of the
 * screen, and passes the tapped cell's 1-based position to the listener set by
 * setOnSubmitClickListener. The constructor inflates the layout, fills the grid and wires item
 * taps; showDialog sizes and places the window before showing it. onClick passes each click to
 * SingleClickAspect along with a closure around the empty onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MockProBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.SelectMokaoProAdapter;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectMokaoProDialog extends Dialog implements View.OnClickListener {

    /**
     * Filled once by the static initializer, before any instance can receive onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * Set it before the grid is tapped; the item handler calls it without checking for null.
     */
    private onSubmitListener mOnItemSubmitListener;
    private Activity context;
    private RecyclerView recyclerView;
    private SelectMokaoProAdapter selectMokaoReportAdapter;

    private String url;
    private String src;
    private String id;
    private int type;

    static {
        initJoinPoints();
    }

    // Static join point describing onClick, used by SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectMokaoProDialog.java", SelectMokaoProDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog",
                        "android.view.View", "v", "", "void"), 89);
    }

    public SelectMokaoProDialog(Activity context, List<MockProBean> data) {
        super(context);
        // Inflated first so that findViewById can find the RecyclerView; the layout has to define
        // that id.
        setContentView(R.layout.dialog_select_mokao_pro);
        setCanceledOnTouchOutside(true);
        this.context = context;
        recyclerView = findViewById(R.id.select_major_collect_recyclerview);
        // Four columns, filled row by row: the item at row 2, column 3 has adapter position 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        selectMokaoReportAdapter = new SelectMokaoProAdapter(context, data);
        recyclerView.setAdapter(selectMokaoReportAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        selectMokaoReportAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reports the position plus one, so that grid item at position 6 arrives as 7.
                mOnItemSubmitListener.onSubmitClick(position + 1);
            }
        });
    }

    public void showDialog() {
        final Window window = getWindow();
        // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges
        // instead of leaving the default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        // Attributes go back to the window before show(), so it opens full width, content height
        // and bottom-aligned.
        window.setAttributes(lp);
        // 设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        show();
    }

    // Click handling goes through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order is fixed by the closure's casts: dialog, then view, then join point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new SelectMokaoProDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike pass through unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    public interface onSubmitListener {
        void onSubmitClick(int position);
    }

    public void setOnSubmitClickListener(onSubmitListener onItemSubmitListener) {
        this.mOnItemSubmitListener = onItemSubmitListener;
    }

    // Body of onClick run by the aspect; it does nothing
    static final void onClickBody(SelectMokaoProDialog dialog, View view, JoinPoint point) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
