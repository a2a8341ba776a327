/*
 * ButterKnife binder for the mock info fragment: the constructor finds eight required views in the
 * root view and assigns them to the fragment's fields with the type each field needs, and unbind()
 * nulls the same eight fields. No listeners are attached, so unbinding only has to drop
 * references.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockInfoFragment_ViewBinding implements Unbinder {
    private MockInfoFragment target;

    public MockInfoFragment_ViewBinding(MockInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so layout and
        // field types must match.
        target.mockInfoPagerRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_info_pager_recyclerview, "field \'mockInfoPagerRecyclerview\'", RecyclerView.class);
        target.mockInfoImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_info_img_recyclerview, "field \'mockInfoImgRecyclerview\'", RecyclerView.class);
        target.mockInfoTimeLay = Utils.findRequiredViewAsType(source, R.id.mock_info_time_lay, "field \'mockInfoTimeLay\'", LinearLayout.class);
        target.mockListContentCourseThumb = Utils.findRequiredViewAsType(source, R.id.mock_list_content_course_thumb, "field \'mockListContentCourseThumb\'", ImageView.class);
        target.mockListContentCourseLay = Utils.findRequiredViewAsType(source, R.id.mock_list_content_course_lay, "field \'mockListContentCourseLay\'", RelativeLayout.class);
        target.mockInfoPagerContentLay = Utils.findRequiredViewAsType(source, R.id.mock_info_pager_content_lay, "field \'mockInfoPagerContentLay\'", RelativeLayout.class);
        target.mockInfoCourseLay = Utils.findRequiredViewAsType(source, R.id.mock_info_course_lay, "field \'mockInfoCourseLay\'", RelativeLayout.class);
        // The field name differs from the id: mockInfoRule is read from the shared test_moako_rule
        // view, the same id the other mock fragments use for their rule text.
        target.mockInfoRule = Utils.findRequiredViewAsType(source, R.id.test_moako_rule, "field \'mockInfoRule\'", TextView.class);
    }

    @Override
    public void unbind() {
        MockInfoFragment target = this.target;
        // Guards against a second unbind(); target is cleared right after so the next call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mockInfoPagerRecyclerview = null;
        target.mockInfoImgRecyclerview = null;
        target.mockInfoTimeLay = null;
        target.mockListContentCourseThumb = null;
        target.mockListContentCourseLay = null;
        target.mockInfoPagerContentLay = null;
        target.mockInfoCourseLay = null;
        target.mockInfoRule = null;
    }
}
