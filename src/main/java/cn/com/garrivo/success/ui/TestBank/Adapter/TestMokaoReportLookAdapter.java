/*
 * Renders each report entry as a title with three action buttons: look at the report, view details
 * and retake. Each button is styled active or inactive from the entry's flags, but its click is
 * always forwarded with the row position to a listener that the host registers through one of the
 * three setters. The host must register all three listeners before rows can be clicked, since each
 * click handler calls its field directly.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestMokaoReportLookAdapter extends SuperBaseAdapter<MokaoReportLook> {

    private Context context;
    public TestMokaoReportLookAdapter(Context context, List<MokaoReportLook> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MokaoReportLook item, final int position) {
        holder.setText(R.id.mokao_report_look_title, item.getName());

        TextView lookTv = holder.getView(R.id.mokao_report_look_btn);
        // The look button is active only when isFinish and isReport both equal 1; any other
        // combination, such as finished without a report, gets the greyed background and colour.
        if(item.getIsFinish() == 1 && item.getIsReport() == 1){
            lookTv.setBackgroundResource(R.drawable.bg_mokao_reprot);
            lookTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        }else{
            lookTv.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            lookTv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_c0));
        }
        // The click is wired in every state, so the styling alone does not block a tap; the host
        // decides what to do from the position. The position is the final bind-time parameter
        // captured by the listener.
        lookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickListener.onLookClickClick(position);
            }
        });

        TextView infoTv = holder.getView(R.id.mokao_report_info_btn);
        // The detail button depends only on isFinish being 1.
        if(item.getIsFinish() == 1){
            infoTv.setBackgroundResource(R.drawable.bg_mokao_reprot);
            infoTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        }else{
            infoTv.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            infoTv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_c0));
        }
        infoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInfoClickListener.onInfoClickClick(position);
            }
        });

        TextView againTv = holder.getView(R.id.mokao_report_again_btn);
        // The retake button is active only when is_repair is 1 and status is 3 at the same time.
        if(item.getIs_repair() == 1 && item.getStatus() == 3){
            againTv.setBackgroundResource(R.drawable.bg_mokao_reprot);
            againTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        }else{
            againTv.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            againTv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_c0));
        }
        againTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgainClickListener.onAgainClickClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoReportLook item) {
        return R.layout.item_test_mokao_report_look;
    }

    /**
     * Each callback interface carries only the adapter position; the host looks up the entry
     * itself.
     */
    public interface onLookClickListener{
        void onLookClickClick(int position);
    }

    onLookClickListener onLookClickListener;

    public void setLookClickListener(TestMokaoReportLookAdapter.onLookClickListener lookClickListener) {
        onLookClickListener = lookClickListener;
    }

    public interface onAgainClickListener{
        void onAgainClickClick(int position);
    }

    onAgainClickListener onAgainClickListener;

    public void setAgainClickListener(TestMokaoReportLookAdapter.onAgainClickListener againClickListener) {
        onAgainClickListener = againClickListener;
    }

    public interface onInfoClickListener{
        void onInfoClickClick(int position);
    }

    onInfoClickListener onInfoClickListener;

    public void setInfoClickListener(TestMokaoReportLookAdapter.onInfoClickListener infoClickListener) {
        onInfoClickListener = infoClickListener;
    }
}
