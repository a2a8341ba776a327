/*
 * Shows an avatar picker that slides up from the bottom. It has a circular preview of the current
 * head, a four-column grid of candidate image URLs, and buttons to take a photo, close or save.
 * Picking a grid item or calling loadCameraHead sets isDefaultHead to record which kind of head is
 * pending. The save button then reports that choice to the listener given through
 * setOnSubmitClickListener. showAtLocation dims the host activity window and dismiss restores it,
 * so opening and closing should both go through these overrides.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopModifyHeadBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.MyHeadPopAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

public class ModifyHeadPopWindows extends PopupWindow {
    private Activity context;
    /**
     * Starts false and becomes true only after a grid avatar is picked; loadCameraHead sets it
     * back to false, and while false the save button calls onSubmitCamera instead of onSubmit.
     */
    private boolean isDefaultHead;
    private String avatar_url;
    /**
     * Time of the last offline toast in milliseconds; together with clickTime it limits that toast
     * to one per 1500 ms.
     */
    private long lastClickTime;
    private final int clickTime = 1500;
    private final MyHeadPopAdapter myHeadPopAdapter;
    private PopModifyHeadBinding binding;

    public ModifyHeadPopWindows(final Activity context, MyUserInfoHeadResult myUserInfoHeadResult, final String currentHead) {
        super(context);
        binding = PopModifyHeadBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = context;
        context.getResources().getDisplayMetrics();
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimUp);

        // A null or empty current head leaves the preview as the layout defines it instead of
        // loading an image.
        if (!TextUtils.isEmpty(currentHead)) {
            ImageLoader.getSingleton().displayCircleImage(context, currentHead, binding.headImg);
        }
        List<String> data = new ArrayList<>();
        // A null result or null data list gives an empty grid rather than failing.
        if (myUserInfoHeadResult != null && myUserInfoHeadResult.getData() != null) {
            data.addAll(myUserInfoHeadResult.getData());
        }

        myHeadPopAdapter = new MyHeadPopAdapter(context, data, currentHead);
        // The lambda parameter shadows the field, which is why the store below needs the explicit
        // ModifyHeadPopWindows.this so that save can read the picked URL later.
        myHeadPopAdapter.setListener(avatar_url -> {
            // 头像点击事件
            ModifyHeadPopWindows.this.avatar_url = avatar_url;
            ImageLoader.getSingleton().displayCircleImage(context, avatar_url, binding.headImg);
            isDefaultHead = true;
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.rcPrivacy.setAdapter(myHeadPopAdapter);
        binding.rcPrivacy.setLayoutManager(layoutManager);
        binding.closePopRl.setOnClickListener(v -> dismiss());
        binding.sureSaveHeadRl.setOnClickListener(v -> {
            // Without a listener the save button does nothing, so setOnSubmitClickListener has to
            // be called before the user can save.
            if (mOnItemSubmitListener != null) {
                if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                    // Offline taps inside clickTime are dropped: a tap at 1000 ms shows the toast,
                    // one at 2000 ms (1000 < 1500) is ignored, and one at 2600 ms (1600 later)
                    // shows it again; the popup stays open while offline.
                    if (System.currentTimeMillis() - lastClickTime < clickTime) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ToastView.toast(context, "网络出现问题了，请检查网络！");
                } else {
                    // 判断类型
                    if (isDefaultHead) {
                        mOnItemSubmitListener.onSubmit(0, avatar_url);
                    } else {
                        mOnItemSubmitListener.onSubmitCamera();
                    }
                    dismiss();
                }
            }
        });
        binding.cameraHeadImg.setOnClickListener(v -> {
            // 拍照加载
            if (mOnItemSubmitListener != null) {
                // Type 1 with an empty URL signals the photo button; the popup stays open so a
                // captured image can come back through loadCameraHead.
                mOnItemSubmitListener.onSubmit(1, "");
            }
        });
    }

    /**
     * Ignores an empty path; otherwise it marks the pending head as non-grid, previews the image
     * and clears the grid highlight by giving the adapter an empty selection.
     */
    public void loadCameraHead(String path) {
        if (binding.headImg != null && !TextUtils.isEmpty(path)) {
            isDefaultHead = false;
            ImageLoader.getSingleton().displayCircleImage(context, path, binding.headImg);
            myHeadPopAdapter.setSelect_head("");
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dims the activity behind the popup to 30% opacity; dismiss puts it back to 1, so each
        // show needs a matching dismiss.
        params.alpha = 0.3f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // 关闭Popupwindow时，恢复背景透明度
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Restoring alpha before super.dismiss keeps the host window from staying dimmed after any
        // close that goes through this override.
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    public void setSelectYear(String select_head) {
        // Hands the given head URL to the adapter as its selected item.
        myHeadPopAdapter.setSelect_head(select_head);
    }

    /**
     * Type 0 means a grid avatar with its URL and type 1 means the photo button with an empty
     * string; onSubmitCamera is the save for a head that did not come from the grid.
     */
    public interface onSubmitListener {
        void onSubmit(int type, String mAvatar_url);

        void onSubmitCamera();
    }

    public onSubmitListener mOnItemSubmitListener;

    public void setOnSubmitClickListener(onSubmitListener listener) {
        this.mOnItemSubmitListener = listener;
    }
}
