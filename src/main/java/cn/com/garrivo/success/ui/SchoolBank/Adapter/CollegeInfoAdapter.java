/*
 * Supplies college rows to a list view from the caller's list, reusing a passed-in row view when
 * one is given and filling its title and badge on every bind.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.CollegeBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import java.util.List;

/**
 * College column of the old college browser: badge and name.
 */
public class CollegeInfoAdapter extends BaseAdapter {
    /**
     * Held by reference, and getCount reads its size directly, so it must not be null.
     */
    private List<CollegeBean> data;
    private Context context;

    public CollegeInfoAdapter(List<CollegeBean> data, Context context) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Inflated without attaching so the parent's layout params apply, and the list view adds
        // the returned row itself.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.item_college_info, parent, false);
        ((TextView) view.findViewById(R.id.item_college_info_title)).setText(data.get(i).title);
        // The badge is requested again on each bind, reused rows included.
        ImageLoader.getSingleton().displayImage(data.get(i).src, context, (ImageView) view.findViewById(R.id.item_college_info_thumb));
        return view;
    }
}
