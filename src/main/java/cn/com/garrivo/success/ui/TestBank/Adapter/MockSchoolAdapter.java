/*
 * Binds each school entry into a row of the item_mock_school layout, showing its icon as a
 * circular image, its name, and its reco_rate both as a percent label and as a progress bar value.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MockSchoolBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MockSchoolAdapter extends SuperBaseAdapter<MockSchoolBean> {
    private Context context;
    private int type;

    public MockSchoolAdapter(Context context, List<MockSchoolBean> datas, int type) {
        super(context, datas);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockSchoolBean mockSchoolBean, int position) {
        ImageView imageView = holder.getView(R.id.item_mock_school_icon);
        // The icon is handed to the shared ImageLoader singleton with the adapter's context, and
        // that loader fills the view.
        ImageLoader.getSingleton().displayCricleImage(context, mockSchoolBean.getSchool_src(), imageView);
        // The label and the bar take the same reco_rate, so a value of 75 shows "75%" and sets
        // progress to 75.
        holder.setText(R.id.item_mock_school_title, mockSchoolBean.getSchool_name())
                .setText(R.id.item_mock_school_progress_tv, mockSchoolBean.getReco_rate() + "%");
        ProgressBar progressBar = holder.getView(R.id.item_mock_school_progress);
        progressBar.setProgress(mockSchoolBean.getReco_rate());
    }

    @Override
    protected int getItemViewLayoutId(int position, MockSchoolBean item) {
        // Every item uses this one layout, whatever its position.
        return R.layout.item_mock_school;
    }

}
