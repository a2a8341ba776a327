package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MokaoTime;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.view.Dialog.MessageTipDialog;
import cn.com.garrivo.success.view.Dialog.TestRestDialog;
import cn.com.garrivo.success.view.PaletteView;
import cn.com.garrivo.success.view.PopWindows.AnswerCardPopWindows;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestBankStrActivity extends BaseActivity implements View.OnClickListener {

    AnswerCardPopWindows answerCardPopWindows;
    private ImageView back;
    long baseTimer;
    private ImageView clear;
    private int endTime;
    private ImageView eraser;
    String id;
    private ApiClient mApiClient;
    private ACache mCache;
    private MediaPlayer mMediaPlayering;
    private PaletteView mPaletteView;
    private ImageView mPaperClose;
    Handler mTimeHandler;
    private ImageView paint;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private ImageView recome;
    long sumTime;
    TestPagerBean testBean;
    String testPagerType;
    boolean isTime = false;
    List<Fragment> fragments = new ArrayList<>();
    private int unDoneNum = 0;
    private int timeType = 1;
    private int currentIndex = 0;
    private boolean isStartTime = false;
    int is_repair = 0;
    private boolean isVoicePlaying = false;
    private long oldTime = 0L;
    /**
     * Requests made with this provider are tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * The success result is ignored; only failures are passed on to the activity's handlers.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String tag, ApiStatus data) {

        }

        @Override
        public void onException(String tag, Exception e) {
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);
        }
    }


    private class timeListener implements ApiSuccessListener<MokaoTime> {
        @Override
        public void onComplete(String tag, MokaoTime data) {
            if (isStartTime) {
                // The remaining time is the exam end minus the time the server reports, in the
                // same unit as endTime. For example, endTime 7200 and showtime 600 give 6600,
                // which is also the starting value of sumTime and oldTime. The reply is ignored
                // unless isStartTime is set.
                baseTimer = endTime - data.getShowtime();
                sumTime = baseTimer;
                oldTime = baseTimer;
            }


        }

        @Override
        public void onException(String tag, Exception e) {
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mock exams that are not a resit ask the server for the remaining time
        if (testPagerType.equals("2") && is_repair == 0) {
            HashMap<String, String> map = new HashMap<>();
            // The reply goes to timeListener, which changes the clock only once timing has
            // started.
            mApiClient.PostBean(provider, 1, "index/tikuMock/showTime", map, MokaoTime.class, new timeListener());
        }
    }

    @OnClick({R.id.test_bank_toolbar_answer_lay, R.id.test_bank_toolbar_paper_lay, R.id.test_bank_toolbar_time_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_bank_toolbar_answer_lay:
                // The answer card needs the loaded paper, so taps before it arrives are ignored.
                if (testBean == null)
                    return;
                answerCardPopWindows = new AnswerCardPopWindows(this, testBean, unDoneNum);
                answerCardPopWindows.setBackIndexListener(new AnswerCardPopWindows.onBackIndexListener() {
                    @Override
                    public void onBackIndex(int index) {
                        currentIndex = index;
                        // The fragment class is chosen by paper type: "1" XuanZheTiFragment, "2"
                        // MoniXuanZeFragment, "3" LiZheFragment. Any other type makes the jump do
                        // nothing. The list item at index must be of the matching class, or the
                        // cast throws.
                        switch (testPagerType) {
                            case "1":
                                ((XuanZheTiFragment) fragments.get(index)).gotoIndex(index);
                                break;
                            case "2":
                                ((MoniXuanZeFragment) fragments.get(index)).gotoIndex(index);

                                break;
                            case "3":
                                ((LiZheFragment) fragments.get(index)).gotoIndex(index);
                                break;
                        }
                    }
                });
                answerCardPopWindows.setOnSubmitListener(new AnswerCardPopWindows.onSubmitListener() {
                    @Override
                    public void onSubmit() {
                        Intent submit = new Intent(TestBankStrActivity.this, TestBankSubmitActivity.class);
                        submit.putExtra("testBean", testBean);
                        submit.putExtra("testPagerType", testPagerType);
                        submit.putExtra("id", id);
                        submit.putExtra("is_repair", is_repair);
                        startActivityForResult(submit, 201);
                    }
                });
                answerCardPopWindows.showAtLocation(findViewById(R.id.test_bank_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.test_bank_toolbar_paper_lay:
                LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Each opening inflates a new palette, so strokes from an earlier opening are not
                // kept.
                popupWindowView = mLayoutInflater.inflate(R.layout.popupwindow_writer_pager, null);
                mPaletteView = popupWindowView.findViewById(R.id.palette);
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                // A background drawable lets the focusable popup close on an outside touch or
                // Back.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setAnimationStyle(R.style.popupAnimation);
                recome = popupWindowView.findViewById(R.id.undo);
                back = popupWindowView.findViewById(R.id.redo);
                paint = popupWindowView.findViewById(R.id.pen);
                eraser = popupWindowView.findViewById(R.id.eraser);
                clear = popupWindowView.findViewById(R.id.clear);
                mPaperClose = popupWindowView.findViewById(R.id.question_paper_close);
                recome.setOnClickListener(this);
                back.setOnClickListener(this);
                paint.setOnClickListener(this);
                eraser.setOnClickListener(this);
                clear.setOnClickListener(this);
                mPaperClose.setOnClickListener(this);
                popupWindow.showAtLocation(mPaletteView, Gravity.CENTER, 0, 0);
                break;
            case R.id.test_bank_toolbar_time_lay:
                // The rest dialog only applies when timeType is 1. Any other mode ignores the tap.
                if (timeType != 1) return;
                if (mTimeHandler != null) {
                    // Pending tick messages (what 0) are removed so the clock stops while the rest
                    // dialog is open.
                    mTimeHandler.removeMessages(0);
                }
                isTime = false;
                TestRestDialog restDialog = new TestRestDialog(this, testBean.getNums(), unDoneNum);
                restDialog.setOnSubmitClickListener(new TestRestDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(boolean isClick) {
                        if (isClick) {
                            Intent submit = new Intent(TestBankStrActivity.this, TestBankSubmitActivity.class);
                            submit.putExtra("testBean", testBean);
                            submit.putExtra("testPagerType", testPagerType);
                            submit.putExtra("id", id);
                            submit.putExtra("is_repair", is_repair);
                            startActivityForResult(submit, 201);
                            isTime = false;
                        } else {
                            // Old ticks are cleared again before beginTime(0), so two tick chains
                            // never run at the same time.
                            if (mTimeHandler != null) {
                                mTimeHandler.removeMessages(0);
                            }
                            beginTime(0);
                            isTime = true;
                        }
                    }
                });
                restDialog.showDialog();
                break;
        }

    }


    public void collect(int xuhao, String content, int test_id, int test_number, int collect, int sid) {
        Map<String, String> data = new HashMap<>();
        data.put("tixing", xuhao + "");
        data.put("test_info", content);
        data.put("test_id", test_id + "");
        data.put("test_number", test_number + "");
        data.put("sid", sid + "");
        // A collect value of 1 sends type "2". Any other value sends type "1".
        if (collect == 1) {
            data.put("type", "2");
        } else {
            data.put("type", "1");
        }
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", data, ApiStatus.class, new ApiStatusListener());
    }


    @Override
    public void onBackPressed() {
        MessageTipDialog messageTipDialog=new MessageTipDialog(this);
        messageTipDialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
            @Override
            public void onSubmitClick(boolean isClick) {
                if (isClick){
                    if (testPagerType.equals("1")){
                        // Practice papers ("1") record their history before the activity closes.
                        mCache.put("history_"+id,id);
                    }
                    // The timer is stopped before finish() so no tick arrives after the user
                    // leaves.
                    if (mTimeHandler != null) {
                        mTimeHandler.removeMessages(0);
                    }
                    isTime = false;
                    finish();
                }
            }
        });
        messageTipDialog.showDialog("是否退出答题","您尚未交卷，是否要退出？","退出","取消",true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("ss", "onDestroy: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("ss", "onDestroy: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The paper id is stored under a prefix for its type, "mokao_" for type 2 and "history_"
        // for type 1. Other types store nothing.
        if (testPagerType.equals("2")) {
            mCache.put("mokao_" + id, id);
        } else if (testPagerType.equals("1")) {
            mCache.put("history_" + id, id);
        }
        if (mMediaPlayering != null) {
            if (isVoicePlaying) {
                mMediaPlayering.pause();
                // Playing audio is paused and rewound, so it starts from the beginning when the
                // user returns.
                mMediaPlayering.seekTo(0);

            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.question_paper_close:
                popupWindow.dismiss();
                break;
            case R.id.pen:
                // Pen and eraser are mutually exclusive: selecting one clears the other's selected
                // state.
                view.setSelected(true);
                eraser.setSelected(false);
                mPaletteView.setMode(PaletteView.Mode.DRAW);

                break;
            case R.id.eraser:
                view.setSelected(true);
                paint.setSelected(false);
                mPaletteView.setMode(PaletteView.Mode.ERASER);
                break;
            case R.id.clear:
                mPaletteView.clear();
                break;
            case R.id.redo:
                mPaletteView.redo();
                break;
            case R.id.undo:
                mPaletteView.undo();
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 23 to 25 go to the fragment at currentIndex, which the answer card jump
        // keeps up to date. Every other code, including 201 from the submit screen, goes to the
        // superclass.
        if (requestCode == 25 || requestCode == 24 || requestCode == 23) {
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * mkdirs also creates missing parent folders. If the path already exists, nothing is changed.
     */
    public static void isExist(String filepath) {  //传一个文件路径，如果该路径不存在，就创建这个路径
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Each line is followed by "\n", so the result always ends with a newline unless it is
        // empty. An empty stream gives "".
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * The adapter keeps the list it is given, so pager positions follow the order of that list.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();

        }
    }

}
