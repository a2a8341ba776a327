/*
 * Lets the user pick a province, then a city, then a district, and returns the choice as a City to
 * the calling activity. A City may arrive in the intent under "city" and pre-fills the three
 * labels. Region lists come back through the handler hand, which replaces the adapter contents.
 * List taps and label taps both move the index current between the three levels and ask CityUtils
 * for the matching list. The fields current and last are shared by both click paths and decide
 * which label is highlighted. Submit puts the City back under the same key with result code 8.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.address.City;
import cn.com.garrivo.success.bean.address.MyRegion;
import cn.com.garrivo.success.uitils.CityUtils;
import cn.leo.click.SingleClick;

import java.util.ArrayList;

/**
 * 城市地区选择的类。
 * 选择地区时，可以选择到最小单位为区县。
 */
public class CitySelectActivity extends BaseActivity implements OnClickListener {
	private TextView mSubmit;
	private Toolbar mToolbar;
	private TextView mTitletv;
	
	//当前选择的地址
	private City city;
	//省、市、区三个选择框
	private TextView[] tvs = new TextView[3];
	private int ids[] = {R.id.rb_province,R.id.rb_city,R.id.rb_district};
	/**
	 * These indexes are compared with current and used to index tvs, so they must stay 0, 1 and 2
	 * in the order of ids.
	 */
	private static  int  PROVINCE = 0,CITY = 1, DISTRICT = 2;
	/**
	 * Both start at 0, so the province label is highlighted first; last remembers which label to
	 * turn back to white when the highlight moves.
	 */
	int current;	//当前选择框
	int last;		//上一个选择框
	//获取地区信息的工具类
	private CityUtils util;
	//数据展示
	private ListView lv_city;//省市区列表
	private  ArrayList<MyRegion> regions;
	private CityAdapter adapter;	
			

	//获取数据后更新数据
	Handler hand = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:// 省
					System.out.println("省份列表what======"+msg.what);
					regions = (ArrayList<MyRegion>) msg.obj;
					adapter.clear();
					adapter.addAll(regions);
					adapter.update();
					break;
					
				case 2:// 市
					System.out.println("城市列表what======"+msg.what);
					regions = (ArrayList<MyRegion>) msg.obj;
					adapter.clear();
					adapter.addAll(regions);
					adapter.update();
					break;
					
