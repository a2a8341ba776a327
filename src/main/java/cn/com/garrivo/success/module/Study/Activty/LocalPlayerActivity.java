/*
 * Plays downloaded course videos offline. initData reads the course id, the chosen cate id and the
 * section list from the launch extras, flattens the cates of every section into one ordered list,
 * finds the chosen one and plays it. play is the only path for switching videos: the completion
 * listener, the next button and the side list all go through it, and it keeps position and the
 * is_playing marks in step. The video view and its controller are resumed, paused and destroyed
 * together with the activity.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityLocalPlayerBinding;
import cn.com.garrivo.success.module.Study.Adapter.LocalPlayerVideoSectionAdapter;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownSection;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

/**
 * Plays the downloaded videos of one course offline, starting at the chosen one; next and the
 * side list step through the downloaded sections.
 */
public class LocalPlayerActivity extends XActivity<IPresent, ActivityLocalPlayerBinding> {
    private String id;
    private List<DownSection> lists;
    /**
     * A flat list of every cate in section order; position is an index into it.
     */
    private final List<DownCate> cates = new ArrayList<>();
    private int position;
    private PopupWindow listPopup;

    /**
     * The section list is passed as a Serializable extra, so the List given must be a serializable
     * implementation.
     */
    public static void show(Activity activity, String id, String cateId, List<DownSection> lists) {
        Router.newIntent(activity).to(LocalPlayerActivity.class).putString("id", id).putString("cate_id", cateId)
                .putSerializable("lists", (Serializable) lists).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        String cateId = getIntent().getStringExtra("cate_id");
        // Unchecked cast; a missing extra becomes an empty list on the next line, so the loops
        // below never see null.
        lists = (List<DownSection>) getIntent().getSerializableExtra("lists");
        if (lists == null) lists = new ArrayList<>();
        // Sections without lists are skipped, and cates keep the order of the sections, then the
        // order of the cates within each.
        for (DownSection s : lists) if (s.getLists() != null) cates.addAll(s.getLists());
        // Ids are compared as text. When several cates match, the last one wins, and when none
        // matches position stays 0, so the first video plays. For example, cateId "12" with cate
        // ids 5, 12 and 7 gives position 1.
        for (int i = 0; i < cates.size(); i++) if (("" + cates.get(i).getId()).equals(cateId)) position = i;
        // The controller is configured before it is attached to the video view.
        v.polyvPlayerMediaController.initConfig(v.viewLayout);
        v.polyvVideoView.setMediaController(v.polyvPlayerMediaController);
        v.polyvVideoView.setPlayerBufferingIndicator(v.loadingLayout);
        v.polyvVideoView.setAutoContinue(true);
        v.polyvVideoView.setNeedGestureDetector(true);
        v.polyvVideoView.setOnPreparedListener((IPolyvOnPreparedListener2) () -> v.polyvPlayerMediaController.preparedView());
        // When a video completes, next plays the following cate; after the last one, nothing more
        // starts.
        v.polyvVideoView.setOnCompletionListener((IPolyvOnCompletionListener2) this::next);
        v.polyvVideoView.setOnGestureClickListener((IPolyvOnGestureClickListener) (start, end) -> {
            if (v.polyvPlayerMediaController.isShowing()) v.polyvPlayerMediaController.hide();
            else v.polyvPlayerMediaController.show();
        });
        v.polyvPlayerMediaController.setOnItemVideoNextClickListener(this::next);
        v.polyvPlayerMediaController.setOnItemVideoBackClickListener(this::finish);
        v.polyvPlayerMediaController.setOnItemVideoListClickListener(this::showList);
        v.playerPortBackLay.setOnClickListener(view -> finish());
        play(position);
    }

    /**
     * Stops at the end of cates: with 3 cates and position 2, the check 3 < 3 fails and playback
     * simply ends.
     */
    private void next() {
        if (position + 1 < cates.size()) play(position + 1);
    }

    private void play(int p) {
        // An out-of-range index, including -1 from indexOf and any index into an empty list,
        // leaves playback unchanged.
        if (p < 0 || p >= cates.size()) return;
        position = p;
        // Clears every mark before setting the current one, so exactly one cate is marked as
        // playing.
        for (DownCate c : cates) c.setIs_playing(0);
        DownCate cate = cates.get(p);
        cate.setIs_playing(1);
        // Uses "0" as the student id when nobody is logged in.
        String uid = AccountManager.getInstance().checkLogin() ? "" + AccountManager.getInstance().getAccount().getUid() : "0";
        // Releases the current video before the next one is set.
        v.polyvVideoView.release();
        v.polyvVideoView.setViewLogParam3(id);
        // A bitrate of 0 is replaced by 1 before playback starts.
        v.polyvVideoView.setVidWithStudentId(cate.getVid(), cate.getBitrate() == 0 ? 1 : cate.getBitrate(), true, uid);
    }

    private void showList() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.parseColor("#CC000000"));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the section list that cates was built from. indexOf finds a tapped cate
        // when it is the same object or an equal one; otherwise it gives -1 and play returns
        // without change.
        LocalPlayerVideoSectionAdapter adapter = new LocalPlayerVideoSectionAdapter(context, lists);
        // Plays the tapped cate and then closes the popup; listPopup is assigned below, before any
        // tap can happen.
        adapter.setOnItemDetaliClickListener(cate -> {
            play(cates.indexOf(cate));
            listPopup.dismiss();
        });
        recyclerView.setAdapter(adapter);
        // 240 dp wide and full height; it is focusable, so it takes input while it is shown.
        listPopup = new PopupWindow(recyclerView, DensityUtil.dip2px(context, 240), ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored to the top end corner of the window.
        listPopup.showAtLocation(getWindow().getDecorView(), Gravity.END | Gravity.TOP, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video view resumes first, then its controller.
        v.polyvVideoView.onActivityResume();
        v.polyvPlayerMediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The controller pauses before the video view.
        v.polyvPlayerMediaController.pause();
        v.polyvVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and its controller disabled before the base onDestroy runs.
        v.polyvVideoView.destroy();
        v.polyvPlayerMediaController.disable();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_player;
    }

    @Override
    public IPresent newP() {
        return null;
    }

    @Override
    public ActivityLocalPlayerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityLocalPlayerBinding.inflate(getLayoutInflater());
    }
}
