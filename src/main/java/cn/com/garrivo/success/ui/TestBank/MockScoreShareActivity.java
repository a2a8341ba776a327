/*
 * Shows a finished mock exam's result (avatar, nickname, rank, participant count, total score and
 * a pie chart of per-subject scores) and lets the user share it as a picture. The report bean,
 * count and title come in through the launching Intent and are stored in fields that both the
 * on-screen rendering and the share rendering read. Tapping the share button first goes through
 * the storage permission check, which leads to save(). save() loads the avatar with Glide, fills a
 * separate share layout the same way the screen was filled, writes it to an image file and opens a
 * share popup on that file.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.mock.MockScoreReportBean;
import cn.com.garrivo.success.uitils.CreateImageSaveUtils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.PopWindows.SharePicBoardPopWindows;
import cn.com.garrivo.success.widget.CircleImageView;
import cn.com.garrivo.success.widget.PieChartManagger;
import cn.com.garrivo.success.widget.SharePieChartManagger;
import cn.leo.click.SingleClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.charts.CustomPieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, so none of the bound fields may be touched before
 * ButterKnife.bind runs.
 */
public class MockScoreShareActivity extends BaseActivity {
    @BindView(R.id.mock_score_share_avater)
    ImageView mockScoreShareAvater;
    @BindView(R.id.mock_score_share_nickname)
    TextView mockScoreShareNickname;
    @BindView(R.id.mock_score_share_my)
    TextView mockScoreShareMy;
    @BindView(R.id.mock_score_share_join)
    TextView mockScoreShareJoin;
    @BindView(R.id.mock_score_share_rank)
    TextView mockScoreShareRank;
    @BindView(R.id.mock_score_chart)
    CustomPieChart mockScoreChart;
    @BindView(R.id.mock_score_share_sum)
    TextView mockScoreShareSum;
    @BindView(R.id.mock_score_share_subject_name)
    TextView mockScoreShareSubjectName;
    @BindView(R.id.mock_score_share_subject_num)
    TextView mockScoreShareSubjectNum;
    @BindView(R.id.mock_score_share_subject)
    LinearLayout mockScoreShareSubject;
    @BindView(R.id.mock_score_share_subject2_name)
    TextView mockScoreShareSubject2Name;
    @BindView(R.id.mock_score_share_subject2_num)
    TextView mockScoreShareSubject2Num;
    @BindView(R.id.mock_score_share_subject2)
    LinearLayout mockScoreShareSubject2;
    @BindView(R.id.mock_score_share_subject3_name)
    TextView mockScoreShareSubject3Name;
    @BindView(R.id.mock_score_share_subject3_num)
    TextView mockScoreShareSubject3Num;
    @BindView(R.id.mock_score_share_subject3)
    LinearLayout mockScoreShareSubject3;
    @BindView(R.id.mock_score_share_btn)
    TextView mockScoreShareBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView tilleToolbarTv;
    /**
     * Read only when building the share image; initView never puts it on screen.
     */
    private String title;
    /**
     * Slice colours chosen by subject index, so a report may carry at most as many subjects as
     * there are entries here (20) before colorStr[i] runs out. The last entry has eight hex
     * digits, which Color.parseColor reads as alpha followed by RGB.
     */
    private String[] colorStr = {"#ffc4d3", "#f68d43", "#13b5b1", "#256DFF", "#e29bff", "#f9698e", "#89c997", "#FDBD2D", "#22a7f0", "#CF40E8", "#f58f84", "#ffa400", "#35d7b8", "#6596e6", "#3CAAB8", "#f57983", "#7B4DCD", "#87d37c", "#8ac4f4", "#FFD5C540"};
    /**
     * Must be non-null with non-null user and report parts, because initView and save dereference
     * them without checks.
     */
    private MockScoreReportBean data;
    /**
     * Participant count from the Intent extra "joinNum", defaulting to 0 when absent, shown as
     * plain text.
     */
    private int joinNum;

