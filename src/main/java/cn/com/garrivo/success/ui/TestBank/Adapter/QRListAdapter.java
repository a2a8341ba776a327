/*
 * Renders a numbered list of test questions, choosing a layout from each question's tixing code
 * and then filling that layout's views. Codes 1, 2 and 6 put the title in a MathText with a nested
 * vertical list of options. Codes 3 and 5 put the title in a MathText alone, and codes 4, 7, 8, 9
 * and 10 render the title as HTML. getItemViewLayoutId and convert must agree, because convert
 * looks up the view ids of the layout chosen for the same code. Each title is prefixed with its
 * 1-based row number and has its paragraph tags removed by replaceTag.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.main.adapter.ErrorDoubleItemAdapter;
import cn.com.garrivo.success.widget.MathText;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QRListAdapter extends SuperBaseAdapter<TestQuestionInfo> {
    private Context context;
    private int type;

    public QRListAdapter(Context context, List<TestQuestionInfo> datas, int type) {
        super(context, datas);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfo testQuestionInfo, int position) {
           // Code 1 is the only branch that shows its options through ErrorSelectItemAdapter;
           // codes 2 and 6 use ErrorDoubleItemAdapter for the same list view.
           if (testQuestionInfo.getTixing() == 1) {//单选
            MathText mTextView = holder.getView(R.id.item_error_list_single_select_main);
            // The number is the adapter position plus one, so the first row reads "1." followed by
            // the title with its <p> and </p> tags removed.
            mTextView.setText(context,(position+1)+"."+replaceTag(testQuestionInfo.getTitle()));
            RecyclerView recyclerView = holder.getView(R.id.item_error_list_single_select_recyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            ErrorSelectItemAdapter errorSelectItemAdapter = new ErrorSelectItemAdapter(context,testQuestionInfo.getOption());
            recyclerView.setAdapter(errorSelectItemAdapter);
               // The tag view is hidden here and in most branches; the code 2 branch leaves its
               // visibility unchanged.
               TextView textView10 = holder.getView(R.id.item_error_list_single_select_tag);
               textView10.setVisibility(View.GONE);

        } else if (testQuestionInfo.getTixing() == 2) {
            // Type 2 shows the title in MathText like type 1; options go through
            // ErrorDoubleItemAdapter.
            MathText mTextView = holder.getView(R.id.item_error_list_single_select_main);
            mTextView.setText(context,(position+1)+"."+replaceTag(testQuestionInfo.getTitle()));
            RecyclerView recyclerView = holder.getView(R.id.item_error_list_single_select_recyclerview);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager1);
            ErrorDoubleItemAdapter errorDoubleItemAdapter = new ErrorDoubleItemAdapter(context, testQuestionInfo.getOption());
            recyclerView.setAdapter(errorDoubleItemAdapter);
        } else if (testQuestionInfo.getTixing() == 3) {
            // Codes 3 and 5 bind only the title and a hidden tag, with no options list.
            MathText lableTextView5 = holder.getView(R.id.item_error_list_fill_bank_main);
            lableTextView5.setText(context,(position+1)+"."+replaceTag(testQuestionInfo.getTitle()));

               TextView textView11 = holder.getView(R.id.item_error_list_tag);
               textView11.setVisibility(View.GONE);
        } else if (testQuestionInfo.getTixing() == 5) {
            MathText lableTextView5 = holder.getView(R.id.item_error_list_fill_bank_main);
            lableTextView5.setText(context,(position+1)+"."+replaceTag(testQuestionInfo.getTitle()));
               TextView textView12 = holder.getView(R.id.item_error_list_tag);
               textView12.setVisibility(View.GONE);
        } else if (testQuestionInfo.getTixing() == 4) {
            HtmlTextView viewById = holder.getView(R.id.item_error_list_english_wxtk_mian);
               // HtmlAssetsImageGetter lets the HtmlTextView resolve image sources in the HTML
               // against the app's assets.
               viewById.setHtml((position+1)+"."+replaceTag(testQuestionInfo.getTitle()),new HtmlAssetsImageGetter(viewById));
            TextView textView6 = holder.getView(R.id.item_error_list_tag);
            textView6.setVisibility(View.GONE);

        } else if (testQuestionInfo.getTixing() == 6) {
            MathText mTextView = holder.getView(R.id.item_error_list_single_select_main);
            mTextView.setText(context,(position+1)+"."+ replaceTag(testQuestionInfo.getTitle()));
            RecyclerView recyclerView = holder.getView(R.id.item_error_list_single_select_recyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Code 6 binds options the same way as code 2 but also hides the tag view.
            recyclerView.setLayoutManager(linearLayoutManager);
            ErrorDoubleItemAdapter errorDoubleItemAdapter = new ErrorDoubleItemAdapter(context, testQuestionInfo.getOption());
            recyclerView.setAdapter(errorDoubleItemAdapter);
               TextView textView13 = holder.getView(R.id.item_error_list_single_select_tag);
               textView13.setVisibility(View.GONE);
        } else if (testQuestionInfo.getTixing() == 8) {
            // Codes 4, 7, 8, 9 and 10 all run the same steps on the English layout; only their
            // place in the chain differs.
            HtmlTextView viewById = holder.getView(R.id.item_error_list_english_wxtk_mian);
               viewById.setHtml((position+1)+"."+replaceTag(testQuestionInfo.getTitle()),new HtmlAssetsImageGetter(viewById));
            TextView textView7 = holder.getView(R.id.item_error_list_tag);
            textView7.setVisibility(View.GONE);
        } else if (testQuestionInfo.getTixing() == 7) {
            HtmlTextView viewById = holder.getView(R.id.item_error_list_english_wxtk_mian);
               viewById.setHtml((position+1)+"."+replaceTag(testQuestionInfo.getTitle()),new HtmlAssetsImageGetter(viewById));
            TextView textView8 = holder.getView(R.id.item_error_list_tag);
            textView8.setVisibility(View.GONE);
        } else if (testQuestionInfo.getTixing() == 9) {
            //完型填空
            HtmlTextView viewById = holder.getView(R.id.item_error_list_english_wxtk_mian);
               viewById.setHtml((position+1)+"."+replaceTag(testQuestionInfo.getTitle()),new HtmlAssetsImageGetter(viewById));
            TextView textView9 = holder.getView(R.id.item_error_list_tag);
            textView9.setVisibility(View.GONE);
        }else if (testQuestionInfo.getTixing() == 10) {
            //完型填空
            HtmlTextView viewById = holder.getView(R.id.item_error_list_english_wxtk_mian);
            // Code 10 repeats the code 9 steps exactly.
            viewById.setHtml((position+1)+"."+replaceTag(testQuestionInfo.getTitle()),new HtmlAssetsImageGetter(viewById));
            TextView textView9 = holder.getView(R.id.item_error_list_tag);
            textView9.setVisibility(View.GONE);
        }
    }

    /**
     * Removes every literal "<p>" and "</p>", so "<p>a</p><p>b</p>" becomes "ab". Tags written
     * with attributes or in another case are left in place, and a null title throws
     * NullPointerException.
     */
    public String replaceTag(String str) {
        String str1 =str.replace("<p>","");
        return str1.replace("</p>","");
    }

    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfo item) {

        // Codes 1, 2 and 6 share the single-select layout. Code 3 gets fill-bank, code 5 gets
        // data-analysis, and codes 4, 7, 8, 9 and 10 get the English layout.
        if (item.getTixing() == 1) {
            return R.layout.item_error_list_single_select;
        } else if (item.getTixing() == 2) {
            return R.layout.item_error_list_single_select;
        } else if (item.getTixing() == 3) {
            return R.layout.item_error_list_fill_bank;
        } else if (item.getTixing() == 5) {
            return R.layout.item_error_list_data_analysis;
        } else if (item.getTixing() == 6) {
            return R.layout.item_error_list_single_select;
        } else if (item.getTixing() == 8) {
            return R.layout.item_error_list_english_wxtk;
        } else if (item.getTixing() == 7) {
            return R.layout.item_error_list_english_wxtk;
        } else if (item.getTixing() == 4) {
            return R.layout.item_error_list_english_wxtk;
        } else if (item.getTixing() == 10) {
            return R.layout.item_error_list_english_wxtk;
        }  else if (item.getTixing() == 9) {
            return R.layout.item_error_list_english_wxtk;
        }  else {
            // Any other code falls back to the single-select layout. convert has no branch for
            // such a code, so that row's views are not filled by this adapter.
            return R.layout.item_error_list_single_select;
        }
    }
}
