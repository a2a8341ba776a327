/*
 * Binds the options of one question to rows that show a letter from Indexarray and the option
 * text, and colors each letter from the chosen and correct positions held in the fields. convert
 * picks the text source by isGroup and the coloring by selectType. In mode 1 rows are tappable and
 * report their position through onSelectClickListener. In mode 2 rows are read-only and compare
 * selectIndex with answerIndex.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConditionJudgmentAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {

    /**
     * Letters by row position; convert indexes this array directly, so a list longer than 12
     * options throws ArrayIndexOutOfBoundsException.
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H","I","J","K","L"};

    private Context context;
    /**
     * selectIndex is the highlighted row, answerIndex is the correct row (read only in mode 2),
     * selectType is the mode and isGroup is the text source; only selectIndex can change after
     * construction.
     */
    private int selectIndex;
    private int selectType;
    private int answerIndex;
    private int isGroup;
    public ConditionJudgmentAdapter(Context context, List<TestQuestionInfoOptions> data, int selectIndex,int type,int answerIndex,int isGroup) {
        super(context, data);
        this.selectIndex = selectIndex;
        this.context = context;
        this.selectType = type;
        this.answerIndex = answerIndex;
        this.isGroup = isGroup;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfoOptions item, final int position) {
        final TextView indexTv =holder.getView(R.id.item_condition_judgment_index);
        indexTv.setText(Indexarray[position]);
        final TextView radioButton = holder.getView(R.id.item_condition_judgment_text);
        RelativeLayout lay = holder.getView(R.id.item_condition_judgment_lay);
        if (radioButton!=null){
            // isGroup 1 shows opttitlexml with its tags removed, and 2 shows choosetext as is;
            // with any other value or empty text the row keeps whatever text its recycled view
            // last had.
            if (isGroup==1){
                if (!TextUtils.isEmpty(item.getOpttitlexml())){
                    radioButton.setText(replaceHtml(item.getOpttitlexml()));
                }
            }else if (isGroup==2){
                if (!TextUtils.isEmpty(item.getChoosetext())){
                    radioButton.setText(item.getChoosetext());
                }
            }
        }
        // Mode 1 fills only the row at selectIndex; every other row gets the plain blue letter.
        if (selectType==1){
        if (position==selectIndex){
            indexTv.setTextColor(Color.parseColor("#ffffff"));
            indexTv.setBackgroundResource(R.drawable.bg_select_question_activity);
        }else {
            indexTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
            indexTv.setBackgroundResource(R.drawable.bg_select_question_normal);
        }
            // A tap recolors only this row at once and passes its position on; other rows keep
            // their colors until the adapter rebinds them, and setSelectClickListener must have
            // been called before any tap.
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick()
                public void onClick(View v) {
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_question_activity);
                    mSelectClickListener.onSelectClickClick(position);
                }
            });

        }else if (selectType==2){
            // Equal indexes mean the pick matched, so only that row is filled. Otherwise, with
            // selectIndex 3 and answerIndex 1, row 3 gets bg_select_repeort_false, row 1 gets the
            // filled background and the rest stay plain. No click listener is set in this mode.
            if (answerIndex==selectIndex){
                if (position==selectIndex){
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_question_activity);
                }else {
                    indexTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
                    indexTv.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }else {
                if (position==selectIndex){
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_repeort_false);
                }else if (position==answerIndex){
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_question_activity);
                }else {
                    indexTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
                    indexTv.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }
        }
    }
    /**
     * Sets the highlighted row selectIndex; the new highlight shows only after the list rebinds
     * its rows.
     */
    public  void setAnswerIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfoOptions item) {
        return R.layout.item_condition_judgmen;
    }

    onSelectClickListener mSelectClickListener;
    public void setSelectClickListener(onSelectClickListener onSelectClickListener) {
        mSelectClickListener = onSelectClickListener;
    }

    /**
     * 选中事件回调监听
     */
    public interface onSelectClickListener {
        void onSelectClickClick(int appPosition);
    }

    /**
     * Returns str with every space, tab and newline removed, e.g. "a b\tc" gives "abc"; null or
     * empty input gives an empty string, and other whitespace such as carriage return is kept.
     */
    public  String checkString(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        int len = str.length();
        char[] chars = str.toCharArray();
        int count = 0;
        for(int i = 0; i < len; i++){
            if(' ' == chars[i] || '\t' == chars[i] || '\n' == chars[i]){
                continue;
            }
            // Compacts in place: count is the next write slot and never passes i, so no kept
            // character is overwritten before it is read; the final count is the kept length that
            // copyOf trims to.
            if(i != count){
                chars[count] = chars[i];
            }
            count ++;
        }
        return new String(Arrays.copyOf(chars,count));
    }

    /**
     * Deletes every "<...>" run but leaves entities as they are. For example, "<p>x&amp;y</p>"
     * gives "x&amp;y".
     */
    public String replaceHtml(String html) {
        Pattern pattern = Pattern.compile("<[^>]+>",Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        return matcher.replaceAll("");
    }
}
