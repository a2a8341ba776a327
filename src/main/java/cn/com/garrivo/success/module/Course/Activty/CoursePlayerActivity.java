/*
 * Runs a course's lesson catalogue under a Polyv video player. The course id, plus an optional
 * lesson id, come from the intent, and getData asks the presenter for the course info. setData
 * flattens the chapters into rows for the catalogue and a separate ordered lesson list, then picks
 * a starting lesson. showLesson then either shows exactly one overlay thumb or plays the lesson's
 * video through play(). Watching time is measured from startTime, with paused spans removed by
 * onPause and onResume. completionRecord reports it when the lesson changes, when a video
 * completes, or when the activity is destroyed.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.Video.util.PolyvScreenUtils;
import cn.com.garrivo.success.databinding.ActivityCoursePlayerBinding;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.lib.DB.CourseTimeDb;
import cn.com.garrivo.success.lib.model.ShareModel;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.SharePopWindows;
import cn.com.garrivo.success.module.Course.Adapter.CourseCateChlidAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoCate;
import cn.com.garrivo.success.module.Course.Model.CourseInfoHeader;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CoursePlayPresent;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * The course player: the lesson catalogue of a joined (or trial) course under a video player.
 * A video lesson plays in the player; other lessons show their thumb over it (live, handout,
 * QR code, practice, homework, or a lock when the lesson needs buying). Playing is reported to
 * course/study, course/play_record and statistics/user_study_duration.
 */
public class CoursePlayerActivity extends XActivity<CoursePlayPresent, ActivityCoursePlayerBinding> {
    /**
     * Course id from the intent, sent as course_id in every request.
     */
    private String id;
    /**
     * Optional lesson to open, compared as a string with each lesson's live_class_id; empty or
     * null means no specific lesson.
     */
    private String liveClassId;
    private CourseInfoBean data;
    /**
     * Catalogue rows for the adapter: a chapter header row (type 2) followed by that chapter's
     * lesson rows (type 1).
     */
    private final List<CourseInfoCate> cates = new ArrayList<>();
    /**
     * Lessons only, in catalogue order; the next-lesson logic indexes into this list.
     */
    private final List<CourseCateBean> lessons = new ArrayList<>();
    private CourseCateChlidAdapter adapter;
    /**
     * Current lesson; the thumb click listeners and the retry button read it when clicked.
     */
    private CourseCateBean playing;
    private ShareModel shareModel;
    private PolyvVideoView videoView;
    private PolyvPlayerMediaController mediaController;
    /**
     * Time in ms when the current video began; 0 means there is nothing left to report, and
     * completionRecord resets it to 0 after reporting.
     */
    private long startTime;
    /**
     * Time of the last onPause, or 0 while in the foreground.
     */
    private long pausedAt;
    /**
     * Playback position in seconds when the video became prepared, sent as start_view.
     */
    private int startView;
    /**
     * Seek target in ms while a sideways swipe is in progress; 0 means no swipe is active.
     */
    private int fastForwardPos;

    /**
     * Opens the course without a chosen lesson, so the start lesson shows its play thumb instead
     * of auto-playing.
     */
    public static void show(Activity from, String id) {
        Router.newIntent(from).to(CoursePlayerActivity.class).putString("id", id).launch();
    }

