package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItem;

/**
 * Rows of choice items, each showing its label and text; the chosen one is drawn in the main colour.
 */
public class ChooseItemsAdapter extends BaseWxtkAdapter<ChooseItem> {

    public ChooseItemsAdapter(Context context, int type) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.item_wxtk_choose;
    }

    @Override
    protected void convert(View view, ChooseItem item) {
        TextView tv = view.findViewById(R.id.item_wxtk_choose_tv);
        tv.setText((item.cat_name == null ? "" : item.cat_name + " ") + (item.body == null ? "" : item.body));
        tv.setTextColor(ContextCompat.getColor(mContext, item.isChoosed ? R.color.main_color : R.color.tv_no_answer));
    }
}
