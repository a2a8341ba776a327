/*
 * Shows a section header in the expandable live catalogue and rotates its toggle arrow when the
 * section opens or closes. The constructor looks up the header views, and setGenreTitle fills in
 * the title. expand and collapse each run a 300 ms rotation of the toggle button about its centre.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders.GroupViewHolder;

public class LiveCatePartnerViewHolder extends GroupViewHolder {

    private TextView title;
    private RelativeLayout toggleBtn;
    private RelativeLayout lay;
    LinearLayout toggleLay;
    TextView livingTv;

    public LiveCatePartnerViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.live_section_title);
        toggleBtn =  itemView.findViewById(R.id.item_toggle_btn);
        toggleLay=itemView.findViewById(R.id.live_section_lay);
        livingTv=itemView.findViewById(R.id.live_section_living);
    }


    public void setGenreTitle(LiveSection section) {
        title.setText(section.getTitle());
    }

    public void setLivingStatus(LiveSection section){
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
     * Turns from 360 to 180 degrees, a half turn. fillAfter keeps the arrow at 180 after the
     * animation ends, so it stays flipped while the section is open.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }

    /**
     * Reverses the expand turn from 180 back to 360, which matches the starting angle, so the
     * arrow returns to where it was before expanding.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        toggleBtn.setAnimation(rotate);
    }
}