    /**
     * Order matters: the layout must be set and bound before the extras are read and initView
     * fills the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_score_share);
        ButterKnife.bind(this);
        data = (MockScoreReportBean) getIntent().getSerializableExtra("data");
        joinNum = getIntent().getIntExtra("joinNum", 0);
        title=getIntent().getStringExtra("title");
        initView();
    }


    /**
     * Fills the on-screen card from data, joinNum and the current account; save() repeats the same
     * steps on the share layout, so a change to one usually needs the same change in the other.
     */
    public void initView() {
        initStatus();
        // Avatar and nickname come from the logged-in account rather than from the report bean.
        ImageLoader.getSingleton().displayCricleImage(this, AccountManager.getInstance(this).getAccount().faceFile, mockScoreShareAvater);
        mockScoreShareNickname.setText(AccountManager.getInstance(this).getAccount().nickname);
        mockScoreShareRank.setText(data.getUser().getMock_rank() + "");
        mockScoreShareJoin.setText(joinNum + "");
        // A score of exactly 0 is treated as not yet published and shows the placeholder text
        // instead. Otherwise the double is turned into a string directly, so 90.0 shows "90.0" and
        // 85.5 shows "85.5", both with a "分" suffix in the total line.
        if (data.getUser().getScore() != 0D) {
            mockScoreShareMy.setText(data.getUser().getScore() + "");
            mockScoreShareSum.setText("总成绩：" + data.getUser().getScore() + "分");

        } else {
            mockScoreShareMy.setText("待发布");
            mockScoreShareSum.setText("总成绩：待发布");
        }

        // The chart is built only when at least one subject exists; a null or empty list leaves
        // the chart untouched.
        if (data.getReport().getSubject() != null && data.getReport().getSubject().size() > 0) {
            List<PieEntry> dataList = new ArrayList<>();
            List<Integer> c = new ArrayList<Integer>();
            for (int i = 0; i < data.getReport().getSubject().size(); i++) {
                // Each slice's value is the score of the last element of the subject's min_score
                // list, so every subject needs a non-empty min_score list. For example, scores
                // [60, 72] give a 72f slice labelled with the subject's child_alias, coloured
                // "#ffc4d3" for index 0.
                dataList.add(new PieEntry((float) data.getReport().getSubject().get(i).getMin_score().get(data.getReport().getSubject().get(i).getMin_score().size() - 1).getScore(), data.getReport().getSubject().get(i).getChild_alias()));
                c.add(Color.parseColor(colorStr[i]));
            }
            // PieChartManagger draws the on-screen chart; the share image uses
            // SharePieChartManagger with the same entries and colours.
            PieChartManagger pieChartManagger = new PieChartManagger(mockScoreChart);
            pieChartManagger.showSolidPieChart(dataList, c, Color.BLACK);
            String cod = AccountManager.getInstance(this).getAccount().id;
        }
        // Only sizes 1, 2 and 3 change the three subject rows. For any other size the chain does
        // nothing, so the rows keep the visibility set in the layout. Each row shows the same
        // last-min_score value used for the matching chart slice.
        if (data.getReport().getSubject() == null) {
        } else if (data.getReport().getSubject().size() == 3) {
            mockScoreShareSubject3.setVisibility(View.VISIBLE);
            mockScoreShareSubject2.setVisibility(View.VISIBLE);
            mockScoreShareSubject.setVisibility(View.VISIBLE);
            mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
            mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
            mockScoreShareSubject2Name.setText(data.getReport().getSubject().get(1).getChild_alias());
            mockScoreShareSubject2Num.setText(data.getReport().getSubject().get(1).getMin_score().get(data.getReport().getSubject().get(1).getMin_score().size() - 1).getScore() + "");
            mockScoreShareSubject3Name.setText(data.getReport().getSubject().get(2).getChild_alias());
            mockScoreShareSubject3Num.setText(data.getReport().getSubject().get(2).getMin_score().get(data.getReport().getSubject().get(2).getMin_score().size() - 1).getScore() + "");
        } else if (data.getReport().getSubject().size() == 2) {
            mockScoreShareSubject3.setVisibility(View.GONE);
            mockScoreShareSubject2.setVisibility(View.VISIBLE);
            mockScoreShareSubject.setVisibility(View.VISIBLE);
            mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
            mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
            mockScoreShareSubject2Name.setText(data.getReport().getSubject().get(1).getChild_alias());
            mockScoreShareSubject2Num.setText(data.getReport().getSubject().get(1).getMin_score().get(data.getReport().getSubject().get(1).getMin_score().size() - 1).getScore() + "");
        } else if (data.getReport().getSubject().size() == 1) {
            mockScoreShareSubject3.setVisibility(View.GONE);
            mockScoreShareSubject2.setVisibility(View.GONE);
            mockScoreShareSubject.setVisibility(View.VISIBLE);
            mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
            mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
        }
    }

