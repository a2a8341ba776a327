/*
 * Binds each answer option of a choice question into a row with a letter badge and formula-capable
 * text, and colours the badge according to the mode. In selectType 1 a tap marks the tapped row
 * and passes its position to the registered onSelectClickListener. In selectType 2 rows are
 * read-only and compare the chosen position with the correct one. isGroup picks which option field
 * is shown, and the tag-stripping helper cleans one of them before display. selectIndex and
 * answerIndex are plain positions that callers change through the setters, and rows only reflect
 * them when they are bound again.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.MathText;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectQuestionAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {
    /**
     * Badge letters by position. convert indexes this directly, so the option list must hold at
     * most twelve items, as position 12 would be past the end.
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    /**
     * Position of the chosen option, compared with each bound row's position.
     */
    private int selectIndex;
    private int selectType;
    /**
     * Position of the correct option, read only when selectType is 2.
     */
    private int answerIndex;
    private Context context;
    /**
     * A value of 1 shows the option's opttitlexml with tags stripped and 2 shows its choosetext;
     * any other value leaves the text untouched.
     */
    private int isGroup;

    onSelectClickListener mSelectClickListener;

    public SelectQuestionAdapter(Context content, List<TestQuestionInfoOptions> listInfos, int selectindex, int selectType, int answerIndex, int isGroup) {
        super(content, listInfos);
        this.selectIndex = selectindex;
        this.context = content;
        this.selectType = selectType;
        this.answerIndex = answerIndex;
        this.isGroup = isGroup;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, TestQuestionInfoOptions item, int position) {
        TextView itemSelectQuestionIndex = viewHolder.getView(R.id.item_select_question_index);
        itemSelectQuestionIndex.setText(Indexarray[position]);
        MathText mathText = viewHolder.getView(R.id.math_text);
        LinearLayout itemSelectQuestionLay = viewHolder.getView(R.id.item_select_question_lay);
        if (mathText != null) {
            if (isGroup == 1) {
                // Empty text is skipped, so the view keeps whatever it showed before.
                if (!TextUtils.isEmpty(item.getOpttitlexml())) {
                    mathText.setText(context, replaceHtml(item.getOpttitlexml()));
                }
            } else if (isGroup == 2) {
                if (!TextUtils.isEmpty(item.getChoosetext())) {
                    mathText.setText(context, item.getChoosetext());
                }
            }
        }
        // Answering mode: only the row at selectIndex gets the active badge. selectType values
        // other than 1 and 2 leave badge colours and click handlers as they were.
        if (selectType == 1) {
            if (position == selectIndex) {
                itemSelectQuestionIndex.setTextColor(Color.parseColor("#ffffff"));
                itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_activity);
            } else {
                itemSelectQuestionIndex.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_normal);
            }
            // The tap recolours this badge at once, without waiting for a rebind, and other rows
            // keep their old look until they are bound again. position is the value captured at
            // bind time, and setSelectClickListener must have been called before any tap.
            itemSelectQuestionLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSelectQuestionIndex.setTextColor(Color.parseColor("#ffffff"));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_activity);
                    mSelectClickListener.onSelectClickClick(position);
                }
            });
        } else if (selectType == 2) {
            // Review mode. When the chosen position is the correct one, only that row is
            // highlighted, the same as in mode 1.
            if (answerIndex == selectIndex) {
                if (position == selectIndex) {
                    itemSelectQuestionIndex.setTextColor(Color.parseColor("#ffffff"));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_activity);
                } else {
                    itemSelectQuestionIndex.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            } else {
                // Wrong answer: for example, selectIndex 1 and answerIndex 3 give badge B the
                // false background, badge D the active background and every other badge the normal
                // one.
                if (position == selectIndex) {
                    itemSelectQuestionIndex.setTextColor(Color.parseColor("#ffffff"));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_repeort_false);
                } else if (position == answerIndex) {
                    itemSelectQuestionIndex.setTextColor(Color.parseColor("#ffffff"));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_activity);
                } else {
                    itemSelectQuestionIndex.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                    itemSelectQuestionIndex.setBackgroundResource(R.drawable.bg_select_question_normal);
                }
            }
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TestQuestionInfoOptions item) {
        return R.layout.item_select_question;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Changing this alone does not redraw; rows pick up the new value on their next bind.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public void setSelectClickListener(onSelectClickListener mSelectClickListener) {
        this.mSelectClickListener = mSelectClickListener;
    }


    // 去掉字符串中的空格、\t、\n
    public String checkString(String str) {
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int len = str.length();
        char[] ori = str.toCharArray();
        // cur trails i and marks where the next kept char goes, which compacts the array in place.
        // Only space, tab and newline are dropped, so "a b" followed by a tab, "c" and a newline
        // gives "abc", while carriage returns stay.
        int cur = 0;
        for (int i = 0; i < len; i++) {
            if (' ' != ori[i] && '\t' != ori[i] && '\n' != ori[i]) {
                if (i != cur) {
                    ori[cur] = ori[i];
                }
                cur++;
            }
        }
        return new String(Arrays.copyOf(ori, cur));
    }


    public String replaceHtml(String s) {
        // Removes everything from '<' to the next '>', so "<p>x<br/>y</p>" gives "xy". A '<' with
        // no later '>' and entities such as &amp; are left as they are.
        Pattern pat = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher mat = pat.matcher(s);
        s = mat.replaceAll("");
        return s;
    }

    /**
     * Receives the position of a tapped row in selectType 1.
     */
    public interface onSelectClickListener {
        public void onSelectClickClick(int pos);
    }
}
