/*
 * Runs a three-step onboarding flow on one screen: a FragNavController swaps between an
 * avatar-and-name fragment, a preparation-year fragment and a status fragment. Each fragment's
 * submit listener stores its answer in this activity's fields and switches to the next tab. On
 * start, the activity asks the presenter for the option lists and the avatar data. Those arrive
 * through setData and setHeadData, which hand them to the fragments. The last step, or the skip
 * button, calls submit, which first uploads a locally chosen avatar when needed and then sends
 * every collected non-empty field in one update request; updateUserInfo then writes the new values
 * into the saved account and closes the screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityStartflowOneBinding;
import cn.com.garrivo.success.lib.net.UploadReportTxImage;
import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.User.Fragment.MyStartHeadFragment;
import cn.com.garrivo.success.module.User.Fragment.MyStartStateFragment;
import cn.com.garrivo.success.module.User.Fragment.MyStartYearFragment;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;
import cn.com.garrivo.success.module.User.Present.NewUserGiftPresenter;

import com.ncapdevi.fragnav.FragNavController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

public class MyStartFlowOneActivity extends XActivity<NewUserGiftPresenter, ActivityStartflowOneBinding>
        implements MyStartHeadFragment.onSubmitHeadListener, MyStartYearFragment.onSubmitPrepareListener, MyStartStateFragment.onSubmitUserInfoListener {

    private boolean isChecked1 = true;
    private List<Fragment> fragments;
    private MyStartHeadFragment myStartHeadFragment;
    private MyStartYearFragment myStartYearFragment;
    private MyStartStateFragment myStartStateFragment;
    private FragNavController controller;
    /**
     * Answers from the first two steps; each stays null until its step submits, and each is sent
     * only when non-empty.
     */
    private String avatar_url;
    private String name;
    private String prepare_year;
    private int index;
    /**
     * True when avatar_url can be sent as is; false means it points to a local image that submit
     * must upload first, after which this is set back to true with the uploaded URL.
     */
    private boolean isDefaultHead = true;
    private List<Palette.Swatch> list;
    /**
     * Read from the launch extra; only the value 1 makes a successful save open MainActivity
     * before this screen finishes.
     */
    private int intentType;

    /**
     * Launches the flow; intentType travels as an int extra and defaults to 0 when absent.
     */
    public static void show(Activity from, int intentType) {
        Router.newIntent(from)
                .to(MyStartFlowOneActivity.class)
                .putInt("intentType", intentType)
                .launch();
    }

    /**
     * The fragments must exist before getData and getMyuserInfoHead run, because their results are
     * written into those fragment instances.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        intentType = getIntent().getIntExtra("intentType", 0);
        list = new ArrayList<>();
        initFragment(savedInstanceState);
        getData();
        getMyuserInfoHead();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initFragment(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        myStartHeadFragment = new MyStartHeadFragment();
        myStartHeadFragment.setOnSubmitHeadListener(this);
        fragments.add(myStartHeadFragment);
        myStartYearFragment = new MyStartYearFragment();
        myStartYearFragment.setOnSubmitPrepareListener(this);
        fragments.add(myStartYearFragment);
        myStartStateFragment = new MyStartStateFragment();
        myStartStateFragment.setOnSubmitUserInfoListener(this);
        fragments.add(myStartStateFragment);

        // Registers the three fragments as root tabs in list order, so switchTab indexes 0, 1 and
        // 2 map to head, year and status; initialize starts at tab 0 and is given
        // savedInstanceState so a recreated screen can restore its state.
        controller = new FragNavController(getSupportFragmentManager(), R.id.fragment_container);
        controller.setRootFragments(fragments);
        controller.initialize(0, savedInstanceState);

        v.llBack.setOnClickListener(v -> finish());
        // The lambda parameter v shadows the binding field, so it is the clicked skip view, which
        // submit disables while the request runs; the status fragment's current values are sent as
        // they stand.
        v.skip.setOnClickListener(v -> {

            if (myStartStateFragment != null) {
                submit(v, myStartStateFragment.getCurrent_status(), myStartStateFragment.getMajor_code(), myStartStateFragment.getAcross());
            } else {
                submit(v, null, null, null);

            }
        });

        //Tab的切换事件

        //第一个
        v.llStartHead.setOnClickListener(v -> {//选中显示对应Fragment
            // Tab headers jump straight to a step without submitting it, so fields from a skipped
            // step stay null and are left out of the final request.
            replaceHeadAndNameTab();
        });
        v.llStartYear.setOnClickListener(v -> {//选中显示对应Fragment
            replacePrepareTab();
        });
        v.llStartStatre.setOnClickListener(v -> {//选中显示对应Fragment
            replaceExamStatusTab();
        });

    }

    /**
     * Requests user info for the current account's uid through the presenter; setData is the
     * method here that takes the resulting MyUserInfoResult.
     */
    private void getData() {

        Map<String, Object> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        map.put("uid", account.getUid());

        getP().getUserInfo(map);
    }

    private void getMyuserInfoHead() {

        Map<String, Object> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        map.put("uid", account.getUid());

        getP().getMyuserInfoHead(map);
    }

    /**
     * Each non-empty option list is wrapped as a Serializable argument bundle for its fragment,
     * "prepare_year_list" for the year step and "now_status_list" for the status step. A null or
     * empty list leaves that fragment's arguments unchanged. The cast requires the list's runtime
     * class to be Serializable.
     */
    public void setData(MyUserInfoResult model) {
        if (model.getResult() != null) {
            if (model.getResult().getPrepare_year_list() != null && model.getResult().getPrepare_year_list().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("prepare_year_list", (Serializable) model.getResult().getPrepare_year_list());
                myStartYearFragment.setArguments(bundle);
            }

            if (model.getResult().getNow_status_list() != null && model.getResult().getNow_status_list().size() > 0) {

                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("now_status_list", (Serializable) model.getResult().getNow_status_list());
                myStartStateFragment.setArguments(bundle2);
            }
        }


    }

    /**
     * Passes the avatar result to the head fragment only when its data list has at least one
     * entry.
     */
    public void setHeadData(MyUserInfoHeadResult model) {
        if (model.getData() != null && model.getData().size() > 0) {
            if (myStartHeadFragment != null)
                myStartHeadFragment.setData(model);
        }
    }

    @Override
    public NewUserGiftPresenter newP() {
        return new NewUserGiftPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startflow_one;
    }

    @Override
    public ActivityStartflowOneBinding getViewBinding(LayoutInflater mInflater, ViewGroup container) {
        return ActivityStartflowOneBinding.inflate(getLayoutInflater());
    }

    /**
     * Every result is forwarded to both the head and status fragments, which must filter by
     * request code themselves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        myStartHeadFragment.onActivityResult(requestCode, resultCode, data);
        myStartStateFragment.onActivityResult(requestCode, resultCode, data);
    }


    private void initWindow() {
    }

    private void giftTab() {
        controller.switchTab(3);
        if (isChecked1) {
            v.tvStartHead.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartHead01.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear02.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre03.setTextColor(getResources().getColor(R.color.tv_color_99));
        }

    }

    /**
     * Shows step three: back is hidden and skip is shown, the status label and icon turn blue, and
     * the other two go grey.
     */
    private void replaceExamStatusTab() {
        v.llBack.setVisibility(View.GONE);
        v.skip.setVisibility(View.VISIBLE);
        controller.switchTab(2);
        if (isChecked1) {
            v.tvStartHead.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.tvStartHead01.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear02.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre03.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.ivStartStatre03.setImageResource(R.drawable.icon_start_statre_blue);
            v.ivStartYear.setImageResource(R.drawable.icon_start_year);
            v.ivStartHead.setImageResource(R.drawable.icon_start_head);
        } else {
            v.tvStartStatre.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre03.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.ivStartStatre03.setImageResource(R.drawable.icon_start_statre);
        }

    }

    /**
     * Shows step two with back visible and skip hidden, and highlights only the year label and
     * icon.
     */
    private void replacePrepareTab() {
        v.llBack.setVisibility(View.VISIBLE);
        v.skip.setVisibility(View.GONE);
        controller.switchTab(1);
        if (isChecked1) {
            v.tvStartHead.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.tvStartStatre.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartHead01.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear02.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.tvStartStatre03.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.ivStartYear.setImageResource(R.drawable.icon_start_year_blue);
            v.ivStartHead.setImageResource(R.drawable.icon_start_head);
            v.ivStartStatre03.setImageResource(R.drawable.icon_start_statre);
        } else {
            v.tvStartYear.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartYear02.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.ivStartYear.setImageResource(R.drawable.icon_start_year);
        }

    }

    /**
     * Shows step one with the same button visibility as step two, but with the head label and icon
     * highlighted.
     */
    private void replaceHeadAndNameTab() {
        v.llBack.setVisibility(View.VISIBLE);
        v.skip.setVisibility(View.GONE);
        controller.switchTab(0);
        if (isChecked1) {
            v.tvStartHead.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.tvStartYear.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartHead01.setTextColor(getResources().getColor(R.color.tv_color_479df));
            v.tvStartYear02.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartStatre03.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.ivStartHead.setImageResource(R.drawable.icon_start_head_blue);
            v.ivStartYear.setImageResource(R.drawable.icon_start_year);
            v.ivStartStatre03.setImageResource(R.drawable.icon_start_statre);

        } else {
            v.tvStartHead.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.tvStartHead01.setTextColor(getResources().getColor(R.color.tv_color_99));
            v.ivStartHead.setImageResource(R.drawable.icon_start_head);
        }

    }


    /**
     * Step-one callback: stores the avatar, the name and whether the avatar needs uploading, then
     * moves on to step two.
     */
    @Override
    public void onSubmitHead(String avatar_url, String name, boolean isDefaultHead) {
        this.isDefaultHead = isDefaultHead;
        this.avatar_url = avatar_url;
        this.name = name;
        replacePrepareTab();

    }

    /**
     * Step-two callback: keeps only prepare_year, leaving the second argument unstored, and moves
     * on to step three.
     */
    @Override
    public void onSubmitPrepare(String prepare_year, String year) {
        this.prepare_year = prepare_year;
        replaceExamStatusTab();

    }


    /**
     * Step-three callback; v is the fragment's submit view, which submit disables while the
     * request runs.
     */
    @Override
    public void onSubmitUserInfo(View v, String current_status, String major_code, String across) {
        submit(v, current_status, major_code, across);
    }

    /**
     * Decides whether an avatar upload must come before the profile update. With no avatar, or
     * with one that needs no upload, it updates at once. Otherwise UploadReportTxImage uploads the
     * local file, and the update runs only after a non-empty URL comes back.
     */
    private void submit(View v, String current_status, String major_code, String across) {
        // Disabling the trigger blocks repeated submissions; only the upload error paths here and
        // onSubmitError enable it again.
        v.setEnabled(false);
        if (!TextUtils.isEmpty(avatar_url)) {
            if (isDefaultHead) {
                getUpdateUserInfo(v, current_status, major_code, across);
            } else {
                UploadReportTxImage imageService = new UploadReportTxImage(context, avatar_url, 2);
                imageService.setOnImageSrcListener((src, index) -> {
                    if (!TextUtils.isEmpty(src)) {
                        // Replacing the local path with the uploaded URL and marking it as needing
                        // no upload means a later submit sends this URL directly instead of
                        // uploading again.
                        this.avatar_url = src;
                        this.isDefaultHead = true;
                        getUpdateUserInfo(v, current_status, major_code, across);
                    }
                });
                imageService.setOnImageErrorListener(new UploadReportTxImage.onImageErrorListener() {
                    @Override
                    public void onError(NetError t) {
                        // The view is re-enabled through runOnUiThread because this listener is
                        // not guaranteed to be called on the main thread.
                        runOnUiThread(() -> {
                            v.setEnabled(true);

                        });

                    }

                    @Override
                    public void onError() {
                        runOnUiThread(() -> {
                            v.setEnabled(true);

                        });

                    }
                });
                imageService.UploadImag(0);
            }
        } else {
            getUpdateUserInfo(v, current_status, major_code, across);
        }
    }

    /**
     * Builds the update request from the account uid plus every collected value that is non-empty,
     * so a skipped step leaves its key out instead of sending an empty string.
     */
    private void getUpdateUserInfo(View v, String current_status, String major_code, String across) {

        Map<String, Object> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        map.put("uid", account.getUid());
        if (!TextUtils.isEmpty(avatar_url)) {
            map.put("userlogo", avatar_url);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("pname", name);
        }
        if (!TextUtils.isEmpty(prepare_year)) {
            map.put("prepare_year", prepare_year);
        }
        // across must hold at least four comma-separated values, which are mapped by position: for
        // "a,b,c,d" the request gets is_across_major=a, is_across_school=b, is_across_region=c and
        // is_no_across=d. A string without a comma is ignored.
        if (!TextUtils.isEmpty(across) && across.contains(",")) {
            String acrossArr[] = across.split(",");
            map.put("is_no_across", acrossArr[3]);
            map.put("is_across_region", acrossArr[2]);
            map.put("is_across_major", acrossArr[0]);
            map.put("is_across_school", acrossArr[1]);
        }

        if (!TextUtils.isEmpty(current_status)) {
            map.put("now_status", current_status);
        }
        if (!TextUtils.isEmpty(major_code)) {
            map.put("major_three_level_code", major_code);
        }

        getP().getUpdateUserInfo(map, v);
    }

    /**
     * Receives the view that was passed to getUpdateUserInfo. Copies the sent avatar and name into
     * the saved account so it matches what was submitted. Then it opens MainActivity with code 11
     * only when intentType is 1, and closes this screen.
     */
    public void updateUserInfo(BaseModel model, View v) {

        Account account1 = AccountManager.getInstance().getAccount();
        if (!TextUtils.isEmpty(avatar_url)) {
            account1.setUserlogo(avatar_url);
        }
        if (!TextUtils.isEmpty(name)) {
            account1.setPname(name);
        }
        AccountManager.getInstance().saveAccountInfo(account1);

        if (intentType == 1) {
            MainActivity.show(context, 11, intentType);
        }
        finish();
    }

    /**
     * Re-enables the submit view so the user can retry, then hands the error to the normal API
     * error handling.
     */
    public void onSubmitError(NetError e, View v) {
        v.setEnabled(true);
        onApiError(e);
    }

    @Override
    public void onApiError(NetError t) {
        super.onApiError(t);
    }
}
