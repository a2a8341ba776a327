/*
 * Shows the live waiting layout with its image rotating for as long as the view exists.
 */
package cn.com.garrivo.success.ui.Living.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;

public class LiveLoadingFragment extends BaseFragment {
    private ImageView imageView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_loading, container, false);
        imageView = view.findViewById(R.id.living_wait_ig);
        // The animation starts once, when the view is created, so a recreated view starts it
        // again.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_living_wait_rotate);
        // The linear interpolator replaces the resource's timing, so the rotation keeps a constant
        // speed.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imageView.startAnimation(operatingAnim);
        return view;
    }
}
