/*
 * Binds the fragment_home_study layout to three typed child views: a RelativeLayout, a
 * MagicIndicator and a ViewPager. inflate creates the view tree without letting the inflater
 * attach it, adds it to the parent when asked, and passes the root to bind. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first one that is absent,
 * so a binding is never built with a missing view.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** ViewBinding for fragment_home_study.xml. */
public final class FragmentHomeStudyBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout; a root of another type throws ClassCastException once
     * all three lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout homeStudyDowm;
    @NonNull
    public final MagicIndicator homeStudyTablayout;
    @NonNull
    public final ViewPager homeStudyViewpager;

    private FragmentHomeStudyBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout homeStudyDowm, @NonNull MagicIndicator homeStudyTablayout,
            @NonNull ViewPager homeStudyViewpager) {
        this.rootView = rootView;
        this.homeStudyDowm = homeStudyDowm;
        this.homeStudyTablayout = homeStudyTablayout;
        this.homeStudyViewpager = homeStudyViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, together with the explicit addView below, means the root is attached
        // at most once and only when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeStudyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RelativeLayout homeStudyDowm = ViewBindings.findChildViewById(rootView, R.id.home_study_dowm);
            // Assigned before the check so the exception below reports the id of the first absent
            // view, for example home_study_tablayout when only the first lookup succeeds.
            id = R.id.home_study_dowm;
            if (homeStudyDowm == null) {
                break missingId;
            }

            MagicIndicator homeStudyTablayout = ViewBindings.findChildViewById(rootView, R.id.home_study_tablayout);
            id = R.id.home_study_tablayout;
            if (homeStudyTablayout == null) {
                break missingId;
            }

            ViewPager homeStudyViewpager = ViewBindings.findChildViewById(rootView, R.id.home_study_viewpager);
            id = R.id.home_study_viewpager;
            if (homeStudyViewpager == null) {
                break missingId;
            }

            return new FragmentHomeStudyBinding((LinearLayout) rootView, homeStudyDowm,
                    homeStudyTablayout, homeStudyViewpager);
        }
        // Converts the recorded id to its resource name for the message; this line is reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
