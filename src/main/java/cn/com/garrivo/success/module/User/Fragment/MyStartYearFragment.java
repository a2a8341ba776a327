/*
 * Shows a wheel picker of exam-preparation years taken from the "prepare_year_list" fragment
 * argument and reports the chosen entry to a listener. initData and setUserVisibleHint both call
 * initListData while the list is still empty, so the data loads whichever of them runs first. The
 * adapter holds the same list object, so later additions reach it through notifyDataChangedEvent.
 * After each scroll stops, setTextviewSize enlarges and colors the row whose text matches the
 * selected item and shrinks the rest. The submit button passes the selected bean's year code and
 * name to onSubmitPrepareListener.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentStartYearBinding;
import cn.com.garrivo.success.lib.widget.TimeWheel.adapters.AbstractWheelTextAdapter;
import cn.com.garrivo.success.lib.widget.TimeWheel.views.OnWheelScrollListener;
import cn.com.garrivo.success.lib.widget.TimeWheel.views.WheelView;
import cn.com.garrivo.success.module.User.Model.MyUserInfoPrepareYearListBean;
import cn.com.garrivo.success.module.User.Present.PrepareYearPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始备考时间
 */
public class MyStartYearFragment extends XFragment<PrepareYearPresenter, FragmentStartYearBinding> {

    /**
     * Created in initView and null before that, which is why initListData checks it before
     * notifying.
     */
    private CalendarTextAdapter mDateAdapter;
    /**
     * Index selected when the wheel is first shown; getItemText also uses it to color that row
     * before any scroll happens.
     */
    private int currentDate = 0;
    /**
     * 最大文字大小
     */
    private int maxTextSize = 18;
    /**
     * 最小文字大小
     */
    private int minTextSize = 16;
    /**
     * Shared by reference with CalendarTextAdapter, so filling this list changes what the wheel
     * shows.
     */
    private List<MyUserInfoPrepareYearListBean> list;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Skips loading when the list was already filled, for example by setUserVisibleHint, so
        // entries are not added twice.
        if (list == null || list.size() <= 0) {
            initListData();
        }
        initView();
    }

    private void initListData() {
        if (list == null){
            list = new ArrayList<>();
        }
        if (getArguments() != null) {
            // The argument must be a serializable list of these beans; a missing or empty one
            // leaves the list empty and the wheel without items.
            List<MyUserInfoPrepareYearListBean> prepare_year_list = (List<MyUserInfoPrepareYearListBean>) getArguments().getSerializable("prepare_year_list");
            if (prepare_year_list != null && prepare_year_list.size() > 0) {
                list.addAll(prepare_year_list);
                // Before initView runs there is no adapter yet; it reads the filled list when it
                // is created.
                if (mDateAdapter != null) {
                    mDateAdapter.notifyDataChangedEvent();
                }
            }
        }
    }

    /**
     * ViewPager切换当前为位置
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (list == null || list.size() <= 0){
                initListData();
            }
        }
    }


    private void initView() {
        // Passes both text sizes so the adapter and setTextviewSize use the same values.
        mDateAdapter = new CalendarTextAdapter(context, list, currentDate, maxTextSize, minTextSize);
        v.wheelView.setVisibleItems(5);
        v.wheelView.setViewAdapter(mDateAdapter);
        v.wheelView.setCurrentItem(currentDate);

        v.wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The text comes from the adapter, so it is in the same reformatted form the rows
                // display, which lets setTextviewSize match rows by string.
                String currentText = (String) mDateAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mDateAdapter);
            }
        });
        v.submitPrepareYear.setOnClickListener(view -> {
            // Does nothing when no listener is set or the list is empty, which also avoids
            // indexing into an empty list.
            if (onSubmitPrepareListener != null && !list.isEmpty()) {
                // The year code is made a string by concatenation with an empty string; the name
                // is passed unchanged.
                onSubmitPrepareListener.onSubmitPrepare("" + list.get(v.wheelView.getCurrentItem()).getPrepare_year(), list.get(v.wheelView.getCurrentItem()).getPrepare_year_name());
            }
        });
    }

    /**
     * 设置文字的大小
     *
     * @param curriteItemText
     * @param adapter
     */
    public void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // Matches cached rows by their text rather than by position, so rows with equal text would
        // all be highlighted.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(Color.parseColor("#00C87F"));
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(Color.parseColor("#999999"));
            }
        }
    }


    @Override
    public PrepareYearPresenter newP() {
        return new PrepareYearPresenter();
    }

    @Override
    public FragmentStartYearBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Ignores the supplied inflater and container and inflates with the fragment's own
        // inflater, without a parent.
        return FragmentStartYearBinding.inflate(getLayoutInflater());
    }

    /**
     * Null until setOnSubmitPrepareListener is called.
     */
    onSubmitPrepareListener onSubmitPrepareListener;

    public void setOnSubmitPrepareListener(MyStartYearFragment.onSubmitPrepareListener onSubmitPrepareListener) {
        this.onSubmitPrepareListener = onSubmitPrepareListener;
    }

    public interface onSubmitPrepareListener {
        void onSubmitPrepare(String year, String year_name);
    }


    /**
     * 滚轮adapter
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        List<MyUserInfoPrepareYearListBean> list;

        protected CalendarTextAdapter(Context context, List<MyUserInfoPrepareYearListBean> list, int currentItem, int maxsize, int minsize) {
            // Row text is placed in the view with id tempValue, set just below; the 0 is passed
            // through as the base class's third argument.
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Colors the initially selected row when its text is requested, since setTextviewSize
            // only runs after a scroll finishes.
            if (index == currentDate) {
                View currentView = getTestViews().get(index);
                if (currentView instanceof TextView) {
                    ((TextView) currentView).setTextColor(Color.parseColor("#00C87F"));
                }
            }
            // Expects each name to contain 级 followed by more text; the part before the first 级
            // and the part after it are rejoined with a space, e.g. "2024级考研" becomes "2024级 考研".
            String[] split = list.get(index).getPrepare_year_name().split("级");
            return split[0] + "级 " + split[1];
        }

        @Override
        protected void notifyDataChangedEvent() {
            super.notifyDataChangedEvent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_year;
    }
}
