/*
 * Shows a quantity picker for a book: a cover image, a title, a prefixed numbering line, a count
 * with minus and plus icons, and a buy area. The count lives in the package-private count field
 * and mCountTv, which the minus, plus and submit listeners read and change. A buy tap reports the
 * current count to onsubmitListener, and closing the popup reports it to onDisssListener.
 * showAtLocation dims the host activity's window and dismiss restores it, so the two stay paired.
 */
package cn.com.garrivo.success.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.ImageLoader;

public class SelectBookNumPopWindows extends PopupWindow {

    private View mMenuView;
    private ImageView mThumbIg, mSubIg, mAddIg;
    /**
     * Package-private so the click listeners in this package can redraw it after changing count.
     */
    TextView mCountTv;
    private TextView mTitle, mNumTv;
    private LinearLayout mSubmit;
    /**
     * Not reset on dismiss, so showing the same instance again keeps the last count.
     */
    int count = 1;// 默认数量
    /**
     * Holds the host whose window alpha showAtLocation lowers and dismiss restores.
     */
    private Activity activity;

    /**
     * monDisssListener must be non-null, as the dismiss callback calls it without a check;
     * monsubmitListener is used only when the buy area is tapped.
     */
    public SelectBookNumPopWindows(final Activity context, String imgurl, String tile, String numbering, final onDisssListener monDisssListener,
                                   onsubmitListener monsubmitListener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_book_num, null);
        mMenuView.setBackgroundDrawable(null);
        this.activity = context;
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        mThumbIg = (ImageView) mMenuView.findViewById(R.id.select_book_thumb);
        mSubIg = (ImageView) mMenuView.findViewById(R.id.select_book_sub);
        mAddIg = (ImageView) mMenuView.findViewById(R.id.select_book_add);
        mCountTv = (TextView) mMenuView.findViewById(R.id.select_book_count);
        mTitle = (TextView) mMenuView.findViewById(R.id.select_book_title);
        mNumTv = (TextView) mMenuView.findViewById(R.id.select_book_numbering);
        mSubmit = (LinearLayout) mMenuView.findViewById(R.id.book_select_buy_lay);

        // Shows the starting count before any tap, so the text matches the field.
        mCountTv.setText(count + "");
        ImageLoader.getSingleton().displayImage(imgurl, context, mThumbIg);
        mTitle.setText(tile);
        mNumTv.setText("作者:" + numbering);

        // Each listener holds this popup and acts on its count field and mCountTv.
        mSubmit.setOnClickListener(new SubmitClickListener(SelectBookNumPopWindows.this, monsubmitListener));
        mSubIg.setOnClickListener(new MinusClickListener(SelectBookNumPopWindows.this));
        mAddIg.setOnClickListener(new PlusClickListener(SelectBookNumPopWindows.this));
        // 设置弹出窗体的宽高
        this.setHeight(context.getResources().getDisplayMetrics().heightPixels * 32 / 54);
        // The height set just above is multiplied before the integer division: a 1920-pixel screen
        // gives 61440 / 54 = 1137 pixels, about 59% of the screen.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);

        // 关闭时回传当前数量
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reports the count as it stands at closing, whether or not the buy area was
                // tapped.
                monDisssListener.onDownClick(count);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Changes the host activity's window, not the popup; the 0.55 alpha lasts until dismiss
        // writes 1 back.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //取0-1之间的数 数字越小屏幕越暗  即透明度
        lp.alpha = 0.55f;
        //设置窗口的宽高
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores the window before the base dismiss, which then fires the dismiss listener set
        // in the constructor.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //恢复不透明
        lp.alpha = 1f;
        //设置窗口的宽高
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Receives the count when the popup closes.
     */
    public interface onDisssListener {
        void onDownClick(int count);
    }

    /**
     * Receives the count on a buy tap; the submit handler itself does not close the popup.
     */
    public interface onsubmitListener {
        void onDownClick(int number);
    }
}
