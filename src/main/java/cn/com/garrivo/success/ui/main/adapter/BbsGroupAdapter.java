/*
 * Lists forum groups. Each row shows the group's name, its category count with the 个 suffix and
 * its thumbnail, plus a nested five-column grid of its categories drawn by BbsGroupInfoAdapter. A
 * category tap in any nested grid is forwarded through this adapter's onDetaliListener, so the
 * screen registers one listener here rather than one on each inner adapter. createRotateAnimator
 * builds a rotation animation on request.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsProBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.github.aakira.expandablelayout.Utils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BbsGroupAdapter extends SuperBaseAdapter<BbsProBean> {
    private Context mContext;
    private List<BbsProBean> lists;
    private BbsGroupAdapter.onDetaliListener mOnItemDetaliListener;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    public BbsGroupAdapter(Context context, List<BbsProBean> list) {
        super(context, list);
        this.mContext = context;
        this.lists = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsProBean item, int position) {
        holder.setText(R.id.bbs_group_section_title, item.getName())
                .setText(R.id.bbs_group_section_num, item.getCate_num() +"个");
        ImageView classIg = holder.getView(R.id.bbs_group_class_ig);
        ImageLoader.getSingleton().displayFangImage(item.getThumb(), mContext, classIg);
        RelativeLayout mToogleBtn = holder.getView(R.id.item_toggle_btn);
        // The categories are copied into a fresh list. A missing or empty cate list leaves that
        // list empty, so the inner adapter never receives null.
        List<BbsCateBean> sectionList = new ArrayList<>();
        if(item.getCate_list() != null &&item.getCate_list().size()>0){
            sectionList.addAll(item.getCate_list());
        }
        SuperRecyclerView sectionRecycleView = holder.getView(R.id.bbs_group_section_list);
        // A new inner adapter and GridLayoutManager are created on each bind, so a recycled row
        // replaces the previous group's grid.
        BbsGroupInfoAdapter mBbsGroupInfoAdapter = new BbsGroupInfoAdapter(mContext, sectionList);
        sectionRecycleView.setLayoutManager(new GridLayoutManager(mContext,5));
        // Pull-to-refresh and load-more are switched off and nested scrolling is disabled, which
        // leaves the outer list to do all the scrolling.
        sectionRecycleView.setRefreshEnabled(false);
        sectionRecycleView.setLoadMoreEnabled(false);
        sectionRecycleView.setAdapter(mBbsGroupInfoAdapter);
        sectionRecycleView.setNestedScrollingEnabled(false);
        mBbsGroupInfoAdapter.setOnItemDetaliClickListener(new BbsGroupInfoAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(BbsCateBean item) {
                // The outer listener is read when the tap happens. It can therefore be set after
                // binding, but it must be set before any category is tapped.
                mOnItemDetaliListener.ondetaliClick(item);
            }
        });
    }

    /**
     * Returns an animator that is not yet started; it turns the target's rotation property from
     * `from` to `to` degrees over 300 ms, and the caller starts it.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    public interface onDetaliListener{
        void ondetaliClick(BbsCateBean data);
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliClickListener){
        this.mOnItemDetaliListener = mOnItemDetaliClickListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsProBean item) {
        return R.layout.item_bbs_group_section;
    }
}
