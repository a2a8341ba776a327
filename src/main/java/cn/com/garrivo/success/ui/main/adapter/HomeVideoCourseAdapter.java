/*
 * Fills each course row with its price, title, learner count, label and lesson count, plus a
 * nested horizontal list of up to five lecturers. A tap on a lecturer or on the partner area goes
 * to the single onSelectClickListener registered through setSelectClickListener. That call carries
 * the outer row position, not the lecturer's index. The list passed to the constructor is also
 * kept as lists, so convert can tell when it is binding the last row.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TeacherData;
import cn.com.garrivo.success.bean.home.HomeCourseClassBean;
import cn.com.garrivo.success.ui.Living.adapter.LiveTeachersAdapter;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */

public class HomeVideoCourseAdapter extends SuperBaseAdapter<HomeCourseClassBean> {
    /**
     * The same list reference that is handed to the base adapter; convert compares row positions
     * against its size to find the final row.
     */
    private List<HomeCourseClassBean> lists;
    private Context context;

    public HomeVideoCourseAdapter(Context context, List<HomeCourseClassBean> data) {
        super(context, data);
        this.context = context;
        this.lists = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeCourseClassBean item) {
        return R.layout.item_home_course_lay;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCourseClassBean data, int position) {
        TextView item_home_course_price_icon = holder.getView(R.id.item_home_course_price_icon);
        TextView item_home_course_price = holder.getView(R.id.item_home_course_price);
        // A price string of exactly "0.00" counts as free: the currency icon is hidden and the
        // label reads 免费. Any other text, such as "12.50", is shown as given with the icon
        // visible. course_newprice must be non-null here. Both branches set the visibility
        // explicitly, so a recycled row is reset either way.
        if (data.getCourse_newprice().equals("0.00")) {
            item_home_course_price_icon.setVisibility(View.GONE);
            item_home_course_price.setText("免费");
            item_home_course_price.setTextColor(Color.parseColor("#fd5b0b"));
        } else {
            item_home_course_price_icon.setVisibility(View.VISIBLE);
            item_home_course_price.setTextColor(Color.parseColor("#fd5b0b"));
            item_home_course_price.setText(data.getCourse_newprice());
        }


        // The holder's setText returns the holder, so the four texts chain. For example,
        // course_people 120 and course_num 8 give "120人已学" and "共8课时".
        holder.setText(R.id.item_home_course_title, data.getCourse_name())
                .setText(R.id.item_home_course_buys, data.getCourse_people() + "人已学")
                .setText(R.id.item_home_course_tag, data.getCourse_label())
                .setText(R.id.item_home_course_time, "共" + data.getCourse_num() + "课时");
        List<TeacherData> teacherData = new ArrayList<>();
        // A null lecturer list leaves teacherData empty, so the nested list shows nothing.
        // Otherwise at most the first five lecturers are copied: seven lecturers yield entries 0
        // to 4, and three lecturers yield all three.
        if (data.getLecturer() != null) {
            if (data.getLecturer().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    TeacherData data_bean = new TeacherData();
                    data_bean.setName(data.getLecturer().get(i).getLecturer_name());
                    data_bean.setSrc(data.getLecturer().get(i).getLecturer_src());
                    teacherData.add(data_bean);
                }
            } else {
                for (int i = 0; i < data.getLecturer().size(); i++) {
                    TeacherData data_bean = new TeacherData();
                    data_bean.setName(data.getLecturer().get(i).getLecturer_name());
                    data_bean.setSrc(data.getLecturer().get(i).getLecturer_src());
                    teacherData.add(data_bean);
                }

            }


        }
        RecyclerView teachers_rec = holder.getView(R.id.item_home_course_teachers);
        // A new layout manager and a new LiveTeachersAdapter are built on every bind, because the
        // nested list's contents come from this row's bean.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        teachers_rec.setLayoutManager(linearLayoutManager);
        LiveTeachersAdapter teachersAdapter = new LiveTeachersAdapter(context, teacherData);
        teachers_rec.setAdapter(teachersAdapter);
        // The lecturer index i is ignored; the click reports the outer course position captured
        // from convert.
        teachersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                mSelectClickListener.onSelectClickClick(position);
            }
        });
        LinearLayout home_course_partner_lay = holder.getView(R.id.home_course_partner_lay);
        home_course_partner_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectClickListener.onSelectClickClick(position);
            }
        });
        TextView divider = holder.getView(R.id.item_divider);
        // Only the row whose position is the last index of lists hides its divider, for example
        // position 9 of ten items.
        if (position + 1 == lists.size()) {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Receives taps from both the lecturer list and the partner area. It must be set before any
     * tap, because both click handlers call it without a null check.
     */
    onSelectClickListener mSelectClickListener;

    public void setSelectClickListener(onSelectClickListener myClickListener) {
        mSelectClickListener = myClickListener;
    }


    //    点击接口
    public interface onSelectClickListener {
        void onSelectClickClick(int position);
    }

}
