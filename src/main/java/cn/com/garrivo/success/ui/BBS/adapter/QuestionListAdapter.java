/*
 * Binds question rows from QuestionBean: author name and avatar, title, product name, answer
 * count, the first attached image, and for paid questions the points and a colored summary of the
 * adopted answer. convert shows or hides each optional section on every bind, because rows are
 * recycled. checkString strips whitespace before the adopted-answer emptiness test; getStrTime
 * formats a timestamp given in seconds.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.QuestionBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class QuestionListAdapter extends SuperBaseAdapter<QuestionBean> {
    private Context context;

    public QuestionListAdapter(Context context, List<QuestionBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean item, int position) {
        TextView tv_question_shi=(TextView) holder.getView(R.id.item_ask_accept_content);
        View image_line=holder.getView(R.id.bbs_asks_line);
        TextView tv_ques_iscertification=(TextView)holder.getView(R.id.item_question_user_name);
        tv_ques_iscertification.setText(item.getPname());
        ImageView userheader=(ImageView)holder.getView(R.id.item_question_user_header);
        ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),userheader);

        // The adopted-answer line and its divider appear only when is_pay is 1 and adopt_status is
        // 1; every other combination hides both.
        if (item.getIs_pay()==1){
            tv_question_shi.setVisibility(View.VISIBLE);
            image_line.setVisibility(View.VISIBLE);
            if(item.getAdopt_status()==1) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("已采纳 ");
                   // Whitespace-only adopt_info counts as empty here, because checkString removes
                   // spaces, tabs and newlines first, while the equality test below uses the raw
                   // value. When the text is empty or equals the fixed placeholder, a voice tag is
                   // shown instead, else an image tag, else nothing; voice takes precedence.
                   if (!TextUtils.isEmpty(checkString(item.getAdopt_info()))){
                       if (!item.getAdopt_info().equals("未采纳")) {
                           builder.append(item.getAdopt_info());
                       }else{
                           if(item.getAdopt_is_voice()==1){
                               builder.append("[语音]");
                           }else if(item.getAdopt_is_image()==1){
                               builder.append("[图片]");
                           }
                       }
                   }else {
                       if(item.getAdopt_is_voice()==1){
                           builder.append("[语音]");
                       }else if(item.getAdopt_is_image()==1){
                           builder.append("[图片]");
                       }
                   }

                // The span covers characters 0 to 4, which are the three-character prefix and its
                // trailing space. Only the prefix turns yellow, and the appended summary keeps the
                // default color.
                builder.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context,R.color.tv_yello_color)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_question_shi.setText(builder);
            }else {
                tv_question_shi.setVisibility(View.GONE);
                image_line.setVisibility(View.GONE);
            }
        }else{
            image_line.setVisibility(View.GONE);
            tv_question_shi.setVisibility(View.GONE);
        }

        holder.setText(R.id.item_question_pro_name, item.getPro_name())
                .setText(R.id.item_question_num, item.getPosts() + " 回答");

        TextView title = (TextView) holder.getView(R.id.item_question_list_title);
        title.setText(item.getTitle());
        ImageView ask_list_img = (ImageView) holder.getView(R.id.item_ask_list_img);
        FrameLayout ask_list_img_frame=(FrameLayout)holder.getView(R.id.item_ask_list_bglay);
        // Only the first entry of the image list is shown. A null or empty list hides both the
        // image and its frame.
        if (null != item.getImage() && item.getImage().size() > 0) {
            ask_list_img_frame.setVisibility(View.VISIBLE);
            //有图片显示
            ask_list_img.setVisibility(View.VISIBLE);
            ask_list_img_frame.setVisibility(View.VISIBLE);

            ImageLoader.getSingleton().displayBbsImage(item.getImage().get(0).getFile_name(), context, ask_list_img);

        } else {
            ask_list_img.setVisibility(View.GONE);
            ask_list_img_frame.setVisibility(View.GONE);
        }

        LinearLayout integral_lay = (LinearLayout) holder.getView(R.id.item_question_integral_lay);
        TextView integral_tv = (TextView) holder.getView(R.id.item_question_integral_tv);
        // The points use the same is_pay test as the adopted-answer line but do not depend on
        // adopt_status.
        if (item.getIs_pay()==1) {
            integral_lay.setVisibility(View.VISIBLE);
            integral_tv.setText(item.getIntegral() + "");
        } else {
            integral_lay.setVisibility(View.GONE);
        }


    }

    /**
     * 时间戳转换成日期格式字符串
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Compacts the characters in place with a write index cutSize that advances only for kept
     * characters, so "a b\tc" keeps a, b and c at indexes 0 to 2 and returns "abc". Only space,
     * tab and newline are removed. Null or empty input returns an empty string.
     */
    public String checkString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        int len = content.length();
        char[] contentToChar = content.toCharArray();
        int cutSize = 0;
        for (int i = 0; i < len; i++) {
            if (' ' == contentToChar[i] || '\t' == contentToChar[i] || '\n' == contentToChar[i]) {
                continue;
            }
            if (i != cutSize) {
                contentToChar[cutSize] = contentToChar[i];
            }
            cutSize++;
        }
        return new String(Arrays.copyOf(contentToChar, cutSize));
    }

    /**
     * 每个 Item 的layoutId
     */
    @Override
    protected int getItemViewLayoutId(int viewType, QuestionBean item) {
        return R.layout.item_bbs_ask_lay;
    }
}
