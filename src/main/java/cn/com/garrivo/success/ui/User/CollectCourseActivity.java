/*
 * Shows the user's collected course sections in a paged vertical list with a total count, and
 * opens WantCourseActivity from a header row. Each page is fetched by posting p to
 * index/Suit/oneClassList. CollectDataListener appends the returned CourseList to the list the
 * adapter was built on and updates the size label. Scrolling to the end triggers onLoadMore, which
 * bumps page and fetches again, while pull-to-refresh is switched off. Request failures stop the
 * load-more indicator and go to the BaseActivity handlers.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.CollectSectionBean;
import cn.com.garrivo.success.bean.course.CollectSectionList;
import cn.com.garrivo.success.ui.User.Adapter.CollectCourseAdapter;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏课程Activity
 */
public class CollectCourseActivity extends BaseActivity implements SuperRecyclerView.LoadingListener,SwipeRefreshLayout.OnRefreshListener{
	private Toolbar mToolbar;
	private TextView mTitletv;
	
	private SuperRecyclerView mCollectList;
	private CollectCourseAdapter CollectListAdapter;
	private TextView mSizeTv;
	private LinearLayout mWantCourseLay;
	/**
	 * The adapter is built on this same list object, so it is only cleared and appended to, never
	 * replaced.
	 */
	private List<CollectSectionBean> collectSectionBeanList;
	
	//接口调用类
	private ApiClient mApiClient;
	/**
	 * The 1-based page number sent as p; only onLoadMore changes it.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect_course);
		//网络请求获取数据类
		mApiClient = ApiClient.getInstance(this);
		
		//实现界面初始化
		initView();
		//实现数据初始化
		initData();
	}
	
	/**收藏课程界面初始化
	 */
	public void initView() {
		mToolbar = (Toolbar) findViewById(R.id.collect_course_toolbar);
		mToolbar.setTitle("");
		mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
		mTitletv.setText("我的收藏");
		
		collectSectionBeanList = new ArrayList<CollectSectionBean>();
		
		mCollectList = (SuperRecyclerView) findViewById(R.id.collect_section_list);
		mSizeTv = (TextView) findViewById(R.id.collect_section_size);
		mWantCourseLay = (LinearLayout) findViewById(R.id.collect_section_want_lay);
		//垂直线性布局列表
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mCollectList.setLayoutManager(mLayoutManager);
		// Refresh is disabled, which matches the empty onRefresh.
		mCollectList.setRefreshEnabled(false);
		mCollectList.setLoadMoreEnabled(true);
		mCollectList.setLoadingListener(this);
		CollectListAdapter = new CollectCourseAdapter(this,collectSectionBeanList);
		mCollectList.setAdapter(CollectListAdapter);
		
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		//跳转到想学课程，防止重复点击
		mWantCourseLay.setOnClickListener(
				new View.OnClickListener() {
					@SingleClick
					@Override
					public void onClick(View v) {
						Intent it = new Intent(CollectCourseActivity.this, WantCourseActivity.class);
						CollectCourseActivity.this.startActivity(it);
					}
				}
		);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**实现数据初始化
	 */
	public void initData() {
		Map<String,String> tags = new HashMap<>();
		// page is sent as a string; for example, after three load-more calls the request carries
		// p=4.
		tags.put("p", page+"");
		mApiClient.post("index/Suit/oneClassList", tags, CollectSectionList.class, new CollectDataListener());
	}

	private class CollectDataListener implements ApiCompleteListener<CollectSectionList>{
		@Override
		public void onComplete(String requestFlag, CollectSectionList entity) {
			// The indicator is stopped first, so it clears even when the page brings no rows.
			mCollectList.completeLoadMore();
			// A first-page response replaces any rows already shown and turns load-more back on;
			// later pages only append.
			if (page==1 && !collectSectionBeanList.isEmpty()){
				collectSectionBeanList.clear();
				mCollectList.setLoadMoreEnabled(true);
			}
			// entity.CourseList is appended as it is; two pages of 10 leave 20 rows.
			collectSectionBeanList.addAll(entity.CourseList);
			CollectListAdapter.notifyDataSetChanged();
			// The label shows the total reported in entity.size, not the number of rows loaded so
			// far.
			mSizeTv.setText("共" + entity.size + "节");
		}
		
		@Override
		public void onException(String requestFlag, Exception obj) {
			// Both failure paths stop the load-more indicator before handing off to the activity's
			// handlers.
			mCollectList.completeLoadMore();
			CollectCourseActivity.this.onException(requestFlag, obj);
		}
		
		@Override
		public void onApiError(String requestFlag, ApiError error) {
			mCollectList.completeLoadMore();
			CollectCourseActivity.this.onApiError(requestFlag, error);
		}
	}

	@Override
	public void onLoadMore() {
		// page is advanced before the request, so initData sends the next page number.
		page++;
		initData();
	}

	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onException(String requestFlag, Exception obj) {
		super.onException(requestFlag, obj);
	}

	@Override
	public void onApiError(String requestFlag, ApiError error) {
		super.onApiError(requestFlag, error);
	}
}
