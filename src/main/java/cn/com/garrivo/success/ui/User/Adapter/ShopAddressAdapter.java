/*
 * Shows shipping addresses as rows. Each row has a name, region text joined to the street, a
 * masked phone number, a default-address checkbox, and edit and delete controls. Row events leave
 * the adapter as the row position, through three listener interfaces the host sets. Status changes
 * go through an anonymous checkbox listener. Edit and delete go through separate listener classes,
 * which read the package-visible edit and delete listener fields directly.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.address.AddressBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShopAddressAdapter extends SuperBaseAdapter<AddressBean> {
    private Context context;
    private onAddressStatusListener mOnItemAddressStatusListener;
    onAddressEditListener mOnItemAddressEditListener;
    onAddressDelListener mOnItemAddressDelListener;


    public ShopAddressAdapter(Context context, List<AddressBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item, int position) {
        holder
                .setText(R.id.item_shop_address_name, item.name)
                .setText(R.id.item_shop_address_info, item.part + item.address)
                .setText(R.id.item_shop_address_phone, settingphone(item.phone));
        LinearLayout del = holder.getView(R.id.item_shop_address_del);
        LinearLayout edit = holder.getView(R.id.item_shop_address_edit);
        CheckBox check = holder.getView(R.id.submit_order_agree_check);
        // Clears the previous listener before changing the checked state, so that rebinding a
        // recycled row does not fire the old item's callback when setChecked runs.
        check.setOnCheckedChangeListener(null);
        // Status 1 marks the default address: checked and locked. Status 0 is unchecked and
        // tappable. Any other value leaves the checkbox as the recycled view had it.
        if (item.status == 1) {
            check.setChecked(true);
            check.setEnabled(false);
        } else if (item.status == 0) {
            check.setChecked(false);
            check.setEnabled(true);
        }
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a non-default item reports the change, with the position captured at bind
                // time.
                if (item.status == 0)
                    mOnItemAddressStatusListener.onAddressStatusClick(position);
            }
        });
        // click listeners woven with the single-click aspect
        del.setOnClickListener(new ShopAddressAdapter$DeleteClickListener(this, position));
        edit.setOnClickListener(new ShopAddressAdapter$EditClickListener(this, position));
    }

    @Override
    protected int getItemViewLayoutId(int position, AddressBean item) {
        return R.layout.item_shop_address;
    }

    public void setOnItemAddressEditClickListener(onAddressEditListener onItemAddressEditListener) {
        this.mOnItemAddressEditListener = onItemAddressEditListener;
    }

    public void setOnItemAddressStatusClickListener(onAddressStatusListener onItemAddressStatusListener) {
        this.mOnItemAddressStatusListener = onItemAddressStatusListener;
    }

    public void setOnItemAddressDelClickListener(onAddressDelListener onItemAddressDelListener) {
        this.mOnItemAddressDelListener = onItemAddressDelListener;
    }

    // 将时间戳转换为时间
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The input is seconds, scaled by 1000 for Date. A non-numeric string makes Long.valueOf
        // throw NumberFormatException, and the output uses the device's default time zone.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    public static String settingphone(String s) {
        // Masks the middle four of the first eleven consecutive digits. For example 12345678901
        // becomes 123****8901. Shorter digit runs pass through unchanged.
        return s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public interface onAddressEditListener {
        void onAddressEditClick(int position);
    }

    public interface onAddressDelListener {
        void onAddressDelClick(int position);
    }

    public interface onAddressStatusListener {
        void onAddressStatusClick(int position);
    }

}
