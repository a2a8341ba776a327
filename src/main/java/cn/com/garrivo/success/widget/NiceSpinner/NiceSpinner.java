/*
 * A text view that acts as a drop-down list. Tapping it shows a modal ListPopupWindow anchored to
 * the view, filled by attachDataSource. Choosing a row writes that item's string form as the text,
 * closes the popup, and then forwards the choice to the listener if one is set.
 */
package cn.com.garrivo.success.widget.NiceSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/** A text that drops down its list on a tap; the picked item becomes its text and goes to the listener. */
public class NiceSpinner extends AppCompatTextView {
    private final ListPopupWindow popup;
    private AdapterView.OnItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // String.valueOf turns a null item into the text "null"; any other item shows its
            // toString.
            setText(String.valueOf(parent.getItemAtPosition(position)));
            popup.dismiss();
            if (listener != null) listener.onItemSelected(parent, view, position, id);
        });
        setOnClickListener(v -> popup.show());
    }

    public <T> void attachDataSource(List<T> list) {
        // Each call replaces the adapter, and items appear through the platform's one-line row
        // layout.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
