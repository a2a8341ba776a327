/*
 * Lists preparation years in a dialog. Each row shows getPrepare_year() as text and colours its
 * container by isSelect, and a tap hands the bean to OnPrepareYearSelectListener. The callback
 * gets no position, so the host must find the item from the bean itself.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyUserInfoPrepareYearListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyuserDayaDialogAdapter extends SuperBaseAdapter<MyUserInfoPrepareYearListBean> {

    private OnPrepareYearSelectListener listener;
    Context context;

    public MyuserDayaDialogAdapter(Context context, List<MyUserInfoPrepareYearListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyUserInfoPrepareYearListBean t) {
        return R.layout.item_myuserdaya_adapter;
    }


    @Override
    protected void convert(BaseViewHolder holder, MyUserInfoPrepareYearListBean user, int normalPosition) {

        // Appending "" converts the year to a String before it is set as the row text.
        holder.setText(R.id.item_prepare_year, user.getPrepare_year() + "");

        LinearLayout item_prepare_year_lay = holder.getView(R.id.item_prepare_year_lay);

        // Backgrounds here are colour resources, not shapes: EFF3FD when isSelect is 1, white for
        // any other value.
        if (user.getIsSelect() == 1) {

            item_prepare_year_lay.setBackgroundResource(R.color.tv_color_EFF3FD);

        } else {

            item_prepare_year_lay.setBackgroundResource(R.color.white);

        }

        // The lambda captures this row's bean and replaces the one from the view's previous row. A
        // null listener makes the tap do nothing.
        item_prepare_year_lay.setOnClickListener(view -> {

            if (listener != null) {
                listener.onYearSelect(user);
            }

        });

    }


    public void setListener(OnPrepareYearSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPrepareYearSelectListener {

        void onYearSelect(MyUserInfoPrepareYearListBean user);

    }
}
