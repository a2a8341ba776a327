/*
 * Builds its whole UI in code: a row of tab views, a thin line under the current tab, and a list
 * of the items last given to setCities. The index current ties these together: the adapter marks
 * rows against selected[current], pick and selectTab move it, and refreshTabs redraws the tabs and
 * the line from it. It never loads the next level itself; callers call setTabAmount first, then
 * feed each list through setCities from the listeners.
 */
package cn.com.garrivo.success.lib.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.databinding.ItemAddressTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A step-by-step region picker: a row of tabs (province, city, district) over the list of the
 * current tab. Picking a row names its tab and moves on to the next one.
 */
public class AddressSelector extends LinearLayout {
    private final LinearLayout tabLayout;
    private final View line;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<CityInterface> cities = new ArrayList<>();
    /**
     * Picked row per tab; only tabs 0 to 7 have a slot. Entries start at 0, and the name check in
     * onBindViewHolder keeps that from showing as a pick.
     */
    private final int[] selected = new int[8];
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int current;
    private int textEmptyColor = Color.GRAY, textSelectedColor = Color.BLACK, listTextSelectedColor = Color.BLACK;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        line = new View(context);
        // Indicator 4 pixels high; refreshTabs sets its width and offset.
        addView(line, new LayoutParams(0, 4));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemAddressTextBinding b = ItemAddressTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(b.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemAddressTextBinding b = ItemAddressTextBinding.bind(holder.itemView);
                // A row is marked only when it is the current tab's stored pick and that tab has a
                // name, so right after setTabAmount, with every name null, row 0 stays unmarked.
                boolean sel = selected[current] == position && tabs.get(current).text != null;
                b.itemTitle.setText(cities.get(position).getCityName());
                b.itemTitle.setTextColor(sel ? listTextSelectedColor : textEmptyColor);
                b.itemSelectImg.setVisibility(sel ? VISIBLE : GONE);
                // The position is read at click time; a holder already removed gives -1, which
                // pick's range check ignores.
                holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return cities.size();
            }
        };
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * With three tabs on tab 0, picking row 5 sets selected[0] to 5, names tab 0, clears tabs 1
     * and 2, moves to tab 1, redraws, then reports tab 0 and row 5. On the last tab it stays put.
     * The list is not replaced here.
     */
    private void pick(int position) {
        if (position < 0 || position >= cities.size()) {
            return;
        }
        int tab = current;
        selected[tab] = position;
        tabs.get(tab).text = cities.get(position).getCityName();
        // Later names no longer fit the new pick; their selected entries stay but are hidden while
        // the name is null.
        for (int i = tab + 1; i < tabs.size(); i++) {
            tabs.get(i).text = null;
        }
        if (tab + 1 < tabs.size()) {
            current = tab + 1;
        }
        refreshTabs();
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, cities.get(position), tab, position);
        }
    }

    /**
     * Returns to tab 0 but leaves selected and the list as they were; pick needs at least one tab.
     */
    public void setTabAmount(int amount) {
        tabs.clear();
        tabLayout.removeAllViews();
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(i, new TextView(getContext()));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setPadding(0, 24, 0, 24);
            tab.view.setOnClickListener(v -> selectTab(tab));
            tabs.add(tab);
            tabLayout.addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        current = 0;
        refreshTabs();
    }

    private void selectTab(Tab tab) {
        // A tab opens only if the one before it has a name: with names [A, null, null], tab 1
        // opens and tab 2 is ignored.
        if (tab.index > 0 && tabs.get(tab.index - 1).text == null) {
            return;
        }
        boolean again = tab.index == current;
        current = tab.index;
        refreshTabs();
        if (onTabSelectedListener != null) {
            if (again) {
                onTabSelectedListener.onTabReselected(this, tab);
            } else {
                onTabSelectedListener.onTabSelected(this, tab);
            }
        }
    }

    private void refreshTabs() {
        for (Tab t : tabs) {
            t.view.setText(t.text != null ? t.text : (t.index == current ? "请选择" : ""));
            t.view.setTextColor(t.index == current ? textSelectedColor : textEmptyColor);
        }
        if (!tabs.isEmpty()) {
            LayoutParams lp = (LayoutParams) line.getLayoutParams();
            // Splits the screen width, not this view's width: at 1080 pixels and 3 tabs each slot
            // is 360, so tab 2 sits at 720.
            lp.width = getResources().getDisplayMetrics().widthPixels / tabs.size();
            lp.leftMargin = lp.width * current;
            line.setLayoutParams(lp);
        }
    }

    /**
     * Copies the items, so later changes to the caller's list do not show.
     */
    public void setCities(List<? extends CityInterface> list) {
        cities.clear();
        cities.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setLineColor(int color) {
        line.setBackgroundColor(color);
    }

    public void setTextEmptyColor(int color) {
        textEmptyColor = color;
        refreshTabs();
    }

    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        refreshTabs();
    }

    public void setListTextSelectedColor(int color) {
        // No redraw here; the colour applies as rows are next bound.
        listTextSelectedColor = color;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    public interface CityInterface {
        String getCityName();
    }

    public interface OnItemClickListener {
        void itemClick(AddressSelector selector, CityInterface item, int currentTabPosition, int positionInList);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    public static class Tab {
        private final int index;
        private final TextView view;
        private String text;

        Tab(int index, TextView view) {
            this.index = index;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }
    }
}
