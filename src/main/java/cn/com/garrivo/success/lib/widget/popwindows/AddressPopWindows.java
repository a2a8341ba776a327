/*
 * A bottom popup sheet holding a three-tab AddressSelector filled from the province tree in
 * assets/region.json. Picking a province loads its cities into the next tab, and picking a city
 * loads its districts. Picking a district joins the three stored names, passes them to the submit
 * listener and dismisses the sheet. Going back to the first or second tab refills it from the kept
 * provinces or cities.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.MyAddressEtifPopBinding;
import cn.com.garrivo.success.lib.utils.AddressSelector;
import cn.com.garrivo.success.module.User.Model.MyAddressSelectorReq;
import cn.com.garrivo.success.module.User.Model.MyItemAddressReq;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick province, city and district (from assets/region.json); the three names,
 * joined by spaces, go to the submit listener.
 */
public class AddressPopWindows extends PopupWindow {
    /**
     * Picked name per tab: 0 is the province, 1 the city, 2 the district. A pick overwrites only
     * its own slot.
     */
    private final String[] names = new String[3];
    private onSubmitClickListener onSubmitClickListener;
    /**
     * Stays as this empty list if region.json can't be read or parsed, so the first tab then lists
     * nothing.
     */
    private List<MyAddressSelectorReq.DatasBean> provinces = new ArrayList<>();
    /**
     * Cities of the last picked province; both the city tab's click and a return to that tab read
     * them.
     */
    private List<MyAddressSelectorReq.DatasBean.ChildrenBeanX> cities = new ArrayList<>();

    public AddressPopWindows(Activity context) {
        super(context);
        MyAddressEtifPopBinding binding = MyAddressEtifPopBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The sheet is 60% of the screen height: on a 2000 px screen, 1200 px.
        setHeight(Math.round(context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, so the sheet takes input while open.
        setFocusable(true);
        setAnimationStyle(R.style.AnimUp);
        binding.imgGuanbi.setOnClickListener(v -> dismiss());
        // try-with-resources closes the asset reader, and any read or parse failure is swallowed
        // without assigning provinces.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("region.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, MyAddressSelectorReq.class).getDatas();
        } catch (Exception ignored) {
        }
        AddressSelector selector = binding.address;
        selector.setTabAmount(3);
        selector.setLineColor(Color.parseColor("#00C87F"));
        selector.setTextEmptyColor(Color.parseColor("#999999"));
        selector.setListTextSelectedColor(Color.parseColor("#151515"));
        selector.setTextSelectedColor(Color.parseColor("#151515"));
        // The sheet opens on the province names.
        selector.setCities(items(provinces, null));
        selector.setOnItemClickListener((s, item, tab, pos) -> {
            // tab is the tab picked from and pos is the row in the list shown there, which lines
            // up with provinces or cities as loaded.
            names[tab] = item.getCityName();
            if (tab == 0) {
                // Keeps this province's cities for the city tab and for going back to it.
                cities = provinces.get(pos).getDb_children();
                s.setCities(items(null, cities));
            } else if (tab == 1) {
                List<MyItemAddressReq> list = new ArrayList<>();
                // The picked city is found in cities by its row.
                for (MyAddressSelectorReq.DatasBean.ChildrenBeanX.ChildrenBean b : cities.get(pos).getCb_children()) {
                    list.add(item(b.getAreaName()));
                }
                s.setCities(list);
            } else {
                if (onSubmitClickListener != null) {
                    // The three names are joined with single spaces, for example "A B C".
                    onSubmitClickListener.onSubmitClick(names[0] + " " + names[1] + " " + names[2]);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector s, AddressSelector.Tab tab) {
                // Selecting the province or city tab reloads its list from the kept data; the
                // district tab is left as it is.
                if (tab.getIndex() == 0) {
                    s.setCities(items(provinces, null));
                } else if (tab.getIndex() == 1) {
                    s.setCities(items(null, cities));
                }
            }

            @Override
            public void onTabReselected(AddressSelector s, AddressSelector.Tab tab) {
            }
        });
    }

    /**
     * Builds list items from whichever argument is non-null. Passing both puts cities after
     * provinces, and passing neither gives an empty list.
     */
    private static List<MyItemAddressReq> items(List<MyAddressSelectorReq.DatasBean> p, List<MyAddressSelectorReq.DatasBean.ChildrenBeanX> c) {
        List<MyItemAddressReq> list = new ArrayList<>();
        if (p != null) for (MyAddressSelectorReq.DatasBean b : p) list.add(item(b.getDb_areaName()));
        if (c != null) for (MyAddressSelectorReq.DatasBean.ChildrenBeanX b : c) list.add(item(b.getCb_areaName()));
        return list;
    }

    /**
     * Wraps a name in the item type the selector lists, setting only its area name.
     */
    private static MyItemAddressReq item(String name) {
        MyItemAddressReq req = new MyItemAddressReq();
        req.setAreaName(name);
        return req;
    }

    public void setOnSubmitClickListener(onSubmitClickListener listener) {
        this.onSubmitClickListener = listener;
    }

    public interface onSubmitClickListener {
        void onSubmitClick(String area);
    }
}
