/*
 * Supplies province rows to a list view from the caller's list, reusing a passed-in row view when
 * one is given. Every bind sets both the text colour and the background, so a reused row never
 * keeps another province's highlight.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.ProvinceBean;

import java.util.List;

/**
 * Province column of the old college browser; the selected province (select == 1) is highlighted.
 */
public class CollegeAdapter extends BaseAdapter {
    /**
     * Held by reference, so after changing it the caller must notify the adapter for rows to
     * redraw.
     */
    private List<ProvinceBean> data;
    private Context context;

    public CollegeAdapter(List<ProvinceBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.item_college_province, parent, false);
        TextView title = view.findViewById(R.id.item_college_province_title);
        title.setText(data.get(i).title);
        // Any select value other than 1 gets the plain colours.
        title.setTextColor(data.get(i).select == 1 ? Color.parseColor("#2f7bea") : Color.parseColor("#333333"));
        view.setBackgroundColor(data.get(i).select == 1 ? Color.WHITE : Color.parseColor("#f5f5f5"));
        return view;
    }
}
