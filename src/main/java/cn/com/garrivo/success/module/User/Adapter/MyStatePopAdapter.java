/*
 * Lists preparation-examination statuses as selectable chips. Each bean's name fills tv_name, and
 * its isSelect flag picks a highlighted or plain colour and background. Taps on a row's container
 * are passed, with the bean and its position, to the registered OnPrepareYearSelectListener. The
 * adapter does not change isSelect itself, so the highlight moves only when the host updates the
 * beans and the rows are rebound.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyUserInfoPrepareExaminationStatusListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyStatePopAdapter extends SuperBaseAdapter<MyUserInfoPrepareExaminationStatusListBean> {

    private OnPrepareYearSelectListener listener;
    private LinearLayout llstate;

    /**
     * Stores the chosen value and rebinds every visible row through notifyDataSetChanged. The row
     * colours still come from each bean's isSelect.
     */
    public void setSelect_year(String select_year) {
        this.select_year = select_year;
        notifyDataSetChanged();
    }

    public String getSelect_year() {
        return select_year;
    }

    private String select_year;

    private Context context;

    public MyStatePopAdapter(Context context, List<MyUserInfoPrepareExaminationStatusListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyUserInfoPrepareExaminationStatusListBean t) {
        return R.layout.adapter_pop_state;
    }

    private int thisPosition;

    @Override
    protected void convert(BaseViewHolder holder, MyUserInfoPrepareExaminationStatusListBean user, int normalPosition) {

        holder.setText(R.id.tv_name, user.getPrepare_examination_status_name());

        // llstate is a field that each bind overwrites, so after binding it points at the
        // container of whichever row was bound last.
        llstate = holder.getView(R.id.ll_state);
        TextView tv_name = holder.getView(R.id.tv_name);

        // Only the value 1 counts as selected; any other value, including 0, gets grey text and
        // the stroke background. Both branches set colour and background, so a recycled row never
        // keeps a previous row's look.
        if (user.getIsSelect() == 1) {

            tv_name.setTextColor(Color.parseColor("#00C87F"));
            tv_name.setBackgroundResource(R.drawable.shape_eff3fd_22dp);

        } else {

            tv_name.setTextColor(Color.parseColor("#999999"));
            tv_name.setBackgroundResource(R.drawable.shape_stroke_22dp);

        }

        // The listener field is read when the row is tapped, so a null listener makes the tap a
        // no-op.
        llstate.setOnClickListener(view -> {

            if (listener != null) {
                listener.onYearSelect(user, normalPosition);
            }

        });

    }


    public void setListener(OnPrepareYearSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPrepareYearSelectListener {

        void onYearSelect(MyUserInfoPrepareExaminationStatusListBean user, int normalPosition);

    }
}
