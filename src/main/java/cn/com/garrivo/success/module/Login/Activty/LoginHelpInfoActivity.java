/*
 * Collects a phone number, feedback text and optional photos on a login help screen, then sends
 * them as login feedback through the presenter. Picked photos are compressed and kept in paths in
 * the same order as the nine-photo grid, which reports adds, deletes and drags back through the
 * Delegate callbacks. On submit each photo is uploaded on its own, and once every upload has
 * returned a non-empty address getData builds the request. getFeedBack and onFeedbackError are the
 * result handlers; the error path re-enables the submit button and hides the loading dialog so the
 * user can try again.
 */
package cn.com.garrivo.success.module.Login.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityLoginHelpInfoBinding;
import cn.com.garrivo.success.lib.model.ImageModel;
import cn.com.garrivo.success.lib.module.UploadImage;
import cn.com.garrivo.success.lib.net.UploadReportTxImage;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.lib.utils.CompressPhotoUtils;
import cn.com.garrivo.success.lib.utils.GlideEngine;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.lib.utils.PermissionInterceptor;
import cn.com.garrivo.success.lib.widget.EditNinePhoto.EditNinePhotoLayout;
import cn.com.garrivo.success.lib.widget.LoadDialog;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Login.Present.LoginHelpFeedbackPresent;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

