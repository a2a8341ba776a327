/*
 * Binds the options of a multiple-pick question to rows with a letter and HTML option text,
 * coloring each letter from the option's own isSelect and isAnswer flags. selectType chooses how
 * convert draws. Mode 1 lets the user tap rows and reports the position to onSelectClickListener
 * after a short delay. Mode 2 shows the result without taps, and mode 3 shows only the letter and
 * text. setSelectType switches the mode without refreshing, so rows change only when they are next
 * bound.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DoubleQuestionAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {

    /**
     * Letters by row position; a list longer than 12 options would index past the end of this
     * array.
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H","I","J","K","L"};

    private Context context;
    private int selectType;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public DoubleQuestionAdapter(Context context, List<TestQuestionInfoOptions> data, int selectType) {
        super(context, data);
        this.context = context;
        this.selectType = selectType;
    }
    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfoOptions item, final int position) {
        // Mode 1 starts each row from the item's isSelect, so the drawn state comes from the data
        // and not from earlier taps on a recycled view.
        if (selectType==1) {
            final TextView indexTv =holder.getView(R.id.item_select_question_index);
            indexTv.setText(Indexarray[position]);
            HtmlTextView titleTv =  holder.getView(R.id.item_math_text);
            if (titleTv!=null){
                if (!TextUtils.isEmpty(item.getOpttitlexml())){
                    titleTv.setHtml(item.getOpttitlexml());
                }
            }
            if (item.getIsSelect()==1){
                indexTv.setTextColor(Color.parseColor("#ffffff"));
                indexTv.setBackgroundResource(R.drawable.bg_select_double_activity);
            }else {
                indexTv.setTextColor(Color.parseColor("#8C98AE"));
                indexTv.setBackgroundResource(R.drawable.bg_select_double_normal);
            }
            LinearLayout lay = holder.getView(R.id.item_select_question_lay);
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick()
                public void onClick(View v) {
                    // The tap only paints the row as chosen and never sets isSelect here, so the
                    // color survives a rebind only if the item's isSelect is set elsewhere.
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_double_activity);
                    // The callback runs 100 ms later on a Handler tied to the thread handling the
                    // click, so the new color is drawn first; mSelectClickListener must be set by
                    // then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSelectClickListener.onSelectClickClick(position);
                        }
                    }, 100);
                }
            });
        }else if (selectType==2){
            TextView indexTv =holder.getView(R.id.item_select_question_index);
            indexTv.setText(Indexarray[position]);
            HtmlTextView titleTv =  holder.getView(R.id.item_math_text);
            if (titleTv!=null){
                if (!TextUtils.isEmpty(item.getOpttitlexml())){
                    titleTv.setHtml(item.getOpttitlexml());
                }
            }
            LinearLayout lay = holder.getView(R.id.item_select_question_lay);
            // Clears any mode-1 listener a recycled row may still hold, so result rows do not
            // react to taps.
            lay.setOnClickListener(null);
            // A selected correct option is filled and a selected wrong one uses the error
            // background; an unselected option stays plain whether or not it is correct.
            if (item.getIsSelect()==1){
                if (item.getIsAnswer()==1){
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_double_activity);
                }else {
                    indexTv.setTextColor(Color.parseColor("#ffffff"));
                    indexTv.setBackgroundResource(R.drawable.bg_select_double_error);
                }
            }else {
                indexTv.setTextColor(Color.parseColor("#8C98AE"));
                indexTv.setBackgroundResource(R.drawable.bg_select_double_normal);
            }
        }else if (selectType==3){
            TextView indexTv =holder.getView(R.id.item_select_question_index);
            indexTv.setText(Indexarray[position]);
            HtmlTextView titleTv =  holder.getView(R.id.item_math_text);
            if (titleTv!=null){
                if (!TextUtils.isEmpty(item.getOpttitlexml())){
                    titleTv.setHtml(item.getOpttitlexml());
                }
            }
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfoOptions item) {
        return R.layout.item_double_select_question;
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
}