    /**
     * Opens the course at one lesson (live_class_id).
     */
    public static void show(Activity from, String id, String liveClassId) {
        Router.newIntent(from).to(CoursePlayerActivity.class).putString("id", id)
                .putString("live_class_id", liveClassId).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        liveClassId = getIntent().getStringExtra("live_class_id");
        videoView = v.polyvVideoView;
        mediaController = v.polyvPlayerMediaController;
        // Sizes the player area to the 16:9 height that PolyvScreenUtils computes for this screen.
        PolyvScreenUtils.generateHeight16_9(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.viewLayout.getLayoutParams();
        lp.height = PolyvScreenUtils.getHeight16_9();
        v.viewLayout.setLayoutParams(lp);
        mediaController.initConfig(v.viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(v.loadingLayout);
        initVideo();
        adapter = new CourseCateChlidAdapter(cates);
        v.catalogueRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        v.catalogueRecyclerview.setAdapter(adapter);
        // A tap on a catalogue row plays that lesson at once.
        adapter.setOnItemDetaliClickListener(bean -> showLesson(bean, true));
        initClick();
        // Runs last, so the adapter and player already exist when setData arrives.
        getData();
    }

    private void initVideo() {
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        videoView.setOnPreparedListener((IPolyvOnPreparedListener2) () -> {
            // The position is converted from ms to seconds.
            startView = videoView.getCurrentPosition() / 1000;
            mediaController.preparedView();
        });
        videoView.setOnCompletionListener((IPolyvOnCompletionListener2) () -> {
            // Reports the finished view first; then the next lesson in order plays. indexOf
            // returns -1 when nothing matches, so next is 0 and nothing happens; on the last
            // lesson next equals size, so playback stops.
            completionRecord(true);
            int next = lessons.indexOf(playing) + 1;
            if (next > 0 && next < lessons.size()) showLesson(lessons.get(next), true);
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorReason) {
                // Returning true marks the error as handled here, and the error view shows the
                // message with its code.
                v.polyvPlayerPlayErrorView.show(PolyvErrorMessageUtils.getPlayErrorMessage(errorReason) + "(error code " + errorReason + ")");
                return true;
            }
        });
        v.polyvPlayerPlayErrorView.setRetryPlayListener(view -> showLesson(playing, true));
        // Each vertical gesture event on the left changes brightness by 5 and on the right changes
        // volume by 10; each sideways event moves the seek target by 10 s.
        videoView.setOnGestureLeftUpListener((IPolyvOnGestureLeftUpListener) (start, end) -> changeLight(5, end));
        videoView.setOnGestureLeftDownListener((IPolyvOnGestureLeftDownListener) (start, end) -> changeLight(-5, end));
        videoView.setOnGestureRightUpListener((IPolyvOnGestureRightUpListener) (start, end) -> changeVolume(10, end));
        videoView.setOnGestureRightDownListener((IPolyvOnGestureRightDownListener) (start, end) -> changeVolume(-10, end));
        videoView.setOnGestureSwipeLeftListener((IPolyvOnGestureSwipeLeftListener) (start, end) -> swipe(-10000, end));
        videoView.setOnGestureSwipeRightListener((IPolyvOnGestureSwipeRightListener) (start, end) -> swipe(10000, end));
        videoView.setOnGestureClickListener((IPolyvOnGestureClickListener) (start, end) -> {
            // A tap only toggles the controls once the player is in a playback state.
            if (videoView.isInPlaybackState()) {
                if (mediaController.isShowing()) mediaController.hide();
                else mediaController.show();
            }
        });
        mediaController.setOnItemVideoNextClickListener(() -> {
            int next = lessons.indexOf(playing) + 1;
            if (next > 0 && next < lessons.size()) showLesson(lessons.get(next), true);
        });
        // The controller's back button closes the activity, and its list button returns to
        // portrait, where the catalogue is shown.
        mediaController.setOnItemVideoBackClickListener(this::finish);
        mediaController.setOnItemVideoShareClickListener(this::share);
        mediaController.setOnItemVideoListClickListener(() -> mediaController.changeToPortrait());
    }

    private void changeLight(int step, boolean end) {
        // While the controls are locked, gestures change nothing.
        if (mediaController.isLock()) return;
        // Clamped to 0..100; for example, 98 + 5 gives 100, and 3 - 5 gives 0.
        int brightness = Math.max(0, Math.min(100, videoView.getBrightness(this) + step));
        videoView.setBrightness(this, brightness);
        v.polyvPlayerLightView.setViewLightValue(brightness, end);
    }

    private void changeVolume(int step, boolean end) {
        if (mediaController.isLock()) return;
        int volume = Math.max(0, Math.min(100, videoView.getVolume() + step));
        videoView.setVolume(volume);
        v.polyvPlayerVolumeView.setViewVolumeValue(volume, end);
    }

    /**
     * A sideways swipe moves the target by step while the finger moves and seeks when it lifts.
     */
    private void swipe(int step, boolean end) {
        if (mediaController.isLock()) return;
        // The first event of a swipe starts from the current position.
        if (fastForwardPos == 0) fastForwardPos = videoView.getCurrentPosition();
        if (end) {
            // On lift, the player seeks to the clamped target and the target is cleared. For
            // example, starting at 30000 ms, two right-swipe events give 50000, and lifting seeks
            // there. A completed video is restarted so that the seek takes effect.
            videoView.seekTo(Math.max(0, Math.min(fastForwardPos, videoView.getDuration())));
            if (videoView.isCompletedState()) videoView.start();
            fastForwardPos = 0;
        } else {
            // While the finger moves, only the target changes, kept within 0..duration.
            fastForwardPos = Math.max(0, Math.min(fastForwardPos + step, videoView.getDuration()));
        }
        // The progress view shows the target, whether the swipe ended, and its direction (forward
        // when step > 0).
        v.polyvPlayerProgressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, step > 0);
    }

