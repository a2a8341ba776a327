/*
 * Shows the rows of the wrong-question or favourites list, one saved question per row.
 * getItemViewLayoutId picks a layout from the item's tixing code. convert then parses the item's
 * test_info JSON into a TestQuestionInfo and fills views that depend on that code. Choice codes 1,
 * 2 and 6 get a nested RecyclerView of options. Codes 3 and 5 show a MathText title, and codes 4
 * and 7 to 11 show an HTML title. Both methods branch on the same codes, so a code's layout must
 * declare every view id that its convert branch looks up.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestCollectBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.main.adapter.ErrorDoubleItemAdapter;
import cn.com.garrivo.success.widget.MathText;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 错题库,收藏列表适配器
 */
public class ErrorListAdapter extends SuperBaseAdapter<TestCollectBean> {
    /**
     * Needed by MathText.setText and for building the nested layout managers and option adapters
     * on each bind.
     */
    private Context context;
    /**
     * Chooses the row tag text: 1 shows 错题 and any other value shows 收藏. It is set once in the
     * constructor and applies to every row.
     */
    private int type;

    public ErrorListAdapter(Context context, List<TestCollectBean> datas,int type) {
        super(context, datas);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestCollectBean item, int position) {
        // Parsed again on every bind, including when a recycled row is rebound while scrolling.
        // The parsed title must be non-null, because replaceTag calls replace on it.
        TestQuestionInfo testQuestionInfo = JSON.parseObject(item.getTest_info(), TestQuestionInfo.class);

        if (item.getTixing() == 1) {
            MathText item_error_list_single_select_main = holder.getView(R.id.item_error_list_single_select_main);

            // The number is 1-based and computed as an int before the string join, so position 4
            // shows "5." followed by the title with its p tags removed.
            item_error_list_single_select_main.setText(context, position+1+"."+replaceTag(testQuestionInfo.getTitle()));

            RecyclerView item_error_list_single_select_recyclerview = holder.getView(R.id.item_error_list_single_select_recyclerview);

            // A fresh layout manager and option adapter are set on every bind, replacing those of
            // the row this holder last showed, so options from another question do not carry over.
            item_error_list_single_select_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            // Labels each option with a letter, A for the first, followed by its MathText content.
            ErrorSelectItemAdapter errorSingleSelectItemAdapter1 = new ErrorSelectItemAdapter(context,testQuestionInfo.getOption());

            item_error_list_single_select_recyclerview.setAdapter(errorSingleSelectItemAdapter1);



            TextView item_error_list_single_select_tag = holder.getView(R.id.item_error_list_single_select_tag);

            // Both branches set the text because the holder may be reused from a row with the
            // other label.
            if (type == 1) {
                item_error_list_single_select_tag.setText("错题");
            } else {
                item_error_list_single_select_tag.setText("收藏");
            }

        } else if (item.getTixing() == 2) {

            // Same id and layout as tixing 1 and 6, read as the MathText that the layout declares.
            MathText item_error_list_single_select_main = holder.getView(R.id.item_error_list_single_select_main);

            item_error_list_single_select_main.setText(context, position+1+"."+replaceTag(testQuestionInfo.getTitle()));


            RecyclerView item_error_list_single_select_recyclerview = holder.getView(R.id.item_error_list_single_select_recyclerview);

            item_error_list_single_select_recyclerview.setLayoutManager(new LinearLayoutManager(context));

            // Uses ErrorDoubleItemAdapter rather than ErrorSelectItemAdapter for the options. This
            // branch sets no tag text.
            ErrorDoubleItemAdapter errorDoubleItemAdapter = new ErrorDoubleItemAdapter(context,testQuestionInfo.getOption());

            item_error_list_single_select_recyclerview.setAdapter(errorDoubleItemAdapter);


        } else if (item.getTixing() == 3) {

            // Fill-in question: only a numbered title and the tag, with no option list.
            MathText item_error_list_fill_bank_main = holder.getView(R.id.item_error_list_fill_bank_main);

            item_error_list_fill_bank_main.setText(context, position+1+"."+replaceTag(testQuestionInfo.getTitle()));


            TextView item_error_list_tag = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {
                item_error_list_tag.setText("错题");
            } else {
                item_error_list_tag.setText("收藏");
            }

        } else if (item.getTixing() == 5) {

            // getItemViewLayoutId gives code 5 the data-analysis layout, yet this branch looks up
            // the fill-bank ids, so that layout has to declare item_error_list_fill_bank_main and
            // item_error_list_tag.
            MathText item_error_list_fill_bank_main1 = holder.getView(R.id.item_error_list_fill_bank_main);

            item_error_list_fill_bank_main1.setText(context, position+1+"."+replaceTag(testQuestionInfo.getTitle()));


            TextView item_error_list_tag1 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {
                item_error_list_tag1.setText("错题");
            } else {
                item_error_list_tag1.setText("收藏");
            }

        } else if (item.getTixing() == 4) {

            // Codes 4 and 7 to 11 share one layout and render the title as HTML instead of
            // MathText. HtmlAssetsImageGetter loads any img sources from the app's assets.
            HtmlTextView htmlTextView4 = holder.getView(R.id.item_error_list_english_wxtk_mian);

            // Same 1-based numbering as the MathText branches: position 0 gives "1." before the
            // HTML title.
            htmlTextView4.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView4));

