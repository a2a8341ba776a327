/*
 * Shows a popup built from the pop_school_address layout, full width and 32/54 of the screen
 * height, with a close icon that dismisses it. showAtLocation dims the host Activity's window to
 * 0.55 alpha, and dismiss restores alpha 1. The Activity stays dimmed until dismiss runs, whether
 * it is called from the close icon or from outside.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.PopAddressAdapter;

import cn.leo.click.SingleClick;

public class CourseTeacherPopWindows extends PopupWindow {


    private View mMenuView;
    private RecyclerView mRecyclerView;
    private TextView mTitle;
    private TextView mSubmit;
    private ImageView mCloseIg;
    private PopAddressAdapter popAddressAdapter;
    private Activity context;

    private int index;

    public CourseTeacherPopWindows(final Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_school_address, null);
        this.setContentView(mMenuView);
        this.context = context;
        // Looks up views from the inflated layout, so each id must exist in pop_school_address or
        // the cast field is null.
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.pop_school_address_recyclerview);
        mTitle = (TextView) mMenuView.findViewById(R.id.pop_school_address_title);
        mSubmit = (TextView) mMenuView.findViewById(R.id.pop_school_address_submit);
        mCloseIg = (ImageView) mMenuView.findViewById(R.id.pop_school_address_close);

        // The close icon is the only handler set here. It goes through the overridden dismiss, so
        // the dimming is undone.
        mCloseIg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        int h = context.getResources().getDisplayMetrics().heightPixels;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is computed with integer arithmetic: a 1280-pixel-tall screen gives 1280 * 32
        // = 40960, and 40960 / 54 = 758 pixels.
        this.setHeight(h * 32 / 54);
        this.setWidth(w);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);

        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        // Dims the host window by lowering its alpha, and sets its size to MATCH_PARENT so writing
        // the attributes back keeps it full screen.
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = 0.55f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);

    }

    @Override
    public void dismiss() {
        // Sets the host window's alpha back to 1 before closing, which reverses the dimming done
        // in showAtLocation.
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /*
     * 得到 被点击条目的位置
     * */
    public interface onsubmitListener {
        /**
         * Callback carrying a row position for callers that pass one in.
         */
        void onDownClick(int position);

    }

    /*
     * 得到 被点击条目的位置
     * */
    public interface onDisssListener {
        void onDownClick(int position);

    }
}
