/*
 * Binds follower entries to a single row layout. Each row shows a round avatar, the nickname, the
 * signature and a gender icon chosen from psex.
 */
package cn.com.garrivo.success.ui.PersonalHome.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Personal.PersonalFansBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PersonalFansAdapter extends SuperBaseAdapter<PersonalFansBean> {

    private Context context;

    public PersonalFansAdapter(Context context, List<PersonalFansBean> mDataList) {
        super(context, mDataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, PersonalFansBean item) {
        return R.layout.item_personal_fans;
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalFansBean item, int position) {
        ImageView headingIg = holder.getView(R.id.item_personal_headig);

        // The avatar goes through the shared ImageLoader singleton's circle display method.
        ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),headingIg);
        holder.setText(R.id.item_personal_nickename,item.getPname())
                .setText(R.id.item_personal_sign,item.getUser_sign_info());
        ImageView sexIg = holder.getView(R.id.item_personal_sex);
        // psex is compared as a string. "0" selects the m drawable and "1" selects the w drawable.
        if (item.getPsex().equals("0")){
            sexIg.setImageResource(R.drawable.yx_sex_m);
        }else if (item.getPsex().equals("1")){
            sexIg.setImageResource(R.drawable.yx_sex_w);
        }
    }
    /**
     * Converts a decimal epoch-seconds string to "yyyy.MM.dd HH:mm" in the default time zone;
     * Long.valueOf throws on non-numeric input.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long times = Long.valueOf(cc_time);
        return sdf.format(new Date(times * 1000L));
    }
}
