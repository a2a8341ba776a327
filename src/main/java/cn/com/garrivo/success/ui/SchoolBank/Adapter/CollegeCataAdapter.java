/*
 * RecyclerView adapter that shows the m_name of each YardMajorBean from the list given to its
 * constructor. Each bind attaches a new CollegeCataAdapter$RowClickListener for that position to
 * the row's layout. A click on a row ends in the onDetaliListener set through
 * setOnItemDetaliClickListener, which receives the bean at that position. The list and the
 * listener are package-visible because the row listener reads both of them directly.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.YardMajorBean;

import java.util.List;

public class CollegeCataAdapter extends RecyclerView.Adapter<CollegeCataAdapter.VH> {

    //对外开发数据源设置
    List<YardMajorBean> mDatas;
    /**
     * Keeps a reference to the caller's list, not a copy, so edits the caller makes are what the
     * adapter shows once it is notified.
     */
    public CollegeCataAdapter(List<YardMajorBean> datas) {
        this.mDatas = datas;
    }

    //创建ViewHolder
    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //加载item布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_college_catalogue,viewGroup,false);
        return new VH(view);
    }

    //绑定数据,渲染条目布局时此方法调度
    @Override
    public void onBindViewHolder(VH vh, int i) {
         vh.textView.setText(mDatas.get(i).getM_name());
        // A fresh listener is created on every bind so that its stored position matches the row
        // currently shown in this holder.
        vh.lay.setOnClickListener(new CollegeCataAdapter$RowClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //内部类,ViewHolder的编写
    public static class VH extends RecyclerView.ViewHolder {

            public RelativeLayout lay;
            public TextView textView;
        public VH(View item) {
            super(item);
            textView = item.findViewById(R.id.item_college_title);
            // Both views are looked up once per holder and reused on every bind.
            lay = item.findViewById(R.id.item_college_catalogue_lay);
        }
    }
    public interface onDetaliListener {
        void ondetaliClick(YardMajorBean bean);
    }
    /**
     * Package-private so that the row listener can read it; it stays null until the setter runs.
     */
    onDetaliListener mOnItemDetaliListener;
    public void setOnItemDetaliClickListener(onDetaliListener itemDetaliClickListener) {
        mOnItemDetaliListener = itemDetaliClickListener;
    }
}
