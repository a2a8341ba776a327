/*
 * Fills one school card per SchoolListBean: logo, name, city, a line of attribute labels built
 * from the bean's flags, and the school type. A missing logo falls back to a bundled image and a
 * missing type to the label 其他.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolListAdapter extends SuperBaseAdapter<SchoolListBean> {
    private Context context;

    public SchoolListAdapter(Context context, List<SchoolListBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolListBean item) {
        return R.layout.item_school_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolListBean item, int position) {

        ImageView schoolImsgIcon = (ImageView) holder.getView(R.id.item_school_icon);
        // An empty or null logo URL uses the bundled school_logo_icon. Setting it explicitly also
        // replaces any image a recycled view still shows.
        if (TextUtils.isEmpty(item.getLogo_img())) {
            schoolImsgIcon.setImageResource(R.mipmap.school_logo_icon);
        } else {
            ImageLoader.getSingleton().displayCricleImage(context, item.getLogo_img(), schoolImsgIcon);
        }

        // Each flag equal to 1 appends two spaces and its label, in fixed order. For example,
        // is_985 = 1 and is_211 = 1 give "院校性质:  985  211", and with no flags set only the prefix
        // remains. Any value other than 1 counts as unset.
        String text = "院校性质:";
        if (item.getIs_985() == 1) {
            text = text + "  985";
        }
        if (item.getIs_211() == 1) {
            text = text + "  211";
        }
        if (item.getIs_graduate_school() == 1) {
            text = text + "  研究生院";
        }
        if (item.getIs_zhhx() == 1) {
            text = text + "  自划线院校";
        }
        if (item.getDouble_first() == 1) {
            text = text + "  双一流";
        }
        if (item.getRests() == 1) {
            text = text + "  其他";
        }
        holder.setText(R.id.item_school_list_title, item.getSchool_name())
                .setText(R.id.item_school_list_city, "所在城市:" + item.getArea_name())
                .setText(R.id.item_school_list_nature, text);
        TextView typeText = (TextView) holder.getView(R.id.item_school_list_type);
        // An empty or null type name shows 其他 rather than a bare prefix.
        if (TextUtils.isEmpty(item.getSchool_type_name())) {
            typeText.setText("院校类型:其他");
        } else {
            typeText.setText("院校类型:" + item.getSchool_type_name());
        }
    }

}
