/*
 * Shows a popup that lists service entries in a vertical RecyclerView, remembers which row the
 * user tapped last, and reports it through onsubmitListener when the submit text is pressed. The
 * constructor inflates pop_course_service, wires the adapter and both click handlers, and sizes
 * the popup to full width and 32/54 of the screen height. showAtLocation dims the host Activity's
 * window to 0.55 alpha, and dismiss sets it back to 1. The Activity stays dimmed until dismiss
 * runs. Pressing submit calls the listener first and then dismiss, so the caller gets the choice
 * before the dimming is cleared.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseServiceAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.PopAddressAdapter;

import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseServicePopWindows extends PopupWindow {

    private View mMenuView;
    private RecyclerView mRecyclerView;
    private TextView mSubmit;

    private CourseServiceAdapter courseServiceAdapter;
    private PopAddressAdapter popAddressAdapter;
    private Activity context;

    /**
     * Holds the tapped position plus one, so the first row is reported as 1. It stays 0 when no
     * row has been tapped, and each tap overwrites it, so only the last tap is reported.
     */
    int index ;
    public CourseServicePopWindows(final Activity context, List<ServiceInfoBean> data, final onsubmitListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_course_service, null);
        this.setContentView(mMenuView);
        this.context = context;
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.pop_course_service_recyclerview);
        mSubmit = (TextView) mMenuView.findViewById(R.id.pop_scourse_service_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so the constructor needs a non-null
                // one.
                listener.onDownClick(index);
                dismiss();
            }
        });

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        // Turns off nested scrolling, so the list scrolls by itself rather than passing scroll
        // gestures to a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        courseServiceAdapter = new CourseServiceAdapter(context, data);
        mRecyclerView.setAdapter(courseServiceAdapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Adds one to the zero-based adapter position before storing it: tapping the third row
        // sets index to 3.
        courseServiceAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped entry's list index, which submit reports.
                index = position + 1;
            }
        });

        int h = context.getResources().getDisplayMetrics().heightPixels;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer arithmetic with the multiply done first: on a 1920-pixel-tall screen, 1920 * 32
        // = 61440, and 61440 / 54 = 1137 pixels.
        this.setHeight(h * 32 / 54);
        this.setWidth(w);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take key input, including back, while it is shown.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        // Lowers the whole Activity window's alpha to dim what lies behind the popup. Width and
        // height are set to MATCH_PARENT so that writing the attributes back leaves the window
        // full size.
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
        // Restores full opacity before the popup closes. The submit handler also ends here.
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
         * Receives the stored index: the one-based row last tapped, or 0 if none was tapped.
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