				case 3:// 区/县
					System.out.println("区/县列表what======"+msg.what);
					regions = (ArrayList<MyRegion>) msg.obj;
					adapter.clear();
					adapter.addAll(regions);
					adapter.update();
					break;
			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_select);
		//toolbar初始化
		mToolbar = (Toolbar) findViewById(R.id.select_toolbar);
		mToolbar.setTitle("");
		mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
		mTitletv.setText("选择收货地区");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		//View的初始化
		viewInit();
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		//点击listView内元素的下一步加载操作，
		lv_city.setOnItemClickListener(onItemClickListener);
	}
	
	private void viewInit(){
		city = new City();
		// The City created on the line above is discarded here; a missing extra leaves city null,
		// which is handled below.
		city = getIntent().getParcelableExtra("city");
		mSubmit = (TextView) findViewById(R.id.select_city_btn);
		mSubmit.setOnClickListener(this);
		for (int i = 0; i < tvs.length; i++) {
			tvs[i] = (TextView) findViewById(ids[i]);
			tvs[i].setOnClickListener(this);
		}
		
		// With no incoming City, an empty one is built so the click handlers can compare names and
		// write into it.
		if (city == null) {
			city = new City();
			city.setProvince("");
			city.setCity("");
			city.setDistrict("");
		}else {
			// A null or empty name leaves the label at its layout text.
			if (city.getProvince()==null||"".equals(city.getProvince())) {
				
			}else {
				tvs[0].setText(city.getProvince());
			}
			if (city.getCity()==null||"".equals(city.getCity())) {
				
			}else {
				tvs[1].setText(city.getCity());
			}
			if (city.getDistrict()==null||"".equals(city.getDistrict())) {
				
			}else {
				tvs[2].setText(city.getDistrict());
			}
		}
		findViewById(R.id.scrollview).setVisibility(View.GONE);
		//获取地区信息，结果通过hand返回
		util = new CityUtils(this, hand);
		//首先加载的是省
		util.initProvince();
		//高亮初始选择框
		tvs[current].setBackgroundColor(0xff999999);
		//设置用于界面显示的listView
		lv_city = (ListView) findViewById(R.id.lv_city);
		//初始化显示的城市列表信息
		regions = new ArrayList<MyRegion>();
		// The adapter starts empty; rows appear only once hand delivers a list.
		adapter = new CityAdapter(this);
		lv_city.setAdapter(adapter);
	}
	
	//显示列表
	class CityAdapter extends ArrayAdapter<MyRegion>{
		LayoutInflater inflater = LayoutInflater.from(CitySelectActivity.this);
		public CityAdapter(Context context){
			super(context,0);
		}
		
	    /**
	     * Provides a view for an AdapterView (ListView, GridView, etc.)
	     *
	     * @param position    The position in the list of data that should be displayed in the list item view.
	     * @param convertView A recycled view to reuse if possible.
	     * @param parent      The parent that this view will eventually be attached to.
	     * @return A View corresponding to the data at the specified position.
	     */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call, and convertView is not reused.
			View v = inflater.inflate(R.layout.city_item, null);
			TextView tv = (TextView) v.findViewById(R.id.tv_city);
			tv.setText(getItem(position).getName());
			return v;
		}

		/** 通知数据已更新 */
		public void update(){
			notifyDataSetChanged();
		}
	}

	/** 列表项点击：逐级选择省、市、区 */
	OnItemClickListener onItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			//检测点击事件出现的位置
			if (current == PROVINCE) {
				//对省进行赋值并加载下一级的市
				String name = regions.get(position).getName();
				// A different province clears the city and district, codes and names, and resets their labels.
				// Picking the same province keeps them.
				if (! name.equals(city.getProvince())) {
					city.setProvince(name);
					tvs[CitySelectActivity.PROVINCE].setText(regions.get(position).getName());
					// The region id follows the deepest level just picked, here the province.
					city.setRegionId(regions.get(position).getId());
					city.setProvinceCode(regions.get(position).getId());
					city.setCityCode("");
					city.setDistrictCode("");
					city.setCity("");
					city.setDistrict("");
					tvs[CITY].setText("市");
					tvs[DISTRICT].setText("区 ");
				}
				// Even when the same province is tapped again, the level advances and its cities
				// are reloaded.
				current = CITY;
				util.initCities(city.getProvinceCode());
			} else if (current == CITY) {
				String name = regions.get(position).getName();
				// Same rule one level down: picking a new city clears only the district.
				if (!name.equals(city.getCity())) {
					city.setCity(name);
					tvs[CITY].setText(regions.get(position).getName());
					city.setRegionId(regions.get(position).getId());
					city.setCityCode(regions.get(position).getId());
					city.setDistrictCode("");
					city.setDistrict("");
					tvs[DISTRICT].setText("区 ");
				}
				//加载市的下一级区县
				util.initDistricts(city.getCityCode());
				current = DISTRICT;
			} else if (current == DISTRICT) {
				// Staying on DISTRICT means later taps keep replacing the district and never
				// advance further.
				current = DISTRICT;
				city.setDistrictCode(regions.get(position).getId());
				city.setRegionId(regions.get(position).getId());
				city.setDistrict(regions.get(position).getName());
				tvs[DISTRICT].setText(regions.get(position).getName());
			}
			// Example: picking a province with last=0 whitens tvs[0], grays tvs[1] and sets last
			// to 1.
			tvs[last].setBackgroundColor(Color.WHITE);
			tvs[current].setBackgroundColor(Color.GRAY);
			last = current;
		}
	};

	/**
	 * 提交按钮与省、市、区选择框的点击处理
	 */
	@SingleClick
	@Override
	public void onClick(View v) {
		// Returns the City as it stands, with whichever levels are filled, under result code 8.
		if (v.getId()==R.id.select_city_btn) {
			Intent intent = new Intent();
			intent.putExtra("city", city);
			setResult(8, intent);
			finish();
		}
		
		// Tapping a label reopens that level; the deeper levels need their parent's code first.
		if (ids[0] == v.getId()) {
			//点击省的按钮
			current = PROVINCE;
			util.initProvince();
			
			tvs[last].setBackgroundColor(Color.WHITE);
			tvs[current].setBackgroundColor(Color.GRAY);
			last = current;
			
		}else if(ids[1] == v.getId()){
			//点击城市选择按钮
			if (city.getProvinceCode() == null || "".equals(city.getProvinceCode())) {
				current = PROVINCE;
				Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
			} else {
				//点击城市选择按钮
				util.initCities(city.getProvinceCode());
				current = CITY;
				
				tvs[last].setBackgroundColor(Color.WHITE);
				tvs[current].setBackgroundColor(Color.GRAY);
				last = current;
				
			}
		}else if (ids[2] == v.getId()) {
			// A missing parent sends the user to the first missing level and reloads its list
			// without moving the highlight. For example, with a province set but no city code,
			// current becomes CITY and that province's cities load.
			if (city.getProvinceCode() == null || "".equals(city.getProvinceCode())) {
				Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
				current = PROVINCE;
				util.initProvince();
			} else {
				//还需要市
				if (city.getCityCode() == null || "".equals(city.getCityCode())) {
					Toast.makeText(this, "您还没有选择城市", Toast.LENGTH_SHORT).show();
					current = CITY;
					util.initCities(city.getProvinceCode());
				} else {
					
					current = DISTRICT;//点击 区选择
					util.initDistricts(city.getCityCode());
					
					tvs[last].setBackgroundColor(Color.WHITE);
					tvs[current].setBackgroundColor(Color.GRAY);
					last = current;
				}
			}
		}
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar up arrow behaves like the back key.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
}
