/*
 * Binds a list of course sections, each row showing the section title and a collapsible nested
 * list of that section's videos driven by a CatalogueAdapter. Video detail clicks from any nested
 * list are forwarded to the one listener set through setOnItemDetaliClickListener. The expandable
 * layout's pre-open and pre-close callbacks rotate the row's toggle arrow and record the open
 * state per position in expandState. During binding, a row is opened automatically when the list
 * has a single section or when its position equals the value given to setCode, so setCode must be
 * called before rows are bound to take effect.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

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
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * The type Course sec adapter.
 */
public class CourseSecdapter extends RecyclerView.Adapter<CourseSecdapter.VH> {
    private Context context;
    private List<SectionList> mDatas;
    private CourseSecdapter.onDownListener mOnItemDownListener;
    private CourseSecdapter.onDetaliListener mOnItemDetaliListener;
    /**
     * Keyed by adapter position: true once that row starts opening, false once it starts closing;
     * it is written only by the layout listener in onBindViewHolder.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Defaults to 0, so without a setCode call the first section (position 0) opens on bind.
     */
    private int code;

    public CourseSecdapter(Context context, List<SectionList> list) {
        this.context = context;
        mDatas = list;
    }


    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.title.setText(mDatas.get(position).getTitle());
        // A fresh nested adapter is built on every bind over this section's own video list, so a
        // recycled holder never keeps the previous section's videos.
        CatalogueAdapter catalogueAdapter = new CatalogueAdapter(context, mDatas.get(position).getVideoLists());
        catalogueAdapter.setHasStableIds(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.mCataloguRecyclerView.setLayoutManager(manager);
        holder.mCataloguRecyclerView.setRefreshEnabled(false);
        holder.mCataloguRecyclerView.setLoadMoreEnabled(false);
        holder.mCataloguRecyclerView.setAdapter(catalogueAdapter);
        holder.mCataloguRecyclerView.setNestedScrollingEnabled(false);
        holder.mCataloguRecyclerView.setTag(position+"");
        catalogueAdapter.setOnItemDetaliClickListener(new CatalogueAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(VideoList item) {
                // The detail listener must be set before any video is clicked, because this call
                // does not check it for null.
                mOnItemDetaliListener.ondetaliClick(item);
            }
        });

        holder.expandableLinearLayout.setNestedScrollingEnabled(false);
        holder.expandableLinearLayout.setInRecyclerView(true);

        // Passes the video count and a fixed 74dp row height converted to pixels; for example 3
        // videos give 3 rows of 74dp, 222dp in all.
        holder.expandableLinearLayout.setListHeight(mDatas.get(position).getVideoLists().size(), DensityUtil.dip2px(context, 74));


        // The layout gets the Integer position+1, while the nested list above gets the position as
        // a String, so the two tags differ by one and by type.
        holder.expandableLinearLayout.setTag(position+1);

        // expand() is posted as message 1 to this handler on the binding thread's looper, so it
        // runs after onBindViewHolder has returned rather than inside it.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    holder.expandableLinearLayout.expand();
                }
            }
        };
        // With exactly one section that row always opens; when it is also the setCode position,
        // two expand messages are queued for the same row.
        if (mDatas.size() == 1)
            handler.sendEmptyMessage(1);
        if (position == code){
            handler.sendEmptyMessage(1);
        }

        holder.toggleLay.setOnClickListener(new CourseSecdapter$ToggleClickListener(this, holder));
        //listener for expandable view
        holder.expandableLinearLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(holder.toggleBtn, 0f, 180f).start();
                // position is the value captured at bind time, so the stored state belongs to the
                // position this holder was last bound to.
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.toggleBtn, 180f, 0f).start();
                expandState.put(position, false);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section, parent, false);
        return new VH(view);
    }

    /**
     * 删除监听
     *
     * @param onItemDeleteClickListener onItemDeleteClickListener
     */
    public void setOnItemDeleteClickListener(CourseSecdapter.onDownListener onItemDeleteClickListener) {
        this.mOnItemDownListener = onItemDeleteClickListener;
    }

    /**
     * 点击监听
     *
     * @param onItemDetaliClickListener onItemDetaliClickListener
     */
    public void setOnItemDetaliClickListener(CourseSecdapter.onDetaliListener onItemDetaliClickListener) {
        this.mOnItemDetaliListener = onItemDetaliClickListener;
    }

    public interface onDownListener {
        /**
         * On down click.
         *
         * @param item the video
         */
        void onDownClick(VideoList item);
    }

    public interface onDetaliListener {
        void ondetaliClick(VideoList item);

    }

    /**
     * Create rotate animator object animator.
     *
     * @param toggleBtn the toggle btn
     * @param from      the from
     * @param to        the to
     * @return the object animator
     */
    public ObjectAnimator createRotateAnimator(final View toggleBtn, final float from, final float to) {
        // Animates the view's rotation property between the given angles: 0 to 180 degrees when
        // opening and back from 180 to 0 when closing, over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(toggleBtn, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Only stores the value; rows already on screen change only when they are bound again.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Holds the views looked up once from item_course_section when the row is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout toggleBtn;
        public RelativeLayout lay;
        LinearLayout toggleLay;
        public SuperRecyclerView mCataloguRecyclerView;

        public ExpandableLinearLayout expandableLinearLayout;

        public VH(View view) {
            super(view);
            title = view.findViewById(R.id.course_section_title);
            toggleBtn = view.findViewById(R.id.course_item_toggle_btn);
            toggleLay = view.findViewById(R.id.course_section_lay);
            mCataloguRecyclerView = view.findViewById(R.id.course_section_list);
            expandableLinearLayout = view.findViewById(R.id.expandableLayout);
        }
    }
}
