/*
 * Binds the views of a NewsDownActivity layout to the activity's fields, and sends clicks on five
 * of those views to the activity's single onViewClicked handler. The constructor looks up every
 * view by id inside a source view, which is the window's decor view by default. It keeps the five
 * clickable views in private fields so that unbind can detach their listeners later. unbind clears
 * the activity's fields and those listeners, and it may run only once.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class NewsDownActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the bound activity until unbind runs; null here means the bindings are already
     * cleared, which unbind checks.
     */
    private NewsDownActivity target;

    public NewsDownActivity_ViewBinding(NewsDownActivity target)
    {
        // Searches the whole window, and Butter Knife's findRequired lookups throw when an id is
        // missing or has the wrong type, so this must run after the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDownActivity_ViewBinding(final NewsDownActivity target, View source)
    {
        this.target = target;

        target.newsDownTitle = Utils.findRequiredViewAsType(source, R.id.news_down_title, "field 'newsDownTitle'", TextView.class);
        View view;
        // Each clickable view is found once as a plain View, then cast for the activity's field
        // and also kept in a private field, so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.news_down_btn, "field 'newsDownBtn' and method 'onViewClicked'");
        target.newsDownBtn = Utils.castView(view, R.id.news_down_btn, "field 'newsDownBtn'", TextView.class);
        newsDownBtnView = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap
        // calls the activity's handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                // All five clickable views share this one handler, and the activity tells them
                // apart by the view passed in.
                target.onViewClicked(clicked);
            }
        });
        target.newsDownIcon = Utils.findRequiredViewAsType(source, R.id.news_down_icon, "field 'newsDownIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.news_down_look, "field 'newsDownLook' and method 'onViewClicked'");
        target.newsDownLook = Utils.castView(view, R.id.news_down_look, "field 'newsDownLook'", LinearLayout.class);
        newsDownLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_down_again, "field 'newsDownAgain' and method 'onViewClicked'");
        target.newsDownAgain = Utils.castView(view, R.id.news_down_again, "field 'newsDownAgain'", TextView.class);
        newsDownAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_down_open, "field 'newsDownOpen' and method 'onViewClicked'");
        target.newsDownOpen = Utils.castView(view, R.id.news_down_open, "field 'newsDownOpen'", TextView.class);
        newsDownOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.newsDownSuccess = Utils.findRequiredViewAsType(source, R.id.news_down_success, "field 'newsDownSuccess'", LinearLayout.class);
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.news_down_toolbar_title, "field 'mTitleTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.news_down_toolbar_record, "field 'newsDownToolbarRecord' and method 'onViewClicked'");
        target.newsDownToolbarRecord = Utils.castView(view, R.id.news_down_toolbar_record, "field 'newsDownToolbarRecord'", TextView.class);
        newsDownToolbarRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.news_down_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
        // Copies the target into a local variable so the field can be nulled first while the
        // activity's fields can still be cleared through the copy.
        NewsDownActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the nulled views below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsDownTitle = null;
        target.newsDownBtn = null;
        target.newsDownIcon = null;
        target.newsDownLook = null;
        target.newsDownAgain = null;
        target.newsDownOpen = null;
        target.newsDownSuccess = null;
        target.mTitleTV = null;
        target.newsDownToolbarRecord = null;
        target.mToolbar = null;

        // Removing the listeners stops the views from calling back into the activity once unbind
        // has run; each saved view reference is dropped after its listener is removed.
        newsDownBtnView.setOnClickListener(null);
        newsDownBtnView = null;
        newsDownLookView.setOnClickListener(null);
        newsDownLookView = null;
        newsDownAgainView.setOnClickListener(null);
        newsDownAgainView = null;
        newsDownOpenView.setOnClickListener(null);
        newsDownOpenView = null;
        newsDownToolbarRecordView.setOnClickListener(null);
        newsDownToolbarRecordView = null;
    }

    /**
     * These views are set only in the constructor and read only in unbind.
     */
    private View newsDownBtnView;

    private View newsDownLookView;

    private View newsDownAgainView;

    private View newsDownOpenView;

    private View newsDownToolbarRecordView;
}
