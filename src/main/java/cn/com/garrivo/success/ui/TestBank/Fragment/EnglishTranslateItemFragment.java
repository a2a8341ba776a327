/*
 * Shows one English translation sub-question and collects its answer, either as text from
 * WriteEditActivity or as one picked or captured image uploaded through UploadTxImage. The
 * arguments supply the sub-question bean, its parent question and an isWrite flag. The child bean
 * also stores the answer, so the view is redrawn from it whenever the fragment resumes. Each
 * answer change is reported to onIsFinishListener, which must be set before any answer is made.
 * Clicks pass through SingleClickAspect before handleClick does the work.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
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

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.UploadTxImage;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.WriteEditActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.leo.click.SingleClickAspect;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.functions.Action1;

public class EnglishTranslateItemFragment extends BaseFragment implements View.OnClickListener {

    private int SumIndex=0;
    private TestBankImgAdapter testBankImgAdapter;
    private HtmlTextView mEnglishTranslateContentTv;
    private RelativeLayout mEnglishTranslateContentLay;
    private ApiClient mApiClient;
    private ImageView mEnglishTranslateCreame;
    private ImageView mEnglishTranslateDelIg;
    private RelativeLayout mEnglishTranslateIgLay;
    private ImageView mEnglishTranslateIg;
    private TestQuestionChildBean testQuestionChildBean;
    private TestQuestionInfo testQuestionInfo;
    private LinearLayout mEnglishTranslateEditLay;
    private TextView mEnglishTranslateUnwriteTv;
    private HtmlTextView getmEnglishTranslateTitle;
    private String headerName;
    /**
     * Request code for the Matisse picker, handled in onActivityResult apart from the editor's
     * code 20.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Static description of onClick's execution, filled by the static initializer before any click
     * so onClick can build a JoinPoint from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Set by the permission callbacks; openPic opens the picker only once all three are true.
     */
    boolean permissionCamera=false;
    boolean permissionWrite=false;
    boolean permissionRead=false;
    /**
     * Read from the isWrite argument; chooses between the answer area and the not-written notice
     * in onCreateView.
     */
    private boolean isWrite=false;
    /**
     * Local path of the picked image, or the stored answer image restored in onResume; emptied
     * when the image is deleted.
     */
    private String imgPath;
    private EnglishTranslateItemFragment.onIsFinishListener onIsFinishListener;

    public void setOnIsFinishListener(EnglishTranslateItemFragment.onIsFinishListener onIsFinishListener) {
        this.onIsFinishListener = onIsFinishListener;
    }

    /**
     * Receives every answer change: isFinish is 1 when an answer exists and 0 when it was cleared,
     * answerType is 1 for text and 2 for image, and answer is the HTML text, the image address or
     * an empty string.
     */
    public interface onIsFinishListener{
        public void onIsFinishClick(int isFinish, int answerType, String answer);
    }
    /**
     * Lifecycle source passed to UploadImageMokao along with the image upload.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.fragment_english_translate_item, container, false);
        // Both Parcelables must be present: getTitle is called on the child bean at once, and the
        // parent's title is read when the editor opens.
        testQuestionChildBean = getArguments().getParcelable("english_translate_item");
        testQuestionInfo = getArguments().getParcelable("english_translate");
        isWrite = getArguments().getBoolean("isWrite");
        mEnglishTranslateContentTv = View.findViewById(R.id.english_translate_content_tv);
        mEnglishTranslateContentLay = View.findViewById(R.id.english_translate_content_lay);
        mEnglishTranslateCreame = View.findViewById(R.id.english_translate_creame);
        mEnglishTranslateEditLay = View.findViewById(R.id.english_translate_edit_lay);
        mEnglishTranslateIg = View.findViewById(R.id.english_translate_ig);
        mEnglishTranslateDelIg = View.findViewById(R.id.english_translate_del_ig);
        mEnglishTranslateIgLay = View.findViewById(R.id.english_translate_ig_lay);
        mEnglishTranslateUnwriteTv = View.findViewById(R.id.english_translate_unwrite_tv);
        getmEnglishTranslateTitle = View.findViewById(R.id.english_translate_title);
        // The title HTML may contain remote images, which HtmlHttpImageGetter loads into this
        // view.
        getmEnglishTranslateTitle.setHtml(testQuestionChildBean.getTitle(),
                new HtmlHttpImageGetter(getmEnglishTranslateTitle));
        mEnglishTranslateCreame.setOnClickListener(this);
        mEnglishTranslateDelIg.setOnClickListener(this);
        mEnglishTranslateContentLay.setOnClickListener(this);
        // The image block starts hidden in both cases; onResume or a finished upload shows it when
        // an image answer exists.
        if (isWrite == true){
            mEnglishTranslateIgLay.setVisibility(View.GONE);
            mEnglishTranslateEditLay.setVisibility(View.VISIBLE);
            mEnglishTranslateUnwriteTv.setVisibility(View.GONE);
        } else {
            mEnglishTranslateIgLay.setVisibility(View.GONE);
            mEnglishTranslateEditLay.setVisibility(View.GONE);
            mEnglishTranslateUnwriteTv.setVisibility(View.VISIBLE);
        }
        return View;
    }
    /**
     * Created with the looper of the thread that builds the fragment, normally the main thread, so
     * the upload callback's message applies its view changes there whatever thread delivers it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 carries the uploaded address under "src": the image replaces the editor,
            // the bean keeps the address, and the listener gets (1, 2, src).
            if (msg.what==0){
                String src = msg.getData().getString("src");
                mEnglishTranslateIgLay.setVisibility(View.VISIBLE);
                mEnglishTranslateEditLay.setVisibility(View.GONE);
                testQuestionChildBean.setAnswerImg(src);
                onIsFinishListener.onIsFinishClick(1,2,src);
                ImageLoader.getSingleton().displayImage(src, getActivity(), mEnglishTranslateIg);
            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An image answer wins over text; when isFinish is not 1 the layout from onCreateView is
        // left as it is.
        if (testQuestionChildBean.getIsFinish()==1){
            if (!TextUtils.isEmpty(testQuestionChildBean.getAnswerImg())){
                mEnglishTranslateIgLay.setVisibility(View.VISIBLE);
                mEnglishTranslateEditLay.setVisibility(View.GONE);
                imgPath = testQuestionChildBean.getAnswerImg();
                ImageLoader.getSingleton().displayImage(imgPath, getActivity(), mEnglishTranslateIg);
            } else {
                mEnglishTranslateIgLay.setVisibility(View.GONE);
                mEnglishTranslateEditLay.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(testQuestionChildBean.getAnswercontent())){
                    mEnglishTranslateContentTv.setHtml(testQuestionChildBean.getAnswercontent());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 20 is the editor started from handleClick; its plain text is wrapped into HTML by
        // Html.toHtml before storing, and the listener gets 0 only when that HTML is empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            String answerStr = data.getStringExtra("questioncontent");
            SpannableString spannableString = new SpannableString(answerStr);
            String replace = Html.toHtml(spannableString);
            testQuestionChildBean.setAnswercontent(replace);
            mEnglishTranslateContentTv.setHtml(testQuestionChildBean.getAnswercontent());

            if (TextUtils.isEmpty(testQuestionChildBean.getAnswercontent())){
                onIsFinishListener.onIsFinishClick(0,1,"");
            }else {
                onIsFinishListener.onIsFinishClick(1,1,testQuestionChildBean.getAnswercontent());
            }
        }else if (requestCode == REQUEST_CODE_CHOOSE&&resultCode == Activity.RESULT_OK){
            // Only the first path is used; maxSelectable(1) in the picker limits the pick to one
            // item anyway.
            List<String> paths=new ArrayList<>();
            paths.addAll(Matisse.obtainPathResult(data));
            if (paths.size()>0){
                imgPath = paths.get(0);
            }
            //上传图片
            if (!TextUtils.isEmpty(imgPath)){
                // The upload reports its result address through onImageSrcClick; an empty address
                // leaves the view and the bean unchanged.
                UploadTxImage uploadImage = new UploadTxImage(getActivity(), imgPath, 1);
                uploadImage.setOnImageSrcListener(new UploadTxImage.onImageSrcListener() {
                    @Override
                    public void onImageSrcClick(String imgSrc) {
                        if (!TextUtils.isEmpty(imgSrc)){
                            // View work is posted to mHandler rather than done inside the
                            // callback.
                            Message msg = new Message();
                            msg.what=0;
                            Bundle bundle = new Bundle();
                            bundle.putString("src",imgSrc);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
                uploadImage.UploadImageMokao(provider);
            }
        }
    }
    /**
     * Each granted permission calls this, so with camera, write and read granted in that order
     * only the third call opens the picker; the pick comes back under REQUEST_CODE_CHOOSE.
     */
    public void openPic() {
        if (permissionCamera == true&&permissionRead == true&&permissionWrite == true){
            // Allows any media type, one item, and camera capture inside the picker saved through
            // the named file provider, with the picker locked to portrait.
            Matisse.from(getActivity())
                    .choose(MimeType.ofAll(), false)
                    .maxSelectable(1)//最多选择n张
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }
    @Override
    public void onClick(View v) {
        try {
            // Wraps the click as a JoinPoint and hands the fragment, the view and that point to
            // SingleClickAspect inside an OnClickClosure; handleClick runs only when the aspect
            // invokes that closure.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throw keyword lets the compiler see that this path ends, since sneakyThrow
            // throws before it can return.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, with the fragment passed in, so OnClickClosure can call it from its saved state;
     * each case handles one of the three views that have this listener.
     */
    static final void handleClick(EnglishTranslateItemFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.english_translate_creame:
                // Runtime permission prompts exist from Android 6.0 (API 23); older versions grant
                // permissions at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Flags are reset so each click waits for fresh results from requestEach,
                    // which emits one Permission for each requested name.
                    fragment.permissionCamera = false;
                    fragment.permissionWrite = false;
                    fragment.permissionRead = false;
                    RxPermissions instance = RxPermissions.getInstance(fragment.getActivity());
                    instance.requestEach(Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission p) {
                                    if (p.name.equals(Manifest.permission.CAMERA) && p.granted) {
                                        fragment.permissionCamera = true;
                                        fragment.openPic();
                                    }
                                    if (p.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && p.granted) {
                                        fragment.permissionWrite = true;
                                        fragment.openPic();
                                    }
                                    if (p.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE) && p.granted) {
                                        fragment.permissionRead = true;
                                        fragment.openPic();
                                    }
                                }
                            });
                }else {
                    Matisse.from(fragment.getActivity())
                            .choose(MimeType.ofAll(), false)
                            .maxSelectable(1)//最多选择n张
                            .countable(true)
                            .capture(true)//是否可拍照
                            .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                }
                break;
            case R.id.english_translate_del_ig:
                // Deleting the image clears both the path and the bean's answer image, reports (0,
                // 2, "") and shows the editor again for new text or a new pick.
                fragment.imgPath="";
                fragment.testQuestionChildBean.setAnswerImg(fragment.imgPath);
                fragment.onIsFinishListener.onIsFinishClick(0,2,"");
                fragment.mEnglishTranslateIgLay.setVisibility(View.GONE);
                fragment.mEnglishTranslateEditLay.setVisibility(View.VISIBLE);
                break;
            case R.id.english_translate_content_lay:
                // Opens the text editor with the parent question's title, writeType 0 and the
                // current HTML answer; the result returns to onActivityResult with code 20.
                fragment.startActivityForResult(new Intent(fragment.getActivity(),WriteEditActivity.class)
                                .putExtra("write",fragment.testQuestionInfo.getTitle())
                                .putExtra("writeType",0)
                                .putExtra("answer",fragment.testQuestionChildBean.getAnswercontent())
                        , 20);
                break;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is.
        throw (T) throwable;
    }

    /**
     * Describes onClick as a method-execution join point for the aspect; the static block below
     * runs this once when the class loads.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EnglishTranslateItemFragment.java", EnglishTranslateItemFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateItemFragment", "android.view.View", "v", "", "void"), 269);
    }

    static {
        initJoinPoints();
    }

}
