/*
 * Binds each string of the list, used as an image source, into the ImageView of an
 * item_test_bank_img row by loading it through Glide into a hand-made target. Each bind first
 * clears the target the same ImageView still holds under its tag, then stores and loads a new one,
 * so a recycled row does not receive an image requested for an earlier item.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestBankImgAdapter extends SuperBaseAdapter<String> {
    private List<String> list;
    private Context context;
    public TestBankImgAdapter(Context context, List<String> data) {
        super(context, data);
        this.list = data;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int pos) {
        ImageView imageView = holder.getView(R.id.item_test_bank_ig);

        // Because this target sets the drawable by hand, Glide does not tie it to the ImageView,
        // which is why it is tracked on the view tag below.
        SimpleTarget simpleTarget=new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {
                // A cleared load's image may be recycled, so the view stops showing it.
                imageView.setImageDrawable(placeholder);
            }
            @Override
            public void onStart() {
                super.onStart();

            }
        };

        // The tag key is the view's own id; clearing the old target cancels its request so a slow
        // earlier load cannot overwrite this row's image.
        Object previousTarget = imageView.getTag(R.id.item_test_bank_ig);
        if (previousTarget instanceof SimpleTarget) {
            GlideApp.with(context).clear((SimpleTarget) previousTarget);
        }
        imageView.setTag(R.id.item_test_bank_ig, simpleTarget);

        // With both the disk and memory cache off, every bind fetches the source again, including
        // each time a row scrolls back into view.
        GlideApp.with(context)
                .load(item)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(simpleTarget);

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_test_bank_img;
    }

    public interface onSelectClickListener {
        void onSelectClickClick(int position);

    }
}
