/*
 * Shows one writing or translation question from a numbered set and takes the student's answer
 * either as edited text or as uploaded photos, reporting each change to a host listener.
 * onCreateView reads the question and its position from the arguments, builds the question view
 * and restores any saved answer. Text answers come back from WriteEditActivity in onActivityResult
 * under request code 20. Photos picked with Matisse are uploaded one at a time by uploadArr and
 * the Handler, which share uploadCount as the index of the next local file. Both answer paths
 * write the result to the question object, to ACache keyed by test number, and to
 * onIsFinishListener.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.UploadTxImage;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.WriteEditActivity;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import okhttp3.Call;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 写作 翻译
 */
@SuppressWarnings("all")
public class WriteTranslateFragment extends BaseFragment implements View.OnClickListener {
    private TestQuestionInfo testQuestionInfo;
    private TextView mWriteTranslateSumNum;
    private TextView mWriteTranslateNowNum;
    private HtmlTextView mWriteTranslateText;
    private LinearLayout mWriteTranslateEditLay;
    private TextView mWriteTranslateHeaderName;
    private ApiClient mApiClient;
    /**
     * Total number of questions in the set, shown after a slash beside the current question's
     * number.
     */
    private int SumIndex = 0;
    private String headerName;
    private HtmlTextView mAnswerWriteContentTv;
    private ImageView mWriteTransateCreame;
    private RelativeLayout mAnswerWriteContentLay;
    private ZzImageBox showAddImage;
    private RelativeLayout mWriteTransateIgLay;
    private String imgPath;
    private TextView writeTransateUnwriteTv;
    private RecyclerView mWriteTranslateImgRecyclerview;
    private LinearLayout downLay;
    private TextView downTv;
    //已写
    private boolean isWrite = false;
    private ACache aCache;
    private boolean permissionCamera = false;
    private boolean permissionWrite = false;
    private boolean permissionRead  = false;
    private int pagerIndex;
    //添加图片
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Uploaded image addresses, kept in the same order as the images in showAddImage so that one
     * delete index fits both.
     */
    private List<String> lists;
    private int testInfoIndex;
    private int isCollect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write_translate, container, false);
        mApiClient       = ApiClient.getInstance(getActivity());
        // The arguments must hold the question under "writeTranslate"; it is used below with no
        // null check.
        testQuestionInfo = getArguments().getParcelable("writeTranslate");
        aCache           = ACache.get(getActivity());
        SumIndex       = getArguments().getInt("SumIndex");
        headerName     = getArguments().getString("questionHeader");
        isWrite        = getArguments().getBoolean("isWrite");
        // Defaults to 0 when the caller does not pass this flag.
        isCollect = getArguments().getInt("isCollect",0);
        pagerIndex     = getArguments().getInt("pagerIndex");
        testInfoIndex  = getArguments().getInt("testInfoIndex");
        // Starts empty for a fresh question and is replaced by the parsed saved list when an image
        // answer is restored below.
        lists = new ArrayList<>();
        mWriteTranslateSumNum = (TextView) view.findViewById(R.id.write_translate_sum_num);
        mWriteTranslateNowNum = (TextView) view.findViewById(R.id.write_translate_now_num);
        mWriteTranslateText = (HtmlTextView) view.findViewById(R.id.write_translate_text);
        mWriteTranslateEditLay = (LinearLayout) view.findViewById(R.id.write_translate_edit_lay);
        mWriteTranslateHeaderName = (TextView) view.findViewById(R.id.write_translate_header_name);
        mAnswerWriteContentTv = (HtmlTextView) view.findViewById(R.id.answer_write_content_tv);
        mWriteTransateCreame  = (ImageView) view.findViewById(R.id.write_transate_creame);
        mAnswerWriteContentLay = (RelativeLayout) view.findViewById(R.id.answer_write_content_lay);
        showAddImage = (ZzImageBox) view.findViewById(R.id.write_transate_addImage);
        mWriteTransateIgLay = (RelativeLayout) view.findViewById(R.id.write_transate_ig_lay);
        writeTransateUnwriteTv = (TextView) view.findViewById(R.id.write_transate_unwrite_tv);
        mWriteTranslateImgRecyclerview = (RecyclerView) view.findViewById(R.id.write_translate_img_recyclerview);
        downLay = (LinearLayout) view.findViewById(R.id.write_translate_down_lay);
        downTv  = (TextView) view.findViewById(R.id.write_translate_down_tv);

        mAnswerWriteContentLay.setOnClickListener(this);
        mAnswerWriteContentTv.setOnClickListener(this);
        mWriteTransateCreame.setOnClickListener(this);
        downTv.setOnClickListener(this);

        // Renders the question as HTML, and the image getter loads any images embedded in it over
        // HTTP into the same view.
        mWriteTranslateText.setHtml(testQuestionInfo.getTitle_mathml(), new HtmlHttpImageGetter(mWriteTranslateText));
        // For example, SumIndex 10 and test index 3 show "3" beside "/10".
        mWriteTranslateSumNum.setText("/" + SumIndex);
        mWriteTranslateNowNum.setText(testQuestionInfo.getTestIndex() + "");
        mWriteTranslateHeaderName.setText(headerName);
        // The question's own image list is shown only when it exists and has at least one entry.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0){
            mWriteTranslateImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mWriteTranslateImgRecyclerview.setAdapter(testBankImgAdapter);
            mWriteTranslateImgRecyclerview.setLayoutManager(linearLayoutManager);
        }else {
            mWriteTranslateImgRecyclerview.setVisibility(View.GONE);
        }

        // When the question may be answered, the editing area is shown and the answer-sheet
        // download row appears only for types 1 and 2. Otherwise only the not-written notice
        // shows. The image area starts hidden in both branches, and the restore step below may
        // show it.
        if (isWrite) {
            mWriteTransateIgLay.setVisibility(View.GONE);
            mWriteTranslateEditLay.setVisibility(View.VISIBLE);
            writeTransateUnwriteTv.setVisibility(View.GONE);
            if (testQuestionInfo.getType() == 1 || testQuestionInfo.getType() == 2) {
                downLay.setVisibility(View.VISIBLE);
            }else {
                downLay.setVisibility(View.GONE);
            }
        }else {
            mWriteTransateIgLay.setVisibility(View.GONE);
            mWriteTranslateEditLay.setVisibility(View.GONE);
            writeTransateUnwriteTv.setVisibility(View.VISIBLE);
            downLay.setVisibility(View.GONE);
        }

        // The image box only receives remote addresses, so it loads each one through Glide.
        showAddImage.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
            @Override
            public void onLoadImage(ImageView imageView, String url) {
                Glide.with(getActivity())
                        .load(url)//对应网址
                        .into(imageView);
            }
        });

        showAddImage.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, String path, String createTime, int state, ImageView imageView, String updateTime) {

            }

            @Override
            public void onAddClick() {
                addImage();
            }

            @Override
            public void onDeleteClick(int index, String path, String createTime, int state, String updateTime) {
                // The same index is removed from the box and from lists, which stay aligned
                // because both are appended together in the Handler and in the restore loop.
                showAddImage.removeImage(index);
                lists.remove(index);
                // Removing the last image clears the image answer, reports it as unfinished (0) of
                // kind 2, and brings back the text editor. Otherwise the shorter list is cached
                // again and reported as finished.
                if (lists.size() == 0){
                    testQuestionInfo.setAnswerImg("");
                    onIsFinishListener.onIsFinishClick(0, 2, "", lists);
                    mWriteTransateIgLay.setVisibility(View.GONE);
                    mWriteTranslateEditLay.setVisibility(View.VISIBLE);
                }else {
                    mWriteTransateIgLay.setVisibility(View.VISIBLE);
                    mWriteTranslateEditLay.setVisibility(View.GONE);
                    aCache.put("test_write_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));

                    testQuestionInfo.setAnswerImg(JSON.toJSONString(lists));
                    onIsFinishListener.onIsFinishClick(1, 2, "", lists);
                }
            }

            @Override
            public void onImageLongPress(int index, String path, String createTime, int state, ImageView imageView, String updateTime) {

            }

            @Override
            public void onAddLongPress() {

            }
        });

        // A saved answer is restored only when isFinshe is 1. A non-empty image answer takes
        // priority: the image area is shown and each saved address is added back in order.
        // Otherwise the text editor shows any saved HTML answer.
        if (testQuestionInfo.getIsFinshe() == 1){
            if (!TextUtils.isEmpty(testQuestionInfo.getAnswerImg())){
                mWriteTransateIgLay.setVisibility(View.VISIBLE);
                mWriteTranslateEditLay.setVisibility(View.GONE);
                imgPath = testQuestionInfo.getAnswerImg();
                // lists is replaced by the parsed saved array so that later deletes and uploads
                // work on the restored images.
                lists = JSON.parseArray(testQuestionInfo.getAnswerImg(),String.class);
                for (int i = 0; i < lists.size(); i++) {
                    showAddImage.addImageOnline(lists.get(i));
                }

            }else {
                mWriteTransateIgLay.setVisibility(View.GONE);
                mWriteTranslateEditLay.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(testQuestionInfo.getAnswercontent())){
                    mAnswerWriteContentTv.setHtml(testQuestionInfo.getAnswercontent());
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            // The editor's result Intent is read without a null check on a RESULT_OK result.
            String questioncontent = data.getStringExtra("questioncontent");
            SpannableString spannable = new SpannableString(questioncontent);
            // The plain text is converted to HTML with Html.toHtml so that it is stored in the
            // same form setHtml displays and the editor receives back as "answer".
            String topicContent = Html.toHtml(spannable);
            testQuestionInfo.setAnswercontent(topicContent);
            aCache.put("test_write_content_" + testQuestionInfo.getTest_number(), topicContent);
            mAnswerWriteContentTv.setHtml(testQuestionInfo.getAnswercontent());
            // An empty answer is reported as unfinished (0) of kind 1; any other answer is
            // reported as finished, together with its HTML.
            if (TextUtils.isEmpty(testQuestionInfo.getAnswercontent())){
                onIsFinishListener.onIsFinishClick(0, 1, "", null);
            }else {
                onIsFinishListener.onIsFinishClick(1, 1, testQuestionInfo.getAnswercontent(), null);
            }
        }else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> imageArrs = new ArrayList<>();
            imageArrs.addAll(Matisse.obtainPathResult(data));
            if (imageArrs.size() > 0) {
                if (imageArrs.size() > 0) {
                    // uploadCount is reset so that the upload chain starts at the first picked
                    // file.
                    uploadCount = 0;
                    uploadArr(imageArrs);
                }
            }
        }
    }

    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }

    @Override
    public void onApiError(String action, ApiError e) {
        super.onApiError(action, e);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.answer_write_content_tv:
            case R.id.answer_write_content_lay:
                // Opens the editor with the question HTML, its type and the current answer, using
                // request code 20 so that onActivityResult stores the returned text.
                startActivityForResult(new Intent(getActivity(), WriteEditActivity.class)
                        .putExtra("write", testQuestionInfo.getTitle_mathml())
                        .putExtra("writeType", testQuestionInfo.getType())
                        .putExtra("answer", testQuestionInfo.getAnswercontent()), 20);
                break;
            case R.id.write_transate_creame:
                // From Android M onward, the picker opens through addImage after runtime
                // permissions, with at most 2 images. On older versions it opens directly and
                // allows up to 4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    addImage();
                } else {
                    Matisse.from(getActivity())
                            .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                            .maxSelectable(4) // 图片选择的最多数量
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f) // 缩略图的比例
                            .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                            .forResult(REQUEST_CODE_CHOOSE); // 设置作为标记的请求码
                }
            break;

            case R.id.write_translate_down_tv:
                // The target folder is created first so that FileCallBack can write the file there
                // under the given name. A toast shows the saved path on success and a failure
                // message on error.
                String path = Environment.getExternalStorageDirectory().getPath() + "/yx/write/";
                isExist(path);
                OkHttpUtils
                        .get()
                        .url("https://files.example/mock/%E7%BB%BC%E5%90%88%E7%AD%94%E9%A2%98%E5%8D%A1%E5%8F%8D.pdf")
                        .build()
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory().getPath() + "/yx/write", "/写作稿纸.pdf") {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(getActivity(), "下载失败！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                Toast.makeText(getActivity(), "下载成功" + response.getPath(), Toast.LENGTH_SHORT).show();
                            }

                        });
            break;
        }
    }

    /**
     * Creates the directory and any missing parents; does nothing when the path already exists.
     */
    public static void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // 若不存在，创建目录
            file.mkdirs();
        }
    }


    /**
     * Serializes the whole question with fastjson, including the answer text and image fields that
     * this fragment updates.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    /**
     * Returns the question's tixing value.
     */
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum(){
        return testQuestionInfo.getTest_number();
    }

    /**
     * Called without a null check on delete, editor result and upload, so the host must set it
     * before any of these can run.
     */
    private onIsFinishListener onIsFinishListener;

    /**
     * isFinish is 1 when an answer exists and 0 when it was cleared. isAnswercontentOrImg is 1 for
     * a text answer, which carries answercontent, and 2 for an image answer, which carries img.
     */
    public interface onIsFinishListener {
        void onIsFinishClick(int isFinish, int isAnswercontentOrImg, String answercontent, List<String> img);
    }

    public void setOnIsFinishListener(onIsFinishListener onIsFinishListener) {
        this.onIsFinishListener = onIsFinishListener;
    }

    private TestBankImgAdapter testBankImgAdapter;

    public int getPagerIndex() {
        return pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }

    /**
     * Requests the storage, camera and audio permissions, then opens the picker for up to 2 images
     * with in-picker camera capture through the app's file provider. The picker opens only when
     * the request emits true; otherwise nothing happens.
     */
    public void addImage() {
        getRxPermissions()
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                                    .maxSelectable(2) // 图片选择的最多数量
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                                    .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f) // 缩略图的比例
                                    .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                                    .forResult(REQUEST_CODE_CHOOSE); // 设置作为标记的请求码
                        }
                    }
                });
    }

    /**
     * Index into the current paths list of the file being uploaded. Reset in onActivityResult and
     * advanced only by the Handler.
     */
    private int uploadCount;
    /**
     * Handed to each upload call as its lifecycle provider.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that creates the
     * fragment, and handleMessage updates views there. Message 0 carries one uploaded address
     * under "path" and the full local list under "paths".
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                String str = bundle.getString("path");
                List<String> paths = bundle.getStringArrayList("paths");
                // Each finished upload is appended to both lists, the image area replaces the
                // editor, and the updated list is cached and reported as a finished image answer.
                lists.add(str);
                showAddImage.addImageOnline(str);
                mWriteTransateIgLay.setVisibility(View.VISIBLE);
                mWriteTranslateEditLay.setVisibility(View.GONE);
                aCache.put("test_write_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));

                testQuestionInfo.setAnswerImg(JSON.toJSONString(lists));
                onIsFinishListener.onIsFinishClick(1, 2, "", lists);

                // 还有未上传的图片时继续上传下一张
                if (paths != null && paths.size() > 0) {
                    // Moves to the next file until the last index has been handled. With 3 paths:
                    // after index 0, 1 != 3 so index 1 is uploaded; after index 1, 2 != 3 so index
                    // 2 is uploaded; after index 2, 3 == 3 and the chain stops.
                    if (uploadCount + 1 != paths.size()) {
                        uploadCount++;
                        uploadArr(paths);
                    }
                }
            }
        }
    };

    /**
     * Uploads only paths[uploadCount], so the files go up one after another instead of in
     * parallel. When the upload returns an empty address, no message is posted and the remaining
     * files are not uploaded.
     */
    public void uploadArr(List<String> paths) {
        UploadTxImage txImage = new UploadTxImage(getActivity(), paths.get(uploadCount), 1);
        txImage.setOnImageSrcListener(new UploadTxImage.onImageSrcListener() {
            @Override
            public void onImageSrcClick(String str) {
                if (!TextUtils.isEmpty(str)) {
                    Message mgs = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", str);
                    // The cast holds for the list built as an ArrayList in onActivityResult, and
                    // the Handler passes the same list back here.
                    bundle.putStringArrayList("paths", (ArrayList<String>) paths);
                    mgs.setData(bundle);
                    mgs.what = 0;
                    // The message is delivered after a 500 ms delay, and the Handler then starts
                    // the next upload.
                    mHandler.sendMessageDelayed(mgs, 500);
                }
            }
        });
        txImage.UploadImageMokao(provider);
    }
}
