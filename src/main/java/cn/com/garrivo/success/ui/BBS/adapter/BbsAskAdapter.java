/*
 * Binds question-style forum rows from a list of BbsInfoBean into the single layout
 * item_bbs_ask_lay. For each row, convert sets the poster name, round avatar, title, pro name,
 * answer count and the first attached image when there is one. When getIs_pay() is 1 it also shows
 * the integral value and, for accepted questions, a preview line. That preview is a spannable
 * string whose first four characters are tinted yellow, and checkString strips whitespace from the
 * accepted text it contains.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * The Context is kept only for the image loader, the color lookup and the avatar call; the row
 * list itself is held by SuperBaseAdapter.
 */
public class BbsAskAdapter extends SuperBaseAdapter<BbsInfoBean> {
    private Context context;

    public BbsAskAdapter(Context context, List<BbsInfoBean> list) {
        super(context,list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsInfoBean bean) {
        // Every position returns the same layout whatever the bean holds, so rows of this adapter
        // never differ in view type.
        return R.layout.item_bbs_ask_lay;
    }

    @Override
    protected void convert(BaseViewHolder h, BbsInfoBean bean, int position) {

        TextView itemAskAcceptContent = h.getView(R.id.item_ask_accept_content);
        View bbs_line = h.getView(R.id.bbs_asks_line);
        TextView pname = h.getView(R.id.item_question_user_name);
        pname.setText(bean.getPname());
        ImageView img = h.getView(R.id.item_question_user_header);
        ImageLoader.getSingleton().displayCricleImage(context,bean.getUserlogo(),img);

        // Both visibility states are set in every branch because row views are recycled; otherwise
        // a row could keep the accepted line of the row it was bound to before.
        if (bean.getIs_pay() == 1){
            itemAskAcceptContent.setVisibility(VISIBLE);
            bbs_line.setVisibility(VISIBLE);
            if (bean.getAdopt_status() == 1){
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // The prefix plus its trailing space is four characters, which is exactly the 0 to
                // 4 range tinted below.
                stringBuilder.append("已采纳 ");
                // An empty adopt info and the literal not-accepted text both fall back to a media
                // tag: voice is checked before image, and if neither flag is 1 only the prefix is
                // shown.
                if (TextUtils.isEmpty(bean.getAdopt_info())){
                    if (bean.getAdopt_is_voice() == 1){
                        stringBuilder.append("[语音]");
                    }else if (bean.getAdopt_is_image() == 1){
                        stringBuilder.append("[图片]");
                    }
                }else {
                    if (bean.getAdopt_info().equals("未采纳")) {
                        if (bean.getAdopt_is_voice() == 1){
                            stringBuilder.append("[语音]");
                        }else if (bean.getAdopt_is_image() == 1){
                            stringBuilder.append("[图片]");
                        }
                    }else {
                        // Any other accepted text is shown with spaces, tabs and newlines removed;
                        // for example "a b\nc" becomes "abc".
                        stringBuilder.append( checkString(bean.getAdopt_info()));
                    }
                }
                ForegroundColorSpan des = new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_yello_color));
                // The span covers indices 0 to 3, the prefix and its space, so only the label is
                // colored and the appended content keeps the default color.
                stringBuilder.setSpan(des,0,4,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                itemAskAcceptContent.setText(stringBuilder);
            }else {
                itemAskAcceptContent.setVisibility(GONE);
                bbs_line.setVisibility(GONE);
            }
        }else {
            bbs_line.setVisibility(GONE);
            itemAskAcceptContent.setVisibility(GONE);
        }
        h.setText(R.id.item_question_pro_name,bean.getPro_name());
        h.setText(R.id.item_question_num,bean.getPosts() + " 回答");
        TextView title = h.getView(R.id.item_question_list_title);
        title.setText(bean.getTitle());
        ImageView list_img = h.getView(R.id.item_ask_list_img);
        FrameLayout item_ask_list_bglay = h.getView(R.id.item_ask_list_bglay);
        // Only element 0 of the image list is loaded; the frame and the image are hidden together
        // when the list is null or empty.
        if (bean.getImage() != null && bean.getImage().size() > 0){
            item_ask_list_bglay.setVisibility(VISIBLE);
            list_img.setVisibility(VISIBLE);
            item_ask_list_bglay.setVisibility(VISIBLE);
            ImageLoader.getSingleton().displayBbsImage(bean.getImage().get(0).getFile_name(),context,list_img);
        }else {
            list_img.setVisibility(GONE);
            item_ask_list_bglay.setVisibility(GONE);
        }
        LinearLayout item_question_integral_lay = h.getView(R.id.item_question_integral_lay);
        TextView item_question_integral_tv = h.getView(R.id.item_question_integral_tv);
        if (bean.getIs_pay() == 1){
            item_question_integral_lay.setVisibility(VISIBLE);
            // Concatenating with an empty string produces a String, so the CharSequence overload
            // of setText is used rather than the int resource-id overload.
            item_question_integral_tv.setText(""+ bean.getIntegral());
        }else {
            item_question_integral_lay.setVisibility(GONE);
        }
    }
    /**
     * Treats the input as Unix seconds and multiplies by 1000 because Date expects milliseconds;
     * for example "90" becomes 90000 ms and is formatted in the device's default time zone. A
     * non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //设置item的单击事件
    public interface onShowImageListener{
        /**
         * @param position item角标
         */
        void onShowImageClick(int position);
    }

    private onShowImageListener onShowImageListener;


    public void setOnItemIsPlayClickListener(onShowImageListener listener){
        this.onShowImageListener = listener;
    }

    /**
     * Compacts the characters in place: i reads and si writes, so each kept character slides left
     * over removed whitespace, and the array is then cut to si characters. Only space, tab and
     * newline are dropped, so carriage returns stay. Null or empty input returns an empty string.
     */
    public String checkString(String mString) {
        if (TextUtils.isEmpty(mString)) {
            //如果为空返回
            return "";
        } else {
            //获取长度
            int len = mString.length();
            //获取char数组
            char[] cs = mString.toCharArray();
            int si = 0;
            for (int i = 0; i < len; i++) {
                //去除空格、制表符、换行
                if (' ' != cs[i] && '\t' != cs[i] && '\n' != cs[i]) {
                    // While no whitespace has been seen, i and si are equal and the copy is
                    // skipped.
                    if (i != si) {
                        //否则，把这个位置的字符放在指定的位置，指定的位置+1。。。
                        cs[si] = cs[i];
                    }
                    si++;
                }
            }
            //new string（素组，长度）
            return new String(Arrays.copyOf(cs, si));
        }

    }

}
