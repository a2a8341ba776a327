/*
 * Shows a looping frame animation while course content loads, plus a back image whose taps go to
 * BackClickListener. onCreateView starts the animation from animation_loading, and onDestroyView
 * stops the drawable that loadingIg holds at that point.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.R;

public class CourseLoadingFragment extends Fragment {


    private ImageView loadingIg;

    /**
     * Static, so all instances share it; each onCreateView and onDestroyView overwrites it with
     * the drawable of the current view.
     */
    private static AnimationDrawable animationDrawable;

    private ImageView backIg;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_loading, container, false);

        loadingIg = view.findViewById(R.id.course_info_loading_ig);

        backIg = view.findViewById(R.id.course_info_loading_back);
        backIg.setOnClickListener(new BackClickListener(this));

        loadingIg.setImageResource(R.drawable.animation_loading);
        // The cast requires animation_loading to be an AnimationDrawable; any other drawable type
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) loadingIg.getDrawable();
        animationDrawable.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingIg.setImageResource(R.drawable.animation_loading);
        animationDrawable = (AnimationDrawable) loadingIg.getDrawable();
        animationDrawable.stop();
    }
}
