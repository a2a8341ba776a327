/*
 * Binds a list of college sections, each showing its name over a nested list of majors inside an
 * expandable panel. Every bind builds a fresh nested adapter for that section's major list and
 * passes major taps on to the listener given to setOnItemDetaliClickListener. A section opens as
 * soon as it is bound when the list holds one section or when its si_id equals the index given to
 * the constructor. Taps on the toggle row go through ToggleClickListener. Opening or closing turns
 * the toggle view and records the new state in expandState.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.YardListBean;
import cn.com.garrivo.success.bean.SchoolBank.YardMajorBean;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.List;

public class CollegeSecdapter extends RecyclerView.Adapter<CollegeSecdapter.VH> {

    private List<YardListBean> mDatas;
    private Context context;
    /**
     * Compared with each section's si_id in onBindViewHolder. The matching section is opened when
     * it is bound.
     */
    private int index;
    /**
     * Receives every major tap from the nested adapters. It must be set before the first tap,
     * because the forwarding callback calls it without a null check.
     */
    private onDetaliListener mOnItemDetaliListener;


    public CollegeSecdapter(Context context, List<YardListBean> datas, int index) {
        this.context = context;
        this.mDatas = datas;
        this.index = index;
    }

    /**
     * Re-runs for each recycled holder, so the nested adapter, the handler and both listeners are
     * created again and replace those of the section the holder showed before.
     */
    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.textView.setText(mDatas.get(position).getSi_name());
        final CollegeCataAdapter adapter = new CollegeCataAdapter(mDatas.get(position).getMajor_list());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.mCataloguRecyclerView.setLayoutManager(manager);
        // The tag records which outer position the nested list belongs to at bind time.
        holder.mCataloguRecyclerView.setTag(position);
        holder.mCataloguRecyclerView.setAdapter(adapter);
        // Turning off nested scrolling keeps the inner list from scrolling on its own inside the
        // outer one.
        holder.mCataloguRecyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemDetaliClickListener(new CollegeCataAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(YardMajorBean mYardMajorBean) {
                mOnItemDetaliListener.ondetaliClick(mYardMajorBean);
            }
        });
        holder.expandableLinearLayout.setNestedScrollingEnabled(false);
        //下拉展开传值展开
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The expand runs from a posted message rather than directly, so it happens on a
                // later pass of the main looper after the bind has returned.
                if (msg.what == 1) {
                    holder.expandableLinearLayout.expand();
                }
            }
        };
        //展开页面
        if (mDatas.size() == 1) {
            // With one section only, that section is always opened, whatever index is.
            handler.sendEmptyMessage(1);
        }
        // Example: index 12 opens the section whose si_id is 12. A list of several sections with
        // no match opens none of them.
        if (mDatas.get(position).getSi_id() == index) {
            handler.sendEmptyMessage(1);
        }
        holder.toggleLay.setOnClickListener(new ToggleClickListener(this,holder));
        // rotate the toggle button and remember the state when the section opens or closes
        holder.expandableLinearLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                // The turn runs before the panel's own animation: 0 to 90 degrees on open, and
                // back from 90 to 0 on close.
                createRotateAnimator(holder.toggleBtn, 0f, 90f).start();
                // Keyed by the position captured in this bind.
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.toggleBtn, 90f, 0f).start();
                expandState.put(position, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_college_section,
                parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {//Recycleview的使用准备(创建+绑定)
        public TextView textView;
        public RecyclerView mCataloguRecyclerView;
        public RelativeLayout lay;
        public ExpandableLinearLayout expandableLinearLayout;
        public RelativeLayout toggleBtn;
        LinearLayout toggleLay;

        public VH(View view) {
            super(view);
            textView = view.findViewById(R.id.college_section_title);
            lay = view.findViewById(R.id.item_college_catalogue_lay);
            toggleBtn = view.findViewById(R.id.item_toggle_btn);
            expandableLinearLayout = view.findViewById(R.id.expandableLayout);
            mCataloguRecyclerView = view.findViewById(R.id.college_section_list);
            toggleLay = view.findViewById(R.id.college_section_toggle_lay);
        }
    }

    /**
     * Maps an adapter position to whether its panel was last opened (true) or closed (false).
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener) {
        this.mOnItemDetaliListener = mOnItemDetaliListener;
    }

    public interface onDetaliListener {
        void ondetaliClick(YardMajorBean mYardMajorBean);
    }

    /**
     * Builds an unstarted rotation animation of 300 ms on the target view, using an interpolator
     * that the expandable-layout library's Utils creates. Callers start it themselves.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;

    }


}
