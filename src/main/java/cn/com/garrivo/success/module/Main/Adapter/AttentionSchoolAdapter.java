/*
 * Binds each followed school to a row showing its name, a delete area and a drag handle. The
 * delete area and drag handle are shown or hidden together by one shared edit flag. Taps on the
 * delete area go to a listener the host registers, with the row's bean and position. setShow only
 * stores the flag, so callers refresh the list themselves for rows on screen to change.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class AttentionSchoolAdapter extends SuperBaseAdapter<HomeFindSchoolBean>{
    /**
     * Read on every bind: when true the delete area and drag handle are VISIBLE, when false both
     * are GONE.
     */
    private boolean isShow; //是否显示删除按钮
    onDeleteListener onDeleteListener;

    public AttentionSchoolAdapter(Context mContext, List<HomeFindSchoolBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFindSchoolBean item, int position) {

        holder.setText(R.id.item_school_title,item.getSchool_name());

        RelativeLayout rl_delete = (RelativeLayout)holder.getView(R.id.item_school_delete_rl);
        ImageView iv_drag = (ImageView)holder.getView(R.id.item_school_drag);

        // The listener is looked up at tap time, so one registered after binding still works; with
        // none set the tap does nothing. The position passed on is the one captured at bind time.
        rl_delete.setOnClickListener(view -> {
            if (onDeleteListener !=null){
                onDeleteListener.onDelete(view,item,position);
            }
        });

        if(isShow){
            //显示
            rl_delete.setVisibility(View.VISIBLE);
            iv_drag.setVisibility(View.VISIBLE);
        }else{
            //隐藏
            rl_delete.setVisibility(View.GONE);
            iv_drag.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their old visibility until they are bound
     * again.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }



    public void setOnDeleteListener(
            AttentionSchoolAdapter.onDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
    /**
     * Receives the tapped view, the row's bean and its bind-time position.
     */
    public interface onDeleteListener{
        void onDelete(View view, HomeFindSchoolBean item, int position);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindSchoolBean item) {
        return R.layout.item_attention_school;
    }
}
