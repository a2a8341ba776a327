/*
 * Shows the signed-in user's profile header (avatar, nickname and study tag) and sends partial
 * profile updates whenever the user changes one of them. Each change, whether a preset or gallery
 * avatar, a new name, or a result from the major, school or subject picker, goes into a
 * MyUserInfoOneselfBean that submitUserMessage turns into a request map for the presenter from
 * getP(). The public methods setData, setDefaultAvatar, updateUserInfo and
 * getCheckSchoolMajorResult take the reply objects, update fields such as avatar_url and
 * default_head_data, and save name and avatar into the stored Account. The saved account is what
 * onResume and the avatar popup read back. The paths list carries the compressed cropped photo
 * from the picker callback to the later upload in onSubmitCamera.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityUserdataBinding;
import cn.com.garrivo.success.lib.module.UploadImage;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.lib.net.UploadReportTxImage;
import cn.com.garrivo.success.lib.utils.CompressPhotoUtils;
import cn.com.garrivo.success.lib.utils.GlideEngine;
import cn.com.garrivo.success.lib.utils.PermissionInterceptor;
import cn.com.garrivo.success.lib.widget.dialog.MessageTipDialog;
import cn.com.garrivo.success.lib.widget.popwindows.ApplySchoolPopWindows;
import cn.com.garrivo.success.lib.widget.popwindows.ModifyHeadPopWindows;
import cn.com.garrivo.success.lib.widget.popwindows.ModifyNamePopWindows;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.User.Model.CheckSchoolMajorResult;
import cn.com.garrivo.success.module.User.Model.GraduationSchoolBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoOneselfBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplyMajorBean;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySubjectBean;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;
import cn.com.garrivo.success.module.User.Model.SchoolTargetInfo;
import cn.com.garrivo.success.module.User.Present.MyUserInfoPresent;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.router.Router;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;

//个人资料
public class MyUserInfoActivity extends XActivity<MyUserInfoPresent, ActivityUserdataBinding> {

    /**
     * Last profile reply handed to setData; it is stored even when its result or oneself part is
     * null.
     */
    private MyUserInfoResult data;

    /**
     * Singleton fetched in initData; it must be assigned before initView, which calls checkLogin
     * on it.
     */
    private AccountManager mAccountManager;
    private File mFile;
    private long lastClickTime;
    private final int clickTime = 1000;

    /**
     * Most recently opened avatar popup; each avatar click replaces it, and the compress callback
     * previews a photo only while this one is non-null and showing.
     */
    private ModifyHeadPopWindows modifyHeadPopWindows;

    /**
     * Preset avatar data from setDefaultAvatar; it stays null until that reply arrives and is
     * passed to the popup as it is.
     */
    private MyUserInfoHeadResult default_head_data;

    private static final int REQUEST_CODE_CHOOSE = 23;//设置头像
    private static final int CROP_FROM_CAMERA = 24;//裁剪头像

    /**
     * Major code taken from the last setData call; the footer click reads it when tapped, so it
     * sees the value current at that moment.
     */
    private String major_three_level_code;
    /**
     * Avatar URL shown to the popup as the current one: taken from the account in initView, then
     * replaced by setData and updateUserInfo.
     */
    private String avatar_url;

    /**
     * Only read in the school-picker result; a picked target school is applied only while this
     * popup is non-null and showing.
     */
    private ApplySchoolPopWindows applySchoolPopWindows;
    /**
     * setData appends one entry per cross-exam option in a fixed order: region, major, school,
     * no-cross.
     */
    private List<SchoolTargetInfo> school_target;
    private Uri uritempFile;
    /**
     * Content Uri for mFile, built in initData through FileProvider.
     */
    private Uri mUri;
    //特线学校
    private List<MyUserOneseApplySchoolBean> apply_school;
    //删除的特线学校
    private List<MyUserOneseApplySchoolBean> apply_school_delete;
    //特线科目
    private List<MyUserOneseApplySubjectBean> apply_subject;
    //备考年份
    private int prepare_year;
    //考试状态
    private String prepare_exam_status;

    //在校状态
    private String now_status;

    /**
     * Compressed images from the last gallery crop; onSubmitCamera uploads only the first entry.
     */
    private List<UploadImage> paths;

    private String graduation_school_code;

    private String pname;

    /**
     * Opens this screen from the given activity through the Router.
     */
    public static void show(Activity from) {
        Router.newIntent(from)
                .to(MyUserInfoActivity.class)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paints the status bar light grey once the base onCreate has set up the window.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f8f8f8"));
    }

    /**
     * The order matters: the account manager is needed by initView, views must be bound before
     * initClick attaches listeners, and the preset avatar request goes out last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mAccountManager = AccountManager.getInstance();
        // Fixed crop file under the external storage root. getUriForFile throws
        // IllegalArgumentException if this authority has no matching provider or the path is
        // outside its configured paths.
        mFile = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/images/yx_crop_user.jpg");
        mUri = FileProvider.getUriForFile(this, "cn.com.garrivo.success.provider", mFile);
        initView();
        initClick();
        getDefaultAvatar();
    }

    /**
     * Sets up the toolbar with an up arrow, creates the working lists, and fills the header from
     * the stored account; when no one is logged in it closes this screen and opens the login
     * screen instead.
     */
    private void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The lists are created here, before any callback can add to them, so later code can clear
        // and fill them without null checks.
        paths = new ArrayList<>();
        apply_school = new ArrayList<>();
        apply_school_delete = new ArrayList<>();
        apply_subject = new ArrayList<>();

        school_target = new ArrayList<>();
        // The constructor only attaches the add-school click listener; the instance is not kept.
        new ApplySchoolFooterViewHolder();

        if (mAccountManager.checkLogin()){
            Account account = mAccountManager.getAccount();
            avatar_url = account.getUserlogo();
            v.userNameTv.setText(account.getPname());

            Glide.with(context).load(avatar_url).into(v.userHeadImg);

        }else {
            // finish is called first so this screen is already closing when the login screen opens
            // on top.
            finish();
            LoginActivity.show(context);
        }

    }

    /**
     * Requests the full profile for the stored account's uid; the reply is expected back in
     * setData.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        getP().getMyuserInfo(map);
    }

    /**
     * 获取默认头像数据
     */
    private void getDefaultAvatar() {
        HashMap<String, Object> map = new HashMap<>();
        getP().getDefaultAvatar(map);
    }

    /**
     * Stores the preset avatars so each later avatar popup can offer them.
     */
    public void setDefaultAvatar(MyUserInfoHeadResult data) {
        default_head_data = data;
    }

    //获取个人资料数据回调
    public void setData(MyUserInfoResult data) {
        this.data = data;
        if (data.getResult() != null && data.getResult().getOneself() != null) {
            major_three_level_code = data.getResult().getOneself().getMajor_three_level_code();

            avatar_url = data.getResult().getOneself().getUserlogo();

            pname = data.getResult().getOneself().getPname();

            if (!TextUtils.isEmpty(data.getResult().getOneself().getPname())) {
                v.userNameTv.setText(data.getResult().getOneself().getPname());
            } else {
                v.userNameTv.setText("起一个名字吧~");
            }
            if (!TextUtils.isEmpty(data.getResult().getOneself().getUserlogo())) {
                Account account = mAccountManager.getAccount();
                //保存头像信息
                account.setUserlogo(data.getResult().getOneself().getUserlogo());
                mAccountManager.saveAccountInfo(account);
                Glide.with(context).load(data.getResult().getOneself().getUserlogo()).into(v.userHeadImg);
            }

            //特线目标
            StringBuilder target_str = new StringBuilder();
            if (data.getResult().getOneself().getIs_across_region() == 1) {
                if (target_str.length() > 0) {
                    target_str.append(",");
                }
                target_str.append("跨地区");

                SchoolTargetInfo targetInfo = new SchoolTargetInfo("跨地区");
                targetInfo.setIsSelect(1);
                school_target.add(targetInfo);
            } else {
                school_target.add(new SchoolTargetInfo("跨地区"));
            }
            if (data.getResult().getOneself().getIs_across_major() == 1) {
                if (target_str.length() > 0) {
                    target_str.append(",");
                }
                target_str.append("跨专业");

                SchoolTargetInfo targetInfo = new SchoolTargetInfo("跨专业");
                targetInfo.setIsSelect(1);
                school_target.add(targetInfo);
            } else {
                school_target.add(new SchoolTargetInfo("跨专业"));
            }
            if (data.getResult().getOneself().getIs_across_school() == 1) {
                if (target_str.length() > 0) {
                    target_str.append(",");
                }
                target_str.append("跨院校");

                SchoolTargetInfo targetInfo = new SchoolTargetInfo("跨院校");
                targetInfo.setIsSelect(1);
                school_target.add(targetInfo);
            } else {
                school_target.add(new SchoolTargetInfo("跨院校"));
            }
            data.getResult().getOneself().getIs_across_region();
            // The no-cross flag wipes any labels built so far, so with region 1 and no-cross 1 the
            // text ends as "我不跨考" alone, while the region entry in school_target stays selected.
            if (data.getResult().getOneself().getIs_no_across() == 1) {
                if (target_str.length() > 0) {
                    target_str.delete(0, target_str.length());
                }
                target_str.append("我不跨考");

                SchoolTargetInfo targetInfo = new SchoolTargetInfo("我不跨考");
                targetInfo.setIsSelect(1);
                school_target.add(targetInfo);
            } else {
                school_target.add(new SchoolTargetInfo("我不跨考"));
            }

        }

    }

    /**
     * Splits on "级", colours the first part plus "级" green, and appends the second part
     * uncoloured. "X级Y" becomes green "X级" followed by "Y". With "X级Y级Z" only "Y" follows, and
     * text with no "级" makes index 1 throw ArrayIndexOutOfBoundsException.
     */
    private SpannableStringBuilder subPrepareStr(String prepare_str) {
        String[] prepare_split = prepare_str.split("级");
        String sub_str = prepare_split[0] + "级";
        SpannableStringBuilder tips = new SpannableStringBuilder();
        tips.append(sub_str);
        tips.setSpan(new ForegroundColorSpan(Color.parseColor("#00C87F")), 0, sub_str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.append(prepare_split[1]);
        return tips;
    }


    /**
     * Builds the update map from whatever the bean holds: uid always, and major code, graduation
     * school code and subject ids only for non-null parts, so each picker sends just its own
     * field. The bean goes to the presenter with the map so updateUserInfo can apply it locally
     * afterwards.
     */
    public void submitUserMessage(MyUserInfoOneselfBean oneselfBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mAccountManager.getAccount().getUid());
        if (oneselfBean.getApply_major() != null) map.put("major_three_level_code", oneselfBean.getApply_major().getMajor_three_level_code());
        if (oneselfBean.getGraduation_school() != null) map.put("graduation_school_code", oneselfBean.getGraduation_school().getSchool_code());
        if (oneselfBean.getApply_subject() != null) {
            StringBuilder ids = new StringBuilder();
            // Joins subject ids with commas and no trailing comma: ids 3 and 7 give "3,7", and an
            // empty list gives "".
            for (MyUserOneseApplySubjectBean s : oneselfBean.getApply_subject()) ids.append(ids.length() > 0 ? "," : "").append(s.getId());
            map.put("subject_id", ids.toString());
        }
        // Only a non-empty pname and userlogo of the name and avatar enter the request map; the
        // whole bean is passed on together with the map.
        if (!TextUtils.isEmpty(oneselfBean.getPname())) {
            map.put("pname", oneselfBean.getPname());
        }

        if (!TextUtils.isEmpty(oneselfBean.getUserlogo())) {
            map.put("userlogo", oneselfBean.getUserlogo());
        }

        getP().getMyuserInfoUpdata(map, oneselfBean);
    }

    /**
     * Applies the submitted bean locally. A non-empty name is saved to the account and shown in
     * dark text, and a non-empty avatar becomes avatar_url, is saved and is loaded into the
     * header. Both displays read the value back from the account manager, so they show what was
     * stored.
     */
    public void updateUserInfo(BaseModel result, MyUserInfoOneselfBean oneselfBean) {
        Account account = mAccountManager.getAccount();

        if (!TextUtils.isEmpty(oneselfBean.getPname())) {
            account.setPname(oneselfBean.getPname());
            mAccountManager.saveAccountInfo(account);
            v.userNameTv.setTextColor(Color.parseColor("#151515"));
            v.userNameTv.setText(mAccountManager.getAccount().getPname());
        }
        if (!TextUtils.isEmpty(oneselfBean.getUserlogo())) {
            avatar_url = oneselfBean.getUserlogo();
            account.setUserlogo(oneselfBean.getUserlogo());
            mAccountManager.saveAccountInfo(account);
            Glide.with(context).load(mAccountManager.getAccount().getUserlogo()).into(v.userHeadImg);
        }
    }

    /**
     * Sends uid and the chosen major code for a school and major check; the bean must carry a
     * non-null apply_major, or the getter chain throws NullPointerException.
     */
    private void getCheckSchoolMajor(MyUserInfoOneselfBean oneselfBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mAccountManager.getAccount().getUid());

        map.put("major_three_level_code", oneselfBean.getApply_major().getMajor_three_level_code());
        getP().getCheckSchoolMajor(map, oneselfBean);
    }


    /**
     * Acts only when the reply names at least one school. It then reloads the profile through
     * getData and shows a one-button notice naming the removed schools and the chosen major; the
     * dialog's submit listener does nothing.
     */
    public void getCheckSchoolMajorResult(CheckSchoolMajorResult result, MyUserInfoOneselfBean oneselfBean) {
        if (result.getResult() != null && !TextUtils.isEmpty(result.getResult().getSchool_name())) {
            getData();
            MessageTipDialog dialog = new MessageTipDialog(context);
            dialog.setOnSubmitListener(p1 -> {

            });

            if (result.getResult().getSchool_name().contains(",")) {
                // ASCII commas in the school list are swapped for full-width ones so the names
                // read naturally inside the Chinese message.
                result.getResult().setSchool_name(result.getResult().getSchool_name().replace(",", "，"));
            }

            dialog.showDialog("提示", "您之前选择：\"" + result.getResult().getSchool_name() + "\"  未开设 \"" + oneselfBean.getApply_major().getMajor_three_level_name() + "\"。" + "目前已移除该学校，请重新选择。", "知道了", "", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is refreshed from the saved account on every resume. Changes saved while
        // another screen was on top, such as the study tag, therefore show on return. With no
        // network, the name line shows "无网络" in grey instead.
        if (mAccountManager.checkLogin()) {
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                v.userNameTv.setText("无网络");
                v.userNameTv.setTextColor(Color.parseColor("#999999"));
            } else {
                Glide.with(context).load(mAccountManager.getAccount().getUserlogo()).into(v.userHeadImg);
                v.userNameTv.setText(mAccountManager.getAccount().getPname());
                v.userNameTv.setTextColor(Color.parseColor("#151515"));
                // An empty major name shows "未选择" in grey, and a set one shows in dark text, so
                // the colour always follows whether a tag exists.
                if (!TextUtils.isEmpty(mAccountManager.getAccount().getMajor_name())){
                    v.userStudyOfTv.setText(mAccountManager.getAccount().getMajor_name());
                    v.userStudyOfTv.setTextColor(Color.parseColor("#151515"));
                }else {
                    v.userStudyOfTv.setText("未选择");
                    v.userStudyOfTv.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }


    @Override
    public MyUserInfoPresent newP() {
        return new MyUserInfoPresent();
    }

    @Override
    public ActivityUserdataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityUserdataBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty body: a call here leaves the status bar text as it is.
     */
    protected void setStatusBarFontDark() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 22://选择意向专业
                    String major_code = data.getStringExtra("code");
                    String major_name = data.getStringExtra("name");
                    // A bean holding only the major is submitted, so the request map carries uid
                    // and major_three_level_code alone.
                    MyUserInfoOneselfBean oneselfBean = new MyUserInfoOneselfBean();
                    oneselfBean.setApply_major(new MyUserOneseApplyMajorBean().setMajor_three_level_code(major_code).setMajor_three_level_name(major_name));
                    submitUserMessage(oneselfBean);
                    break;
                case 33:
                    // type 1 means the graduation school, which is submitted at once. Any other
                    // type adds a target school to the open school popup, and that change is kept
                    // locally, not sent.
                    SchoolListBean schoolBean = (SchoolListBean) data.getSerializableExtra("schoolBean");
                    int type = data.getIntExtra("type", 0);
                    if (schoolBean != null) {
                        if (type == 1) {
                            GraduationSchoolBean graduation_school = new GraduationSchoolBean();
                            graduation_school.setSchool_code(schoolBean.getSchool_code());
                            graduation_school.setSchool_name(schoolBean.getSchool_name());
                            submitUserMessage(new MyUserInfoOneselfBean().setGraduation_school(graduation_school));
                        } else {
                            if (applySchoolPopWindows != null && applySchoolPopWindows.isShowing()) {
                                MyUserOneseApplySchoolBean apply_school = new MyUserOneseApplySchoolBean();
                                // The school code must be a decimal integer string, or
                                // Integer.parseInt throws NumberFormatException.
                                apply_school.setSchool_code(Integer.parseInt(schoolBean.getSchool_code()));
                                apply_school.setSchool_name(schoolBean.getSchool_name());
                                apply_school.setSchool_logo(schoolBean.getSchool_logo());
                                // The new school goes to the front of a copy of
                                // apply_school_delete, which is then replaced by that copy: a list
                                // of A, B plus new C becomes C, A, B, and the popup is redrawn
                                // with it.
                                List<MyUserOneseApplySchoolBean> apply_schools = new ArrayList<>(apply_school_delete);
                                if (apply_schools.size() > 0) {
                                    apply_schools.add(0, apply_school);
                                } else {
                                    apply_schools.add(apply_school);
                                }
                                apply_school_delete.clear();
                                apply_school_delete.addAll(apply_schools);
                                applySchoolPopWindows.updateSchoolList(apply_schools);
                            }
                        }
                    }
                    break;
                case 34:
                    //特线科目选择回调
                    String subject_names = data.getStringExtra("subject_name");
                    String subject_id = data.getStringExtra("subject_id");
                    if (!TextUtils.isEmpty(subject_id) &&!TextUtils.isEmpty(subject_names)) {
                        List<MyUserOneseApplySubjectBean> subjectBeans = new ArrayList<>();
                        // Ids and names are paired by index: "3,7" with "Math,English" gives beans
                        // (3, Math) and (7, English). Fewer names than ids throws
                        // ArrayIndexOutOfBoundsException, and a non-integer id throws
                        // NumberFormatException.
                        String[] ids = subject_id.split(",");
                        String[] names = subject_names.split(",");
                        for (int j = 0; j < ids.length; j++) {
                            MyUserOneseApplySubjectBean subjectBean = new MyUserOneseApplySubjectBean();
                            subjectBean.setId(Integer.parseInt(ids[j]));
                            subjectBean.setName(names[j]);
                            subjectBeans.add(subjectBean);
                        }

                        // Only the subject list is set, so the request carries uid and subject_id.
                        MyUserInfoOneselfBean oneselfBean1 = new MyUserInfoOneselfBean();
                        oneselfBean1.setApply_subject(subjectBeans);
                        submitUserMessage(oneselfBean1);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches listeners to the header rows. The avatar image and the avatar row run the same
     * flow, so a change to one listener must be copied to the other. The name row opens an edit
     * popup, and the study row opens MyStudyTagActivity, whose changes show through onResume on
     * return.
     */
    public void initClick() {
        v.userHeadImg.setOnClickListener(view -> {
            // A new popup is built on each tap from the current preset data and avatar URL, so it
            // reflects the latest replies.
            modifyHeadPopWindows = new ModifyHeadPopWindows(context, default_head_data, avatar_url);
            modifyHeadPopWindows.setOnSubmitClickListener(new ModifyHeadPopWindows.onSubmitListener() {
                @Override
                public void onSubmit(int type, String src) {
                    // type 0 is a preset avatar, submitted at once. type 1 asks for the camera
                    // permission and then opens the gallery with cropping. The current name is
                    // sent along so the update never drops it.
                    switch (type) {
                        case 0:
                            //imageview点击
                            MyUserInfoOneselfBean oneselfBean = new MyUserInfoOneselfBean();
                            oneselfBean.setUserlogo(src);
                            oneselfBean.setPname(mAccountManager.getAccount().getPname());
                            submitUserMessage(oneselfBean);
                            break;
                        case 1:
                            //上传头像/获取权限
                            XXPermissions.with(MyUserInfoActivity.this)
                                    .permission(Manifest.permission.CAMERA)
                                    .interceptor(new PermissionInterceptor("示例教育正在向您获取“相机“,“存储“权限，同意后，将用于为您提供拍照上传修改头像"))
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The gallery opens only when every requested
                                            // permission was granted; a partial grant does
                                            // nothing.
                                            if (all) {
                                                PictureSelector.create((Context) context)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCropEngine(new CropFileEngine() {
                                                            @Override
                                                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                                                // UCrop is started from the picker's fragment with
                                                                // the picker's request code, so the cropped file
                                                                // goes back to the picker and then to onResult.
                                                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                                                uCrop.setImageEngine(new UCropImageEngine() {
                                                                    @Override
                                                                    public void loadImage(Context context, String url, ImageView imageView) {
                                                                        Glide.with(context).load(url).into(imageView);
                                                                    }

                                                                    @Override
                                                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {

                                                                    }
                                                                });
                                                                uCrop.withOptions(buildOptions());
                                                                uCrop.start(fragment.getActivity(), fragment, requestCode);
                                                            }
                                                        })
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                Log.i("xxx", "onResult: "+result.get(0).getPath());
                                                                List<String> imgPaths = new ArrayList<>();
                                                                imgPaths.add(result.get(0).getCutPath());
                                                                if (imgPaths.size() > 0)
                                                                    CompressPhotoUtils.getInstance().CompressPhoto(context, new ArrayList<>(imgPaths), new CompressPhotoUtils.CompressCallBack() {
                                                                        @Override
                                                                        public void success(List<UploadImage> imagePath) {

                                                                            if (modifyHeadPopWindows != null && modifyHeadPopWindows.isShowing()) {
                                                                                modifyHeadPopWindows.loadCameraHead(imagePath.get(0).getSrc());
                                                                            }

                                                                            paths.clear();
                                                                            paths.addAll(imagePath);
                                                                        }
                                                                    });
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });

                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(MyUserInfoActivity.this, permissions);
                                            }
                                        }
                                    });
                            break;
                    }
                }

                @Override
                public void onSubmitCamera() {
                    if (paths != null && paths.size() > 0) {
                        UploadReportTxImage uploadReportTxImage = new UploadReportTxImage(context, paths.get(0).getSrc(), 2);
                        uploadReportTxImage.setOnImageSrcListener(new UploadReportTxImage.onImageSrcListener() {
                            @Override
                            public void onImageSrcClick(String image_url, int position) {
                                if (!TextUtils.isEmpty(image_url)) {
                                    MyUserInfoOneselfBean oneselfBean1 = new MyUserInfoOneselfBean();
                                    oneselfBean1.setUserlogo(image_url);
                                    oneselfBean1.setPname(mAccountManager.getAccount().getPname());
                                    submitUserMessage(oneselfBean1);
                                }
                            }
                        });
                        uploadReportTxImage.UploadImag(0);
                    }
                }
            });
            modifyHeadPopWindows.showAtLocation((View) context.findViewById(R.id.ll_userinfo_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        v.userHeadRl.setOnClickListener(view -> {
            // Same avatar flow as the image listener, so the row and the image behave the same.
            modifyHeadPopWindows = new ModifyHeadPopWindows(context, default_head_data, avatar_url);
            modifyHeadPopWindows.setOnSubmitClickListener(new ModifyHeadPopWindows.onSubmitListener() {
                @Override
                public void onSubmit(int type, String src) {
                    switch (type) {
                        case 0:
                            //imageview点击
                            MyUserInfoOneselfBean oneselfBean = new MyUserInfoOneselfBean();
                            oneselfBean.setUserlogo(src);
                            oneselfBean.setPname(mAccountManager.getAccount().getPname());
                            submitUserMessage(oneselfBean);
                            break;
                        case 1:
                            //上传头像/获取权限
                            XXPermissions.with(MyUserInfoActivity.this)
                                    .permission(Manifest.permission.CAMERA)
                                    .interceptor(new PermissionInterceptor("示例教育正在向您获取“相机“,“存储“权限，同意后，将用于为您提供拍照上传修改头像"))
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                PictureSelector.create((Context) context)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCropEngine(new CropFileEngine() {
                                                            @Override
                                                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                                                uCrop.setImageEngine(new UCropImageEngine() {
                                                                    @Override
                                                                    public void loadImage(Context context, String url, ImageView imageView) {
                                                                        Glide.with(context).load(url).into(imageView);
                                                                    }

                                                                    @Override
                                                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {

                                                                    }
                                                                });
                                                                uCrop.withOptions(buildOptions());
                                                                uCrop.start(fragment.getActivity(), fragment, requestCode);
                                                            }
                                                        })
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                Log.i("xxx", "onResult: "+result.get(0).getPath());
                                                                List<String> imgPaths = new ArrayList<>();
                                                                imgPaths.add(result.get(0).getCutPath());
                                                                if (imgPaths.size() > 0)
                                                                    CompressPhotoUtils.getInstance().CompressPhoto(context, new ArrayList<>(imgPaths), new CompressPhotoUtils.CompressCallBack() {
                                                                        @Override
                                                                        public void success(List<UploadImage> imagePath) {

                                                                            if (modifyHeadPopWindows != null && modifyHeadPopWindows.isShowing()) {
                                                                                modifyHeadPopWindows.loadCameraHead(imagePath.get(0).getSrc());
                                                                            }

                                                                            paths.clear();
                                                                            paths.addAll(imagePath);
                                                                        }
                                                                    });
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });

                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(MyUserInfoActivity.this, permissions);
                                            }
                                        }
                                    });
                            break;
                    }
                }

                @Override
                public void onSubmitCamera() {
                    if (paths != null && paths.size() > 0) {
                        UploadReportTxImage uploadReportTxImage = new UploadReportTxImage(context, paths.get(0).getSrc(), 2);
                        uploadReportTxImage.setOnImageSrcListener(new UploadReportTxImage.onImageSrcListener() {
                            @Override
                            public void onImageSrcClick(String image_url, int position) {
                                if (!TextUtils.isEmpty(image_url)) {
                                    MyUserInfoOneselfBean oneselfBean1 = new MyUserInfoOneselfBean();
                                    oneselfBean1.setUserlogo(image_url);
                                    oneselfBean1.setPname(mAccountManager.getAccount().getPname());
                                    submitUserMessage(oneselfBean1);
                                }
                            }
                        });
                        uploadReportTxImage.UploadImag(0);
                    }
                }
            });
            modifyHeadPopWindows.showAtLocation((View) context.findViewById(R.id.ll_userinfo_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        v.userNameRl.setOnClickListener(view -> {
            // The popup opens filled with the stored name. The current avatar is sent with the new
            // name so both values reach the request map.
            new ModifyNamePopWindows(context, mAccountManager.getAccount().getPname(), new ModifyNamePopWindows.onSubmitListener() {
                @Override
                public void onSubmit(int type, String name) {
                    MyUserInfoOneselfBean oneselfBean1 = new MyUserInfoOneselfBean();
                    oneselfBean1.setPname(name);
                    oneselfBean1.setUserlogo(mAccountManager.getAccount().getUserlogo());
                    submitUserMessage(oneselfBean1);
                }
            }).showAtLocation((View) context.findViewById(R.id.ll_userinfo_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        });

        // The study tag is edited on its own screen, and onResume shows the result on return.
        v.userStudyOfRl.setOnClickListener(view -> MyStudyTagActivity.show(context));

    }

    /**
     * Crop settings: a square 1:1 frame and a zoom limit of 100 times.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1, 1);
        options.setMaxScaleMultiplier(100);
        return options;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userdata;
    }



    /**
     * Holds the add-school footer view; the constructor's lambda reads major_three_level_code and
     * apply_school when tapped, so it passes their values at that time.
     */
    public class ApplySchoolFooterViewHolder {
        private View footerView;

        public ApplySchoolFooterViewHolder() {
            footerView = LayoutInflater.from(context).inflate(R.layout.item_apply_school_footer, null);

            // The listener goes on the view with that id found through the activity's
            // findViewById; it opens ApplySchoolActivity with 0, the major code and the target
            // school list.
            findViewById(R.id.add_apply_school_lay).setOnClickListener(v -> ApplySchoolActivity.show(context, 0, major_three_level_code, apply_school));
        }
    }
}
