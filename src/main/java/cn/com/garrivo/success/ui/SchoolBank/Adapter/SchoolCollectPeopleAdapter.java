/*
 * Binds users who collected schools to rows showing a round avatar, a nickname and how many
 * schools they chose.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoUserBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolCollectPeopleAdapter extends SuperBaseAdapter<CollectSchoolInfoUserBean> {

    private Context context;

    public SchoolCollectPeopleAdapter(Context context, List<CollectSchoolInfoUserBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectSchoolInfoUserBean bean, int position) {
        ImageView icon = holder.getView(R.id.item_school_collect_people_ig);
        // The avatar URL goes to the loader with no empty check and no placeholder. What shows for
        // a missing URL depends on ImageLoader.
        ImageLoader.getSingleton().displayCricleImage(context, bean.getUserlogo(), icon);
        // The count is placed inside fixed text. A count_num of 3 gives "共选择3所院校".
        holder.setText(R.id.item_school_collect_people_nickname,bean.getPname())
                .setText(R.id.item_school_collect_people_num,"共选择"+bean.getCount_num()+"所院校");

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CollectSchoolInfoUserBean item) {
        return R.layout.item_school_collect_prople;
    }
}
