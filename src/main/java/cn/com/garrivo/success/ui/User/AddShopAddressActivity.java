/*
 * Shows a form for adding or editing a shipping address: consignee name, phone, region and street.
 * onCreate reads an existing address from the intent extras. When no id arrives it sets up a new
 * address with id "0" and status "1" and hides the delete button. The save and delete buttons have
 * their own listeners that post to the server. The region field opens a city picker through this
 * class's onClick, which goes through SingleClickAspect to handleClick. A reply with status 1 sets
 * RESULT_OK and finishes the screen, and errors are passed to the base activity's handlers.
 */
package cn.com.garrivo.success.ui.User;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.address.City;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.leo.click.SingleClickAspect;

import com.lljjcoder.city_20170724.CityPickerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddShopAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Describes this class's onClick for the join point built on each click. It is set once, in
     * the static initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private TextView mTitletv;
    private Toolbar mToolbar;
    private  TextView mSubmit;
    private  TextView mDelBtn;
    /**
     * Package-visible so that the listener classes and the city picker callback can read and write
     * these views.
     */
    TextView tv_city1;
    EditText nameEdit,phoneEdit,addressEdit;

    /**
     * Shared with the save and delete listeners. Save overwrites the four text fields from the
     * views before validating, and both listeners send id and status.
     */
    String name,phone,cityaddress,address,id,status;
    ApiClient mApiClient;

    /**
     * Passed to every postData call made by this screen's listeners.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private City city;
    private ArrayList<City> toCitys;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("AddShopAddressActivity.java", AddShopAddressActivity.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.AddShopAddressActivity", "android.view.View", "v", "", "void"), 176);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_shop_address);
        // Every extra is optional. For an edited address, "part" carries the region text shown in
        // tv_city1.
        name = getIntent().getStringExtra("name");
        cityaddress = getIntent().getStringExtra("part");
        address = getIntent().getStringExtra("address");
        phone = getIntent().getStringExtra("phone");
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        mToolbar = (Toolbar) findViewById(R.id.add_address_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("添加收货地址");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_city1 = (TextView) findViewById(R.id.tv_city1);

        mApiClient = ApiClient.getInstance(this);
        mSubmit = (TextView) findViewById(R.id.btn_save);
        nameEdit = (EditText) findViewById(R.id.et_shouhuoren);
        phoneEdit = (EditText) findViewById(R.id.et_Mobile);
        addressEdit =(EditText) findViewById(R.id.et_xiangxidizhi);
        mDelBtn = findViewById(R.id.del_shop_address);

        // An empty or missing id marks a new address. The "0" id and "1" status set here are what
        // save then sends. Otherwise the form is prefilled from the extras.
        if (TextUtils.isEmpty(id)){
            id = "0";
            status = "1";
            mDelBtn.setVisibility(View.GONE);
        }else {
            nameEdit.setText(name);
            tv_city1.setText(cityaddress);
            phoneEdit.setText(phone);
            addressEdit.setText(address);
        }
        mSubmit.setOnClickListener(new AddShopAddressActivity$SaveClickListener(this));
        mDelBtn.setOnClickListener(new AddShopAddressActivity$DeleteClickListener(this));
        // The region field uses this activity as its listener, so its clicks reach onClick and
        // then handleClick.
        tv_city1.setOnClickListener(this);
        city = new City();
        toCitys=new ArrayList<>();
    }
    /**
     * Receives the replies to add and delete. Only status 1 counts as success; any other status
     * leaves the screen open and shows no message.
     */
    class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiName, ApiStatus apiStatus) {
            if (apiStatus.status==1){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

        @Override
        public void onException(String apiName, Exception exception) {
            AddShopAddressActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError apiError) {
            AddShopAddressActivity.this.onApiError(apiName, apiError);
        }
    }
    /**
     * Checks the fields in the order name, phone, region, street and stops at the first gap with a
     * toast. The phone must also pass AppValidationMgr.isPhone. For example, name "A" with an
     * empty phone shows the phone message and returns false, so save sends nothing.
     */
    final boolean isTrue(){
        if (TextUtils.isEmpty(name)){
            Toast.makeText(this,"请填写收货人姓名",Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(phone) || !AppValidationMgr.isPhone(phone)){
            Toast.makeText(this,"请填写收货人联系电话",Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(cityaddress)){
            Toast.makeText(this,"请选择收货地区",Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(address)){
            Toast.makeText(this,"请填写收货详细地址",Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }
    @Override
    public void onException(String apiName, Exception exception) {
        super.onException(apiName, exception);
    }

    @Override
    public void onApiError(String apiName, ApiError error) {
        super.onApiError(apiName, error);
    }

    /**
     * Runs when the closure runs. Only tv_city1 is handled. The picker opens on 北京 / 北京 / 东城区, and
     * AddShopAddressActivity$CitySelectedListener writes the choice into tv_city1.
     */
    static final void handleClick(AddShopAddressActivity activity, View view, JoinPoint joinPoint) {
        // Compared by identity, so clicks from any other view do nothing here.
        if (view == activity.tv_city1){
            CityPickerView mPicker=new CityPickerView.Builder(activity)
                    .textSize(20)
                    .titleTextColor("#000000")
                    .backgroundPop(Color.parseColor("#ffffff"))
                    .province("北京")
                    .city("北京")
                    .district("东城区")
                    .textColor(Color.parseColor("#000000"))
                    .provinceCyclic(true)
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .visibleItemsCount(7)
                    .itemPadding(10)
                    .build();
            mPicker.show();
            mPicker.setOnCityItemClickListener(new AddShopAddressActivity$CitySelectedListener(activity));
        }
    }

    // Click goes through SingleClickAspect, which then runs handleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The args order must match the casts in AddShopAddressActivity$ClickClosure.run. The
            // closure's run method is the one that calls handleClick.
            singleClickAspect.aroundJoinPoint(new AddShopAddressActivity$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the Throwable unchanged through the generic cast in rethrow.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 8 is acted on. For request 1, the returned City is shown as province,
        // city and district joined with no separators.
        if (resultCode==8){
            if(requestCode==1){
                city=data.getParcelableExtra("city");
                tv_city1.setText(city.getProvince()+city.getCity()+city.getDistrict());
            }else if(requestCode==2){
                toCitys=data.getParcelableArrayListExtra("toCitys");
                StringBuffer buffer=new StringBuffer();
                for (int i=0;i<toCitys.size();i++){
                    if(i==toCitys.size()-1){
                        buffer.append(toCitys.get(i).getCity());
                    }else {
                        buffer.append(toCitys.get(i).getCity()+"， ");
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the form like back, without calling setResult.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets checked exceptions leave onClick without being wrapped. Because of the unchecked cast
     * to T, Java requires no throws clause, and the declared return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
