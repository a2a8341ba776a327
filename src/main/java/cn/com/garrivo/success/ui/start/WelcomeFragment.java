/*
 * Welcome pager that StartActivity adds on first run. It builds one full-screen ImageView per
 * drawable in imgs, feeds them to ViewPagerAdapter and shows vp_btn only on the final page. Either
 * vp_btn or welcome_jumb opens MainActivity with 0 and closes the screen with a fade. When the
 * stored privacy value is not 1, it also asks UserPrivacyManager to update.
 */
package cn.com.garrivo.success.ui.start;

import cn.com.garrivo.success.module.Main.MainActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.UserPrivacyManager;
import cn.com.garrivo.success.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * The page count comes from this array, and onPageSelected uses its length to detect the last
     * page.
     */
    private int[] imgs = {R.mipmap.yx_welcome1, R.mipmap.yx_welcome2, R.mipmap.yx_welcome3};
    private LinearLayout jumbTv;
    private TextView mVpBtn;
    private List<View> views;
    private ViewPager vpWelcome;
    private ViewPagerAdapter vpAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.views = new ArrayList();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < this.imgs.length; i++) {
            ImageView image = new ImageView(getActivity());
            image.setLayoutParams(mParams);
            // FIT_XY stretches each image to fill the page regardless of its aspect ratio.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(this.imgs[i]);
            this.views.add(image);
        }
        TextView findViewById = getView().findViewById(R.id.vp_btn);
        this.mVpBtn = findViewById;
        this.jumbTv = (LinearLayout) getView().findViewById(R.id.welcome_jumb);
        findViewById.setOnClickListener(this);
        this.jumbTv.setOnClickListener(this);
        this.vpWelcome = (ViewPager) getView().findViewById(R.id.vp_welcome);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this.views);
        this.vpAdapter = viewPagerAdapter;
        this.vpWelcome.setAdapter(viewPagerAdapter);
        this.vpWelcome.setOnPageChangeListener(this);
        initUserPrivacy();
    }

    /**
     * Calls updateInfo only while the stored privacy value is something other than 1.
     */
    public void initUserPrivacy() {
        if (UserPrivacyManager.getInstance(getActivity()).getUserPrivacy() != 1) {
            UserPrivacyManager.getInstance(getActivity()).updateInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Both the last-page button and the skip area take the same exit path.
        if (id == R.id.vp_btn || id == R.id.welcome_jumb) {
            MainActivity.show(getActivity(), 0);
            finish();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int i = this.imgs.length;
        // With three images, position 2 shows the button; swiping back to 0 or 1 hides it again.
        if (position == i - 1) {
            this.mVpBtn.setVisibility(View.VISIBLE);
        } else {
            this.mVpBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
