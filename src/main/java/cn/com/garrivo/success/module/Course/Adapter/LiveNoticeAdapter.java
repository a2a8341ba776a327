/*
 * Lists live-class notices, each showing the author's avatar and name, the creation time and the
 * text. When a notice needs confirmation, it also shows a status button that either asks the user
 * to confirm or shows that they already have. A tap on an unconfirmed button is passed to the
 * listener set through setOnNoticeConfirmListener.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.NoticeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

public class LiveNoticeAdapter extends SuperBaseAdapter<NoticeBean> {

    /**
     * Created once per adapter and reused for every row's timestamp.
     */
    private SimpleDateFormat sdf;

    public LiveNoticeAdapter(Context context, List<NoticeBean> list) {
        super(context, list);
        sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
    }

    @Override
    protected int getItemViewLayoutId(int position, NoticeBean item) {
        return R.layout.item_live_notice;
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeBean item, int position) {

        ImageView author = (ImageView) holder.getView(R.id.item_notice_author_avatar);
        // With no admin object, neither the avatar nor the author name is set for this row.
        if (item.getAdmin() != null) {
            ImageLoader.getSingleton().displayCircleImage(author.getContext(), item.getAdmin().getAdmin_img(), author);
            holder.setText(R.id.item_notice_author, item.getAdmin().getAdmin_name());
        }
        // create_time is in seconds, and multiplying by 1000 gives the millisecond Number that
        // DateFormat.format accepts. For example, 60 becomes 60000 ms.
        holder.setText(R.id._item_notice_create_time, sdf.format(item.getCreate_time() * 1000L))
                .setText(R.id.item_notice_content, item.getNotice());
        TextView isSync = (TextView) holder.getView(R.id.item_notice_sure_status);
        // is_need_confirm equal to 1 shows the button, and any other value hides it. user_confirm
        // equal to 0 means not yet confirmed.
        if (item.getIs_need_confirm() == 1) {
            isSync.setVisibility(View.VISIBLE);
            if (item.getUser_confirm() == 0) {
                isSync.setOnClickListener((v) -> {
                    // The flag is checked again at click time, so once the item is marked
                    // confirmed, an already attached listener no longer reports taps.
                    if (onNoticeConfirmListener != null && item.getUser_confirm() == 0) {
                        this.onNoticeConfirmListener.onNoticeConfirm(v, item, position);
                    }
                });
                isSync.setText("确认收到");
                isSync.setTextColor(Color.parseColor("#FFFFFF"));
                isSync.setBackgroundResource(R.drawable.shape_0098ff_17);

            } else {
                // The click handler is removed, so a recycled view that once held an unconfirmed
                // notice does not keep reporting taps.
                isSync.setOnClickListener(null);
                isSync.setText("已确认收到");
                isSync.setTextColor(Color.parseColor("#7F7F8E"));
                isSync.setBackgroundResource(R.drawable.shape_f5f6f8_17);
            }

        } else {
            isSync.setVisibility(View.GONE);
        }
    }

    public interface onNoticeConfirmListener {
        void onNoticeConfirm(View v, NoticeBean item, int position);
    }

    /**
     * Package-private, and null until the setter is called; clicks are then ignored.
     */
    onNoticeConfirmListener onNoticeConfirmListener;

    public void setOnNoticeConfirmListener(onNoticeConfirmListener onNoticeConfirmListener) {
        this.onNoticeConfirmListener = onNoticeConfirmListener;
    }
}
