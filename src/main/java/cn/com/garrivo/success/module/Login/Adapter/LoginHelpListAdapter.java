/*
 * Shows each help problem from the supplied list as one row of the help list layout, with its
 * title bound to the row's text view.
 */
package cn.com.garrivo.success.module.Login.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Login.Model.ProblemListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LoginHelpListAdapter extends SuperBaseAdapter<ProblemListBean> {

    public LoginHelpListAdapter(Context context, List<ProblemListBean> lists) {
        super(context, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProblemListBean item, int position) {
        // Only the title is bound, so each row shows a single line of text and ignores every other
        // field of the item.
        holder.setText(R.id.item_help_tv,item.getPro_title());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ProblemListBean item) {
        return R.layout.item_login_help_list;
    }
}
