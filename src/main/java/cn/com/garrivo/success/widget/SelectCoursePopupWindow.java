/*
 * Shows a course catalog in a popup: a title, an optional lesson-hour line, a list of VideoList
 * items and a cancel area. Item taps go straight to the caller's listener through
 * PopCatalogAdapter. The cancel tap goes through CancelClickListener and SingleClickAspect, which
 * ends in dismissing this window. Unlike SelectBookNumPopWindows, it does not change the host
 * window's alpha when shown or dismissed.
 */
package cn.com.garrivo.success.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.ui.Lesson.adapter.PopCatalogAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class SelectCoursePopupWindow extends PopupWindow {

    private View mMenuView;
    private SuperRecyclerView mCatalogList;
    private FrameLayout mCancleLay;
    private PopCatalogAdapter popCatalogAdapter;
    private TextView titleTv,hourTv;


    /**
     * hour may be null or empty; either case hides the hour line instead of showing a count.
     */
    public SelectCoursePopupWindow(Activity context, SuperBaseAdapter.OnItemClickListener itemClickListener, List<VideoList> videoLists,String title,String hour) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_course_catalog, null);
        mMenuView.setBackgroundDrawable(null);
        mCatalogList = (SuperRecyclerView) mMenuView.findViewById(R.id.pop_course_catalog_list);

        titleTv= (TextView) mMenuView.findViewById(R.id.selcet_course_title);
        titleTv.setText(title);

        hourTv= (TextView) mMenuView.findViewById(R.id.selcet_course_hour);
        // TextUtils.isEmpty treats null and empty alike; otherwise a value such as 12 is shown
        // between the fixed prefix and suffix.
        if(TextUtils.isEmpty(hour)){
            hourTv.setVisibility(View.GONE);
        }else {
            hourTv.setText("共"+hour+"课时");
        }

        mCatalogList.setLayoutManager(new LinearLayoutManager(context));
        // With refresh and load-more off, the list shows only the entries passed in.
        mCatalogList.setRefreshEnabled(false);
        mCatalogList.setLoadMoreEnabled(false);
        popCatalogAdapter = new PopCatalogAdapter(context, videoLists);
        mCatalogList.setAdapter(popCatalogAdapter);
        // The listener is set on the adapter, so it receives the adapter's item clicks.
        popCatalogAdapter.setOnItemClickListener(itemClickListener);
        mCancleLay = (FrameLayout) mMenuView.findViewById(R.id.pop_course_catalog_cancle);
        // Passing this window lets the cancel handler dismiss it.
        mCancleLay.setOnClickListener(new CancelClickListener(SelectCoursePopupWindow.this));

        this.setContentView(mMenuView);
        // 设置弹出窗体的宽高
        this.setHeight(context.getResources().getDisplayMetrics().heightPixels * 32 / 54);
        // The height set just above is heightPixels * 32 / 54 in integer math: a 1920-pixel screen
        // gives 1137 pixels.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
    }

}
