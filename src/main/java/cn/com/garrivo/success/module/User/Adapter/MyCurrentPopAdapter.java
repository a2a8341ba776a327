/*
 * Renders a pop-up list of status choices, each row showing getNow_status_name as a pill-shaped
 * label. The type given to the constructor fixes the label height for every row, and each bean's
 * isSelect flag controls highlighting. Taps are forwarded with the bean and its position. The
 * adapter does not alter isSelect, so the caller updates the beans and refreshes.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyUserInfoNowStatusListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCurrentPopAdapter extends SuperBaseAdapter<MyUserInfoNowStatusListBean> {
    Context context;
    private String select_year;
    /**
     * A value of 1 gives the shorter dp_32 label height; any other value gives dp_45.
     */
    private int type;

    public MyCurrentPopAdapter(Context context, List<MyUserInfoNowStatusListBean> data,int type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    /**
     * Stores the value and triggers a full rebind through notifyDataSetChanged.
     */
    public void setSelect_year(String select_year) {
        this.select_year = select_year;
        notifyDataSetChanged();
    }

    public String getSelect_year() {
        return select_year;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyUserInfoNowStatusListBean myHeadPopBean, int pos) {
        baseViewHolder.setText(R.id.tv_current_name, myHeadPopBean.getNow_status_name());
        LinearLayout ll_emp_prop_big = baseViewHolder.getView(R.id.ll_current);
        TextView current = baseViewHolder.getView(R.id.tv_current_name);
        // The label's existing layout params are edited and then set back with setLayoutParams,
        // which makes the view apply the new height.
        ViewGroup.LayoutParams layoutParams = current.getLayoutParams();
        if(type == 1){
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_32);
        }else {
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_45);
        }
        current.setLayoutParams(layoutParams);
        // isSelect equal to 1 gives green text on the selected shape; any other value gives grey
        // text on the plain shape. Both branches set the background, so a recycled row is reset.
        if (myHeadPopBean.getIsSelect() == 1) {
            current.setTextColor(Color.parseColor("#00C87F"));
            current.setBackgroundResource(R.drawable.shape_eff3fd_25);
        } else {
            current.setTextColor(Color.parseColor("#999999"));
            current.setBackgroundResource(R.drawable.shape_eeee_25d);
        }

        // Null-checked, so taps do nothing until setListener has been called.
        ll_emp_prop_big.setOnClickListener((v)->{
            if(listener!=null){
                listener.onYearSelect(myHeadPopBean,pos);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int i, MyUserInfoNowStatusListBean myCollageBean) {
        return R.layout.adapter_pop_current;
    }

    private OnPrepareYearSelectListener listener;
    public void setListener(OnPrepareYearSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPrepareYearSelectListener {
        void onYearSelect(MyUserInfoNowStatusListBean s, int pos);
    }
}
