/*
 * Binds each TeacherData into an item_live_teacher row. It sets the name text and loads the image
 * at src into the ImageView through the shared ImageLoader singleton's displayCricleImage call.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TeacherData;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LiveTeachersAdapter extends SuperBaseAdapter<TeacherData> {

    private Context mContext;

    public LiveTeachersAdapter(Context mContext, List<TeacherData> lists){
        super(mContext,lists);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherData item,int position) {
        helper.setText(R.id.live_teacher_name,item.getName());
        ImageView imageView = helper.getView(R.id.live_teacher_src);

        // Loads the image with the context given at construction rather than the view's own
        // context.
        ImageLoader.getSingleton().displayCricleImage(mContext, item.getSrc(),imageView);
    }

    @Override
    protected int getItemViewLayoutId(int position, TeacherData item) {
        return R.layout.item_live_teacher;
    }
}
