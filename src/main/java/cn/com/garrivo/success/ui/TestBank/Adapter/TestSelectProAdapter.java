/*
 * Lists subjects and highlights one of them. The row whose position equals the index given to the
 * constructor gets the #f6f7fb background and the tv_color_19 text color. Every other row gets a
 * white background and the tv_color_a8 text color.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.HomeTestSubjectBean;
import cn.com.garrivo.success.ui.Lesson.adapter.CommentAdapter;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestSelectProAdapter extends SuperBaseAdapter<HomeTestSubjectBean> {

    private Context context;
    /**
     * Zero-based position of the highlighted row, compared with pos in convert. It is fixed at
     * construction, and a value outside the list range highlights nothing.
     */
    private int subjectIndex;
    CommentAdapter adapter;

    public TestSelectProAdapter(Context context,List<HomeTestSubjectBean> lists,int subjectIndex) {
        super(context, lists);
        this.context = context;
        this.subjectIndex = subjectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTestSubjectBean item, int pos) {
        TextView tv_subjectname = helper.getView(R.id.item_test_select_pro_tv);
        tv_subjectname.setText(item.getSubjectname());

        // Both branches set the background and the text color, because a recycled row must lose
        // any highlight left from an earlier binding.
        if (subjectIndex == pos){
            tv_subjectname.setBackgroundColor(Color.parseColor("#f6f7fb"));
            tv_subjectname.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_19));
        }else {
            tv_subjectname.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_subjectname.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_a8));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeTestSubjectBean item) {
        return R.layout.item_test_select_pro;
    }
}
