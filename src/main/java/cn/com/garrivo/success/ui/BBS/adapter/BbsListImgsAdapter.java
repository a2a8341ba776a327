/*
 * Shows one image thumbnail per string in the list, loaded through ImageLoader.displayBbsImage,
 * with a delete button on each row. A tap on a delete button goes to the onDelListener set through
 * setOnItemDelClickListener and carries the row's position.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BbsListImgsAdapter extends SuperBaseAdapter<String> {
    private Context context;
    private List<String> data;
    public BbsListImgsAdapter(Context context, List<String> data) {
        super(context, data);
        this.context=context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        ImageView search_head=(ImageView) holder.getView(R.id.bbs_img_ig);
        ImageLoader.getSingleton().displayBbsImage(item,context,search_head);
        ImageView button=(ImageView) holder.getView(R.id.del_reply_pic);
        button.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not at bind time, so a
                // listener set after the rows were bound still gets the click. The position passed
                // on is the one captured when this row was last bound.
                onDelListener.onDelClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_bbs_list_img;
    }

    public interface onDelListener{
        void onDelClick(int position);
    }

    onDelListener onDelListener;

    public void setOnItemDelClickListener(onDelListener onDelListener){
        this.onDelListener=onDelListener;
    }
}
