// Stand-in for OptionFrame (com.longsh.optionframelibrary): a centred dialog listing options; the listener gets the tapped row.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class OptionCenterDialog {
    private Dialog dialog;
    private ListView list;
    private AdapterView.OnItemClickListener listener;

    public void show(Context context, List<String> options) {
        list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemClick(parent, view, position, id);
        });
        dialog = new Dialog(context);
        dialog.setContentView(list);
        dialog.show();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
