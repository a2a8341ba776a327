/*
 * Feeds a list of image URLs to a banner RecyclerView. Each position inflates item_banner_image,
 * loads its URL with Glide, and reports taps to an optional OnBannerItemClickListener. Positions
 * are mapped onto the list with a modulo, and getItemCount returns the plain list size, or 0 for a
 * null list.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;

import com.bumptech.glide.Glide;
import com.example.library.banner.BannerLayout;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    private List<String> urlList;
    private Context context;
    BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;

    }
    //监听事件回调
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener myClickListener) {
        onBannerItemClickListener = myClickListener;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        MzViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);

        }
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_image, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(MzViewHolder viewHolder, int i) {
        if (urlList == null || urlList.isEmpty()) return;

        // The modulo keeps the index inside the list for any position; for example, position 7
        // over 3 URLs gives 1. That mapped index is also what the click listener receives.
        int realPosition = i % urlList.size();
        final String url = urlList.get(realPosition);
        ImageView imageView = viewHolder.imageView;
        Glide.with(context).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so a tap before setOnBannerItemClickListener has been
                // called does nothing.
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }
}