            TextView item_error_list_tag4 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag4.setText("错题");

            } else {
                item_error_list_tag4.setText("收藏");


            }


        } else if (item.getTixing() == 6) {

            MathText item_error_list_single_select_main6 = holder.getView(R.id.item_error_list_single_select_main);

            item_error_list_single_select_main6.setText(context, position+1+"."+replaceTag(testQuestionInfo.getTitle()));


            RecyclerView item_error_list_single_select_recyclerview6 = holder.getView(R.id.item_error_list_single_select_recyclerview);

            item_error_list_single_select_recyclerview6.setLayoutManager(new LinearLayoutManager(context));
            // Same option list as code 2, but this branch also fills the tag view.
            ErrorDoubleItemAdapter errorDoubleItemAdapter7 = new ErrorDoubleItemAdapter(context,testQuestionInfo.getOption());

            item_error_list_single_select_recyclerview6.setAdapter(errorDoubleItemAdapter7);




            TextView item_error_list_single_select_tag6 = holder.getView(R.id.item_error_list_single_select_tag);

            if (type == 1) {
                item_error_list_single_select_tag6.setText("错题");
            } else {
                item_error_list_single_select_tag6.setText("收藏");
            }


        } else if (item.getTixing() == 8) {
            HtmlTextView htmlTextView8 = holder.getView(R.id.item_error_list_english_wxtk_mian);

            htmlTextView8.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView8));

            TextView item_error_list_tag8 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag8.setText("错题");

            } else {
                item_error_list_tag8.setText("收藏");


            }

        } else if (item.getTixing() == 7) {
            HtmlTextView htmlTextView7 = holder.getView(R.id.item_error_list_english_wxtk_mian);

            htmlTextView7.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView7));

            TextView item_error_list_tag7 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag7.setText("错题");

            } else {
                item_error_list_tag7.setText("收藏");


            }


        } else if (item.getTixing() == 9) {

            HtmlTextView htmlTextView9  = holder.getView(R.id.item_error_list_english_wxtk_mian);

            htmlTextView9.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView9));

            TextView item_error_list_tag9 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag9.setText("错题");

            } else {
                item_error_list_tag9.setText("收藏");


            }

        } else if (item.getTixing() == 10) {

            HtmlTextView htmlTextView10 = holder.getView(R.id.item_error_list_english_wxtk_mian);

            htmlTextView10.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView10));

            TextView item_error_list_tag10 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag10.setText("错题");

            } else {
                item_error_list_tag10.setText("收藏");


            }

        } else if (item.getTixing() == 11) {

            HtmlTextView htmlTextView11 = holder.getView(R.id.item_error_list_english_wxtk_mian);

            htmlTextView11.setHtml(position+1 + "." + replaceTag(testQuestionInfo.getTitle()), new HtmlAssetsImageGetter(htmlTextView11));

            TextView item_error_list_tag11 = holder.getView(R.id.item_error_list_tag);

            if (type == 1) {

                item_error_list_tag11.setText("错题");

            } else {
                item_error_list_tag11.setText("收藏");


            }

        }
    }



    //后台返回的字符串去掉<p>标签
    public String replaceTag(String str){
        // Removes only the exact "<p>" and "</p>" strings, so "<p>1+1=</p>" becomes "1+1=". Other
        // tags, and p tags that carry attributes, are left in place.
        str = str.replace("<p>","");
        str = str.replace("</p>","");
        return str;
    }

    @Override
    protected int getItemViewLayoutId(int position, TestCollectBean item) {
        // Must stay in step with convert, since each layout returned here decides which view ids
        // that code's branch can find.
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

        } else if (item.getTixing() == 9) {

            return R.layout.item_error_list_english_wxtk;

        } else if (item.getTixing() == 11) {

            return R.layout.item_error_list_english_wxtk;

        }
        // Codes not listed above fall back to the single-select layout. convert has no branch for
        // them, so the layout keeps its default content.
        return R.layout.item_error_list_single_select;
    }
}
