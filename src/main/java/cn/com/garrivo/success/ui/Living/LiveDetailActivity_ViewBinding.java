/*
 * Binds the views of a live-detail layout to the activity's fields and sends clicks on eight of
 * them to one handler, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the activity. For
 * each clickable view it also keeps its own reference and installs a debouncing listener that
 * calls target.onViewClicked. unbind reverses this once: it clears the activity fields, detaches
 * every installed listener and drops its own references, and a second call throws.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private LiveDetailActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
     * them to remove their listeners after it has nulled those fields. Each is set only in the
     * constructor.
     */
    private View liveInfoBackBtnView;
    private View liveInfoShareBtnView;
    private View liveInfoToolbarBackBtnView;
    private View liveDetailLookMoreLayView;
    private View liveInfoToolbarShareBtnView;
    private View liveInfoCollectLayView;
    private View liveInfoJoinTvView;
    private View liveInfoServerLayView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have its
     * content view set or the required-view lookups fail.
     */
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a view that is missing under source, or is not of the field's
     * type, makes Utils throw, and the quoted field text names it in the exception message.
     * Assignments run in the listed order, so a failure leaves the earlier fields set and the rest
     * unassigned.
     */
    public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mliveInfoThumb = Utils.findRequiredViewAsType(source, R.id.live_info_thumb, "field 'mliveInfoThumb'", ImageView.class);
        target.mliveInfoAppbarlayout = Utils.findRequiredViewAsType(source, R.id.live_info_appbarlayout, "field 'mliveInfoAppbarlayout'", AppBarLayout.class);
        // Clickable views take two steps: findRequiredView returns the plain View so the listener
        // can be attached to it, then castView checks and narrows it for the activity field.
        view = Utils.findRequiredView(source, R.id.live_info_back_btn, "field 'liveInfoBackBtn' and method 'onViewClicked'");
        target.liveInfoBackBtn = Utils.castView(view, R.id.live_info_back_btn, "field 'liveInfoBackBtn'", ImageButton.class);
        liveInfoBackBtnView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same onViewClicked and pass the clicked view, so
                // that method has to tell the views apart itself, for example by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_info_share_btn, "field 'liveInfoShareBtn' and method 'onViewClicked'");
        target.liveInfoShareBtn = Utils.castView(view, R.id.live_info_share_btn, "field 'liveInfoShareBtn'", ImageButton.class);
        liveInfoShareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_info_toolbar_back_btn, "field 'liveInfoToolbarBackBtn' and method 'onViewClicked'");
        // This back button is bound as an ImageView, while live_info_back_btn is an ImageButton.
        // The layout's element types must match these classes or castView throws.
        target.liveInfoToolbarBackBtn = Utils.castView(view, R.id.live_info_toolbar_back_btn, "field 'liveInfoToolbarBackBtn'", ImageView.class);
        liveInfoToolbarBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A view without a click method is fetched and cast in one call and gets no stored
        // reference, because unbind only has to null its activity field.
        target.liveInfoToolbar = Utils.findRequiredViewAsType(source, R.id.live_info_toolbar, "field 'liveInfoToolbar'", Toolbar.class);
        target.mliveDetailCateRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_detail_cate_recyclerview, "field 'mliveDetailCateRecyclerview'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.live_detail_look_more_lay, "field 'mliveDetailLookMoreLay' and method 'onViewClicked'");
        target.mliveDetailLookMoreLay = Utils.castView(view, R.id.live_detail_look_more_lay, "field 'mliveDetailLookMoreLay'", RelativeLayout.class);
        liveDetailLookMoreLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_info_toolbar_share_btn, "field 'liveInfoToolbarShareBtn' and method 'onViewClicked'");
        target.liveInfoToolbarShareBtn = Utils.castView(view, R.id.live_info_toolbar_share_btn, "field 'liveInfoToolbarShareBtn'", ImageButton.class);
        liveInfoToolbarShareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mliveDetailTablayout = Utils.findRequiredViewAsType(source, R.id.live_detail_tablayout, "field 'mliveDetailTablayout'", TabLayout.class);
        target.mliveDetailInfoLay = Utils.findRequiredViewAsType(source, R.id.live_detail_info_lay, "field 'mliveDetailInfoLay'", LinearLayout.class);
        target.mliveDetailTeacherLay = Utils.findRequiredViewAsType(source, R.id.live_detail_teacher_lay, "field 'mliveDetailTeacherLay'", LinearLayout.class);
        target.mliveDetailIntroduceLay = Utils.findRequiredViewAsType(source, R.id.live_detail_introduce_lay, "field 'mliveDetailIntroduceLay'", LinearLayout.class);
        target.mliveDetailCateLay = Utils.findRequiredViewAsType(source, R.id.live_detail_cate_lay, "field 'mliveDetailCateLay'", LinearLayout.class);
        target.mliveDetailScrollview = Utils.findRequiredViewAsType(source, R.id.live_detail_scrollview, "field 'mliveDetailScrollview'", NestedScrollView.class);
        // The collect image gets no listener; clicks are registered on liveInfoCollectLay instead.
        target.liveInfoCollectIg = Utils.findRequiredViewAsType(source, R.id.live_info_collect_ig, "field 'liveInfoCollectIg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.live_info_collect_lay, "field 'liveInfoCollectLay' and method 'onViewClicked'");
        target.liveInfoCollectLay = Utils.castView(view, R.id.live_info_collect_lay, "field 'liveInfoCollectLay'", LinearLayout.class);
        liveInfoCollectLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_info_join_tv, "field 'liveInfoJoinTv' and method 'onViewClicked'");
        target.liveInfoJoinTv = Utils.castView(view, R.id.live_info_join_tv, "field 'liveInfoJoinTv'", TextView.class);
        liveInfoJoinTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The server image, title and child layout are bound for display only; only
        // liveInfoServerLay below takes clicks.
        target.liveInfoServerIg = Utils.findRequiredViewAsType(source, R.id.live_info_server_ig, "field 'liveInfoServerIg'", ImageView.class);
        target.liveInfoServerTitle = Utils.findRequiredViewAsType(source, R.id.live_info_server_title, "field 'liveInfoServerTitle'", TextView.class);
        target.liveInfoServerChildLay = Utils.findRequiredViewAsType(source, R.id.live_info_server_child_lay, "field 'liveInfoServerChildLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.live_info_server_lay, "field 'liveInfoServerLay' and method 'onViewClicked'");
        target.liveInfoServerLay = Utils.castView(view, R.id.live_info_server_lay, "field 'liveInfoServerLay'", LinearLayout.class);
        liveInfoServerLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LiveDetailActivity target = this.target;
        // Reading target into a local first lets the null check and the clearing below use one
        // value, even though the field is nulled straight after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, the non-clickable ones included, so the activity
        // no longer holds these views.
        target.mliveInfoThumb = null;
        target.mliveInfoAppbarlayout = null;
        target.liveInfoBackBtn = null;
        target.liveInfoShareBtn = null;
        target.liveInfoToolbarBackBtn = null;
        target.liveInfoToolbar = null;
        target.mliveDetailCateRecyclerview = null;
        target.mliveDetailLookMoreLay = null;
        target.liveInfoToolbarShareBtn = null;
        target.mliveDetailTablayout = null;
        target.mliveDetailInfoLay = null;
        target.mliveDetailTeacherLay = null;
        target.mliveDetailIntroduceLay = null;
        target.mliveDetailCateLay = null;
        target.mliveDetailScrollview = null;
        target.liveInfoCollectIg = null;
        target.liveInfoCollectLay = null;
        target.liveInfoJoinTv = null;
        target.liveInfoServerIg = null;
        target.liveInfoServerTitle = null;
        target.liveInfoServerChildLay = null;
        target.liveInfoServerLay = null;

        // Listeners are removed through the saved view references, not through the activity fields
        // nulled above, so this order works. Without the removal, a later click would still call
        // onViewClicked on the unbound activity.
        liveInfoBackBtnView.setOnClickListener(null);
        liveInfoBackBtnView = null;
        liveInfoShareBtnView.setOnClickListener(null);
        liveInfoShareBtnView = null;
        liveInfoToolbarBackBtnView.setOnClickListener(null);
        liveInfoToolbarBackBtnView = null;
        liveDetailLookMoreLayView.setOnClickListener(null);
        liveDetailLookMoreLayView = null;
        liveInfoToolbarShareBtnView.setOnClickListener(null);
        liveInfoToolbarShareBtnView = null;
        liveInfoCollectLayView.setOnClickListener(null);
        liveInfoCollectLayView = null;
        liveInfoJoinTvView.setOnClickListener(null);
        liveInfoJoinTvView = null;
        liveInfoServerLayView.setOnClickListener(null);
        liveInfoServerLayView = null;
    }
}
