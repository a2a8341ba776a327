/*
 * Binds daily-practice records. Each row shows the record date, the exercise name wrapped inside
 * the title text, and the number of questions with how many were answered correctly.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestRecordDayBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestRecordsExerciseAdapter extends SuperBaseAdapter<TestRecordDayBean> {

    private Context context;

    public TestRecordsExerciseAdapter(Context context, List<TestRecordDayBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestRecordDayBean item, int pos) {
        // create_time is turned into a string by concatenation and then parsed back to a number in
        // getStrTime1.
        helper.setText(R.id.item_test_records_exercise_time, getStrTime1(item.getCreate_time()+""))
                .setText(R.id.item_test_records_exercise_title,"每日一练{" + item.getName() + "}" )
                .setText(R.id.item_test_records_exercise_num,"共" + item.getNums() + "道，作对" + item.getTrue_num() + "道" );
    }

    // Converts a Unix timestamp in seconds to "yyyy,MM,dd"
    public static String getStrTime1(String cc_time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        // Seconds are multiplied by 1000 because Date takes milliseconds, so 86400 becomes
        // 86400000 ms, formatted in the device's default time zone. Text that is not a whole
        // number makes Long.valueOf throw NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }


    @Override
    protected int getItemViewLayoutId(int position, TestRecordDayBean item) {
        return R.layout.item_test_records_exercise;
    }

}
