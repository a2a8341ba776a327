/*
 * Draws one forum category cell: thumbnail, name, post count and a new-post badge. A tap on the
 * cell reports the category to the registered onDetaliListener. It then clears the category's
 * new-post count on both the bean and the badge.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BbsGroupInfoAdapter extends SuperBaseAdapter<BbsCateBean> {
    private Context context;
    /**
     * Optional; while it is null, taps on a cell do nothing.
     */
    onDetaliListener mOnItemDetaliListener;
    public BbsGroupInfoAdapter(Context context,List<BbsCateBean> list) {
        super(context, list);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, BbsCateBean item, int position) {
        String posts_log = "";
        // Counts under 10000 are printed as they are, e.g. 9999 gives 9999帖子. Larger counts print
        // the count divided by 10000, followed by the 万帖子 suffix.
        if(item.getTopics() < 10000){
            posts_log = item.getTopics() + "帖子";
        }else {
            posts_log = item.getTopics()/10000 + "万帖子";
        }
        ImageView ig = holder.getView(R.id.bbs_group_info_ig);
        ImageLoader.getSingleton().displayFangImage(item.getThumb(), context, ig);
        LinearLayout li= holder.getView(R.id.bbs_group_info_lay);
        holder.setText(R.id.bbs_group_info_title,item.getName())
              .setText(R.id.bbs_group_info_num,posts_log);

        MaterialBadgeTextView badgeTV = holder.getView(R.id.bbs_group_info_badge);
        // Zero hides the badge. Above 99 the badge reads 99+ (e.g. 150 shows 99+); otherwise it
        // shows the number itself.
        if(item.getNew_num() == 0){
            badgeTV.setVisibility(View.GONE);
        }else {
            badgeTV.setVisibility(View.VISIBLE);

            if(item.getNew_num()>99){
                badgeTV.setBadgeCount("99+");
            }else {
                badgeTV.setBadgeCount(item.getNew_num());
            }
        }
        li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemDetaliListener != null){
                    mOnItemDetaliListener.ondetaliClick(item);
                    // Zeroing the bean keeps the badge hidden when the cell is bound again, and
                    // hiding the view updates it at once without a rebind. This runs after the
                    // listener is called, so the listener still sees the old count.
                    item.setNew_num(0);

                    badgeTV.setVisibility(View.GONE);
                }
            }
        });
    }


    public interface onDetaliListener{
        void ondetaliClick(BbsCateBean data);
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliClickListener){
        this.mOnItemDetaliListener = mOnItemDetaliClickListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsCateBean item) {
        return R.layout.item_bbs_group_info;
    }
}