public class LoginHelpInfoActivity extends XActivity<LoginHelpFeedbackPresent, ActivityLoginHelpInfoBinding> implements EditNinePhotoLayout.Delegate {
    // 图片
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Compressed photos chosen by the user, kept index-aligned with the grid's items so that an
     * index from a grid callback or an upload callback points to the same photo here.
     */
    private List<UploadImage> paths;
    /**
     * Opens this screen with the given text in the "content" extra, which initData reads back and
     * initView shows in helpInfoTv.
     */
    public static void show(Activity activity, String content){
        Router.newIntent(activity)
                .to(LoginHelpInfoActivity.class)
                .putString("content",content)
                .launch();
    }
    /**
     * 内容
     */
    private String content;
    //上传的图片拼接串
    private List<ImageModel> uploadPaths;
    /**
     * Counts uploads that returned a non-empty address during the current submit; reset to zero on
     * each submit and compared with paths.size() to decide when every photo is done.
     */
    private int finishCount;
    //加载框
    private LoadDialog loadDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        content = getIntent().getStringExtra("content");
        initView();
    }

    private void initView() {
        v.toolbar.setTitle("");
        loadDialog = new LoadDialog(context, false, "提交中");
        // The lists are created here rather than at declaration, so initView must run before any
        // grid callback or submit touches them.
        paths = new ArrayList<>();
        uploadPaths = new ArrayList<>();
        // Registers this activity so the grid's add, delete, click and drag events reach the
        // Delegate methods below.
        v.helpInfoAddImage.setDelegate(this);
        setSupportActionBar(v.toolbar);
        //toolbar设计返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.helpInfoTv.setText(content);
        // 限制反馈内容最多500个字符
        v.helpInfoEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(500) });

        v.editUserinfoSubmit.setOnClickListener((View.OnClickListener) view -> {
            submit(view);
        });
    }

    /**
     * Returns true only when the phone field is non-empty and passes AppValidationMgr.isPhone;
     * otherwise shows a toast naming which check failed.
     */
    private boolean isPhoto() {
        if (TextUtils.isEmpty(v.editPhotoEdit.getText().toString())) {
            ToastView.toast(context, "请输入手机号");
            return false;
        }
        if (!AppValidationMgr.isPhone(v.editPhotoEdit.getText().toString())) {
            ToastView.toast(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }


    /**
     * Validates the input, then either uploads every photo before sending or sends straight away
     * when there are none. The button is disabled before any upload starts, so a second tap cannot
     * begin a parallel submit; the error paths turn it back on.
     */
    private void submit(View view){
        if (!isPhoto()) {
            return;
        }
        // The feedback text needs at least five characters, and with the 500-character filter the
        // accepted length is 5 to 500; four characters, for example, stop here with a toast.
        if (TextUtils.isEmpty(v.editPhotoEdit.getText().toString()) || v.helpInfoEdit.getText().toString().length()<5) {
            ToastView.toast(context,"请输入反馈内容，至少五个字哦");
            return;
        }
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            ToastView.toast(context,  "网络出现问题了，请检查网络！");
            return ;
        }
        view.setEnabled(false);
        loadDialog.show();
        // Reset per submit so the count and addresses from an earlier failed attempt do not mix
        // into this one.
        finishCount = 0;
        uploadPaths.clear();
        // 上传图片
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                // One uploader per photo, started with its index i; the callback's second argument
                // is then used as the index into paths for the width and height and as the sort
                // value.
                UploadReportTxImage image = new UploadReportTxImage(context, paths.get(i).getSrc(), 5);
                image.setOnImageSrcListener((result, type) -> {
                    // An empty result is neither counted nor stored, so with two photos where one
                    // returns empty, finishCount stays at 1 and getData is not reached.
                    if (!TextUtils.isEmpty(result)) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setSrc(result);
                        imageModel.setHeight(paths.get(type).getHeight());
                        imageModel.setWidth(paths.get(type).getWidth());
                        imageModel.setSort(type);
                        uploadPaths.add(imageModel);
                        finishCount++;
                        // Only the callback that brings the count up to paths.size() sends the
                        // feedback; with three photos, the third successful upload calls getData.
                        if (finishCount == paths.size()) {
                            getData(view);
                        }
                    }
                });
                // Both error variants restore the button and hide the dialog, leaving the user to
                // tap submit again, which resets the count and the collected addresses.
                image.setOnImageErrorListener(new UploadReportTxImage.onImageErrorListener() {
                    @Override
                    public void onError(NetError error) {
                        view.setEnabled(true);
                        loadDialog.dismiss();
                    }

                    @Override
                    public void onError() {
                        view.setEnabled(true);
                        loadDialog.dismiss();
                    }
                });
                image.UploadImag(i);
            }
        } else {
            getData(view);
        }
    }


    /**
     * Builds the request from the current fields and the uploaded addresses and passes it,
     * together with the button, to the presenter so the result handlers can re-enable that button.
     * The network is checked again because uploads may have run in between.
     */
    public void getData(View view) {
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            view.setEnabled(true);
            loadDialog.dismiss();
            ToastView.toast(context, "网络出现问题了，请检查网络！");
            return ;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", v.editPhotoEdit.getText().toString());
        params.put("feed_content", v.helpInfoEdit.getText().toString());
        params.put("feed_type", "登录反馈");
        // feedback_img is left out entirely when nothing was uploaded; otherwise it holds a JSON
        // array string of addresses, such as ["a.jpg","b.jpg"], in the order the callbacks added
        // them.
        if (uploadPaths != null && uploadPaths.size() > 0) {
            List<String> result = new ArrayList<>();
            for (int i = 0; i < uploadPaths.size(); i++) {
                result.add(uploadPaths.get(i).getSrc());
            }
            params.put("feedback_img", JSON.toJSONString(result));
        }
        getP().getFeedback(params,view);
    }

    /**
     * Success handler: shows a confirmation toast and closes the screen.
     */
    public void getFeedBack(BaseModel baseModel, View v) {
        ToastView.toast(context,"您的反馈已收到，我们会尽快处理。");
        finish();
    }

    /**
     * Failure handler: restores the button and dialog before passing the error on to the shared
     * handling in onApiError.
     */
    public void onFeedbackError(NetError error, View view) {
        view.setEnabled(true);
        loadDialog.dismiss();
        onApiError(error);
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
    }

    @Override
    public LoginHelpFeedbackPresent newP() {
        return new LoginHelpFeedbackPresent();
    }

    @Override
    public ActivityLoginHelpInfoBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ActivityLoginHelpInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickAddNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        //        图片添加
        addImage();
    }

    @Override
    public void onClickDeleteNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes the photo from paths and from the grid at the same index so the two lists stay
        // aligned.
        paths.remove(i);
        v.helpInfoAddImage.removeItem(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_help_info;
    }

    @Override
    public void onClickNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }
    /**
     * 图片拖动时回调
     *
     * @param editNinePhotoLayout
     * @param fromPosition        图片原始位置索引
     * @param toPosition          图片目标位置索引
     * @param models              当先时刻整个数据的顺序
     */
    @Override
    public void onNinePhotoItemExchanged(EditNinePhotoLayout editNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

        // Rebuilds paths in the grid's new order by matching each src in models against a copy of
        // the old list; models [b,a] over paths [a,b] gives [b,a]. A src with no match is dropped,
        // and with duplicate src values the first match wins each time.
        List<UploadImage> arr = new ArrayList();
        arr.clear();
        arr.addAll(paths);
        paths.clear();

        for (int i = 0; i < models.size(); i++) {
            for (int j = 0; j < arr.size(); j++) {
                if(models.get(i).equals(arr.get(j).getSrc()))
                {
                    paths.add(arr.get(j));
                    break;
                }
            }
        }
    }



    /**
     * Requests the camera permission. The gallery opens only when everything requested is granted,
     * and a permanent denial sends the user to the system permission settings instead.
     */
    public void addImage() {
        XXPermissions.with(context)
                // 申请单个权限
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor("示例学堂正在向您获取“相机“,“存储“权限，同意后，将用于为您提供拍照上传意见反馈的图片"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openPic();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                });
    }
    /**
     * Opens the image gallery. Selected items are turned into real file paths and compressed, then
     * appended first to paths and then to the grid, so both lists keep the same order.
     */
    public void openPic() {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> pathr = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            pathr.add(result.get(i).getRealPath());
                        }
                        // An empty selection adds nothing to either list.
                        if(pathr.size()>0)
                        {
                            if (pathr!= null&& pathr.size() > 0) {
                                List<String> imagePath = new ArrayList<>();
                                imagePath.addAll(pathr);
                                // The callback receives UploadImage entries whose src is what the
                                // grid shows and what the drag handler later matches on.
                                CompressPhotoUtils.getInstance().CompressPhoto(context, imagePath, path -> {
                                    paths.addAll(path);
                                    ArrayList<String> srcList = new ArrayList<>();
                                    for (int i = 0; i < path.size(); i++) {
                                        srcList.add(path.get(i).getSrc());
                                    }
                                    v.helpInfoAddImage.addMoreData(srcList);
                                });
                            }
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
