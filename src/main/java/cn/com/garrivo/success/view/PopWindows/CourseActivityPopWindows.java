/*
 * Shows a popup that lists ActivityInfoBean items in a RecyclerView and is sized to a fraction of
 * the screen height. A tap on a row stores a position in the package-visible index and opens
 * ADWebActivity with an activity id taken from the list. The submit view hands index to the
 * caller's onsubmitListener through CourseActivityClickListener and then closes the popup. As with
 * the answer card, showAtLocation dims the activity window and dismiss restores it.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseActivityAdapter;
import cn.com.garrivo.success.ui.News.ADWebActivity;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseActivityPopWindows extends PopupWindow {
	private Activity context;
	private View mMenuView;
	private RecyclerView mRecyclerView;
	private TextView mSubmit;
	/**
	 * The tapped row's list index. Package-visible so CourseActivityClickListener can read it on
	 * submit.
	 */
	int index;
	/**
	 * Adapter over the list passed in. The item click handler reads that same list.
	 */
	private CourseActivityAdapter courseActivityAdapter;

	public CourseActivityPopWindows(final Activity context,final List<ActivityInfoBean> list,onsubmitListener listener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_course_activity, null);
		this.setContentView(mMenuView);
		this.context = context;
		// These fields are plain, so they are looked up by id right after inflation; no annotation
		// binding fills them.
		mRecyclerView = mMenuView.findViewById(R.id.pop_course_activity_recyclerview);
		mSubmit = mMenuView.findViewById(R.id.pop_scourse_activity_submit);
		// The handler is given this popup rather than a copy of index, so submit reports whatever
		// index holds at tap time. Before any row is tapped, that value is 0, the int default.
		mSubmit.setOnClickListener(new CourseActivityClickListener(CourseActivityPopWindows.this,listener));
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		// Turning off nested scrolling keeps the list from passing scroll gestures to an enclosing
		// scrolling parent.
		mRecyclerView.setNestedScrollingEnabled(false);
		courseActivityAdapter = new CourseActivityAdapter(context,list);
		mRecyclerView.setAdapter(courseActivityAdapter);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		// A row tap both updates index and launches the web page. The "id" extra is sent as a
		// String by concatenating it with "".
		courseActivityAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int pos) {
				index = pos + 1;
				context.startActivity(new Intent(context,ADWebActivity.class).putExtra("id",""+list.get(pos+1).getActivity_id()));
			}
		});

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The height is 32/54 of the screen height in pixels. The multiplication happens first so
		// integer division loses less: a 1920-pixel screen gives 61440/54 = 1137.
		this.setHeight(dm.heightPixels*32/54);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		ColorDrawable dw = new ColorDrawable(Color.argb(0X00, 0X00, 0X00, 0X00));
		//点击外部消失
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		/* 设置弹出窗口特征 */
		this.setFocusable(true);
		this.setAnimationStyle(R.style.pop_Animation);
	}

	/** 这是显示的方法 **/

	@Override
	public void showAtLocation(View v, int gravity, int x, int y) {
		// Sets the activity window to 0.55 alpha while the popup is shown, the same dimming the
		// answer card uses.
		WindowManager.LayoutParams layoutParams = context.getWindow()
				.getAttributes();
		layoutParams.alpha = 0.55f;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		context.getWindow().setAttributes(layoutParams);
		super.showAtLocation(v, gravity, x, y);
	}
	@Override
	public void dismiss() {
		// Restores alpha 1.0 on every dismissal, including the one CourseActivityClickListener
		// triggers after submit.
		WindowManager.LayoutParams layoutParams = context.getWindow()
				.getAttributes();
		layoutParams.alpha = 1.0f;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;;
		context.getWindow().setAttributes(layoutParams);
		super.dismiss();
	}




	/**
	 * Callback that receives index when the submit view is tapped.
	 */
	public interface onsubmitListener{
		void onDownClick(int index);
	}
	public interface onDisssListener{
		void onDownClick(int index);
	}
}