    private void initClick() {
        v.playerPortBackLay.setOnClickListener(view -> finish());
        v.playerThumbBackLay.setOnClickListener(view -> finish());
        v.playerPortShareLay.setOnClickListener(view -> share());
        v.coursePlayerRecommend.setOnClickListener(view -> CourseListActivity.show(context));
        v.coursePlayerTest.setOnClickListener(view -> CourseTestListActivity.show(context, id));
        v.coursePlayerWork.setOnClickListener(view -> CourseWorkListActivity.show(context, id));
        v.coursePlayerDown.setOnClickListener(view -> CourseDownActivity.show(context, id));
        v.coursePlayerPdf.setOnClickListener(view -> CoursePdfListActivity.show(context, id));
        v.viewstubCourseThumbLock.courseThumbLock.setOnClickListener(view -> CourseInfoActivity.show(context, id));
        // These thumb listeners read playing at click time; a thumb is only visible after
        // showLesson has set it.
        v.viewstubCourseThumbLiving.courseThumbLiving.setOnClickListener(view ->
                CourseLiveActivity.show(context, "" + playing.getLive_class_id(), id, "" + playing.getChapter_id(),
                        playing.getNew_group_id(), playing.getNew_group_id()));
        v.viewstubCourseThumbPdf.courseThumbPdf.setOnClickListener(view -> CoursePdfActivity.show(context, id,
                playing.getIs_down_pdf(), "" + playing.getLive_class_id(), playing.getLive_pdf(), playing.getLive_pdf_name()));
        v.viewstubCourseThumbTest.courseThumbTest.setOnClickListener(view -> CourseTestListActivity.show(context, id));
        v.viewstubCourseThumbWork.courseThumbWork.setOnClickListener(view ->
                CourseWorkActivity.show(context, id, "" + playing.getLive_class_id()));
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        // uid is added only for a logged-in account.
        if (AccountManager.getInstance().checkLogin()) {
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseInfo(map);
    }

    public void setData(CourseInfoBean data) {
        this.data = data;
        v.courseInfoTitle.setText(data.getLive_name());
        // An expirytime of 0 means the course never expires.
        v.courseOutTime.setText(data.getExpirytime() == 0 ? "过期时间：永久" : "过期时间：" + CourseInfoActivity.getStrTime("" + data.getExpirytime()));
        v.courseHour.setText(data.getLive_class_hour() + "课时");
        // A look_status of "0" shows as not yet studied.
        v.courseInfoProgress.setText("0".equals(data.getLook_status()) ? "未学习" : "已学" + data.getLook_status());
        cates.clear();
        lessons.clear();
        CourseCateBean start = null;
        // Each chapter adds a header row. Its sections get their index within the chapter and the
        // course-level join, shelf, free and expiry flags that the adapter shows.
        for (CourseSectionBean chapter : data.getChapter()) {
            cates.add(new CourseInfoCate(2, new CourseInfoHeader(chapter.getChapter_name()), null));
            if (chapter.getSection() == null) continue;
            for (int j = 0; j < chapter.getSection().size(); j++) {
                CourseCateBean c = chapter.getSection().get(j);
                c.setIndex(j);
                c.setIn_study_plan(data.getIs_join());
                c.setIs_shelf(data.getLive_isshelf());
                c.setIs_free(data.getLive_isfree());
                c.setIs_expire(data.getLive_isexpiry());
                cates.add(new CourseInfoCate(1, null, c));
                lessons.add(c);
                // An exact match with liveClassId wins, and a later match replaces an earlier one.
                // Without liveClassId, the first lesson flagged is_now_view is chosen. For
                // example, liveClassId "12" selects the lesson whose live_class_id is 12.
                if (("" + c.getLive_class_id()).equals(liveClassId) || (start == null && TextUtils.isEmpty(liveClassId) && c.getIs_now_view() == 1)) {
                    start = c;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Without share data, shareModel stays null and share() does nothing.
        if (data.getShare() != null) {
            shareModel = new ShareModel();
            shareModel.setShareurl(data.getShare().getShare_link());
            shareModel.setThumb(data.getShare().getShare_src());
            shareModel.setTitle(data.getShare().getShare_title());
            shareModel.setDesc(data.getShare().getShare_desc());
        }
        // With no match, the first lesson is used. It auto-plays only when the activity was opened
        // at a specific lesson.
        if (start == null && !lessons.isEmpty()) start = lessons.get(0);
        if (start != null) showLesson(start, !TextUtils.isEmpty(liveClassId));
    }

    /**
     * A lesson may be watched when the course is joined or free, or the lesson allows a trial.
     */
    private boolean canWatch(CourseCateBean c) {
        // Note the values the code checks: is_join 1, live_isfree 0, or a lesson-level
        // live_is_show of 1.
        return data.getIs_join() == 1 || data.getLive_isfree() == 0 || c.getLive_is_show() == 1;
    }

    /**
     * Shows one lesson: its video in the player, or its thumb over the player.
     */
    private void showLesson(CourseCateBean c, boolean playNow) {
        // A retry before any lesson has been shown passes null here.
        if (c == null) return;
        // Switching to another lesson first reports the partial watch of the old one; showing the
        // same lesson again does not report.
        if (playing != null && playing != c) completionRecord(false);
        playing = c;
        // Marks only this lesson as current, so the catalogue highlights it.
        for (CourseCateBean l : lessons) l.setIs_now_view(l == c ? 1 : 0);
        adapter.notifyDataSetChanged();
        mediaController.setTitle(c.getLive_class_name());
        v.polyvPlayerPlayErrorView.hide();
        View thumb = null;
        // A locked lesson always shows the lock thumb, whatever its type.
        if (!canWatch(c)) {
            thumb = v.viewstubCourseThumbLock.getRoot();
        } else switch (c.getCourse_type()) {
            // Video lessons (type 1) have no thumb and play.
            case 1:
                break;
            case 2:
                // For a live lesson, status 1 shows the start time and status 2 shows the live-now
                // thumb. Otherwise the lived thumb shows only when there is no replay vod id; with
                // a vod id, the replay plays like a video.
                if (c.getLive_class_status() == 1) {
                    v.viewstubCourseThumbLive.courseThumbLiveStatus.setText("直播开始时间：" + CourseInfoActivity.getStrTime("" + c.getLive_start_addtime()));
                    thumb = v.viewstubCourseThumbLive.getRoot();
                } else if (c.getLive_class_status() == 2) {
                    v.viewstubCourseThumbLiving.courseThumbLivingCate.setText(c.getLive_class_name());
                    thumb = v.viewstubCourseThumbLiving.getRoot();
                } else if (TextUtils.isEmpty(c.getLive_vod_id())) {
                    thumb = v.viewstubCourseThumbLived.getRoot();
                }
                break;
            case 3:
                thumb = v.viewstubCourseThumbPdf.getRoot();
                break;
            case 4:
            case 5:
                thumb = v.viewstubCourseThumbQrcode.getRoot();
                break;
            case 6:
                thumb = v.viewstubCourseThumbTest.getRoot();
                break;
            // Any other type, including homework type 7, shows the homework thumb.
            default:
                thumb = v.viewstubCourseThumbWork.getRoot();
                break;
        }
        View[] thumbs = {v.viewstubCourseThumbVideo.getRoot(), v.viewstubCourseThumbLive.getRoot(), v.viewstubCourseThumbLived.getRoot(),
                v.viewstubCourseThumbLiving.getRoot(), v.viewstubCourseThumbLock.getRoot(), v.viewstubCourseThumbPdf.getRoot(),
                v.viewstubCourseThumbQrcode.getRoot(), v.viewstubCourseThumbTest.getRoot(), v.viewstubCourseThumbWork.getRoot()};
        // A playable lesson that is not meant to play yet shows the video thumb; tapping it
        // re-enters here with playNow true.
        if (thumb == null && !playNow) thumb = v.viewstubCourseThumbVideo.getRoot();
        // Exactly one stub, or none, is left visible.
        for (View t : thumbs) t.setVisibility(t == thumb ? View.VISIBLE : View.GONE);
        v.viewstubCourseThumbVideo.courseThumbVideo.setOnClickListener(view -> showLesson(c, true));
        // The player is released on every call, so nothing keeps playing behind a thumb; it only
        // starts again when no thumb was chosen.
        videoView.release();
        if (thumb == null) play(c);
    }

    private void play(CourseCateBean c) {
        // A guest plays with uid "0".
        String uid = AccountManager.getInstance().checkLogin() ? "" + AccountManager.getInstance().getAccount().getUid() : "0";
        List<CourseDownDb> downed = DownCourseHelper.getInstance(context).getDownedCourseList(id);
        int bitrate = 1;
        boolean local = false;
        if (downed != null) {
            // A downloaded copy is found by matching cate_id to the lesson's live_class_id. The
            // last match wins; otherwise the video streams at bitrate 1.
            for (CourseDownDb d : downed) {
                if (d.getCate_id() == c.getLive_class_id()) {
                    local = true;
                    bitrate = d.getBitrate();
                }
            }
        }
        videoView.setVidWithStudentId(c.getLive_vod_id(), bitrate, local, uid);
        // Timing starts when the video is handed to the player, not when it becomes prepared.
        startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("live_class_id", c.getLive_class_id());
        map.put("uid", uid);
        // Joined or free courses record a play; others record a trial play.
        if (data.getIs_join() == 1 || data.getLive_isfree() == 0) getP().setPlayRecord(map);
        else getP().tryPlayRecord(map);
    }

    /**
     * Reports how long and how far the current video lesson was watched; finished marks it done.
     */
    private void completionRecord(boolean finished) {
        // Nothing is sent when no lesson is set, when this session was already reported (startTime
        // 0), or when the user is not logged in.
        if (playing == null || startTime == 0 || !AccountManager.getInstance().checkLogin()) return;
        // If paused (for example, onDestroy after onPause), counting stops at the pause time; max
        // guards against a pause that came before the start. For example, a start at 1000 with a
        // pause at 61000 gives 60 s.
        long end = pausedAt != 0 ? Math.max(pausedAt, startTime) : System.currentTimeMillis();
        long seconds = (end - startTime) / 1000;
        // Cleared before sending, so the later call from showLesson or onDestroy skips this
        // session.
        startTime = 0;
        int uid = AccountManager.getInstance().getAccount().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("chapter_id", playing.getChapter_id());
        map.put("section_id", playing.getLive_class_id());
        map.put("speed", "" + videoView.getSpeed());
        map.put("play_minute", seconds);
        map.put("start_view", startView);
        // The end position in seconds is read from the player, so this must run before the player
        // is released or destroyed.
        map.put("end_view", videoView.getCurrentPosition() / 1000);
        // view_status is "1" only for a finished video, and that case goes to the finish endpoint.
        map.put("view_status", finished ? "1" : "0");
        map.put("video_vid", playing.getLive_vod_id());
        map.put("section_status", "1");
        map.put("section_type", playing.getCourse_type());
        map.put("uid", uid);
        if (finished) getP().updatePlayFinsihRecord(map);
        else getP().updatePlayRecord(map);
        // The same seconds are also sent as a one-item JSON array of CourseTimeDb to the
        // study-duration call.
        CourseTimeDb time = new CourseTimeDb();
        time.setCourse_id(id);
        time.setChapter_id("" + playing.getChapter_id());
        time.setSection_id("" + playing.getLive_class_id());
        time.setUid("" + uid);
        time.setPlay_minute(seconds);
        Map<String, Object> duration = new HashMap<>();
        duration.put("data", JSON.toJSONString(Collections.singletonList(time)));
        duration.put("uid", uid);
        getP().updatePlayDuration(duration);
    }

    private void share() {
        if (shareModel != null) {
            new SharePopWindows(context, shareModel, null).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onApiError(NetError error) {
        ToastView.toast(context, error.getMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait unless the controls are locked; either way the
        // key is consumed, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && PolyvScreenUtils.isLandscape(this)) {
            if (!mediaController.isLock()) mediaController.changeToPortrait();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves startTime later by the paused span, so only foreground time counts. For example, a
        // start at 1000, a pause at 31000 and a resume at 91000 give startTime 61000; a report at
        // 121000 then counts 60 s.
        if (startTime != 0 && pausedAt != 0) startTime += System.currentTimeMillis() - Math.max(pausedAt, startTime);
        pausedAt = 0;
        videoView.onActivityResume();
        mediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This stamp lets completionRecord and onResume leave out background time.
        pausedAt = System.currentTimeMillis();
        mediaController.pause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Reports before destroy, because completionRecord reads the player's position and speed.
        completionRecord(false);
        videoView.destroy();
        mediaController.disable();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_player;
    }

    @Override
    public CoursePlayPresent newP() {
        return new CoursePlayPresent();
    }

    @Override
    public ActivityCoursePlayerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCoursePlayerBinding.inflate(getLayoutInflater());
    }
}
