/*
 * Section header row of the expandable course catalogue. It shows the chapter name and rotates a
 * toggle arrow when its section opens or closes. expand and collapse replace the base holder's
 * hooks with a 50 ms rotation between 0 and 90 degrees around the arrow's centre.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.expandablerecyclerview.viewholders.GroupViewHolder;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;

public class CatePartnerViewHolder extends GroupViewHolder {

    private TextView title;
    private ImageView toggleBtn;
    LinearLayout toggleLay;
    private TextView toggleTv;
    private RelativeLayout lay;

    public CatePartnerViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.course_section_title);
        toggleBtn = (ImageView) itemView.findViewById(R.id.course_item_toggle_ig);
        toggleLay = (LinearLayout) itemView.findViewById(R.id.course_section_lay);
        toggleTv = (TextView) itemView.findViewById(R.id.course_item_toggle_tv);
    }

    /**
     * Binding sets only the title, so the arrow's angle stays as the last expand or collapse
     * animation left it.
     */
    public void setGenreTitle(CourseSectionBean jobGenre) {
        title.setText(jobGenre.getChapter_name());
    }

    @Override
    public void expand() {
        animateExpand();

    }

    @Override
    public void collapse() {
        animateCollapse();
    }


    /**
     * Rotates from 0 to 90 degrees around the view's centre. setFillAfter keeps the end angle
     * after the 50 ms run, so the arrow stays turned while the section is open.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(50);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }

    /**
     * The exact reverse of animateExpand, from 90 back to 0, so repeated toggles alternate
     * cleanly.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(50);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }

}
