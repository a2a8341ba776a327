/*
 * Lists exercise sections, each row holding an expandable block whose nested SuperRecyclerView
 * shows that section's categories through a fresh TestErrorCateAdapter. Whether each position is
 * open is kept in expandState, written by the expandable layout's pre-open and pre-close callbacks
 * and re-applied at the end of every bind, so a recycled row shows its own position's state rather
 * than the one it last held. Tapping the toggle area flips the block and syncs the arrow icon and
 * divider; tapping the section header or any category row calls the detail listener, which takes
 * no arguments.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProSection;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class TestErrorSectionAdapter  extends RecyclerView.Adapter<TestErrorSectionAdapter.VH> {
    /**
     * Keys are adapter positions; an absent key reads as false, so sections start collapsed apart
     * from the first one, which the handler below opens.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;
    private List<ExercisesProSection> mDatas;
    onDetaliListener mOnItemDetaliListener;
    private onLookListener mOnItemlookListener;
    public TestErrorSectionAdapter(Context context, List<ExercisesProSection> datas) {
        this.context=context;
        this.mDatas=datas;
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {

        final VH h=holder;

        // A new child adapter is built on each bind over this section's getLists, so the category
        // rows always match the bound position.
        TestErrorCateAdapter catalogueAdapter = new TestErrorCateAdapter(context, mDatas.get(position).getLists());
        catalogueAdapter.setHasStableIds(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        h.mCataloguRecyclerView.setLayoutManager(linearLayoutManager);

        // Refresh and load-more are turned off because the category list is complete, and nested
        // scrolling is turned off so the outer list does all the scrolling.
        h.mCataloguRecyclerView.setRefreshEnabled(false);
        h.mCataloguRecyclerView.setLoadMoreEnabled(false);
        h.mCataloguRecyclerView.setAdapter(catalogueAdapter);
        h.mCataloguRecyclerView.setNestedScrollingEnabled(false);
        h.mCataloguRecyclerView.setTag(""+position);

        h.expandableLinearLayout.setNestedScrollingEnabled(false);
        h.expandableLinearLayout.setInRecyclerView(true);
        // Passes the category count and the 63dp row height converted to pixels for the current
        // screen density.
        h.expandableLinearLayout.setListHeight(mDatas.get(position).getLists().size(), DensityUtil.dip2px(context,63));
        h.expandableLinearLayout.setTag(position+1);

        // Handler() uses the looper of the calling thread, here the main thread, so a sent message
        // runs after onBindViewHolder returns and thus after the stored state below is applied; a
        // what of 1 is the only message it acts on.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    h.expandableLinearLayout.expand();
                    if (h.expandableLinearLayout.isExpanded()){
                        h.expendIcon.setImageResource(R.drawable.test_exercises_expand);
                        h.expendLine.setVisibility(View.GONE);
                    }else {
                        h.expendIcon.setImageResource(R.drawable.test_exercises_toggle);
                        h.expendLine.setVisibility(View.VISIBLE);
                    }

                }
            }
        };

        h.exercisesSectionLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemDetaliListener is called without a null check, so
                // setOnItemDetaliClickListener must be called before any row can be tapped.
                mOnItemDetaliListener.ondetaliClick();
            }
        });
        catalogueAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                mOnItemDetaliListener.ondetaliClick();
            }
        });

        // A single section is also position 0, so it receives two messages; each one expands the
        // block and refreshes the icon and divider.
        if (mDatas.size()==1){
            handler.sendEmptyMessage(1);
        }
        if (position==0){
            handler.sendEmptyMessage(1);
        }

        h.toggleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and divider follow the state after toggle: open shows
                // test_exercises_expand and hides the line, closed shows test_exercises_toggle and
                // shows it.
                h.expandableLinearLayout.toggle();
                if (h.expandableLinearLayout.isExpanded()){
                    h.expendIcon.setImageResource(R.drawable.test_exercises_expand);
                    h.expendLine.setVisibility(View.GONE);
                }else {
                    h.expendIcon.setImageResource(R.drawable.test_exercises_toggle);
                    h.expendLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // The listener captures this bind's position and records the new state before the
        // animation runs, so the saved value is already correct if the row scrolls away
        // mid-animation.
        h.expandableLinearLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                expandState.put(position, false);
            }
        });

        // Re-applied on every bind because the holder may last have shown a different position
        // with a different state.
        boolean expanded = expandState.get(position);
        h.expandableLinearLayout.setExpanded(expanded);
        h.expendIcon.setImageResource(expanded ? R.drawable.test_exercises_expand : R.drawable.test_exercises_toggle);
        h.expendLine.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }


    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener){
        this.mOnItemDetaliListener=mOnItemDetaliListener;
    }
    public void setOnItemLookClickListener(onLookListener mOnItemlookListener){
        this.mOnItemlookListener=mOnItemlookListener;
    }
    public interface onDetaliListener {
        void ondetaliClick();

    }

    public interface onLookListener {
        void onlookClick(LiveCatalogue item);

    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the parent
        // still supplies its layout params.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_test_error_sec, parent, false);
        return new VH(item);
    }
    public static class VH extends RecyclerView.ViewHolder {
        public RelativeLayout lay;
        public TextView title;
        public LinearLayout toggleLay;
        public SuperRecyclerView mCataloguRecyclerView;
        public ExpandableLinearLayout expandableLinearLayout;
        public ImageView expendIcon;
        public View expendLine;
        public RelativeLayout exercisesSectionLay;
        TextView livingTv;
        /**
         * View lookups are done once per inflated row and reused on each rebind.
         */
        public VH(View view) {
            super(view);
            mCataloguRecyclerView = (SuperRecyclerView) view.findViewById(R.id.test_error_section_list);

            toggleLay = (LinearLayout) view.findViewById(R.id.test_error_expand_lay);
            expandableLinearLayout = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout);
            expendIcon = (ImageView) view.findViewById(R.id.test_error_expand_icon);
            expendLine = view.findViewById(R.id.test_error_expand_line);
            exercisesSectionLay = (RelativeLayout) view.findViewById(R.id.test_error_section_lay);

        }
    }

    /**
     * Builds, but does not start, a 300 ms rotation of target between two angles in degrees; the
     * caller has to start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
