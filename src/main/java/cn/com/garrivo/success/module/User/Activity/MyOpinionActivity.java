/*
 * Collects user feedback: a category from six fixed choices, a text of at least five characters,
 * and optional photos. Photos are chosen from the gallery after a camera permission request,
 * compressed, and kept in paths in the same order as the nine-photo layout, which the delete and
 * exchange callbacks keep in step. On submit, doReport uploads every photo and gathers the
 * returned addresses in uploadPaths; once all have returned, getData sends the form to the
 * presenter. getFeedBack closes the page on success, while errors re-enable the submit button.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyOpinionBinding;
import cn.com.garrivo.success.lib.model.ImageModel;
import cn.com.garrivo.success.lib.module.UploadImage;
import cn.com.garrivo.success.lib.net.UploadReportTxImage;
import cn.com.garrivo.success.lib.utils.CompressPhotoUtils;
import cn.com.garrivo.success.lib.utils.GlideEngine;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.lib.utils.PermissionInterceptor;
import cn.com.garrivo.success.lib.widget.EditNinePhoto.EditNinePhotoLayout;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.FeedbackTypeAdapter;
import cn.com.garrivo.success.module.User.Model.FeedbackTypeModel;
import cn.com.garrivo.success.module.User.Present.FeedbackPresent;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

public class MyOpinionActivity extends XActivity<FeedbackPresent, ActivityMyOpinionBinding> implements EditNinePhotoLayout.Delegate {
    private final static int REQUEST_CODE_CHOOSE = 23;
    private List<FeedbackTypeModel> list;
    /**
     * Name of the chosen category; null until the user taps one.
     */
    private String typeStr;
    /**
     * Number of uploads in the current submit that have returned a non-empty address; reset at the
     * start of each submit.
     */
    private int finishCount = 0;
    /**
     * Compressed photos, indexed in the same way as the items in the nine-photo layout.
     */
    private List<UploadImage> paths;
    /**
     * Upload results for the current submit in the order they arrive; each one's sort holds its
     * index in paths.
     */
    private List<ImageModel> uploadPaths;

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MyOpinionActivity.class)
                .launch();
    }

    // 通过反射读取输入框 LengthFilter 中的最大长度
    public static int getMaxLength(EditText editText) {
        int maxLength = 0;
        try {
            // Returns the mMax of a LengthFilter; if there are several, the last one wins, and 0
            // is returned when there is none or reflection fails.
            InputFilter[] inputFilterArr = editText.getFilters();
            int length = inputFilterArr.length;
            for (int i = 0; i < length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                Class c_lengthfileter = inputFilter.getClass();
                if (c_lengthfileter.getName().equals("android.text.InputFilter$LengthFilter")) {
                    for (Field field : c_lengthfileter.getDeclaredFields()) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLength = (Integer) field.get(inputFilter);
                        }
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return maxLength;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_opinion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists must exist before initView, because the photo callbacks and doReport use
        // them.
        paths = new ArrayList<UploadImage>();
        uploadPaths = new ArrayList<ImageModel>();
        initView();
    }

    private void initView() {
        v.faceBackAddImage.setDelegate(this);
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.feedbackContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The categories are fixed in code and shown three per row.
        list = new ArrayList<FeedbackTypeModel>();
        list.add(new FeedbackTypeModel("课程"));
        list.add(new FeedbackTypeModel("下载"));
        list.add(new FeedbackTypeModel("发现"));
        list.add(new FeedbackTypeModel("账户"));
        list.add(new FeedbackTypeModel("统计"));
        list.add(new FeedbackTypeModel("其他"));
        FeedbackTypeAdapter feedbackTypeAdapter = new FeedbackTypeAdapter(context, list);
        v.feedbackTypeRecyclerview.setAdapter(feedbackTypeAdapter);
        v.feedbackTypeRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // Single choice: the tapped entry is marked 1 and every other entry 0, then the grid is
        // redrawn.
        feedbackTypeAdapter.setOnItemSelectListener((view, model, position) -> {
            typeStr = model.getName();
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIsSelect(1);
                } else {
                    list.get(i).setIsSelect(0);
                }
            }
            feedbackTypeAdapter.notifyDataSetChanged();
        });

        // The button is disabled before validation to block repeated taps. Every path that does
        // not finish the page re-enables it: text too short, no network, or an upload or request
        // error.
        v.submitFeedback.setOnClickListener(v -> {
            v.setEnabled(false);
            doReport(v);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public FeedbackPresent newP() {
        return new FeedbackPresent();
    }

    @Override
    public void onClickAddNinePhotoItem(EditNinePhotoLayout editPhotoLayout, View view, int position, ArrayList<String> models) {
        addImage();
    }

    @Override
    public void onClickDeleteNinePhotoItem(EditNinePhotoLayout editPhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same index is removed from paths and the layout so the two stay aligned.
        paths.remove(position);
        v.faceBackAddImage.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(EditNinePhotoLayout editPhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(EditNinePhotoLayout editPhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Rebuilds paths in the layout's new order by matching each model string with a photo's
        // src; for example, models [b, a] with paths [A(a), B(b)] gives [B, A].
        List<UploadImage> temPaths = new ArrayList<UploadImage>();
        temPaths.clear();
        temPaths.addAll(paths);
        paths.clear();
        for (int i = 0; i < models.size(); i++) {
            for (int j = 0; j < temPaths.size(); j++) {
                if (models.get(i).equals(temPaths.get(j).getSrc())) {
                    paths.add(temPaths.get(j));
                    break;
                }
            }
        }
    }

    public void addImage() {
        // Only the camera permission is requested; the gallery opens only when all permissions are
        // granted, and a permanent denial sends the user to the permission settings page. A
        // partial grant does nothing.
        XXPermissions.with(context)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor("示例教育正在向您获取“相机“,“存储“权限，同意后，将用于为您提供拍照上传意见反馈的图片"))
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

    // 打开相册选择图片
    public void openPic() {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                               @Override
                               public void onResult(ArrayList<LocalMedia> result) {
                                   // Picks up each chosen file's real path; an empty result adds
                                   // nothing.
                                   List<String> temPaths = new ArrayList<String>();
                                   for (int i = 0; i < result.size(); i++) {
                                       temPaths.add(result.get(i).getRealPath());
                                   }
                                   if (temPaths.size() > 0) {
                                       List<String> reList = new ArrayList<String>();
                                       reList.addAll(temPaths);
                                       // The compressed photos are added to paths and their src to
                                       // the layout in the same order, so indexes in both still
                                       // match.
                                       CompressPhotoUtils.getInstance().CompressPhoto(context, reList, (res) -> {
                                           paths.addAll(res);
                                           ArrayList<String> list = new ArrayList<String>();
                                           for (int i = 0; i < res.size(); i++) {
                                               list.add(res.get(i).getSrc());
                                           }
                                           v.faceBackAddImage.addMoreData(list);
                                       });

                                   }
                               }

                               @Override
                               public void onCancel() {
                               }
                           }
                );

    }

    private void doReport(View view) {
        // Length counts characters, so "hello" or five Chinese characters pass, while "hi" shows
        // the toast and re-enables the button.
        if (TextUtils.isEmpty(v.feedbackContentEt.getText().toString()) || v.feedbackContentEt.getText().toString().length() < 5) {
            ToastView.toast(context, "请输入反馈内容，至少五个字哦");
            view.setEnabled(true);
        } else {
            // Every image is uploaded first; getData runs once all of them have returned their
            // address. An upload error re-enables the button.
            finishCount = 0;
            uploadPaths.clear();
            for (int i = 0; i < paths.size(); i++) {
                UploadReportTxImage image = new UploadReportTxImage(context, paths.get(i).getSrc(), 5);
                // The listener uses type as the photo's index into paths to copy its width and
                // height and to set its sort.
                image.setOnImageSrcListener((result, type) -> {
                    if (!TextUtils.isEmpty(result)) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setSrc(result);
                        imageModel.setHeight(paths.get(type).getHeight());
                        imageModel.setWidth(paths.get(type).getWidth());
                        imageModel.setSort(type);
                        uploadPaths.add(imageModel);
                        finishCount++;
                        // The request is sent only when the count reaches the number of photos;
                        // with three photos, the third successful return calls getData.
                        if (finishCount == paths.size()) {
                            getData(view);
                        }
                    }
                });
                image.setOnImageErrorListener(new UploadReportTxImage.onImageErrorListener() {
                    @Override
                    public void onError(NetError error) {
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError() {
                        view.setEnabled(true);
                    }
                });
                // Each upload is started with its index in paths.
                image.UploadImag(i);
            }
            // Without photos, no upload runs, so the form is sent at once.
            if (paths.size() == 0) {
                getData(view);
            }
        }
    }

    public void getData(View view) {
        // With no connection the request is not sent and the button is
        // re-enabled.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            ToastView.toast(context, "网络出现问题了，请检查网络！");
            view.setEnabled(true);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("feedback_msg", v.feedbackContentEt.getText().toString());
            // The source field is always sent as "0".
            map.put("source", "0");
            // The chosen type's name; left out while none is chosen.
            if (typeStr != null) {
                map.put("feed_type", typeStr);
            }
            // The uploaded images' addresses as a JSON array string, as the login help feedback
            // sends them; left out when there are none.
            if (uploadPaths.size() > 0) {
                List<String> result = new ArrayList<String>();
                for (int i = 0; i < uploadPaths.size(); i++) {
                    result.add(uploadPaths.get(i).getSrc());
                }
                map.put("feedback_img", JSON.toJSONString(result));
            }
            // Needs a logged-in account, since the uid is read from the current account.
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            // The button is passed with the request so that getFeedBack and onFeedbackError
            // receive it back.
            getP().doFeedback(map, view);
        }
    }

    public void getFeedBack(BaseModel baseModel, View view) {
        // On success, shows a confirmation and closes the page; the button is not needed here.
        ToastView.toast(context, "您的反馈已收到，我们会尽快处理。");
        finish();
    }

    public void onFeedbackError(NetError error, View view) {
        // Re-enables the button before the shared error handling runs.
        view.setEnabled(true);
        onApiError(error);
    }

    @Override
    public void onApiError(NetError error) {
        // Only hands the error to the base class.
        super.onApiError(error);
    }

    @Override
    public ActivityMyOpinionBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the activity's own inflater; both parameters are not used.
        return ActivityMyOpinionBinding.inflate(getLayoutInflater());
    }
}
