/*
 * Binds the views of the fragment_home_find layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads create the view tree from the layout resource and hand
 * its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them are found. The first child that cannot be found stops the lookups
 * and causes a NullPointerException naming that id. The binding holds no state beyond the view
 * references, which the private constructor sets once.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** ViewBinding for fragment_home_find.xml. */
public final class FragmentHomeFindBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so any other root type ends in a ClassCastException
     * unless an earlier lookup has already failed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final TextView findSchoolManager;
    @NonNull
    public final RecyclerView findSchoolRecyclerivew;
    @NonNull
    public final MagicIndicator findSchoolTablayout;
    @NonNull
    public final AppBarLayout homeFindAppbarlayout;
    @NonNull
    public final ImageView homeFindBg;
    @NonNull
    public final RecyclerView homeFindBookRecyclerivew;
    /**
     * Not looked up as a child: bind assigns the root view itself here, so this field and
     * getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout homeFindLay;
    @NonNull
    public final TextView homeFindMajor;
    @NonNull
    public final LinearLayout homeFindMajorLay;
    @NonNull
    public final RecyclerView homeFindMinRecyclerview;
    @NonNull
    public final RecyclerView homeFindMinTabRecyclerview;
    @NonNull
    public final Toolbar homeFindToolbar;
    @NonNull
    public final RelativeLayout homeFindToolbarBackBt;
    @NonNull
    public final TextView homeFindToolbarTitle;
    @NonNull
    public final RelativeLayout homeFindTopLay;
    @NonNull
    public final TextView homeHeaderTitleTv;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * already found to be non-null.
     */
    private FragmentHomeFindBinding(@NonNull LinearLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout container, @NonNull TextView findSchoolManager,
            @NonNull RecyclerView findSchoolRecyclerivew,
            @NonNull MagicIndicator findSchoolTablayout,
            @NonNull AppBarLayout homeFindAppbarlayout, @NonNull ImageView homeFindBg,
            @NonNull RecyclerView homeFindBookRecyclerivew, @NonNull LinearLayout homeFindLay,
            @NonNull TextView homeFindMajor, @NonNull LinearLayout homeFindMajorLay,
            @NonNull RecyclerView homeFindMinRecyclerview,
            @NonNull RecyclerView homeFindMinTabRecyclerview, @NonNull Toolbar homeFindToolbar,
            @NonNull RelativeLayout homeFindToolbarBackBt, @NonNull TextView homeFindToolbarTitle,
            @NonNull RelativeLayout homeFindTopLay, @NonNull TextView homeHeaderTitleTv) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.container = container;
        this.findSchoolManager = findSchoolManager;
        this.findSchoolRecyclerivew = findSchoolRecyclerivew;
        this.findSchoolTablayout = findSchoolTablayout;
        this.homeFindAppbarlayout = homeFindAppbarlayout;
        this.homeFindBg = homeFindBg;
        this.homeFindBookRecyclerivew = homeFindBookRecyclerivew;
        this.homeFindLay = homeFindLay;
        this.homeFindMajor = homeFindMajor;
        this.homeFindMajorLay = homeFindMajorLay;
        this.homeFindMinRecyclerview = homeFindMinRecyclerview;
        this.homeFindMinTabRecyclerview = homeFindMinTabRecyclerview;
        this.homeFindToolbar = homeFindToolbar;
        this.homeFindToolbarBackBt = homeFindToolbarBackBt;
        this.homeFindToolbarTitle = homeFindToolbarTitle;
        this.homeFindTopLay = homeFindTopLay;
        this.homeHeaderTitleTv = homeHeaderTitleTv;
    }

    /**
     * Returns the root that was passed to bind; the ViewBinding interface requires this accessor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when a parent is given, the inflater uses it to build
     * layout parameters for the root.
     */
    @NonNull
    public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so the addView below is the
        // only attach step. With true, inflate would return the parent rather than the layout
        // root, and bind could not use it.
        View root = inflater.inflate(R.layout.fragment_home_find, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called with no
        // null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView in declaration order and builds the binding
     * only when all are present; rootView must be the root of this layout.
     */
    @NonNull
    public static FragmentHomeFindBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below; completing every lookup returns from inside the block.
        missingId: {
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
            // The id is recorded before the null check, so a failure here reports this id and not
            // the previous one.
            id = R.id.collapsingToolbarLayout;
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            id = R.id.container;
            if (container == null) {
                break missingId;
            }

            TextView findSchoolManager = ViewBindings.findChildViewById(rootView, R.id.find_school_manager);
            id = R.id.find_school_manager;
            if (findSchoolManager == null) {
                break missingId;
            }

            RecyclerView findSchoolRecyclerivew = ViewBindings.findChildViewById(rootView, R.id.find_school_recyclerivew);
            id = R.id.find_school_recyclerivew;
            if (findSchoolRecyclerivew == null) {
                break missingId;
            }

            MagicIndicator findSchoolTablayout = ViewBindings.findChildViewById(rootView, R.id.find_school_tablayout);
            id = R.id.find_school_tablayout;
            if (findSchoolTablayout == null) {
                break missingId;
            }

            AppBarLayout homeFindAppbarlayout = ViewBindings.findChildViewById(rootView, R.id.home_find_appbarlayout);
            id = R.id.home_find_appbarlayout;
            if (homeFindAppbarlayout == null) {
                break missingId;
            }

            ImageView homeFindBg = ViewBindings.findChildViewById(rootView, R.id.home_find_bg);
            id = R.id.home_find_bg;
            if (homeFindBg == null) {
                break missingId;
            }

            RecyclerView homeFindBookRecyclerivew = ViewBindings.findChildViewById(rootView, R.id.home_find_book_recyclerivew);
            id = R.id.home_find_book_recyclerivew;
            if (homeFindBookRecyclerivew == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so the root's own id cannot be
            // found that way. The root is therefore cast and used directly, and this step never
            // fails because a view is absent.
            LinearLayout homeFindLay = (LinearLayout) rootView;

            TextView homeFindMajor = ViewBindings.findChildViewById(rootView, R.id.home_find_major);
            id = R.id.home_find_major;
            if (homeFindMajor == null) {
                break missingId;
            }

            LinearLayout homeFindMajorLay = ViewBindings.findChildViewById(rootView, R.id.home_find_major_lay);
            id = R.id.home_find_major_lay;
            if (homeFindMajorLay == null) {
                break missingId;
            }

            RecyclerView homeFindMinRecyclerview = ViewBindings.findChildViewById(rootView, R.id.home_find_min_recyclerview);
            id = R.id.home_find_min_recyclerview;
            if (homeFindMinRecyclerview == null) {
                break missingId;
            }

            RecyclerView homeFindMinTabRecyclerview = ViewBindings.findChildViewById(rootView, R.id.home_find_min_tab_recyclerview);
            id = R.id.home_find_min_tab_recyclerview;
            if (homeFindMinTabRecyclerview == null) {
                break missingId;
            }

            Toolbar homeFindToolbar = ViewBindings.findChildViewById(rootView, R.id.home_find_toolbar);
            id = R.id.home_find_toolbar;
            if (homeFindToolbar == null) {
                break missingId;
            }

            RelativeLayout homeFindToolbarBackBt = ViewBindings.findChildViewById(rootView, R.id.home_find_toolbar_back_bt);
            id = R.id.home_find_toolbar_back_bt;
            if (homeFindToolbarBackBt == null) {
                break missingId;
            }

            TextView homeFindToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.home_find_toolbar_title);
            id = R.id.home_find_toolbar_title;
            if (homeFindToolbarTitle == null) {
                break missingId;
            }

            RelativeLayout homeFindTopLay = ViewBindings.findChildViewById(rootView, R.id.home_find_top_lay);
            id = R.id.home_find_top_lay;
            if (homeFindTopLay == null) {
                break missingId;
            }

            TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, R.id.home_header_title_tv);
            id = R.id.home_header_title_tv;
            if (homeHeaderTitleTv == null) {
                break missingId;
            }

            // Reached only when all seventeen looked-up children are non-null.
            return new FragmentHomeFindBinding((LinearLayout) rootView, collapsingToolbarLayout,
                    container, findSchoolManager, findSchoolRecyclerivew, findSchoolTablayout,
                    homeFindAppbarlayout, homeFindBg, homeFindBookRecyclerivew, homeFindLay,
                    homeFindMajor, homeFindMajorLay, homeFindMinRecyclerview,
                    homeFindMinTabRecyclerview, homeFindToolbar, homeFindToolbarBackBt,
                    homeFindToolbarTitle, homeFindTopLay, homeHeaderTitleTv);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry. For
        // example, if home_find_major is the first absent view, the message ends in
        // id/home_find_major.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals a layout that does not match this binding; no partly built binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
