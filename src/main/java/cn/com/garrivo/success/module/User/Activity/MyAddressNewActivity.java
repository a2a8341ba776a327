/*
 * Lets the user create a new delivery address or edit an existing one. The launch extra "type"
 * picks the mode: 1 pre-fills the form from the extras passed to the second show overload. On
 * save, the click handler reads the form, runs isTrue, checks the network, and passes a parameter
 * map to the presenter's add or edit call. The region text comes only from the AddressPopWindows
 * picker or the pre-fill extras. setResult shows a toast, posts RefreshMyAddress on the bus so
 * other screens can reload, and closes the screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityAddressNewBinding;
import cn.com.garrivo.success.lib.Message.RefreshMyAddress;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.AddressPopWindows;
import cn.com.garrivo.success.module.User.Present.MyAddressNewPresent;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;

/**
 * 我的地址更新地址页界面
 */
public class MyAddressNewActivity extends XActivity<MyAddressNewPresent, ActivityAddressNewBinding> {
    /**
     * Mode flag: 0 creates an address, any other value edits on save, and only 1 reads the
     * pre-fill extras.
     */
    private int type;
    private String id;
    private String name;
    private String phone;
    private String areaStr;
    private String desc;
    /**
     * Kept as the string taken from the intent and sent back unchanged on edit; this screen has no
     * control that changes it.
     */
    private String is_default;

    public static void show(Activity c, int type) {
        Router.newIntent(c)
                .to(MyAddressNewActivity.class)
                .putInt("type", type)
                .launch();
    }

    /**
     * The id and is_default given here are echoed back in the edit request, so callers editing an
     * address must pass the stored values.
     */
    public static void show(Activity c, int type, String name, String phone, String areaStr, String desc, String id, String is_default) {
        Router.newIntent(c)
                .to(MyAddressNewActivity.class)
                .putInt("type", type)
                .putString("name", name)
                .putString("phone", phone)
                .putString("areaStr", areaStr)
                .putString("desc", desc)
                .putString("id", id)
                .putString("is_default", is_default)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so the single-argument show opens the screen in create
        // mode.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        v.addressNewToolbar.setTitle("");
        setSupportActionBar(v.addressNewToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Caps the name at 20 characters and the detail address at 200; the phone field gets no
        // filter here and is checked only on save.
        v.addressNewUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        v.addressNewUserDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // Null or empty extras leave the matching field as the layout defines it, so a partial
        // pre-fill still shows the rest of the form.
        if (type == 1) {
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
            areaStr = getIntent().getStringExtra("areaStr");
            desc = getIntent().getStringExtra("desc");
            is_default = getIntent().getStringExtra("is_default");

            if (!TextUtils.isEmpty(name)) {
                v.addressNewUserName.setText(name);
            }
            if (!TextUtils.isEmpty(phone)) {
                v.addressNewUserPhone.setText(phone);
            }
            if (!TextUtils.isEmpty(areaStr)) {
                v.addressNewUserArea.setText(areaStr);
                // The darker color marks the region as chosen; the picker callback switches back
                // to the lighter color when the selection is empty.
                v.addressNewUserArea.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
            }
            if (!TextUtils.isEmpty(desc)) {
                v.addressNewUserDesc.setText(desc);
            }
            v.addressNewToolbarTitle.setText("编辑收货地址");
        } else {
            v.addressNewToolbarTitle.setText("新建收货地址");
        }

        /*保存*/
        v.addressNewToolbarSave.setOnClickListener(view -> {
            // Re-read at click time so validation and the request use what is typed now, not the
            // pre-filled values; areaStr is not read from the view because only the picker or the
            // extras set it.
            name = v.addressNewUserName.getText().toString();
            phone = v.addressNewUserPhone.getText().toString();
            desc = v.addressNewUserDesc.getText().toString();
            if (isTrue()) {
                // Runs after validation, so bad input gets its own message before the network
                // check.
                if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                    ToastView.toast(context, "网络出现问题了，请检查网络！");
                    return;
                }
                //创建新地址
                if (type == 0) {
                    Map<String, Object> params = new HashMap<>();
                    // Concatenating with "" turns the uid into a String, so every value in the map
                    // is sent as text.
                    params.put("uid", AccountManager.getInstance().getAccount().getUid() + "");
                    params.put("region", areaStr);
                    params.put("street", desc);
                    params.put("mobile", phone);
                    params.put("consignee", name);
                    getP().addMyAddress(params);
                }
                //修改地址
                else {
                    Map<String, Object> params = new HashMap<>();
                    // An edit also sends id and is_default, which a create request leaves out.
                    params.put("id", id);
                    params.put("uid", AccountManager.getInstance().getAccount().getUid() + "");
                    params.put("region", areaStr);
                    params.put("street", desc);
                    params.put("mobile", phone);
                    params.put("consignee", name);
                    params.put("is_default", is_default);
                    getP().editMyAddress(params);
                }
            }
        });

        /*城市选择*/
        v.addressNewUserAreaLay.setOnClickListener(view -> {
            AddressPopWindows addressPopWindows = new AddressPopWindows(context);
            // The lambda parameter hides the field of the same name, which is why the next lines
            // write through this.areaStr.
            addressPopWindows.setOnSubmitClickListener((areaStr) -> {
                v.addressNewUserArea.setText(areaStr);
                this.areaStr = areaStr;
                if (TextUtils.isEmpty(areaStr)) {
                    v.addressNewUserArea.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_D4D4D4));
                } else {
                    v.addressNewUserArea.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                }
            });
            // Pops up the picker at the bottom centre of the create_address_lay view from this
            // screen's layout.
            addressPopWindows.showAtLocation((View) context.findViewById(R.id.create_address_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
    }

    @Override
    public MyAddressNewPresent newP() {
        return new MyAddressNewPresent();
    }

    @Override
    public ActivityAddressNewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityAddressNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_new;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar's up arrow, which initView enables, as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //隐藏虚拟键盘
    private void hideInputManager() {
        // Hides the keyboard through the window token of each input view; the same call per field
        // covers whichever one has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v.addressNewUserName != null && imm != null) {
            imm.hideSoftInputFromWindow(v.addressNewUserName.getWindowToken(), 0);
        }
        if (v.addressNewUserPhone != null && imm != null) {
            imm.hideSoftInputFromWindow(v.addressNewUserPhone.getWindowToken(), 0);
        }
        if (v.addressNewUserDesc != null && imm != null) {
            imm.hideSoftInputFromWindow(v.addressNewUserDesc.getWindowToken(), 0);
        }
    }

    /**
     * Checks run in a fixed order: name, phone (non-empty and accepted by
     * AppValidationMgr.isPhone), region, detail. The first failure shows its own toast and returns
     * false, so with an empty name and a bad phone only the name message appears.
     */
    private boolean isTrue() {
        if (TextUtils.isEmpty(name)) {
            ToastView.toast(context, "请填写收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone) || !AppValidationMgr.isPhone(phone)) {
            ToastView.toast(context, "请填写收货人联系电话");
            return false;
        }
        if (TextUtils.isEmpty(areaStr)) {
            ToastView.toast(context, "请选择收货地区");
            return false;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastView.toast(context, "请填写收货详细地址");
            return false;
        }

        return true;
    }

    /**
     * Posting RefreshMyAddress before finish lets listeners on the bus reload the address list
     * while this screen closes.
     */
    public void setResult() {
        ToastView.toast(context, "添加成功！");
        BusProvider.getBus().post(new RefreshMyAddress());
        finish();
    }
}
