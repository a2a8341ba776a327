/*
 * Binds school beans to list rows showing a logo, the school name, the city and a summary of its
 * category flags. A school with no logo URL gets a bundled placeholder, and any other school gets
 * its logo loaded as a round image. The type line in the shared row layout is always hidden here.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MPAccSchoolListAdapter extends SuperBaseAdapter<SchoolBean> {

    private Context context;

    public MPAccSchoolListAdapter(Context context, List<SchoolBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, SchoolBean bean, int position) {
        ImageView imageView = holder.getView(R.id.item_school_icon);
        // A null or empty URL falls back to the placeholder, so the image loader is never asked to
        // load an empty address.
        if (TextUtils.isEmpty(bean.getSchool_src())) {
            imageView.setImageResource(R.mipmap.school_logo_icon);
        } else {
            ImageLoader.getSingleton().displayCricleImage(context, bean.getSchool_src(), imageView);
        }
        // Each flag equal to 1 adds its label after two spaces, in a fixed order. Example:
        // is_985=1 and is_211=1 with the others 0 gives "院校性质:  985  211".
        String type = "院校性质:";
        if(bean.getIs_985()==1){
            type += "  985";
        }
        if(bean.getIs_211()==1){
            type += "  211";
        }
        if(bean.getIs_teach()==1){
            type += "  研究生院";
        }
        if(bean.getIs_auto()==1){
            type += "  自划线院校";
        }
        // The "其他" label is added only when all four flags are 0. A value other than 0 or 1 adds
        // no label at all.
        if(bean.getIs_985()==0&&bean.getIs_211()==0&&bean.getIs_teach()==0&&bean.getIs_auto()==0){
            type += "  其他";
        }
        holder.setText(R.id.item_school_list_title,bean.getSchool_name())
                .setText(R.id.item_school_list_city,"所在城市:"+bean.getArea_name())
                .setText(R.id.item_school_list_nature,type);
        TextView textView = holder.getView(R.id.item_school_list_type);
        // The row layout is shared with SchoolCollectOtherAdapter, which fills this view. This
        // list never shows it.
        textView.setVisibility(View.GONE);
    }


    @Override
    protected int getItemViewLayoutId(int viewType, SchoolBean item) {
        return R.layout.item_school_list;
    }

}
