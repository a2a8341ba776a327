/*
 * Lists news comments below a WebView header. Position 0 is always a WebView that loads the page
 * address given to the constructor. Positions from 1 on are comment rows, whose list index is one
 * less than their position. The header shows the adapter's single loading dialog before it loads,
 * and its WebView client dismisses it.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.News.CommentBean;
import cn.com.garrivo.success.widget.LoadDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ListHolder>{
    Context context;
    private List<CommentBean> list;
    private String  url;
    private LoadDialog loadDialog;
    public CommentAdapter(Context context, List<CommentBean> list, String url) {
        this.context = context;
        this.list = list;
        this.url = url;
        loadDialog = new LoadDialog(context, true, "加载中");
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_comment, parent, false);
        // View type 1, the header, gets a new WebView built in code at full width with wrapped
        // height; type 2 uses the inflated comment layout.
        if (viewType == 1){
            WebView webView = new WebView(parent.getContext());
            webView.setLayoutParams(lp);
            return new ListHolder(webView,1);
        }else {
            return new ListHolder(view,2);
        }

    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        // The header has no bind step because its page was loaded when its holder was made. For
        // comments, position 3 binds list item 2.
        if (position!=0){
            int pos = position -1;
            holder.setData(pos);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the WebView.
        return list.size()+1;
    }

    class ListHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView username;
        TextView date;
        TextView info;
        public ListHolder(View itemView, int type) {
            super(itemView);
            // The type decides which view the holder wraps. The WebView is set up and loaded once
            // here, and the comment fields stay null for it.
            if (type == 1){
                initWebView(itemView);
            }else {
                icon = itemView.findViewById(R.id.comment_headmg);
                username = itemView.findViewById(R.id.comment_nickname);
                date = itemView.findViewById(R.id.comment_date);
                info = itemView.findViewById(R.id.comment_info);
            }

        }

        private void initWebView(View view) {
            WebView webView = (WebView) view;
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The dialog is dismissed on page start, on finish and on HTTP errors, so it
                    // closes as soon as loading begins.
                    loadDialog.dismiss();
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    loadDialog.dismiss();
                }
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    loadDialog.dismiss();
                }
            });
            loadDialog.show();
            webView.loadUrl(url);
        }

        public void setData(int pos) {
        }
    }
    /**
     * Empty or null input gives an empty string. Otherwise the value is read as seconds, so
     * "86400" becomes 86400000 ms, and it is formatted as yyyy-MM-dd.
     */
    public static String getStrTime(String timeStr){
        if (!TextUtils.isEmpty(timeStr)){
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
            long lcc = Long.valueOf(timeStr);
            return sdr.format(new Date(lcc * 1000L));
        }else {
            return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the header type.
        if (position==0){
            return 1;
        }else {
            return 2;
        }
    }
}
