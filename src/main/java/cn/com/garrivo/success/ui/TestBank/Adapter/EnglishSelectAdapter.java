/*
 * Renders one answer option per row, labelled with a letter from Indexarray and showing the
 * option's HTML text. selectType, fixed at construction, drives both getItemViewLayoutId and
 * convert. In mode 1 the picked row is highlighted and every row is wired to an
 * EnglishSelectAdapterItemClickListener, which reports taps through mSelectClickListener. In mode
 * 2 selectIndex is graded against answerIndex and each option's scale is shown. Any other value
 * gets the plain layout, no coloring and no click handler.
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
public class EnglishSelectAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {
    private Context context;
    private int selectIndex;
    private int selectType;
    private int answerIndex;
    private int isGroup;
    /**
     * Covers positions 0 to 11; binding a thirteenth option throws ArrayIndexOutOfBoundsException.
     */
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J","K","L"};

    public EnglishSelectAdapter(Context context, List<TestQuestionInfoOptions> dataList, int selectIndex, int selectType,int AnswerIndex) {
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
        // When choosetext is null or empty the text view is left as is, so it keeps whatever text
        // it already held.
        if (!TextUtils.isEmpty(item.getChoosetext())) {
            mEnglish_text.setText(Html.fromHtml(item.getChoosetext()));
        }
        // The row at selectIndex gets white text on the active background and every other row the
        // normal look; an index outside the list, such as -1, leaves all rows normal.
        if(selectType==1){
            if (position == selectIndex) {
                mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_activity);
            } else {
                mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_normal);
            }
            // A tap recolors only this row and passes its position to mSelectClickListener, which
            // must already be set. selectIndex is not changed, so the earlier highlight stays
            // until a new index is set and the rows are bound again.
            mLen.setOnClickListener(new EnglishSelectAdapterItemClickListener(mTv_item_select_index, this, position));
        }else if (selectType==2){
            // A correct pick, where selectIndex equals answerIndex, shows just that row as active.
            // Otherwise, with selectIndex 1 and answerIndex 2, row 1 (B) gets the false
            // background, row 2 (C) the active one, and the rest stay normal.
            if (answerIndex == selectIndex) {
                if (position == selectIndex) {
                    mTv_item_select_index.setTextColor(Color.parseColor("#ffffff"));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_activity);
                } else {
                    mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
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
                    mTv_item_select_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                    mTv_item_select_index.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }
            // english_scale is looked up only in mode 2, the only mode that binds
            // item_select_english_answer.
            holder.setText(R.id.english_scale,"比例："+item.getScale()+"%");
        }

    }

    public void setAnswerIndex(int index) {
        selectIndex = index;
    }

    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfoOptions item) {
        if(selectType==2){
            return R.layout.item_select_english_answer;
        }else {
            return R.layout.item_select_english;
        }
    }

    /**
     * Package-private so EnglishSelectAdapterItemClickListener can read it; it is null until
     * setSelectClickListener is called.
     */
    onSelectClickListener mSelectClickListener;

    public interface onSelectClickListener {
        void onSelectClickClick(int position);
    }

    public void setSelectClickListener(onSelectClickListener selectClickListener) {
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
        // j is the write position: kept characters are copied down over dropped ones. For "a
        // b\tc", j ends at 3 and "abc" is returned; carriage returns and other whitespace stay.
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
        // Strips every run from "<" to the next ">". Entities such as &amp; remain, and a lone "<"
        // with no ">" stays. "<p>x<br/>y</p>" gives "xy".
        String regEx = "<[^>]+>";
        // Flag 2 is Pattern.CASE_INSENSITIVE, which changes nothing here since the pattern holds
        // no letters.
        Pattern p = Pattern.compile(regEx, 2);
        Matcher m = p.matcher(html);
        return m.replaceAll("");
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }
}
