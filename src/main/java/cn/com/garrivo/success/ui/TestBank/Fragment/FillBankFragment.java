/*
 * Shows one fill-in-the-blank question and lets the user answer it with text edited in a separate
 * activity or with up to two uploaded photos. onCreateView reads the question and display flags
 * from the arguments, fills the views, and restores a saved answer when the question is marked
 * finished. Text comes back through onActivityResult with request code 20. Picked images come back
 * with REQUEST_CODE_CHOOSE and are uploaded one at a time: uploadArr's callback posts a delayed
 * message to mHandler, which records the URL, caches the list, notifies the listener and starts
 * the next upload. Every answer change calls onIsFinishListener without a null check, so it must
 * be set before the user can answer.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.com.garrivo.success.widget.MathText;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 填空题
 */

@SuppressLint("NonConstantResourceId")
public class FillBankFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Question model read from the arguments; answer text and image JSON are written back into it,
     * and getTestData serializes it with them.
     */
    private TestQuestionInfo testQuestionInfo;
    private HtmlTextView mFillBankContentTv;
    private TextView mFillBankSumNum;
    private TextView mFillBankNowNum;
    private MathText mFillBankMathText;
    private TextView mFillBankHeaderName;
    private RelativeLayout mFillBankContentLay;
    private ImageView mFillBankCreame;
    private LinearLayout mFillBankEditLay;
    private TextView mFillBankUnwriteTv;
    private ZzImageBox showAddImage;
    private RelativeLayout mFillBankIgLay;
    private RecyclerView mFillBankImgRecyclerview;
    private TestBankImgAdapter testBankImgAdapter;
    /**
     * Total question count, shown as "/N" next to the current question's index.
     */
    private int SumIndex = 0;
    private int testInfoIndex;
    /**
     * When true the answer area is editable; when false a not-written hint replaces it.
     */
    private boolean isWrite = false;
    private LoadingLayout fillBankLoading;
    private String headerName;
    private int isCollect;
    /**
     * pagerIndex and testInfoIndex are only stored here and handed back through their getters.
     */
    private int pagerIndex;
    private ApiClient mApiClient;
    /**
     * Position in the current path list of the image being uploaded; reset to 0 for each new
     * selection.
     */
    private int uploadCount;


    /**
     * Receives (isFinsh, type, answer, img): isFinsh is 1 when answered and 0 when cleared, type
     * is 1 for a text answer and 2 for an image answer.
     */
    private onIsFinishListener onIsFinishListener;
    private ACache aCache;
    /**
     * Uploaded image URLs in display order, kept index-aligned with the images in showAddImage so
     * deletes by position remove the matching entry.
     */
    private List<String> lists;
    private String imgPath;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fill_bank, container, false);
        // The arguments bundle is read without a null check, so the fragment must be created with
        // one holding a parcelable under "fillbank"; isCollect is the only key given an explicit
        // default.
        testQuestionInfo = getArguments().getParcelable("fillbank");
        SumIndex = getArguments().getInt("SumIndex");
        isWrite = getArguments().getBoolean("isWrite");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        aCache = ACache.get(getActivity());
        lists = new ArrayList<>();
        this.mApiClient = ApiClient.getInstance(getActivity());
        mFillBankSumNum = view.findViewById(R.id.fill_bank_sum_num);
        mFillBankNowNum = view.findViewById(R.id.fill_bank_now_num);
        mFillBankMathText = view.findViewById(R.id.fill_bank_math_text);
        mFillBankHeaderName = view.findViewById(R.id.fill_bank_header_name);
        mFillBankContentTv = view.findViewById(R.id.fill_bank_content_tv);
        mFillBankContentLay = view.findViewById(R.id.fill_bank_content_lay);
        mFillBankContentLay.setOnClickListener(this);
        mFillBankCreame = view.findViewById(R.id.fill_bank_creame);
        mFillBankCreame.setOnClickListener(this);
        mFillBankEditLay = view.findViewById(R.id.fill_bank_edit_lay);
        showAddImage = view.findViewById(R.id.fill_bank_addImage);
        mFillBankIgLay = view.findViewById(R.id.fill_bank_ig_lay);
        mFillBankUnwriteTv = view.findViewById(R.id.fill_bank_unwrite_tv);
        mFillBankImgRecyclerview = view.findViewById(R.id.fill_bank_img_recyclerview);
        fillBankLoading = view.findViewById(R.id.fill_bank_loading);
        // The loading state lasts only while this synchronous setup runs and is switched to
        // Success further down.
        fillBankLoading.setStatus(LoadingLayout.Loading);

        mFillBankMathText.setText(getActivity(), testQuestionInfo.getTitle_mathml());
        mFillBankSumNum.setText("/" + SumIndex);
        mFillBankNowNum.setText("" + testQuestionInfo.getTestIndex());
        mFillBankHeaderName.setText(headerName);

        // The image layout starts hidden in both branches and is shown only once an image answer
        // exists.
        if (isWrite) {
            mFillBankIgLay.setVisibility(View.GONE);
            mFillBankEditLay.setVisibility(View.VISIBLE);
            mFillBankUnwriteTv.setVisibility(View.GONE);
        } else {
            mFillBankIgLay.setVisibility(View.GONE);
            mFillBankEditLay.setVisibility(View.GONE);
            mFillBankUnwriteTv.setVisibility(View.VISIBLE);
        }

        // A null or empty question image list hides the list of question images.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            mFillBankImgRecyclerview.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mFillBankImgRecyclerview.setAdapter(testBankImgAdapter);
            mFillBankImgRecyclerview.setLayoutManager(linearLayoutManager);
        } else {
            mFillBankImgRecyclerview.setVisibility(View.GONE);
        }

        showAddImage.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
            @Override
            public void onLoadImage(ImageView imageView, String url) {
                Glide.with(getActivity()).load(url).into(imageView);
            }
        });
        showAddImage.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int i, String s, String s1, int i1, ImageView imageView, String s2) {

            }

            @Override
            public void onImageLongPress(int i, String s, String s1, int i1, ImageView imageView, String s2) {

            }

            // Removes position i from both the box and lists. When the last image goes, the stored
            // answer image becomes "", the listener gets 0 and type 2, and the text editor
            // returns; otherwise the shorter list is cached and reported as still answered.
            @Override
            public void onDeleteClick(int i, String s, String s1, int i1, String s2) {
                showAddImage.removeImage(i);
                lists.remove(i);
                if (lists.size() == 0) {
                    testQuestionInfo.setAnswerImg("");
                    onIsFinishListener.onIsFinishClick(0, 2, "", lists);
                    mFillBankIgLay.setVisibility(View.GONE);
                    mFillBankEditLay.setVisibility(View.VISIBLE);
                } else {
                    mFillBankIgLay.setVisibility(View.VISIBLE);
                    mFillBankEditLay.setVisibility(View.GONE);
                    // Cache key is "test_fillbank_img_" plus the question number; the value is the
                    // URL list as a JSON array, e.g. ["u1"] after deleting the second of two
                    // images.
                    aCache.put("test_fillbank_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));
                    testQuestionInfo.setAnswerImg(JSON.toJSONString(lists));
                    onIsFinishListener.onIsFinishClick(1, 2, "", lists);
                }
            }

            @Override
            public void onAddClick() {
                addImage();
            }

            @Override
            public void onAddLongPress() {

            }
        });

        fillBankLoading.setStatus(LoadingLayout.Success);

        // Only a finished question is restored. A non-empty image answer wins over text: its JSON
        // array is parsed back into lists and each URL is added to the box, keeping both aligned
        // for later deletes.
        if (testQuestionInfo.getIsFinshe() == 1) {
            if (!TextUtils.isEmpty(testQuestionInfo.getAnswerImg())) {
                mFillBankIgLay.setVisibility(View.VISIBLE);
                mFillBankEditLay.setVisibility(View.GONE);
                // imgPath is assigned only here.
                this.imgPath = testQuestionInfo.getAnswerImg();
                lists = JSON.parseArray(testQuestionInfo.getAnswerImg(), String.class);
                for (int i = 0; i < lists.size(); i++) {
                    showAddImage.addImageOnline(lists.get(i));
                }
            } else {
                mFillBankIgLay.setVisibility(View.GONE);
                mFillBankEditLay.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(testQuestionInfo.getAnswercontent())) {
                    mFillBankContentTv.setHtml(testQuestionInfo.getAnswercontent());
                }
            }
        }
        return view;
    }

    private static final int REQUEST_CODE_CHOOSE = 24;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 20 matches the request started from onClick for the text editor.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            String question_content = data.getStringExtra("questioncontent");
            // Html.toHtml needs a Spannable, so the plain edited string is wrapped first; the HTML
            // result becomes the answer, is cached under "test_fillbank_content_" plus the
            // question number, and is rendered.
            CharSequence s = new SpannableString(question_content);//利用SpannableString接收无包裹的内容
            String string = Html.toHtml((Spannable) s);
            testQuestionInfo.setAnswercontent(string);
            aCache.put("test_fillbank_content_" + testQuestionInfo.getTest_number(), string);
            mFillBankContentTv.setHtml(testQuestionInfo.getAnswercontent());
            // An empty converted answer is reported as unanswered; otherwise the HTML is passed to
            // the listener as a type 1 answer.
            if (TextUtils.isEmpty(testQuestionInfo.getAnswercontent())) {
                onIsFinishListener.onIsFinishClick(0, 1, "", null);
            } else {
                onIsFinishListener.onIsFinishClick(1, 1, testQuestionInfo.getAnswercontent(), null);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Matisse returns local file paths, at most two because the picker caps selection at
            // two. The copy is an ArrayList, which uploadArr relies on when it puts the list into
            // a Bundle.
            List<String> pathList = new ArrayList<>();
            pathList.addAll(Matisse.obtainPathResult(data));
            if (pathList.size() > 0) {
                if (pathList.size() > 0) {
                    // Each batch starts at index 0, so a new selection's URLs are appended after
                    // any already in lists.
                    uploadCount = 0;
                    uploadArr(pathList);
                }
            }
        }
    }

    @Override
    public void onException(String msg, Exception e) {
        super.onException(msg, e);
    }

    @Override
    public void onApiError(String msg, ApiError error) {
        super.onApiError(msg, error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The camera icon opens the same picker as the image box's add button.
            case R.id.fill_bank_creame:
                addImage();
                break;
            case R.id.fill_bank_content_lay:
                // The editor gets the question's MathML and the current answer so it can show
                // them; its result arrives with request code 20.
                Intent intent = new Intent(getActivity(), WriteEditActivity.class);
                intent.putExtra("write", testQuestionInfo.getTitle_mathml());
                intent.putExtra("answer", testQuestionInfo.getAnswercontent());
                startActivityForResult(intent, 20);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Returns the whole question, including the answer fields set here, as a fastjson string.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    /**
     * Returns the question's getTixing value unchanged.
     */
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    public void setOnIsFinishListener(FillBankFragment.onIsFinishListener onIsFinishListener) {
        this.onIsFinishListener = onIsFinishListener;
    }


    public interface onIsFinishListener {
        void onIsFinishClick(int isFinsh, int type, String answer, List<String> img);

    }

    public int getPagerIndex() {
        return pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }

    /**
     * Lifecycle provider built from this fragment and passed to each image upload call.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Requests storage, camera and audio permissions and opens the picker only when the emitted
     * result is true. The picker allows images only, at most two, offers in-app capture through
     * the given file provider authority, stays portrait, and returns with REQUEST_CODE_CHOOSE.
     */
    public void addImage() {
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofImage(), false)
                                    .maxSelectable(2)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }
                });
    }

    /**
     * Uploads only paths.get(uploadCount). A non-empty returned URL is handed to mHandler after
     * 500 ms together with the full path list. An empty URL posts nothing, so that upload and any
     * remaining ones are not recorded.
     */
    public void uploadArr(final List<String> paths) {
        UploadTxImage uploadTxImage = new UploadTxImage(getActivity(), paths.get(uploadCount), 1);
        uploadTxImage.setOnImageSrcListener(new UploadTxImage.onImageSrcListener() {
            @Override
            public void onImageSrcClick(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", s);
                    // The cast holds because onActivityResult passes an ArrayList.
                    bundle.putStringArrayList("paths", (ArrayList<String>) paths);
                    message.setData(bundle);
                    message.what = 0;
                    mHandler.sendMessageDelayed(message, 500);
                }
            }
        });
        uploadTxImage.UploadImageMokao(provider);
    }

    private boolean permissionCamera = false;
    private boolean permissionWrite = false;
    private boolean permissionRead = false;


    /**
     * Handles what == 0 only. It appends the uploaded URL, shows it, switches to the image layout,
     * caches and stores the JSON list, and reports an answered type 2 before deciding whether to
     * continue.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    String path = bundle.getString("path");
                    List<String> paths = bundle.getStringArrayList("paths");
                    lists.add(path);
                    Log.i("ssss", "handleMessage:--> " + path);
                    showAddImage.addImageOnline(path);
                    mFillBankIgLay.setVisibility(View.VISIBLE);
                    mFillBankEditLay.setVisibility(View.GONE);
                    aCache.put("test_fillbank_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));
                    testQuestionInfo.setAnswerImg(JSON.toJSONString(lists));
                    onIsFinishListener.onIsFinishClick(1, 2, "", lists);
                    // A missing path list ends handling after the image is recorded, without
                    // starting another upload.
                    if (paths == null) {
                        return;
                    }
                    // upload the next selected image until all have been sent
                    if (paths.size() > 0) {
                        // With two paths, the first upload leaves uploadCount at 0 and 0 + 1 != 2
                        // moves it to 1 and uploads the second; after that, 1 + 1 == 2 stops the
                        // chain.
                        if (uploadCount + 1 != paths.size()) {
                            uploadCount = uploadCount + 1;
                            uploadArr(paths);
                        }
                    }
                    break;
            }
        }
    };
}
