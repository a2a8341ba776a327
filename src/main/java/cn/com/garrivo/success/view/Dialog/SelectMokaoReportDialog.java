/*
 * Lists the given items vertically in a dialog and reports the tapped row, numbered from 1, to the
 * listener stored by setOnSubmitClickListener. The constructor inflates the layout, attaches the
 * adapter and hooks taps; showDialog then makes the window a centered panel 90% of the display
 * wide and shows it. Each onClick is handed to SingleClickAspect with a closure that calls the
 * empty onClickBody.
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
import cn.com.garrivo.success.ui.TestBank.Adapter.SelectMokaoReportAdapter;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectMokaoReportDialog extends Dialog implements View.OnClickListener {

    /**
     * Created once when the class loads; every onClick builds its join point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * Has to be assigned before a row is tapped, since the handler invokes it directly.
     */
    private onSubmitListener mOnItemSubmitListener;
    private Activity context;
    private RecyclerView recyclerView;
    private SelectMokaoReportAdapter selectMokaoReportAdapter;

    private String url;
    private String src;
    private String id;
    private int type;

    static {
        initJoinPoints();
    }

    // Static join point describing onClick, used by SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectMokaoReportDialog.java", SelectMokaoReportDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.SelectMokaoReportDialog",
                        "android.view.View", "v", "", "void"), 90);
    }

    public SelectMokaoReportDialog(Activity context, List<MokaoCateBean> data) {
        super(context);
        // Set before findViewById, which only searches inflated content; the layout must include
        // the looked-up id.
        setContentView(R.layout.dialog_select_mokao_report);
        setCanceledOnTouchOutside(true);
        this.context = context;
        recyclerView = findViewById(R.id.select_major_collect_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        selectMokaoReportAdapter = new SelectMokaoReportAdapter(context, data);
        recyclerView.setAdapter(selectMokaoReportAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        selectMokaoReportAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the first row and reports 1; the last of n rows reports n.
                mOnItemSubmitListener.onSubmitClick(position + 1);
            }
        });
    }

    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Read from the Activity's WindowManager, the reason context is stored as an Activity.
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        attributes.gravity = Gravity.CENTER;
        // Cast truncates: 0.9 of a 1080-pixel width is 972, of 1081 pixels 972.9, stored as 972.
        attributes.width = (int) (defaultDisplay.getWidth() * 0.9);
        window.setAttributes(attributes);
        show();
    }

    // Click handling goes through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View v) {
        try {
            // The dialog is passed as both this and target, with the clicked view as the sole
            // argument.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // onClickBody runs only if the aspect proceeds through this closure.
            aspect.aroundJoinPoint(new SelectMokaoReportDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the aspect's throwable as is, checked or not, without wrapping.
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
    static final void onClickBody(SelectMokaoReportDialog dialog, View view, JoinPoint point) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
