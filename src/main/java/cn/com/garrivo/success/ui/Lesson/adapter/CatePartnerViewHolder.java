/*
 * Header row of the expandable catalogue. It shows a section title and turns the toggle button
 * when the section opens or closes. expand and collapse override GroupViewHolder, and each starts
 * a 300 ms half-turn of the toggle button in opposite directions.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.GroupViewHolder;

public class CatePartnerViewHolder extends GroupViewHolder {

    private TextView title;

    private RelativeLayout toggleBtn;

    android.view.ViewGroup toggleLay; // item_course_section is shared with module.Course, whose holder reads it as a LinearLayout

    private RelativeLayout lay;

    public CatePartnerViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.course_section_title);
        toggleBtn = itemView.findViewById(R.id.course_item_toggle_btn);
        toggleLay = itemView.findViewById(R.id.course_section_lay);
    }

    /**
     * Only the title is bound, so a recycled header shows the new section's title straight away.
     */
    public void setGenreTitle(SectionList section){
        title.setText(section.getTitle());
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
     * Turns from 360 to 180 degrees about the button's centre. setFillAfter keeps the final angle,
     * so the button stays flipped after the animation ends.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }

    /**
     * The reverse turn, 180 back to 360, so an expand followed by a collapse returns the button to
     * its starting angle.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }

}
