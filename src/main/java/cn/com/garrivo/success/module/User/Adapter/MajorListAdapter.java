/*
 * Renders second-level major groups, each row holding a title, a count of its third-level entries,
 * an expand icon and a nested RecyclerView of those entries. Expansion follows only the bean's
 * isShow flag. Taps on the header go out through onShowChildListener, but the adapter never
 * changes the flag, so the caller must update isShow and refresh. Taps on a nested entry are
 * forwarded through onSelectChildListener together with the parent row position.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MajorChildListBean;
import cn.com.garrivo.success.module.User.Model.MajorListResultBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MajorListAdapter  extends SuperBaseAdapter<MajorListResultBean> {


    public MajorListAdapter(Context context, List<MajorListResultBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MajorListResultBean bean, int pos) {
        baseViewHolder.setText(R.id.item_major_title,bean.getMajor_two_level_name())
        .setText(R.id.item_major_num,(bean.getMajor_three_level()==null?0:bean.getMajor_three_level().size())+"");
        ImageView imageView = baseViewHolder.getView(R.id.expand_img);
        RecyclerView childRecyclerView = baseViewHolder.getView(R.id.item_major_child_recyclerView);
        // Only isShow equal to 1 counts as expanded. Any other value hides the child list with
        // GONE, so it takes no space in the row.
        if(bean.getIsShow()==1){
            imageView.setImageResource(R.drawable.two_list_expand_icon);
            childRecyclerView.setVisibility(View.VISIBLE);
        }else {
            imageView.setImageResource(R.drawable.two_list_unexpand_icon);
            childRecyclerView.setVisibility(View.GONE);
        }
        // A new child adapter and layout manager are built on every bind, so the nested list shows
        // the current bean's entries even when this row view was recycled from another group.
        if(bean.getMajor_three_level() !=null && bean.getMajor_three_level().size() >0){
            MajorChildListAdapter childListAdapter = new MajorChildListAdapter(childRecyclerView.getContext(),bean.getMajor_three_level());
            childRecyclerView.setAdapter(childListAdapter);
            childRecyclerView.setLayoutManager(new LinearLayoutManager(childRecyclerView.getContext()));
            // The nested tap reports the child bean and the index passed as majorChildChosePos,
            // along with the parent position pos captured when this row was bound.
            childListAdapter.setOnItemClickListener((v,childPos)->{
                if(onSelectChildListener!=null){
                    onSelectChildListener.onSelectChild(v,bean.getMajor_three_level().get(childPos+1),pos,childPos+1);
                }
            });
        }
        // The whole header area takes the tap and reports the position this row was bound at.
        baseViewHolder.getView(R.id.expand_show_list_rl).setOnClickListener((v)->{
            if(onShowChildListener!=null){
                onShowChildListener.onShowChild(v,pos);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int i, MajorListResultBean listResultBean) {
        return R.layout.item_major_list;
    }

    /**
     * Callback for a tap on a nested third-level row: majorChosePos is the parent row and
     * majorChildChosePos is the index passed for the child.
     */
    public interface onSelectChildListener{
        void onSelectChild(View v, MajorChildListBean childBean, int majorChosePos, int majorChildChosePos);
    }

    /**
     * Callback for a tap on a group header; the adapter itself leaves isShow unchanged.
     */
    public  interface onShowChildListener{
        void onShowChild(View v,int pos);
    }

    /**
     * Null until set. Both callbacks are null-checked before use, so with no listener set a tap
     * does nothing.
     */
    onSelectChildListener onSelectChildListener;

    public void setOnSelectChildListener(MajorListAdapter.onSelectChildListener onSelectChildListener) {
        this.onSelectChildListener = onSelectChildListener;
    }

    onShowChildListener onShowChildListener;

    public void setOnShowChildListener(MajorListAdapter.onShowChildListener onShowChildListener) {
        this.onShowChildListener = onShowChildListener;
    }
}
