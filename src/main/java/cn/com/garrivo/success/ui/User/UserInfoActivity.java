/*
 * Shows and edits the signed-in account's profile: avatar, nickname, signature, sex and education,
 * plus binding of QQ, WeChat and Weibo logins. onCreate copies the stored Account into fields and
 * views. Row taps then open a wheel dialog, the text editor screen, the camera or gallery and then
 * a crop, or a platform authorization. Edited text first goes to a word-check endpoint, and a
 * passing check calls submitInfo itself. submitInfo posts the profile directly, or, when a cropped
 * avatar has been saved to imgPath, uploads it first and posts from mHandler with the returned
 * URL. Success listeners write the values back into AccountManager and redraw the avatar.
 */
package cn.com.garrivo.success.ui.User;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.Account;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.UploadTxImage;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.com.garrivo.success.ui.Login.ForgetPwdActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClick;

import com.longsh.optionframelibrary.OptionBottomDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料页面
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. The text
     * editor uses the literal 11, which must stay distinct from these three.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int CROP_FROM_CAMERA = 2;
    private static final int PICK_FROM_FILE = 3;
    private Toolbar mToolbar;
    private RelativeLayout mNicknameLay;
    private RelativeLayout mHeadigLay;
    private RelativeLayout mSexLay;
    private RelativeLayout mEmailLay;
    private RelativeLayout mStudyLay;
    private RelativeLayout mEduLay;
    private RelativeLayout mQQLay;
    private RelativeLayout mWechatLay;
    private RelativeLayout mWeiboLay;
    private RelativeLayout mPwdLay;
    private TextView mSubmit;
    private ImageView mUserImg;

    private TextView mNicknameEdit;
    private TextView mEmailEdit;
    /**
     * Package-private so DialogConfirmListener can set the chosen label after the wheel dialog is
     * confirmed.
     */
    TextView mSexTv;
    TextView mEduTv;
    private TextView mQQTv;
    private TextView mWechatTv;
    private TextView mWeiboTv;

    private String iconurl;//头像
    private String name;// 第三方名称
    /**
     * mFile is the fixed capture and crop target, and mUri is its FileProvider content URI. The
     * same URI serves as both camera output and crop output, so each new photo overwrites the
     * previous one.
     */
    private File mFile;
    private Uri mUri;
    /**
     * Gallery selection from Matisse. It is the crop source only when doCrop is called with 2.
     */
    private Uri mPickedUri;
    private String nickname;
    private String sign;
    /**
     * Written by DialogConfirmListener. sex holds account.sex or the wheel index as a decimal
     * string, and the success listeners pass it to Integer.parseInt, so it must stay numeric.
     */
    String edu;
    String sex;
    private String gender;
    private String age;
    private String email;

    /**
     * URL opened by the third bottom-sheet option; it is replaced by imgSrc after each successful
     * submit.
     */
    private String userImgUrl;
    private AccountManager accountManager;
    private ApiClient mApiClient;
    private String uid;
    private UMShareAPI mShareAPI;
    /**
     * Path of the last cropped avatar written by saveBitmap. When it is non-empty, submitInfo
     * uploads the file before posting the profile.
     */
    private String imgPath;
    private LoadDialog loadDialog;
    /**
     * Text the field held before the editor opened. TextStatusListener puts it back when the word
     * check rejects the new text.
     */
    private String oldInfo;
    private LoadDialog loadDialoglogin;
    /**
     * Which field the last editor result changed (1 nickname, 2 signature), so TextStatusListener
     * knows which view to roll back.
     */
    private int Edittype;

    /**
     * Lifecycle provider passed to each ApiClient request and to the avatar upload.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mApiClient = ApiClient.getInstance(this);
        mShareAPI = UMShareAPI.get(this);
        accountManager = AccountManager.getInstance(this);
        // Two progress dialogs: loadDialog covers profile submits and loadDialoglogin covers
        // platform binding, and each listener closes the one its request opened.
        loadDialog = new LoadDialog(this, true, "提交中");
        loadDialoglogin = new LoadDialog(this, true, "绑定中");
        // The share config is set before any getPlatformInfo call that onClick can make.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        // initView must run before the account is read, because the setText calls below need the
        // views it looks up.
        initView();
        Account account = accountManager.getAccount();
        // UserApiListener saves imgSrc as the face file, so seeding it with the stored URL keeps
        // the current avatar when no new one was uploaded.
        userImgUrl = imgSrc = account.faceFile;
        ImageLoader.getSingleton().displayCricleImage(this, account.faceFile, mUserImg);
        nickname = account.nickname;
        mNicknameEdit.setText(account.nickname);
        // mEmailEdit shows the signature (userSign), not the email.
        mEmailEdit.setText(account.userSign);
        sex = account.sex + "";
        // Codes 0 and 1 get the labels at the same indexes as the sexes list in showDialog; any
        // other value leaves the layout's default text.
        if (account.sex == 0) {
            mSexTv.setText("男");
        } else if (account.sex == 1) {
            mSexTv.setText("女");
        }
        age = account.age + "";
        edu = account.edu;
        sign = account.userSign;
        mEduTv.setText(edu);
        email = account.email;
        mEmailEdit.setText(sign);
        // Each binding flag shows the unbound label only for 0; any other value counts as bound.
        if (account.qq == 0) {
            mQQTv.setText("未绑定");
        } else {
            mQQTv.setText("已绑定");
        }
        if (account.wechat == 0) {
            mWechatTv.setText("未绑定");
        } else {
            mWechatTv.setText("已绑定");
        }
        if (account.weibo == 0) {
            mWeiboTv.setText("未绑定");
        } else {
            mWeiboTv.setText("已绑定");
        }
        // Builds the shared capture and crop file and its content URI through the app's
        // FileProvider authority. The parent directory is created so the camera and crop apps can
        // write into it.
        mUri = FileProvider.getUriForFile(this, "cn.com.garrivo.success.provider", mFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/images/yx_crop_user.jpg"));
        if (!mFile.getParentFile().exists()) {
            mFile.getParentFile().mkdirs();
        }
    }

    /**
     * Must run after setContentView. It routes every row, the submit text and the study row to
     * onClick.
     */
    public void initView() {
        mToolbar = findViewById(R.id.userinfo_toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);//为true,则给予图标一个返回的按钮事件
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mNicknameLay = findViewById(R.id.my_userinfo_nickname_lay);
        mHeadigLay = findViewById(R.id.my_userinfo_headig_lay);
        mSexLay = findViewById(R.id.my_userinfo_sex_lay);
        mEmailLay = findViewById(R.id.my_userinfo_email_lay);
        mEduLay = findViewById(R.id.my_userinfo_edu_lay);
        mQQLay = findViewById(R.id.my_userinfo_qq_lay);
        mWechatLay = findViewById(R.id.my_userinfo_wechat_lay);
        mWeiboLay = findViewById(R.id.my_userinfo_weibo_lay);
        mPwdLay = findViewById(R.id.my_userinfo_pwd_lay);
        mUserImg = findViewById(R.id.my_userinfo_head_ig);
        mStudyLay= findViewById(R.id.study_direction_lay);

        mNicknameEdit = findViewById(R.id.my_userinfo_nickname_tv);
        mEmailEdit = findViewById(R.id.my_userinfo_sign_tv);
        mSexTv = findViewById(R.id.my_userinfo_sex_tv);
        mEduTv = findViewById(R.id.my_userinfo_edu_tv);
        mQQTv = findViewById(R.id.my_userinfo_qq_tv);
        mWechatTv = findViewById(R.id.my_userinfo_weichat_tv);
        mWeiboTv = findViewById(R.id.my_userinfo_weibo_tv);
        mSubmit = findViewById(R.id.my_userinfo_submit);

        mNicknameLay.setOnClickListener(this);
        mEduLay.setOnClickListener(this);
        mHeadigLay.setOnClickListener(this);
        mSexLay.setOnClickListener(this);
        mEmailLay.setOnClickListener(this);
        mQQLay.setOnClickListener(this);
        mWechatLay.setOnClickListener(this);
        mWeiboLay.setOnClickListener(this);
        mPwdLay.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mStudyLay.setOnClickListener(this);

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_userinfo_nickname_lay: {
                // Keeps the current text so a failed word check can restore it. Request code 11
                // with type 1 comes back in onActivityResult's case 11, and type 2 below marks the
                // signature.
                oldInfo = mNicknameEdit.getText().toString();
                startActivityForResult(new Intent(this, EditUserInfoActivity.class).putExtra("info", mNicknameEdit.getText().toString()).putExtra("type", 1), 11);
                break;
            }
            case R.id.my_userinfo_headig_lay: {
                // Avatar changes ask for camera and storage permissions before the bottom sheet
                // opens.
                checkPermission();
                break;
            }
            case R.id.my_userinfo_edu_lay: {
                showDialog("请选择学历",3);
                break;
            }
            case R.id.my_userinfo_sex_lay: {
                showDialog("请选择性别", 2);
                break;
            }
            case R.id.my_userinfo_email_lay: {
                oldInfo = mEmailEdit.getText().toString();
                startActivityForResult(new Intent(this, EditUserInfoActivity.class).putExtra("info", mEmailEdit.getText().toString()).putExtra("type", 2), 11);
                break;
            }
            case R.id.my_userinfo_qq_lay: {
                // Each binding first fetches the platform profile; umAuthListener.onComplete then
                // posts it to the server with that platform's type code.
                mShareAPI.getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            }
            case R.id.my_userinfo_wechat_lay: {
                mShareAPI.getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            }
            case R.id.my_userinfo_weibo_lay: {
                mShareAPI.getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            }
            case R.id.my_userinfo_pwd_lay: {
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            }
            case R.id.my_userinfo_submit: {
                submitInfo();
                break;
            }
            case R.id.study_direction_lay:{
                startActivity(new Intent(UserInfoActivity.this,UpdateStudyTagActivity.class));
                break;
            }
        }
    }

    public void checkPermission() {
        // On API 23 and above the permissions are requested at runtime, and the emitted Boolean
        // picks between opening the sheet and showing the permission dialog. Below that they are
        // granted at install, so the sheet opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions()
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                openPic();
                            } else {
                                new RequestPermissionDialog(UserInfoActivity.this).showDialog();
                            }
                        }
                    });
        } else {
            openPic();
        }
    }

    /**
     * Bottom sheet whose options map by position: 0 camera, 1 gallery, 2 full-screen view of the
     * current avatar URL.
     */
    public void openPic() {
        List<String> list = new ArrayList<>();
        list.add("相机");
        list.add("相册");
        list.add("查看大图");
        final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(UserInfoActivity.this, list);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // mkdirs here also creates the /images directory that holds mFile.
                    isExist(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/images/", "images").getPath());
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes the full image to mUri, and the grant flags let the camera
                    // app write through that content URI.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, PICK_FROM_CAMERA);
                } else if (position == 1) {
                    // Single selection; the chosen URI returns under PICK_FROM_FILE and is then
                    // cropped.
                    Matisse.from(UserInfoActivity.this)
                            .choose(MimeType.ofAll(), false)
                            .maxSelectable(1)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(PICK_FROM_FILE);
                }else if(position == 2){
                    ArrayList<String> images = new ArrayList<>();
                    images.add(userImgUrl);
                    // ImagePagerActivity takes a list of URLs and a start index; the avatar is the
                    // only entry, at index 0.
                    startActivity(new Intent(UserInfoActivity.this, ImagePagerActivity.class).putStringArrayListExtra("image_urls", images).putExtra("image_index",0));
                }
                // The sheet closes after any choice, including the camera and gallery launches.
                optionBottomDialog.dismiss();
            }
        });
    }

    //提交修改
    public void submitInfo() {
        // Reads both text views at submit time, since they may hold edits newer than the fields.
        nickname = mNicknameEdit.getText().toString();
        sign = mEmailEdit.getText().toString();
        // An empty nickname stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(UserInfoActivity.this, "请填写用户名", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(imgPath)) {
                //没有修改头像更新
                loadDialog.show();
                // Without a new avatar the stored face URL is sent as userlogo, and
                // UserApiListener saves the other fields on success.
                Map<String, String> params = new HashMap<>();
                params.put("pname", nickname);
                params.put("psex", sex);
                params.put("peduca", edu);
                params.put("user_sign_info", sign);
                params.put("userlogo", accountManager.getAccount().faceFile);
                mApiClient.postData(provider, 2, "index/Personal/instInfo", params, ApiStatus.class, new UserApiListener());
            } else {
                //有修改头像上传图片
                UploadTxImage uploadTxImage = new UploadTxImage(this, imgPath, 2);
                uploadTxImage.setOnImageSrcListener(new UploadTxImage.onImageSrcListener() {
                    @Override
                    public void onImageSrcClick(String src) {
                        // An empty src sends no post. loadDialog has not been shown on this path
                        // yet, so nothing is left open.
                        if (!TextUtils.isEmpty(src)) {
                            // The URL travels through mHandler with what 0, so the dialog and the
                            // post run in handleMessage rather than inside the upload callback.
                            Message message = new Message();
                            message.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putString("src", src);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }
                });
                uploadTxImage.UploadImageMokao(provider);
            }
        }
    }

    /**
     * Acts only on what 0. It stores src in imgSrc, which UserApiListener later saves as the face
     * file, then posts the same fields as the no-avatar branch with src as userlogo.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String src = msg.getData().getString("src");
                imgSrc = src;
                loadDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put("pname", nickname);
                params.put("psex", sex);
                params.put("peduca", edu);
                params.put("user_sign_info", sign);
                params.put("userlogo", src);
                mApiClient.postData(provider, 2, "index/Personal/instInfo", params, ApiStatus.class, new UserApiListener());
            }
        }
    };

    private String imgSrc;


    /**
     * Builds a LoopView wheel inside an AlertDialog. type 1 lists ages, 2 the sexes and 3 the
     * educations, and any other type leaves the wheel empty.
     */
    private void showDialog(String title, final int type) {
        // A one-element array, so the anonymous wheel listener can update the index and
        // DialogConfirmListener can read its final value. It starts at 0, so confirming without
        // scrolling picks the first item.
        final int[] selected = {0};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_userinfo_loopview, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        final LoopView loopView = view.findViewById(R.id.loopView);
        TextView titleTv = view.findViewById(R.id.userinfo_loopview_title);
        titleTv.setText(title);
        TextView cancle = view.findViewById(R.id.userinfo_loopview_cancle);
        TextView submit = view.findViewById(R.id.userinfo_loopview_submit);
        cancle.setOnClickListener(new DialogCancelListener(this, alertDialog));
        ArrayList list = new ArrayList();
        // i runs from 17 to 59 and adds i+1, giving the labels "18" to "60" (43 items).
        for (int i = 17; i < 60; i++) {
            list.add((i + 1) + "");
        }
        final ArrayList<String> sexes = new ArrayList<>();
        sexes.add("男");
        sexes.add("女");
        final ArrayList<String> educations = new ArrayList<>();
        educations.add("高中");
        educations.add("本科");
        educations.add("大专");
        educations.add("专升本");
        educations.add("硕士");
        educations.add("博士");
        submit.setOnClickListener(new DialogConfirmListener(this, type,selected,sexes,educations,alertDialog));
        // Every scroll overwrites selected[0]; only the confirm click applies it.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selected[0] = index;
            }
        });
        if (type == 1) {
            loopView.setItems(list);
            loopView.setNotLoop();
        } else if (type == 2) {
            loopView.setItems(sexes);
            loopView.setNotLoop();
        }else if(type == 3){
            loopView.setItems(educations);
            loopView.setNotLoop();
        }
        alertDialog.show();
    }

    /**
     * Receives the platform profile from getPlatformInfo. Only onComplete acts, so an error or a
     * cancel leaves the row text unchanged and shows no dialog.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each branch sends the platform uid under its own key (qq_id, wx_id, wb_id) with type
            // 3, 2 or 4 to the same endpoint, along with the current nickname and the platform's
            // name and avatar. The listener class decides which binding flag to set.
            switch (platform) {
                case QQ: {
                    name = data.get("name");
                    gender = data.get("gender");
                    iconurl = data.get("iconurl");
                    Map<String, String> params = new HashMap<>();
                    params.put("qq_id", data.get("uid"));
                    params.put("pname", nickname);
                    params.put("three_src", iconurl);
                    params.put("three_name", name);
                    params.put("type", "3");
                    loadDialoglogin.show();
                    mApiClient.postData(provider, 2, "index/Personal/isThree", params, ApiStatus.class, new QQBingdingListener());
                    break;
                }
                case WEIXIN: {
                    uid = data.get("uid");
                    name = data.get("name");
                    iconurl = data.get("iconurl");
                    Map<String, String> params = new HashMap<>();
                    params.put("wx_id", data.get("uid"));
                    params.put("pname", nickname);
                    params.put("three_src", iconurl);
                    params.put("three_name", name);
                    params.put("type", "2");
                    loadDialoglogin.show();
                    mApiClient.postData(provider, 2, "index/Personal/isThree", params, ApiStatus.class, new WcahtBingdingListener());
                    break;
                }
                case SINA: {
                    uid = data.get("uid");
                    name = data.get("name");
                    iconurl = data.get("iconurl");
                    Map<String, String> params = new HashMap<>();
                    params.put("wb_id", data.get("uid"));
                    params.put("pname", nickname);
                    params.put("three_src", iconurl);
                    params.put("three_name", name);
                    params.put("type", "4");
                    loadDialoglogin.show();
                    mApiClient.postData(provider, 2, "index/Personal/isThree", params, ApiStatus.class, new WeoboBingdingListener());
                    break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result first goes to UMShareAPI, which needs it for the authorization flows
        // started in onClick; dispatch by request code follows.
        UMShareAPI.get(UserInfoActivity.this).onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                // Camera result: crop the capture in mUri (any type other than 2 selects mUri).
                if (resultCode == RESULT_OK) {
                    doCrop(1);
                }
                break;
            case PICK_FROM_FILE:
                // A null intent means the picker returned nothing. With maxSelectable(1) the first
                // URI is the only one. The picked image is the crop input; the crop output still
                // goes to mUri.
                if (intent != null) {
                    List<Uri> result = new ArrayList<>();
                    result.addAll(Matisse.obtainResult(intent));
                    mPickedUri = result.get(0);
                    doCrop(2);
                }
                break;
            case CROP_FROM_CAMERA:
                // The crop wrote its output to mUri, where setCropImg reads it.
                if (resultCode == RESULT_OK) {
                    setCropImg();
                }
                break;
            case 11:
                if (resultCode == RESULT_OK) {
                    // The editor returns the type it was opened with and the new text. The text is
                    // shown at once and then sent to findWords, and TextStatusListener either
                    // submits or rolls back.
                    int type = intent.getIntExtra("type", -1);
                    String info = intent.getStringExtra("info");
                    if (type == 1) {
                        mNicknameEdit.setText(info);
                    } else if (type == 2) {
                        mEmailEdit.setText(info);
                    }
                    Edittype = type;
                    Map<String, String> params = new HashMap<>();
                    params.put("test_word", info);
                    mApiClient.postData(provider, 1, "index/Category/findWords", params, ApiStatus.class, new TextStatusListener());
                }
                break;
            default:
                // Codes not handled here go to the base class.
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    //检测文字是否违规
    private class TextStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Status 1 means the text passed, and submitInfo then sends the whole profile. Any
            // other status restores oldInfo into the field named by Edittype, so the rejected text
            // leaves the view.
            if (response.status == 1) {
                submitInfo();
            } else {
                if (Edittype == 1) {
                    mNicknameEdit.setText(oldInfo);
                } else if (Edittype == 2) {
                    mEmailEdit.setText(oldInfo);
                }
                Toast.makeText(UserInfoActivity.this, "个人信息包含非法字符，请您修改", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            UserInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            UserInfoActivity.this.onApiError(tag, e);
        }
    }

    //上传图片
    private class UserInfoUploadListener implements ApiUploadListener {
        @Override
        public void onProgressUpdate(String tag, String filePath, int percent) {

        }

        @Override
        public void onException(String tag, Exception e) {
            // Each outcome closes loadDialog before reporting.
            loadDialog.dismiss();
            UserInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            loadDialog.dismiss();
            UserInfoActivity.this.onApiError(tag, e);
        }

        @Override
        public void onComplete(String tag, JSONObject response) {
            loadDialog.dismiss();
            // Saves the fields and the userlogo URL from response.data and redraws the avatar. If
            // data is missing, the JSONException skips the rest of the updates, but the success
            // toast still shows.
            try {
                accountManager.updateInfo(nickname, age, email, Integer.parseInt(sex), edu);
                imgSrc = response.getJSONObject("data").optString("userlogo");
                accountManager.updatefaceFile(imgSrc);
                userImgUrl = imgSrc;
                ImageLoader.getSingleton().displayCricleImage(UserInfoActivity.this, imgSrc, mUserImg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(UserInfoActivity.this, "个人资料提交成功", Toast.LENGTH_SHORT).show();
        }

    }

    //编辑完资料
    private class UserApiListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Saves the submitted fields and imgSrc into AccountManager. imgSrc is either the new
            // upload URL or the face URL loaded in onCreate.
            loadDialog.dismiss();
            //保存当前用户信息
            accountManager.updateInfo(nickname, age, sign, Integer.parseInt(sex), edu);
            accountManager.updatefaceFile(imgSrc);
            // Keeps the view-large option pointing at the avatar just saved.
            userImgUrl = imgSrc;
            ImageLoader.getSingleton().displayCricleImage(UserInfoActivity.this, imgSrc, mUserImg);
            Toast.makeText(UserInfoActivity.this, "个人资料提交成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Errors go to the base handlers and close the progress dialog.
            UserInfoActivity.this.onException(tag, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            UserInfoActivity.this.onApiError(tag, e);
            loadDialog.dismiss();
        }
    }

    //裁剪
    private void doCrop(int type) {
        // type 2 crops the gallery image in mPickedUri and any other value crops the camera
        // capture in mUri. The output is requested as a 1:1, 300×300 JPEG written to mUri.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        final Uri source = type == 2 ? mPickedUri : mUri;
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // false asks for the result in the output URI rather than inline in the returned Intent;
        // setCropImg reads mUri.
        intent.putExtra("return-data", false);
        // The crop app reads the source URI and writes mUri, so every activity that can handle the
        // intent gets the grants for both.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, mUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grantUriPermission(packageName, source, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The result returns under CROP_FROM_CAMERA whichever source was cropped.
        startActivityForResult(intent, CROP_FROM_CAMERA);
    }

    //显示裁剪之后的图片
    private void setCropImg() {
        Bitmap photo = null;
        try {
            // If the file is missing or the data can't be decoded, photo stays null and the method
            // returns without changing anything.
            photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(mUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (photo == null) {
            return;
        }
        // Shows the bitmap at once, then saves a copy under a timestamped name such as
        // crop_<millis>.jpg. saveBitmap sets imgPath, which makes the next submit upload that
        // copy.
        mUserImg.setImageBitmap(photo);
        String dir = Environment.getExternalStorageDirectory() + "/yx/image/";
        String fileName = "crop_" + System.currentTimeMillis() + ".jpg";
        isExist(dir);
        saveBitmap(dir + fileName, photo);
    }

    /**
     * 判断文件夹是否存在，不存在则创建
     */
    public static void isExist(String path) {
        File file = new File(path);
        // mkdirs also creates any missing parent directories.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 保存图片
     */
    public void saveBitmap(String path, Bitmap bitmap) {
        FileOutputStream fos = null;
        File file = new File(path);
        // saved becomes true only after compress and flush return without an exception.
        boolean saved = false;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                // If close throws, the IOException skips this block, so imgPath and the avatar
                // change only after a completed write and close.
                if (saved) {
                    imgPath = file.getPath().toString();
                    //将保存的图片显示在imageView上
                    final File file1 = new File(imgPath);
                    ImageLoader.getSingleton().displayCricleImage(UserInfoActivity.this, file1, mUserImg);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, enabled in initView, acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    //绑定qq
    private class QQBingdingListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Only status 1 marks QQ as bound in AccountManager and on the row; any other status
            // just closes the dialog, with no message.
            if (response.status == 1) {
                accountManager.updateisqq(1);
                Toast.makeText(UserInfoActivity.this, "绑定QQ成功", Toast.LENGTH_SHORT).show();
                mQQTv.setText("已绑定");
            }
            loadDialoglogin.dismiss();
        }

        @Override
        public void onException(String tag, Exception e) {
            UserInfoActivity.this.onException(tag, e);
            loadDialoglogin.dismiss();
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            UserInfoActivity.this.onApiError(tag, e);
            loadDialoglogin.dismiss();
        }
    }

    //绑定新浪微博
    private class WeoboBingdingListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Same rule as QQ: only status 1 sets the Weibo flag and label.
            if (response.status == 1) {
                accountManager.updateisweibo(1);
                Toast.makeText(UserInfoActivity.this, "绑定新浪微博成功", Toast.LENGTH_SHORT).show();
                mWeiboTv.setText("已绑定");
            }
            loadDialoglogin.dismiss();
        }

        @Override
        public void onException(String tag, Exception e) {
            UserInfoActivity.this.onException(tag, e);
            loadDialoglogin.dismiss();
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            UserInfoActivity.this.onApiError(tag, e);
            loadDialoglogin.dismiss();
        }
    }

    //绑定微信
    private class WcahtBingdingListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Same rule as QQ: only status 1 sets the WeChat flag and label.
            if (response.status == 1) {
                accountManager.updateiswechat(1);
                Toast.makeText(UserInfoActivity.this, "绑定微信成功", Toast.LENGTH_SHORT).show();
                mWechatTv.setText("已绑定");
            }
            loadDialoglogin.dismiss();
        }

        @Override
        public void onException(String tag, Exception e) {
            UserInfoActivity.this.onException(tag, e);
            loadDialoglogin.dismiss();
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            loadDialoglogin.dismiss();
            UserInfoActivity.this.onApiError(tag, e);
        }
    }

    public void setEditTextInhibitInputSpace(EditText editText) {
        // The filter drops an insertion only when the inserted text is exactly one space;
        // returning null keeps the input as typed. Longer insertions that contain spaces pass
        // unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters the EditText already had.
        editText.setFilters(new InputFilter[]{filter});
    }

    public Uri geturi(Intent intent) {
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(_data=?)" so the path is bound as an argument rather than
                // placed in the SQL text.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // When several rows match, the last id wins; an index of 0 means no row matched.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                        return uri;
                    }
                }
            }
        }
        return uri;
    }
}
