/*
 * Shows avatar choices where each item is a string passed to Glide as the image source. The entry
 * equal to select_head gets a check icon and a green border. A tap makes that string the new
 * selection, rebinds all rows so the mark moves, and then reports the string to the listener.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.GlideApp;

public class MyHeadPopAdapter extends SuperBaseAdapter<String> {
    Context context;
    private String select_head;

    public MyHeadPopAdapter(Context context, List<String> data,String select_head) {
        super(context, data);
        this.context = context;
        this.select_head =select_head;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String myHeadPopBean, int pos) {
        CircleImageView circleImageView = baseViewHolder.getView(R.id.iv_pop_head);
        GlideApp.with(context).load(myHeadPopBean).into(circleImageView);
        RelativeLayout ll_emp_prop_big = baseViewHolder.getView(R.id.ll_pop_head);
        ImageView img_selct = baseViewHolder.getView(R.id.default_head_select);
        // Selection uses string equality, so a null select_head marks nothing and every duplicate
        // of the selected string is marked.
        if (myHeadPopBean.equals(select_head)) {
            img_selct.setVisibility(View.VISIBLE);
            circleImageView.setBorderColor(Color.parseColor("#07CF85"));
        } else {
            img_selct.setVisibility(View.GONE);
            circleImageView.setBorderColor(Color.parseColor("#ffffff"));
        }

        ll_emp_prop_big.setOnClickListener((v)->{
            // setSelect_head runs before the listener, so the list already shows the new mark when
            // the callback fires. The callback is skipped if no listener is set.
            setSelect_head(myHeadPopBean);
            if(listener!=null){
                listener.onYearSelect(myHeadPopBean);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int i, String myCollageBean) {
        return R.layout.adapter_pop_heah;
    }

    private OnPrepareYearSelectListener listener;
    public void setListener(OnPrepareYearSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPrepareYearSelectListener {
        void onYearSelect(String s);
    }

    /**
     * Public, so the caller can also set the initial or changed selection. notifyDataSetChanged
     * rebinds every row, so the old and new marks update together.
     */
    public void setSelect_head(String select_head) {
        this.select_head = select_head;
        notifyDataSetChanged();
    }
}
