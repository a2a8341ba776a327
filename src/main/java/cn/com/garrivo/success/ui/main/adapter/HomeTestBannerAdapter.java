/*
 * Binds each banner bean to an item_test_banner_lay row by loading its banner_src image into the
 * row's ImageView through the shared ImageLoader singleton. The SuperBaseAdapter base asks for the
 * layout id for each position and then calls convert to fill the row.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.HomeTestBannerBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeTestBannerAdapter extends SuperBaseAdapter<HomeTestBannerBean> {
    /**
     * Kept for the ImageLoader call in convert, which takes a Context alongside the target image
     * view.
     */
    private Context context;

    public HomeTestBannerAdapter(Context context, List<HomeTestBannerBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeTestBannerBean item) {
        return R.layout.item_test_banner_lay;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeTestBannerBean data, int position) {
        ImageView iamge = holder.getView(R.id.item_test_banner_imageview);
        ImageLoader.getSingleton().displayImage(data.getBanner_src(), context, iamge);


    }

}
