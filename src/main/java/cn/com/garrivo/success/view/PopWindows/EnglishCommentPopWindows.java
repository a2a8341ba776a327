/*
 * Shows a floating popup whose text views are bound by ButterKnife, placed so that it sits
 * centered horizontally just above a given point. The constructor measures the content once up
 * front, and show uses that measured size to turn the anchor point into the popup's top-left
 * corner. show closes any current display before showing again, so calling it again moves the
 * popup. No window dimming is applied here.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.write.EnglishComment;

public class EnglishCommentPopWindows extends PopupWindow {

    @BindView(R.id.pop_english_comment_desc)
    TextView popEnglishCommentDesc;
    @BindView(R.id.pop_english_comment_word)
    TextView popEnglishCommentWord;
    @BindView(R.id.pop_english_comment_worddesc)
    TextView popEnglishCommentWorddesc;

    @BindView(R.id.pop_english_comment_lay)
    RelativeLayout popEnglishCommentLay;
    private View mMenuView;

    private Activity activity;

    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J","K","L"};

    public EnglishCommentPopWindows(Activity context, EnglishComment.DataBean.SentenceCommentsBean.SuggestionsBean comment) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_english_comment, null);
        // Fills the @BindView fields from the inflated view. It must run after inflation and
        // before any of those fields are read.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
        this.activity = context;
        // A spec of 0 is UNSPECIFIED with size 0, so the content measures at its preferred size.
        // show relies on this size before the popup has ever been laid out.
        getContentView().measure(0, 0);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
    }

    /**
     * Returns the laid-out height, which is 0 until the popup has been shown and laid out.
     */
    public int getLayHeight(){
        return  popEnglishCommentLay.getHeight();
    }
    /**
     * For example, with x=500, y=800 and a measured content size of 300x120, the popup is shown at
     * 500-150=350 and 800-120=680.
     */
    public void show(final View parent, int gravity, int x, int y) {
        int h = getContentView().getMeasuredHeight();
        int w = getContentView().getMeasuredWidth();
        int width = x - w / 2;
        int height = y - h;
        // PopupWindow.showAtLocation does nothing while the popup is already showing, so closing
        // it first lets the new position take effect.
        dismiss();
        showAtLocation(parent, gravity, width, height);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        //开始加载网页时要做的工作
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            //设定加载开始的操作
            view.getSettings().setJavaScriptEnabled(true); //设置能够解析Javascript
            super.onPageStarted(view, url, favicon);
        }
        //加载错误的时候将要做的工作
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
        //结束加载页面时要做的事情
        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }

}
