/*
 * Shows delivery addresses, one row per MyAddressBean, with the address, consignee and phone, a
 * default marker, and edit, delete and set-default buttons. The adapter only renders rows and
 * forwards taps. Each button passes the row position to its own listener, and the caller decides
 * what to change and refreshes the list.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyAddressBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyAddressAdapter extends SuperBaseAdapter<MyAddressBean> {
    Context context;

    /**
     * @param context
     * @param data    收货地址列表
     */
    public MyAddressAdapter(Context context, List<MyAddressBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAddressBean myAddressBean, int pos) {
        // Region and street are joined directly, with no separator between them.
        baseViewHolder.setText(R.id.tv_address_address, myAddressBean.getRegion()+ myAddressBean.getStreet());
        // Consignee and mobile share one line, separated by four spaces.
        baseViewHolder.setText(R.id.tv_address_user, myAddressBean.getConsignee()+"    "+myAddressBean.getMobile());
        LinearLayout lay_edit = baseViewHolder.getView(R.id.my_address_edit_lay);
        LinearLayout lay_del = baseViewHolder.getView(R.id.my_address_del_lay);
        LinearLayout lay_default = baseViewHolder.getView(R.id.my_address_default_lay);
        ImageView img_default = baseViewHolder.getView(R.id.my_address_default_icon);
        // Only is_default equal to 1 shows the selected icon; every other value shows the
        // unselected one. Both branches set the image, so a recycled row never keeps the previous
        // row's marker.
        if(myAddressBean.getIs_default()==1){
            img_default.setImageResource(R.drawable.address_default_selected);
        }else {
            img_default.setImageResource(R.drawable.address_default_select);
        }
        // The three lambdas call their listeners without a null check, so all three must be
        // registered before rows can be tapped.
        lay_edit.setOnClickListener((v)->{
            addressEditListener.onEdit(pos);
        });
        lay_del.setOnClickListener((v)->{
            addressDelListener.onDel(pos);
        });
        lay_default.setOnClickListener((v)->{
            addressDefaultListener.onDefault(pos);
        });
    }

    @Override
    protected int getItemViewLayoutId(int i, MyAddressBean myAddressBean) {
        return R.layout.item_myaddress_adapter;
    }

    /**
     * Receives the row position of an edit tap; set through setAddressEditListener.
     */
    private addressEditListener addressEditListener;

    public interface addressEditListener{
        void onEdit(int position);
    }

    public  void setAddressEditListener(addressEditListener addressEditListener){
        this.addressEditListener=addressEditListener;
    }

    /**
     * Receives the row position of a delete tap; set through setAddressDelListener.
     */
    private addressDelListener addressDelListener;

    public interface addressDelListener{
        void onDel(int position);
    }

    public  void setAddressDelListener(addressDelListener addressDelListener){
        this.addressDelListener=addressDelListener;
    }

    /**
     * Receives the row position of a set-default tap; set through setAddressDefaultListener.
     */
    private addressDefaultListener addressDefaultListener;

    public interface addressDefaultListener{
        void onDefault(int position);
    }

    public  void setAddressDefaultListener(addressDefaultListener addressDefaultListener){
        this.addressDefaultListener=addressDefaultListener;
    }
}