    /**
     * Draws the window under a transparent status bar, then pushes the toolbar down by the bar
     * height so it isn't covered.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = getStatusBarHeight(this);
            // The cast assumes the toolbar sits directly inside a LinearLayout; any other parent
            // would throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = statusBarHeight;
            toolbar.setLayoutParams(params);
        }
    }

    /**
     * Reads the platform's own "status_bar_height" dimension resource from the "android" package
     * and returns its size in pixels.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * The share button does not save directly; it goes through the permission check, which calls
     * save() only when access is granted.
     */
    @SingleClick
    @OnClick(R.id.mock_score_share_btn)
    public void onClick() {
        CheckSavePermission();
    }


    /**
     * Glide first loads the avatar. Whether loading succeeds or fails, the target renders the
     * share layout, saves it as an image and shows the share popup. The work runs in Glide's
     * callback, so the popup appears only after the load finishes.
     */
    public void save() {
        // Anonymous target: it holds a reference to the activity until Glide calls back.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            // 用单独的分享布局生成图片
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The share layout is inflated with no parent and is never attached to the window.
                // That is why it has to be measured and laid out by hand before it can be drawn to
                // a bitmap.
                View view = LayoutInflater.from(MockScoreShareActivity.this).inflate(R.layout.share_mock_share, null);
                CircleImageView mockScoreShareAvater = view.findViewById(R.id.mock_score_share_avater);
                TextView shareMockScoreTitle=view.findViewById(R.id.share_mock_score_title);
                TextView mockScoreShareNickname = view.findViewById(R.id.mock_score_share_nickname);
                TextView mockScoreShareMy = view.findViewById(R.id.mock_score_share_my);
                TextView mockScoreShareJoin = view.findViewById(R.id.mock_score_share_join);
                TextView mockScoreShareRank = view.findViewById(R.id.mock_score_share_rank);
                CustomPieChart mockScoreChart = view.findViewById(R.id.mock_score_chart);
                TextView mockScoreShareSum = view.findViewById(R.id.mock_score_share_sum);
                TextView mockScoreShareSubjectName = view.findViewById(R.id.mock_score_share_subject_name);
                TextView mockScoreShareSubjectNum = view.findViewById(R.id.mock_score_share_subject_num);
                LinearLayout mockScoreShareSubject = view.findViewById(R.id.mock_score_share_subject);
                TextView mockScoreShareSubject2Name = view.findViewById(R.id.mock_score_share_subject2_name);
                TextView mockScoreShareSubject2Num = view.findViewById(R.id.mock_score_share_subject2_num);
                LinearLayout mockScoreShareSubject2 = view.findViewById(R.id.mock_score_share_subject2);
                TextView mockScoreShareSubject3Name = view.findViewById(R.id.mock_score_share_subject3_name);
                TextView mockScoreShareSubject3Num = view.findViewById(R.id.mock_score_share_subject3_num);
                LinearLayout mockScoreShareSubject3 = view.findViewById(R.id.mock_score_share_subject3);
                // The drawable comes from Glide. On the failure path it is errorDrawable, which
                // may be null, and the avatar is then left empty.
                mockScoreShareAvater.setImageDrawable(resource);
                // The title extra appears only on the shared picture, not on the screen.
                shareMockScoreTitle.setText(title);
                mockScoreShareNickname.setText(AccountManager.getInstance(MockScoreShareActivity.this).getAccount().nickname);
                mockScoreShareRank.setText(data.getUser().getMock_rank() + "");
                mockScoreShareJoin.setText(joinNum + "");
                // Same published/unpublished rule as initView: a score of 0 shows the placeholder
                // text.
                if (data.getUser().getScore() != 0D) {
                    mockScoreShareMy.setText(data.getUser().getScore() + "");
                    mockScoreShareSum.setText("总成绩：" + data.getUser().getScore() + "分");

                } else {
                    mockScoreShareMy.setText("待发布");
                    mockScoreShareSum.setText("总成绩：待发布");
                }

                // Same slice values, labels and colour order as on screen, drawn through
                // SharePieChartManagger.
                if (data.getReport().getSubject() != null && data.getReport().getSubject().size() > 0) {
                    List<PieEntry> dataList = new ArrayList<>();
                    List<Integer> c = new ArrayList<Integer>();
                    for (int i = 0; i < data.getReport().getSubject().size(); i++) {
                        dataList.add(new PieEntry((float) data.getReport().getSubject().get(i).getMin_score().get(data.getReport().getSubject().get(i).getMin_score().size() - 1).getScore(), data.getReport().getSubject().get(i).getChild_alias()));
                        c.add(Color.parseColor(colorStr[i]));
                    }
                    SharePieChartManagger pieChartManagger = new SharePieChartManagger(mockScoreChart);
                    pieChartManagger.showSolidPieChart(dataList, c, Color.BLACK);
                }
                // Same size-based row visibility as initView, applied to the views of the share
                // layout.
                if (data.getReport().getSubject() == null) {
                } else if (data.getReport().getSubject().size() == 3) {
                    mockScoreShareSubject3.setVisibility(View.VISIBLE);
                    mockScoreShareSubject2.setVisibility(View.VISIBLE);
                    mockScoreShareSubject.setVisibility(View.VISIBLE);
                    mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
                    mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
                    mockScoreShareSubject2Name.setText(data.getReport().getSubject().get(1).getChild_alias());
                    mockScoreShareSubject2Num.setText(data.getReport().getSubject().get(1).getMin_score().get(data.getReport().getSubject().get(1).getMin_score().size() - 1).getScore() + "");
                    mockScoreShareSubject3Name.setText(data.getReport().getSubject().get(2).getChild_alias());
                    mockScoreShareSubject3Num.setText(data.getReport().getSubject().get(2).getMin_score().get(data.getReport().getSubject().get(2).getMin_score().size() - 1).getScore() + "");
                } else if (data.getReport().getSubject().size() == 2) {
                    mockScoreShareSubject3.setVisibility(View.GONE);
                    mockScoreShareSubject2.setVisibility(View.VISIBLE);
                    mockScoreShareSubject.setVisibility(View.VISIBLE);
                    mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
                    mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
                    mockScoreShareSubject2Name.setText(data.getReport().getSubject().get(1).getChild_alias());
                    mockScoreShareSubject2Num.setText(data.getReport().getSubject().get(1).getMin_score().get(data.getReport().getSubject().get(1).getMin_score().size() - 1).getScore() + "");
                } else if (data.getReport().getSubject().size() == 1) {
                    mockScoreShareSubject3.setVisibility(View.GONE);
                    mockScoreShareSubject2.setVisibility(View.GONE);
                    mockScoreShareSubject.setVisibility(View.VISIBLE);
                    mockScoreShareSubjectName.setText(data.getReport().getSubject().get(0).getChild_alias());
                    mockScoreShareSubjectNum.setText(data.getReport().getSubject().get(0).getMin_score().get(data.getReport().getSubject().get(0).getMin_score().size() - 1).getScore() + "");
                }
                // Forces a fixed 750 by 1334 pixel layout pass, so the saved picture has the same
                // size on every device.
                CreateImageSaveUtils.layoutView(view, 750, 1334);
                // The file name gets the current millisecond time as a suffix, so repeated shares
                // create new files instead of overwriting earlier ones. The returned path is used
                // for both the scan broadcast and the popup.
                String path = CreateImageSaveUtils.viewSaveToImage(view, "sleep_" + System.currentTimeMillis());
                // Asks the media scanner to index the new file so it shows up in the device
                // gallery.
                MockScoreShareActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                // The popup gets the saved path and umShareListener, then opens anchored to the
                // bottom centre of the activity's root view.
                SharePicBoardPopWindows dropDownPopWindow = new SharePicBoardPopWindows(MockScoreShareActivity.this, path, umShareListener);
                dropDownPopWindow.showAtLocation((View) findViewById(R.id.mock_score_share_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            // When the avatar fails to load, the image is still created without the avatar.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onResourceReady(errorDrawable, null);
            }
        };
        // skipMemoryCache makes Glide fetch the avatar again instead of reusing an in-memory copy,
        // so a recently changed avatar file is picked up.
        GlideApp.with(this)
                .load(AccountManager.getInstance(this).getAccount().faceFile)
                .skipMemoryCache(true)
                .into(target);
    }

    /**
     * On API 23 and later, runtime storage permission must be granted before the image file is
     * written. Older versions grant it at install time, so save() runs right away.
     */
    public void CheckSavePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The image is saved only when every requested storage permission is
                            // granted; a partial grant does nothing.
                            if (all) {
                                save();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // After a permanent denial the system dialog can no longer be shown,
                            // so the user is sent to the app's permission settings instead. A
                            // normal denial is silently ignored.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(MockScoreShareActivity.this, permissions);
                            }

                        }
                    });

        } else {
            save();
        }
    }

    /**
     * Created with the activity instance, so it already exists when save() hands it to the share
     * popup.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success and error only write the chosen platform to the log under the tag "plat";
            // nothing changes in the UI.
            Log.d("plat", "platform" + platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("plat", "platform" + platform);

        }

        // Cancelling or starting a share needs no handling here.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };


    public void CheckPermission() {

    }
}
