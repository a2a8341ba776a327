/*
 * Collects a nickname and an avatar for the user's starting profile. It hands both to a host
 * listener, with a flag saying whether the avatar came from a preset or a cropped photo. initView
 * fills the name and avatar from the current account. Tapping the head opens ModifyHeadPopWindows,
 * but only after setData has supplied a non-empty preset list. Choosing a preset (type 0) sets the
 * avatar directly. Choosing type 1 asks for camera permission, then opens an image picker with a
 * square UCrop step and compresses the crop. The compressed result's src becomes the avatar. The
 * submit button checks the name before calling onSubmitHead with avatar_url, the name and
 * isDefaultHead.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentStartHeadBinding;
import cn.com.garrivo.success.lib.module.UploadImage;
import cn.com.garrivo.success.lib.utils.CharLengthFilter;
import cn.com.garrivo.success.lib.utils.CompressPhotoUtils;
import cn.com.garrivo.success.lib.utils.GlideEngine;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.lib.utils.PermissionInterceptor;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.ModifyHeadPopWindows;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;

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
import java.util.List;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.imageloader.ImageLoader;
import org.melrodor.mvp.mvp.IPresent;

public class MyStartHeadFragment extends XFragment<IPresent, FragmentStartHeadBinding> {
    private String name;
    private String avatar_url;
    /**
     * True while the avatar is the account logo or a preset; set false once a cropped photo has
     * been compressed, and back to true when a preset is chosen.
     */
    private boolean isDefaultHead = true;
    /**
     * Host callback; if none is set, the submit button does nothing at all, not even the name
     * checks.
     */
    onSubmitHeadListener onSubmitHeadListener;
    private AccountManager accountManager;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int CROP_FROM_CAMERA = 24;
    private File mFile;
    private Uri mUri, uritempFile;
    private ModifyHeadPopWindows modifyHeadPopWindows;




    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_head;
    }

    @Override
    public FragmentStartHeadBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStartHeadBinding.inflate(getLayoutInflater());

    }

    /**
     * Preset avatar list from setData; until it holds at least one entry, tapping the head opens
     * nothing.
     */
    private MyUserInfoHeadResult data;

    @Override
    public void initData(Bundle savedInstanceState) {
        accountManager = AccountManager.getInstance();

        // The crop file path sits under the external storage root, and mUri wraps it through the
        // app's FileProvider.
        mFile = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/images/yx_crop_user.jpg");
        mUri = FileProvider.getUriForFile(getActivity(), "cn.com.garrivo.success.provider",  //与清单文件填写的authorities一致
                mFile);
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        v.userNameEt.setFilters(new InputFilter[]{new CharLengthFilter(20)});
        if (accountManager != null) {
            if (accountManager.getAccount() != null) {
                v.userNameEt.setText(accountManager.getAccount().getPname());
                // Seeding avatar_url from the account logo means submitting without touching the
                // head sends the current logo.
                avatar_url = accountManager.getAccount().getUserlogo();
                Glide.with(context).load(accountManager.getAccount().getUserlogo()).into(v.userHeadImg);
            }
        }
        // The lambda parameter v hides the binding field v, which is why the body reaches the
        // binding through this.v.
        v.submitHeadName.setOnClickListener(v -> {
            if (onSubmitHeadListener != null) {
                name = this.v.userNameEt.getText().toString();
                // Checks run in order, empty name first and then emoji; either one shows a toast
                // and returns without calling the listener.
                if (TextUtils.isEmpty(name)) {
                    ToastView.toast(context, "请输入昵称");
                    return;
                }
                if (IsEmojiUntils.containsEmoji(name)) {
                    ToastView.toast(context, "请勿输入特殊字符或系统表情！");
                    return;
                }

                // avatar_url here is whichever came last: the account logo, a chosen preset, or
                // the src of an uploaded crop.
                onSubmitHeadListener.onSubmitHead(avatar_url, name, isDefaultHead);
            }
        });
        v.userHeadRl.setOnClickListener(v -> {
            if (data != null && data.getData() != null && data.getData().size() > 0) {
                // A new popup is built on every tap, receiving the preset list and the avatar
                // currently in use.
                modifyHeadPopWindows = new ModifyHeadPopWindows(context, data, avatar_url);
                modifyHeadPopWindows.setOnSubmitClickListener(new ModifyHeadPopWindows.onSubmitListener() {
                    @Override
                    public void onSubmit(int type, String avatar_url) {
                        if (type == 0) {
                            // The callback parameter avatar_url hides the field, so the field is
                            // set through MyStartHeadFragment.this.
                            MyStartHeadFragment.this.avatar_url = avatar_url;
                            ImageLoader.getSingleton().displayCircleImage(context,avatar_url,MyStartHeadFragment.this.v.userHeadImg);
                            isDefaultHead = true;
                        } else if (type == 1) {
                            XXPermissions.with(context).permission("android.permission.CAMERA")
                                    .interceptor(new PermissionInterceptor("示例应用正在向您获取“相机“,“存储“权限，同意后，将用于为您提供拍照上传用户头像的图片"))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The picker opens only when every requested
                                            // permission was granted; a partial grant does
                                            // nothing.
                                            if (all) {
                                                PictureSelector.create((Context) context)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCropEngine(new CropFileEngine() {
                                                            @Override
                                                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                                                // UCrop crops from the picker's source URI into the
                                                                // destination URI the picker supplies.
                                                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                                                uCrop.setImageEngine(new UCropImageEngine() {
                                                                    @Override
                                                                    public void loadImage(Context context, String url, ImageView imageView) {
                                                                        Glide.with(context).load(url).into(imageView);
                                                                    }

                                                                    @Override
                                                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                                                                    }
                                                                });
                                                                uCrop.withOptions(buildOptions());
                                                                // Starting with the picker's fragment and
                                                                // requestCode lets the cropped result return to the
                                                                // picker, which then calls onResult.
                                                                uCrop.start(fragment.getActivity(), fragment, requestCode);
                                                            }
                                                        })
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {

                                                                // Only the first picked item's cropped path is used,
                                                                // so the result is expected to hold at least one
                                                                // item.
                                                                String path = result.get(0).getCutPath();
                                                                List<String> compress = new ArrayList<>();
                                                                compress.add(path);
                                                                if (compress.size() > 0) {
                                                                    List<String> compText = new ArrayList<>();
                                                                    compText.addAll(compress);
                                                                    // The compressor reports through a callback that
                                                                    // gives a list of UploadImage; only the first
                                                                    // entry's src is kept as the avatar.
                                                                    CompressPhotoUtils.getInstance().CompressPhoto(context, compText, new CompressPhotoUtils.CompressCallBack() {
                                                                        @Override
                                                                        public void success(List<UploadImage> mimgList) {
                                                                            if (mimgList != null && mimgList.size() > 0) {

                                                                                // The popup preview is refreshed only if it is still
                                                                                // on screen, but the field and flag below are
                                                                                // updated either way.
                                                                                if (modifyHeadPopWindows != null &&
                                                                                        modifyHeadPopWindows.isShowing()) {
                                                                                    modifyHeadPopWindows.loadCameraHead(mimgList.get(0).getSrc());
                                                                                }
                                                                                MyStartHeadFragment.this.avatar_url = mimgList.get(0).getSrc();
                                                                                isDefaultHead = false;
                                                                            }
                                                                        }

                                                                    });

                                                                }

                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }

                                                        });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // When the user has chosen never to be asked again,
                                            // XXPermissions opens the permission settings page
                                            // instead; a plain denial does nothing.
                                            if (never) {
                                                XXPermissions.startPermissionActivity(context, permissions);
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSubmitCamera() {
                        // Inside this anonymous class avatar_url is the fragment field, so this
                        // shows whatever avatar was stored last, if any.
                        if (!TextUtils.isEmpty(avatar_url)){
                            ImageLoader.getSingleton().displayCircleImage(context,avatar_url,MyStartHeadFragment.this.v.userHeadImg);
                        }
                    }
                });
                // The popup is anchored to start_head_lay found in the host activity's views, so
                // that activity's layout must contain that id.
                modifyHeadPopWindows.showAtLocation((View) getActivity().findViewById(R.id.start_head_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }




    /**
     * Only stores the list; nothing on screen changes until the next tap on the head.
     */
    public void setData(MyUserInfoHeadResult result) {
        data = result;
    }

    /**
     * 配制UCrop，根据需求自定义
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1, 1);
        options.setMaxScaleMultiplier(100);
        return options;
    }


    /**
     * Receives the avatar URL, the validated nickname and whether the avatar is a preset.
     */
    public interface onSubmitHeadListener {
        void onSubmitHead(String headpic, String username, boolean isDefaultHead);
    }

    public void setOnSubmitHeadListener(cn.com.garrivo.success.module.User.Fragment.MyStartHeadFragment.onSubmitHeadListener onSubmitHeadListener) {
        this.onSubmitHeadListener = onSubmitHeadListener;
    }

    @Override
    public IPresent newP() {
        return null;
    }
}
