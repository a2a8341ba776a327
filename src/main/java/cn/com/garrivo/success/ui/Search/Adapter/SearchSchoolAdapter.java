/*
 * Binds school search results to item_school_list rows. Each row gets a logo, the school name with
 * the keyword highlighted, the city, a line of property tags, and the school type. setKeyWord
 * stores the term and refreshes the list, so convert applies it on the next bind.
 */
package cn.com.garrivo.success.ui.Search.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.KeywordUtil;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SearchSchoolAdapter extends SuperBaseAdapter<SchoolListBean> {

    private String keyWord;
    private Context context;
    public SearchSchoolAdapter(Context context, List<SchoolListBean> data) {
        super(context, data);
        this.context=context;
    }

    /**
     * Updating the keyword refreshes all rows so the highlighted school names match the new term.
     */
    public void setKeyWord(String key){
        this.keyWord=key;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolListBean item, int position) {
        ImageView img= (ImageView) holder.getView(R.id.item_school_icon);
        // With no logo URL, the bundled default icon is set explicitly, so a recycled row does not
        // keep the previous school's logo.
        if (TextUtils.isEmpty(item.getLogo_img())){
            img.setImageResource(R.mipmap.school_logo_icon);
        }else {
            ImageLoader.getSingleton().displayCricleImage(context,item.getLogo_img(),img);
        }
        // Each flag equal to 1 appends its label after two spaces, in fixed order. For example, a
        // school with only is_985 and is_211 set gives "院校性质:  985  211", and a school with no
        // flags shows only the prefix.
        String nature="院校性质:";
        if (item.getIs_985()==1){
            nature+="  985";
        }
        if (item.getIs_211()==1){
            nature+="  211";
        }
        if (item.getIs_graduate_school()==1){
            nature+="  研究生院";
        }
        if (item.getIs_zhhx()==1){
            nature+="  自划线院校";
        }
        if (item.getDouble_first()==1){
            nature+="  双一流";
        }
        if (item.getRests()==1){
            nature+="  其他";
        }
        holder.setText(R.id.item_school_list_title, KeywordUtil.matcherSearchTitle(GetResourcesUitils.getColor(context,R.color.theme_blue),item.getSchool_name(),keyWord))
                .setText(R.id.item_school_list_city,"所在城市:"+item.getArea_name())
                .setText(R.id.item_school_list_nature,nature);
        TextView type= (TextView) holder.getView(R.id.item_school_list_type);
        // An empty type name falls back to the label "其他".
        if (TextUtils.isEmpty(item.getSchool_type_name())){
            type.setText("院校类型:其他");
        }else {
            type.setText("院校类型:"+item.getSchool_type_name());
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolListBean item) {
        return R.layout.item_school_list;
    }
}
