/*
 * Binds question records into rows with the asker's name, a formatted time, a circular avatar, an
 * answer summary and the title. The summary's bracketed prefix depends on which answer fields have
 * text, and checkString strips spaces, tabs and newlines from the content. Paid questions get a
 * spannable title: an icon span over a placeholder character, the reward amount in yellow, then
 * the title.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CourseQuestionBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.widget.MyIm;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CourseQuestionAdapter extends SuperBaseAdapter<CourseQuestionBean> {
    private Context context;

    public CourseQuestionAdapter(Context context, List<CourseQuestionBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, CourseQuestionBean item) {
        return R.layout.item_course_question_lay;
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseQuestionBean item, int position) {

        holder.setText(R.id.item_course_quetion_user, item.getPname())
                .setText(R.id.item_course_quetion_date, getStrTime(item.getCreate_time() + ""));

        ImageView imageView = (ImageView) holder.getView(R.id.item_course_quetion_userlogo);
        ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), imageView);

        TextView tv_new_info = (TextView) holder.getView(R.id.item_course_quetion_new_info);

        // Teacher content takes priority over a short reply. A question is marked adopted only
        // when it is paid and adopt_status is 1; otherwise it gets the teacher-answer prefix.
        if (!TextUtils.isEmpty(item.getReply_teacher_content())) {

            if (item.getIs_pay() == 1 && item.getAdopt_status() == 1) {
                tv_new_info.setText("[已采纳]  " + checkString(item.getReply_teacher_content()));

            } else {
                tv_new_info.setText("[老师答案]  " + checkString(item.getReply_teacher_content()));
            }
        } else {
            if (TextUtils.isEmpty(item.getReply_teacher_content()) && TextUtils.isEmpty(item.getReply_shortContent()) == false) {
                tv_new_info.setText("[网友回答]  " + checkString(item.getReply_shortContent()));
            } else {

                tv_new_info.setText("[撰写答案]  " + "暂无人回答，快来帮帮研友吧~~");

            }

        }


        TextView tv_title = (TextView) holder.getView(R.id.item_course_quetion_title);

        if (item.getIs_pay() == 1) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.question_integral_icon);
            Matrix matrix = new Matrix();

            int width = bmp.getWidth();
            int height = bmp.getHeight();


            // Scale factors of 1 keep the icon at its decoded size; changing them would resize it
            // before it is wrapped.
            float scaleWidth = 1;
            float scaleHeight = 1;
            matrix.postScale(scaleWidth, scaleHeight);

            Bitmap result = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
            MyIm myIm = new MyIm(context, result);
            // The "1" is a placeholder character that the MyIm span covers at offsets 0 to 1.
            builder.append("1");
            builder.append(item.getIntegral() + " ");
            builder.setSpan(myIm, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(item.getTitle());
            // The yellow span starts after the placeholder and covers only the reward digits. An
            // integral of 20 gives "1" + "20 " + title and a span from 1 to 3, leaving the space
            // and the title uncolored.
            builder.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_yello_color)), 1, ("" + item.getIntegral()).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_title.setText(builder);

        } else {
            tv_title.setText(item.getTitle());
        }

    }

    /**
     * This version has no empty check, so empty or non-numeric input makes Long.valueOf throw
     * NumberFormatException. Otherwise the seconds are multiplied by 1000 and formatted.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        return formatter.format(new Date(lcc_time * 1000L));
    }

    /**
     * Compacts the string in place: characters other than space, tab and newline are shifted left
     * in buffer, index counts how many were kept, and the first index characters are returned. For
     * "a b\nc" the result is "abc". Null or empty input returns an empty string, and other
     * whitespace such as carriage returns is kept.
     */
    public String checkString(String before) {
        if (TextUtils.isEmpty(before))
            return "";
        int length = before.length();
        char[] buffer = before.toCharArray();
        int index = 0;
        for (int i = 0; i < length; i++) {
            char c = buffer[i];
            if (' ' != c && '\t' != c && '\n' != c) {
                if (i != index) {
                    buffer[index] = buffer[i];
                }
                index++;
            }
        }

        return new String(Arrays.copyOf(buffer, index));
    }


}
