/*
 * Adapts AZItemEntity-wrapped SelectPkSchoolBean items for a RecyclerView list built on
 * AZBaseAdapter, and each row shows a school name and logo. Clicks on a row's layout go through
 * SelectPkSchoolAdapter$ItemClickListener. That listener reports the layout and position to the
 * OnItemClickListener registered through setOnItemClickListener.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MajorPK.SelectPkSchoolBean;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.widget.azlist.AZBaseAdapter;
import cn.com.garrivo.success.widget.azlist.AZItemEntity;

import java.util.List;

public class SelectPkSchoolAdapter extends AZBaseAdapter<SelectPkSchoolBean, SelectPkSchoolAdapter.ItemHolder> {
    private Context context;

    public SelectPkSchoolAdapter(Context context, List<AZItemEntity<SelectPkSchoolBean>> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view is inflated against the parent so it gets layout params, but with attachToRoot
        // false, because RecyclerView attaches it itself.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_pk_school, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {


        // mDataList comes from AZBaseAdapter, and getValue unwraps the bean from its AZItemEntity.
        holder.mTextName.setText(mDataList.get(position).getValue().getSchool_name());
        ImageLoader.getSingleton().displayCricleImage(context,mDataList.get(position).getValue().getLogo_img(),holder.imageView);
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // its current position rather than a stale one.
        holder.layout.setOnClickListener(new SelectPkSchoolAdapter$ItemClickListener(this, holder, position));
    }

    /**
     * Looks up the three row views once per holder, so binding does not repeat findViewById.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView mTextName;
        RelativeLayout layout;

        ItemHolder(View view) {
            super(view);
            mTextName = (TextView) view.findViewById(R.id.select_pk_school_text);
            imageView = (ImageView) view.findViewById(R.id.select_pk_school_ig);
            layout = (RelativeLayout) view.findViewById(R.id.select_pk_school_lay);
        }
    }


    /**
     * Package-private so that SelectPkSchoolAdapter$ItemClickListener can read it directly; it is
     * looked up on each click rather than captured at bind time.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
