/*
 * Renders answer options with a letter from Indexarray, the option's HTML text, and letter
 * coloring set by selectType. It always binds the item_select_share_english layout, uses
 * theme_blue for unselected letters, and shows no scale in mode 2. Mode 1 rows are wired to
 * EnglishSelectShareAdapterItemClickListener, which reports taps through mSelectClickListener. Any
 * selectType other than 1 or 2 leaves letters uncolored and rows without a click handler.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选项
 */
public class EnglishSelectShareAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {
    private Context context;
    private int selectIndex;
    private int selectType;
    private int answerIndex;
    private int isGroup;
    /**
     * Covers positions 0 to 11; binding a thirteenth option throws ArrayIndexOutOfBoundsException.
     */
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J","K","L"};

    public EnglishSelectShareAdapter(Context context, List<TestQuestionInfoOptions> dataList, int selectIndex, int selectType,int AnswerIndex) {
        super(context, dataList);
        this.selectIndex = selectIndex;
        this.context = context;
        this.selectType = selectType;
        this.answerIndex = AnswerIndex;
        this.isGroup = isGroup;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfoOptions item, int position) {
        TextView mTv_item_select_index = holder.getView(R.id.item_select_question_index);
         mTv_item_select_index.setText(Indexarray[position]);
        //公式展示
        TextView mEnglish_text = holder.getView(R.id.english_text);
        //布局问题
        RelativeLayout mLen = holder.getView(R.id.item_select_question_lay);
        // When choosetext is null or empty the text view keeps whatever text it already held.
        if (!TextUtils.isEmpty(item.getChoosetext())) {
            mEnglish_text.setText(Html.fromHtml(item.getChoosetext()));
        }
        if(selectType==1){
            // Only the row at selectIndex is shown active; an index outside the list leaves every
            // row normal.
            if (position == selectIndex) {
                mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_activity);
            } else {
                mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_normal);
            }
            // The listener recolors only this row and calls mSelectClickListener, which must be
            // set first. selectIndex stays as it was until it is changed and the rows are bound
            // again.
            mLen.setOnClickListener(new EnglishSelectShareAdapterItemClickListener(mTv_item_select_index, this, position));
        }else if (selectType==2){
            // A correct pick shows only that row as active. With selectIndex 0 and answerIndex 3,
            // row 0 (A) gets the false background, row 3 (D) the active one, and the others stay
            // normal.
            if (answerIndex == selectIndex) {
                if (position == selectIndex) {
                    mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_activity);
                } else {
                    mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }else {
                if (position == selectIndex) {
                    mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_repeort_false);
                }else if (position == answerIndex) {
                    mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_activity);
                } else {
                    mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }
        }

    }

    public void setAnswerIndex(int index) {
        selectIndex = index;
    }

    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfoOptions item) {
        // One layout for every mode; convert looks up the same three views whatever the mode.
        return R.layout.item_select_share_english;
    }

    /**
     * Typed with EnglishSelectAdapter's interface, so one callback implementation can serve both
     * adapters. It is package-private for the click listener and null until set.
     */
    EnglishSelectAdapter.onSelectClickListener mSelectClickListener;

    public interface onSelectClickListener {
        void onSelectClickClick(int position);
    }

    public void setSelectClickListener(EnglishSelectAdapter.onSelectClickListener selectClickListener) {
        this.mSelectClickListener = selectClickListener;
    }
    //去除空格、制表符和换行符
    public String checkString(String paramString)
    {
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        int length = paramString.length();
        char[] arrayOfChar = paramString.toCharArray();
        // j marks where the next kept character goes. For "x\ny z", j ends at 3 and "xyz" is
        // returned; other whitespace such as carriage returns is kept.
        int j = 0;
        for (int i = 0;; i++){
            if (i >= length){
                return new String(Arrays.copyOf(arrayOfChar, j));
            }
            if ((' ' != arrayOfChar[i]) && ('\t' != arrayOfChar[i]) && ('\n' !=arrayOfChar[i])){
                if (i != j){
                    arrayOfChar[j] = arrayOfChar[i];
                }
                j++;
            }
        }
    }
    //去除HTML标签转字符串
    public String replaceHtml(String html) {
        // Strips every run from "<" to the next ">". Entities such as &amp; remain. "<b>a</b>"
        // gives "a".
        String regEx = "<[^>]+>";
        // Flag 2 is Pattern.CASE_INSENSITIVE, which has no effect on a pattern without letters.
        Pattern p = Pattern.compile(regEx, 2);
        Matcher m = p.matcher(html);
        return m.replaceAll("");
    }

}
