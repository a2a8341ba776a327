/*
 * Binds collected-school records to the shared school-list row. It shows the logo, or a
 * placeholder when there is none, the name, the city, a category summary built from five flags and
 * a type line. Unlike MPAccSchoolListAdapter, it shows the type line and takes the "其他" label from
 * its own rests flag.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoListBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolCollectOtherAdapter extends SuperBaseAdapter<CollectSchoolInfoListBean> {

    private Context context;

    public SchoolCollectOtherAdapter(Context context, List<CollectSchoolInfoListBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, CollectSchoolInfoListBean bean, int position) {
        ImageView imageView = holder.getView(R.id.item_school_icon);
        // A null or empty logo URL shows the bundled placeholder. Otherwise the logo is loaded as
        // a round image.
        if (TextUtils.isEmpty(bean.getLogo_img())) {
            imageView.setImageResource(R.mipmap.school_logo_icon);
        } else {
            ImageLoader.getSingleton().displayCricleImage(context, bean.getLogo_img(), imageView);
        }
        // Each flag equal to 1 adds its label in a fixed order. Example: is_211=1 and is_zhhx=1
        // gives "院校性质:  211  自划线院校".
        String type = "院校性质:";
        if(bean.getIs_985()==1){
            type += "  985";
        }
        if(bean.getIs_211()==1){
            type += "  211";
        }
        if(bean.getIs_graduate_school()==1){
            type += "  研究生院";
        }
        if(bean.getIs_zhhx()==1){
            type += "  自划线院校";
        }
        // "其他" depends only on rests being 1. If every flag is 0, the line is just the bare prefix
        // with no label.
        if(bean.getRests()==1){
            type += "  其他";
        }
        holder.setText(R.id.item_school_list_title,bean.getSchool_name())
                .setText(R.id.item_school_list_city,"所在城市:"+bean.getArea_name())
                .setText(R.id.item_school_list_nature,type);
        TextView textView = holder.getView(R.id.item_school_list_type);
        // A null or empty type name falls back to "其他", so the type line is never left with an
        // empty value.
        if(TextUtils.isEmpty(bean.getSchool_type_name())){
            textView.setText("院校类型:其他");
        }else{
            textView.setText("院校类型:"+bean.getSchool_type_name());
        }
    }


    @Override
    protected int getItemViewLayoutId(int viewType, CollectSchoolInfoListBean item) {
        return R.layout.item_school_list;
    }
}
