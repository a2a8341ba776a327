// Stand-in for CityPicker (com.lljjcoder.city_20170724): a bottom dialog with province / city / district wheels read from the app's assets/region.json.
package com.lljjcoder.city_20170724;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/** Data: {"datas": [{"areaName": province, "children": [{"areaName": city, "children": [{"areaName": district}]}]}]}. */
public class CityPickerView {
    private final Builder b;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private JSONArray provinces = new JSONArray();
    private OnCityItemClickListener listener;

    private CityPickerView(Builder b) {
        this.b = b;
        Context context = b.context;
        try (InputStream in = context.getAssets().open("region.json"); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            provinces = new JSONObject(s.next()).getJSONArray("datas");
        } catch (Exception ignored) {
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.background);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消"), confirm = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        boolean[] cyclic = {b.provinceCyclic, b.cityCyclic, b.districtCyclic};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setTag(cyclic[i]);
            wheels[i].setTextColor(b.textColor);
            wheels[i].setTextSize(b.textSize * context.getResources().getDisplayMetrics().scaledDensity);
            wheels[i].setOnValueChangedListener((p, o, n) -> { if (level < 2) fill(level + 1, null); });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onSelected(new ProvinceBean(name(0)), new CityBean(name(1)), new DistrictBean(name(2)));
        });
        fill(0, b.province);
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(b.titleTextColor);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 30, 0, 30);
        return tv;
    }

    private JSONArray list(int level) {
        JSONArray list = provinces;
        for (int i = 0; i < level; i++) {
            JSONObject o = list.optJSONObject(wheels[i].getValue());
            list = o == null ? null : o.optJSONArray("children");
            if (list == null) return new JSONArray();
        }
        return list;
    }

    private String name(int level) {
        JSONObject o = list(level).optJSONObject(wheels[level].getValue());
        return o == null ? "" : o.optString("areaName");
    }

    private void fill(int level, String preferred) {
        JSONArray list = list(level);
        String[] names = new String[Math.max(1, list.length())];
        names[0] = "";
        int selected = 0;
        for (int i = 0; i < list.length(); i++) {
            names[i] = list.optJSONObject(i).optString("areaName");
            if (names[i].equals(preferred)) selected = i;
        }
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
        wheel.setValue(selected);
        if (level == 0) fill(1, b.city);
        else if (level == 1) fill(2, b.district);
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int background = Color.WHITE, titleTextColor = Color.BLACK, textColor = Color.BLACK, textSize = 18;
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) { textSize = size; return this; }

        public Builder titleTextColor(String color) { titleTextColor = Color.parseColor(color); return this; }

        public Builder backgroundPop(int color) { background = color; return this; }

        public Builder province(String name) { province = name; return this; }

        public Builder city(String name) { city = name; return this; }

        public Builder district(String name) { district = name; return this; }

        public Builder textColor(int color) { textColor = color; return this; }

        public Builder provinceCyclic(boolean cyclic) { provinceCyclic = cyclic; return this; }

        public Builder cityCyclic(boolean cyclic) { cityCyclic = cyclic; return this; }

        public Builder districtCyclic(boolean cyclic) { districtCyclic = cyclic; return this; }

        /**
         * This method and itemPadding ignore their argument in this stub, unlike CityPicker, which
         * uses them to set how many wheel rows are visible and how far apart they are.
         */
        public Builder visibleItemsCount(int count) { return this; }

        public Builder itemPadding(int padding) { return this; }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
