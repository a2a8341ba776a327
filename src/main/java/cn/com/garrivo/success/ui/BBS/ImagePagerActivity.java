/*
 * Shows the image URLs from the intent in a swipeable pager, one ImageDetailFragment per page,
 * starting at a requested index. An "n/total" text follows the selected page. onCreate reads the
 * extras, installs the adapter and page listener, then sets the start page and the text.
 */
package cn.com.garrivo.success.ui.BBS;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pager over the images in extra "image_urls", starting at "image_index"; one
 * ImageDetailFragment per page and an "n/total" indicator.
 */
public class ImagePagerActivity extends BaseActivity {
    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        urls = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list, so size() and the adapter still work and the
        // pager has no pages.
        if (urls == null) urls = new ArrayList<>();
        int index = getIntent().getIntExtra("image_index", 0);
        ViewPager pager = findViewById(R.id.image_pager);
        indicator = findViewById(R.id.image_pager_indicator);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(index);
        // The index is capped at the last page, so index 5 with 3 URLs shows "3/3" and an empty
        // list shows "0/0".
        indicator.setText((Math.min(index, urls.size() - 1) + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built from the URL at that position.
            return ImageDetailFragment.newInstance(urls.get(position));
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }
}
