/*
 * Lists MyCollageBean entries by name, and makes the details area of every row open
 * MyGroupDetailsActivity. The click is wired in initView, which reads the ll_collage_details field
 * that convert has just assigned, so that assignment must stay before the initView call.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Activity.MyGroupDetailsActivity;
import cn.com.garrivo.success.module.User.Model.MyCollageBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCollageAdapter extends SuperBaseAdapter<MyCollageBean> {
    Context context;
    private LinearLayout ll_collage_details;

    public MyCollageAdapter(Context context, List<MyCollageBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCollageBean myCollageBean, int pos) {
        baseViewHolder.setText(R.id.tv_myorder_title, myCollageBean.getName());
        // Reassigned on every bind, so the field always refers to the row currently being bound
        // when initView runs.
        ll_collage_details = baseViewHolder.itemView.findViewById(R.id.ll_collage_details);
        initView();
    }

    private void initView() {
        ll_collage_details.setOnClickListener((v)->{
            // The intent carries no extras, so the tapped row's data is not passed on to the
            // activity.
            Intent intent = new Intent(context, MyGroupDetailsActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int i, MyCollageBean myCollageBean) {
        return R.layout.item_mycollage_adapter;
    }
}
