/*
 * Renders each shared question as a numbered block. The options go into a nested RecyclerView
 * driven by EnglishSelectShareAdapter, which gets the user's answer and the correct answer. The
 * analysis is rendered as HTML whose images are fetched over HTTP.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TestShareWXTKAdapter extends SuperBaseAdapter<TestQuestionChildBean> {

    private Context context;

    public TestShareWXTKAdapter(Context context, List<TestQuestionChildBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestQuestionChildBean item, int pos) {
        // The numbers are added before the string is joined, so position 0 shows "1.".
        helper.setText(R.id.item_share_wxtk_index,pos + 1 + ".");

        RecyclerView mRecyclerView = helper.getView(R.id.item_share_wxtk_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        // A new layout manager and option adapter are built on every bind. Both answers are parsed
        // with Integer.parseInt, so a null or non-numeric value throws NumberFormatException.
        EnglishSelectShareAdapter mEnglishSelectShareAdapter = new EnglishSelectShareAdapter(context,item.getOption(),
                Integer.parseInt(item.getUserAnswer()), 2,Integer.parseInt(item.getAnswer()));
        mRecyclerView.setAdapter(mEnglishSelectShareAdapter);
        mRecyclerView.setLayoutManager(layoutManager);

        HtmlTextView mHtmlTextView = helper.getView(R.id.item_share_wxtk_alaysis);
        mHtmlTextView.setHtml(item.getAnalysis(),
                new HtmlHttpImageGetter(mHtmlTextView));
    }


    @Override
    protected int getItemViewLayoutId(int position, TestQuestionChildBean item) {
        return R.layout.item_test_share_wxtk;
    }


}
