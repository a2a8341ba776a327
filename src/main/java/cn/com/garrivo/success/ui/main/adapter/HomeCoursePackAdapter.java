/*
 * Binds course-pack rows showing price, title, learner count, tag and class hours. Each row also
 * holds a horizontal nested list of at most five lecturers, built as TeacherData for
 * LiveTeachersAdapter. A click on a lecturer or on the partner layout goes to the single
 * onSelectClickListener set through setSelectClickListener, always with the pack's position. The
 * list given to the constructor is kept so that convert can tell which row is last and hide its
 * divider.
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
import cn.com.garrivo.success.bean.home.HomePackList;
import cn.com.garrivo.success.ui.Living.adapter.LiveTeachersAdapter;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeCoursePackAdapter extends SuperBaseAdapter<HomePackList> {
    private Context context;
    /**
     * Holds the same list object given to the base adapter, so its size follows any adds or
     * removes made to that list.
     */
    private List<HomePackList> lists;
    public HomeCoursePackAdapter(Context context, List<HomePackList> lists) {
        super(context, lists);
        this.context = context;
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePackList bean, int position) {
         TextView price_icon = (TextView) holder.getView(R.id.item_home_pack_price_icon);
         TextView price = (TextView) holder.getView(R.id.item_home_pack_price);
        // Only the exact string "0.00" counts as free; it shows 免费 and hides the currency icon,
        // while any other value is shown with the icon visible.
        if (bean.getPack_newprice().equals("0.00")) {
            price_icon.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(Color.parseColor("#fd5b0b"));
        } else {
            price_icon.setVisibility(View.VISIBLE);
            price.setTextColor(Color.parseColor("#fd5b0b"));
            price.setText(bean.getPack_newprice());
        }

        holder.setText(R.id.item_home_pack_title,bean.getPack_name())
                .setText(R.id.item_home_pack_buys,bean.getPack_people()+"人已学")
                .setText(R.id.item_home_pack_tag,bean.getPack_tag())
                .setText(R.id.item_home_pack_time,"共"+bean.getPack_class_hour()+"课时");


        // Copies at most five lecturers into TeacherData. Eight lecturers give five entries, three
        // give three, and a null lecturer list gives an empty row.
        List<TeacherData> teachers = new ArrayList<>();
        if (bean.getLecturer() != null) {
            if (bean.getLecturer().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    TeacherData teacherData = new TeacherData();
                    teacherData.setName(bean.getLecturer().get(i).getLecturer_name());
                    teacherData.setSrc(bean.getLecturer().get(i).getLecturer_src());
                    teachers.add(teacherData);
                }
            } else {
                for (int i = 0; i < bean.getLecturer().size(); i++) {
                    TeacherData teacherData = new TeacherData();
                    teacherData.setName(bean.getLecturer().get(i).getLecturer_name());
                    teacherData.setSrc(bean.getLecturer().get(i).getLecturer_src());
                    teachers.add(teacherData);
                }
            }
        }
        RecyclerView recyclerView = holder.getView(R.id.item_home_pack_teachers);
        // A new layout manager and adapter are set on every bind, so the nested row always matches
        // this pack's lecturers even when the row view is reused.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        LiveTeachersAdapter liveTeachersAdapter = new LiveTeachersAdapter(context,teachers);
        recyclerView.setAdapter(liveTeachersAdapter);
        // The listener field is read only when a click happens, so setSelectClickListener must be
        // called before the user can tap; until then the field is null.
        liveTeachersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int teacherPosition) {
                // reports the pack's position, not the teacher's
                mSelectClickListener.onSelectClickClick(position);
            }
        });


        LinearLayout lay = (LinearLayout) holder.getView(R.id.home_pack_partner_lay);
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectClickListener.onSelectClickClick(position);
            }
        });

        TextView textView  = (TextView) holder.getView(R.id.item_divider);

        // With four packs, position 3 is the last row and its divider is hidden.
        if(position+1 == lists.size()){
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Single receiver for both lecturer clicks and partner-layout clicks; it is null until
     * setSelectClickListener runs.
     */
    onSelectClickListener mSelectClickListener;
    public interface onSelectClickListener{
        void onSelectClickClick(int position);
    }

    public void setSelectClickListener(onSelectClickListener selectClickListener){
        this.mSelectClickListener = selectClickListener;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomePackList bean) {
        return R.layout.item_home_course_pack;
    }
}
