/*
 * Shows one test-bank question and collects its answer, either as text written in
 * WriteEditActivity or as up to four picked images uploaded one at a time. onCreateView reads the
 * question and mode from the arguments, fills the title, example and image list, and restores a
 * saved answer when the question is finished. Answer changes are written to testQuestionInfo, to
 * ACache under the question's test number, and reported through onIsFinishListener. Clicks pass
 * through SingleClickAspect before reaching handleClick, and image uploads form a chain in which
 * mHandler adds each URL and starts the next upload.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DataAnalysisFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the Matisse picker result; the text editor uses the literal 20 instead, and
     * onActivityResult tells the two apart by these values.
     */
    private static final int REQUEST_CODE_CHOOSE = 25;
    /**
     * Built once in the static initializer and shared by every instance; onClick combines it with
     * the receiver and view to make each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private TextView mDataAnalysisSumNum;
    private int SumIndex = 0;
    private TextView mDataAnalysisNowNum;
    private TestQuestionInfo testQuestionInfo;
    private String headerName;
    private TextView mDataAnalysisHeaderName;
    private RelativeLayout mDataAnalysisContentLay;
    private HtmlTextView mDataAnalysisContentTv;
    private MathText mDataAnalysisContent;
    private MathText mDataAnalysisMain;
    private ImageView mDataAnalysisCreame;
    private boolean permissionCamera = false;
    private boolean permissionWrite = false;
    private boolean permissionRead = false;

    private LinearLayout mDataAnalysisEditLay;
    private RelativeLayout mDataAnalysisIgLay;
    private ZzImageBox showAddImage;
    /**
     * Index into the current path list of the image being uploaded; onActivityResult resets it to
     * 0 before a chain and mHandler advances it after each upload.
     */
    private int uploadCount;
    private TextView mDataAnalysisUnwriteTv;
    private ApiClient mApiClient;
    private boolean isWrite = false;

    /**
     * Called without a null check on answer changes, so it must be set through
     * setOnIsFinishListener before the user can edit text or images.
     */
    private onIsFinishListener onIsFinishListener;
    private RecyclerView mDataAnalysisImgRecyclerview;
    private TestBankImgAdapter testBankImgAdapter;
    private ACache aCache;
    /**
     * Uploaded answer image URLs in display order, kept at the same positions as the images in
     * showAddImage so one delete index serves both; stored as a JSON array in answerImg and in the
     * cache.
     */
    private List<String> lists;
    private String imgPath;
    private int isCollect;
    /**
     * Position data from the arguments, handed back unchanged through the getters and setters
     * below.
     */
    private int pagerIndex;
    private int testInfoIndex;

    static {
        initStaticParts();
    }

    // Builds the join point description used when routing onClick through SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("DataAnalysisFragment.java", DataAnalysisFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.ui.TestBank.Fragment.DataAnalysisFragment", "android.view.View", "v", "",
                        "void"), 379);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_data_analysis, container, false);
        mApiClient = ApiClient.getInstance(getActivity());

        // These keys are read without checks, so the arguments and the "data_analysis" parcel must
        // be present; missing int keys read as 0.
        testQuestionInfo = getArguments().getParcelable("data_analysis");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isWrite = getArguments().getBoolean("isWrite");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");

        aCache = ACache.get(getActivity());
        lists = new ArrayList<>();

        mDataAnalysisSumNum = view.findViewById(R.id.data_analysis_sum_num);
        mDataAnalysisNowNum = view.findViewById(R.id.data_analysis_now_num);

        mDataAnalysisContent = view.findViewById(R.id.data_analysis_content);
        mDataAnalysisMain = view.findViewById(R.id.data_analysis_main);

        mDataAnalysisHeaderName = view.findViewById(R.id.data_analysis_header_name);
        mDataAnalysisContentTv = view.findViewById(R.id.data_analysis_content_tv);
        mDataAnalysisContentLay = view.findViewById(R.id.data_analysis_content_lay);
        mDataAnalysisContentLay.setOnClickListener(this);

        mDataAnalysisCreame = view.findViewById(R.id.data_analysis_creame);
        mDataAnalysisCreame.setOnClickListener(this);
        mDataAnalysisEditLay = view.findViewById(R.id.data_analysis_edit_lay);

        showAddImage = view.findViewById(R.id.data_analysis_addImage);
        mDataAnalysisIgLay = view.findViewById(R.id.data_analysis_ig_lay);
        mDataAnalysisUnwriteTv = view.findViewById(R.id.data_analysis_unwrite_tv);


        mDataAnalysisImgRecyclerview = view.findViewById(R.id.data_analysis_img_recyclerview);

        // An empty example or title hides its MathText rather than leaving a blank area; the title
        // images below follow the same rule when their list is null or empty.
        if (TextUtils.isEmpty(testQuestionInfo.getExample_mathml())) {
            mDataAnalysisContent.setVisibility(View.GONE);
        } else {
            mDataAnalysisContent.setText(getActivity(), testQuestionInfo.getExample_mathml());
        }

        if (TextUtils.isEmpty(testQuestionInfo.getTitle_mathml())) {
            mDataAnalysisMain.setVisibility(View.GONE);
        } else {
            mDataAnalysisMain.setText(getActivity(), testQuestionInfo.getTitle_mathml());
        }

        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            mDataAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mDataAnalysisImgRecyclerview.setAdapter(testBankImgAdapter);
            mDataAnalysisImgRecyclerview.setLayoutManager(layoutManager);
        } else {
            mDataAnalysisImgRecyclerview.setVisibility(View.GONE);
        }

        // isWrite chooses between the editable answer area and the unwritten notice; the image
        // layout starts hidden in both cases and is shown only once images exist.
        if (isWrite) {
            mDataAnalysisIgLay.setVisibility(View.GONE);
            mDataAnalysisEditLay.setVisibility(View.VISIBLE);
            mDataAnalysisUnwriteTv.setVisibility(View.GONE);
        } else {
            mDataAnalysisIgLay.setVisibility(View.GONE);
            mDataAnalysisEditLay.setVisibility(View.GONE);
            mDataAnalysisUnwriteTv.setVisibility(View.VISIBLE);
        }

        // For a question with test index 3 and SumIndex 20 this shows "3" and "/20".
        mDataAnalysisSumNum.setText("/" + SumIndex);
        mDataAnalysisNowNum.setText(testQuestionInfo.getTestIndex() + "");
        mDataAnalysisHeaderName.setText(headerName);

        showAddImage.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
            @Override
            public void onLoadImage(ImageView iv, String url) {
                Glide.with(getActivity()).load(url).into(iv);
            }
        });

        showAddImage.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String name, String path, int fromWhere, ImageView iv, String extra) {

            }

            @Override
            public void onImageLongPress(int position, String name, String path, int fromWhere, ImageView iv, String extra) {

            }

            // Removes the same position from the box and from lists, keeping them aligned. When
            // the last image goes, the image answer is cleared, the listener gets index 0 with
            // type 2, and the text edit area returns; otherwise the shorter list is cached and
            // reported with index 1.
            @Override
            public void onDeleteClick(int position, String name, String path, int fromWhere, String extra) {
                showAddImage.removeImage(position);
                lists.remove(position);
                if (lists.size() == 0) {
                    testQuestionInfo.setAnswerImg("");
                    onIsFinishListener.onIsFinishClick(0, 2, "", lists);
                    mDataAnalysisIgLay.setVisibility(View.GONE);
                    mDataAnalysisEditLay.setVisibility(View.VISIBLE);
                } else {
                    mDataAnalysisIgLay.setVisibility(View.VISIBLE);
                    mDataAnalysisEditLay.setVisibility(View.GONE);

                    // The key joins a fixed prefix with the test number, the same key mHandler
                    // writes, so deletes and uploads overwrite one entry per question.
                    aCache.put("test_data_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));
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

        // Only a question marked finished restores a saved answer. Saved images take priority:
        // when answerImg is non-empty the text answer is not shown and the image layout replaces
        // the edit layout.
        if (testQuestionInfo.getIsFinshe() == 1) {
            if (!TextUtils.isEmpty(testQuestionInfo.getAnswerImg())) {
                mDataAnalysisIgLay.setVisibility(View.VISIBLE);
                mDataAnalysisEditLay.setVisibility(View.GONE);

                imgPath = testQuestionInfo.getAnswerImg();

                // Replaces the empty list with the parsed URLs, so answerImg must be a JSON string
                // array as this class writes it; each URL is then added to the box in the same
                // order.
                lists = JSON.parseArray(testQuestionInfo.getAnswerImg(), String.class);

                for (int i = 0; i < lists.size(); i++) {
                    showAddImage.addImageOnline(lists.get(i));
                }
            } else {
                mDataAnalysisIgLay.setVisibility(View.GONE);
                mDataAnalysisEditLay.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(testQuestionInfo.getAnswercontent())) {
                    mDataAnalysisContentTv.setHtml(testQuestionInfo.getAnswercontent());
                }
            }
        }


        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            String questioncontent = data.getStringExtra("questioncontent");

            // The editor returns plain text, which is wrapped in a SpannableString and turned into
            // HTML so HtmlTextView can show it and it is stored in the same form a restored answer
            // uses.
            String toHtml = Html.toHtml(new SpannableString(questioncontent));

            testQuestionInfo.setAnswercontent(toHtml);

            aCache.put("test_data_content_" + testQuestionInfo.getTest_number(), toHtml);
            mDataAnalysisContentTv.setHtml(testQuestionInfo.getAnswercontent());

            // An empty answer reports index 0, a non-empty one index 1 with the HTML; type 1 marks
            // a text answer, while image changes use type 2.
            if (TextUtils.isEmpty(testQuestionInfo.getAnswercontent())) {
                onIsFinishListener.onIsFinishClick(0, 1, "", null);
            } else {
                onIsFinishListener.onIsFinishClick(1, 1, testQuestionInfo.getAnswercontent(), null);
            }

        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> paths = new ArrayList<>();
            paths.addAll(Matisse.obtainPathResult(data));

            if (paths.size() > 0) {
                if (paths.size() > 0) {
                    // Starting at 0 makes uploadArr begin with the first chosen path.
                    uploadCount = 0;
                    uploadArr(paths);
                }
            }
        }
    }

    @Override
    public void onException(String method, Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(String method, ApiError e) {
        super.onApiError(method, e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static so OnClickClosure can call it with the fragment passed in; the join point is not used
     * here. The content layout opens WriteEditActivity with the question title and current answer
     * under request code 20, the camera icon starts image picking, and other ids are ignored.
     */
    static final void handleClick(DataAnalysisFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.data_analysis_content_lay) {
            if (id == R.id.data_analysis_creame) {
                fragment.addImage();
            }
        } else {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), WriteEditActivity.class)
                    .putExtra("write", fragment.testQuestionInfo.getTitle_mathml())
                    .putExtra("answer", fragment.testQuestionInfo.getAnswercontent()), 20);
        }
    }

    // The click goes through SingleClickAspect, which then runs handleClick.
    @Override
    public void onClick(View view) {
        try {
            // The fragment is passed as both this and target and the view as the single argument,
            // matching the onClick signature described by onClickStaticPart.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in OnClickClosure.run: fragment, view, join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DataAnalysisFragment$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick as it is instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serializes the whole question with fastjson, including the answer text and image fields this
     * fragment sets.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    public void setOnIsFinishListener(onIsFinishListener onIsFinishListener) {
        this.onIsFinishListener = onIsFinishListener;
    }

    public int getPagerIndex() {
        return pagerIndex;
    }

    public void setPagerIndex(int pagerIndex) {
        this.pagerIndex = pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }

    public void setTestInfoIndex(int testInfoIndex) {
        this.testInfoIndex = testInfoIndex;
    }

    /**
     * index is 1 when an answer is present and 0 when it was cleared; type is 1 for text and 2 for
     * images, with answer or imgUrl filled to match.
     */
    public interface onIsFinishListener {
        void onIsFinishClick(int index, int type, String answer, List<String> imgUrl);
    }

    /**
     * Asks for storage, camera and audio permissions and opens the picker only when the request
     * reports true; otherwise nothing happens.
     */
    public void addImage() {
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The picker allows up to four images with numbered selection and
                            // in-app camera capture through the given file provider authority; the
                            // result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofImage(), false)
                                    .maxSelectable(4)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }
                });
    }

    /**
     * Uploads the path at uploadCount. A non-empty URL is posted to mHandler after 500 ms together
     * with the whole path list, so the handler can start the next upload; an empty URL ends the
     * chain with nothing added.
     */
    public void uploadArr(final List<String> paths) {
        UploadTxImage uploadTxImage = new UploadTxImage(getActivity(), paths.get(uploadCount), 1);
        uploadTxImage.setOnImageSrcListener(new UploadTxImage.onImageSrcListener() {
            @Override
            public void onImageSrcClick(String imgSrc) {
                if (!TextUtils.isEmpty(imgSrc)) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", imgSrc);
                    // The cast needs paths to be an ArrayList, as the list built in
                    // onActivityResult is.
                    bundle.putStringArrayList("paths", (ArrayList<String>) paths);
                    message.setData(bundle);
                    message.what = 0;
                    mHandler.sendMessageDelayed(message, 500);
                }
            }
        });

        uploadTxImage.UploadImageMokao(provider);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final private LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Bound to the looper of the thread that creates the fragment, so results are handled there.
     * Each message appends one URL, shows it, switches to the image layout, caches and reports the
     * list, then uploads the next path. With three paths uploadCount goes 0, 1, 2; after the third
     * result 2 + 1 equals 3 and the chain stops.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                Bundle data = msg.getData();
                String path = data.getString("path");
                List<String> paths = data.getStringArrayList("paths");
                lists.add(path);

                Log.i("ssss", "handleMessage:--> " + path);

                showAddImage.addImageOnline(path);

                mDataAnalysisIgLay.setVisibility(View.VISIBLE);
                mDataAnalysisEditLay.setVisibility(View.GONE);

                aCache.put("test_data_img_" + testQuestionInfo.getTest_number(), JSON.toJSONString(lists));
                testQuestionInfo.setAnswerImg(JSON.toJSONString(lists));
                // Reported after every image, so the listener sees the list grow one URL at a
                // time.
                onIsFinishListener.onIsFinishClick(1, 2, "", lists);

                if (paths != null) {
                    if (paths.size() > 0) {
                        if (uploadCount + 1 != paths.size()) {
                            uploadCount += 1;
                            uploadArr(paths);
                        }
                    }
                }
            }
        }
    };


}
