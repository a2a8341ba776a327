// Stand-in for ZzImageBox (me.zhouzhuo.zzimagebox): a grid of image thumbnails, each with a delete mark, reporting clicks.
package me.zhouzhuo.zzimagebox;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every add or remove rebuilds the four-column grid: one 72dp thumbnail per path with a corner
 * delete mark, then a trailing add cell. The delete mark only reports onDeleteClick; removing is
 * left to removeImage. Callbacks pass name and extra as null and fromWhere 1; long presses are
 * consumed only when a listener is set.
 */
public class ZzImageBox extends GridLayout {
    private static final int FROM_ONLINE = 1;
    private final List<String> paths = new ArrayList<>();
    private OnlineImageLoader loader;
    private OnImageClickListener clickListener;

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        rebuild();
    }

    public void setOnlineImageLoader(OnlineImageLoader loader) {
        this.loader = loader;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        clickListener = listener;
    }

    public void addImageOnline(String url) {
        paths.add(url);
        rebuild();
    }

    public void removeImage(int position) {
        if (position < 0 || position >= paths.size()) return;
        paths.remove(position);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < paths.size(); i++) {
            final int position = i;
            final String path = paths.get(i);
            FrameLayout item = new FrameLayout(getContext());
            final ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(iv, new FrameLayout.LayoutParams(size, size));
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            delete.setGravity(Gravity.CENTER);
            item.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.END | Gravity.TOP));
            if (loader != null) loader.onLoadImage(iv, path);
            iv.setOnClickListener(v -> { if (clickListener != null) clickListener.onImageClick(position, null, path, FROM_ONLINE, iv, null); });
            iv.setOnLongClickListener(v -> {
                if (clickListener != null) clickListener.onImageLongPress(position, null, path, FROM_ONLINE, iv, null);
                return clickListener != null;
            });
            delete.setOnClickListener(v -> { if (clickListener != null) clickListener.onDeleteClick(position, null, path, FROM_ONLINE, null); });
            addView(item);
        }
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.LTGRAY);
        add.setOnClickListener(v -> { if (clickListener != null) clickListener.onAddClick(); });
        add.setOnLongClickListener(v -> { if (clickListener != null) clickListener.onAddLongPress(); return clickListener != null; });
        addView(add, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
    }

    public interface OnlineImageLoader {
        void onLoadImage(ImageView iv, String url);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, String name, String path, int fromWhere, ImageView iv, String extra);

        void onImageLongPress(int position, String name, String path, int fromWhere, ImageView iv, String extra);

        void onDeleteClick(int position, String name, String path, int fromWhere, String extra);

        void onAddClick();

        void onAddLongPress();
    }
}
