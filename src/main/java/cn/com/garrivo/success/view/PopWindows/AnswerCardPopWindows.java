/*
 * Shows a full-screen answer card over the host activity, listing the children returned by
 * testBean.getSon() in a RecyclerView, with a hint row that gives the count of unanswered
 * questions. The constructor binds the views through ButterKnife, so the bound fields are usable
 * only after ButterKnife.bind runs. A tap on a list entry goes from the adapter's callback to the
 * listener set with setBackIndexListener. The look-answer button opens a confirmation dialog, and
 * its confirmation reaches the listener set with setOnSubmitListener. showAtLocation dims the
 * activity window to 0.55 alpha and dismiss restores 1.0, so both must go through these overrides.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.AnswerCardHeaderAdapter;
import cn.com.garrivo.success.view.Dialog.TestSubmitDialog;

/**答题卡*/
public class AnswerCardPopWindows extends PopupWindow {

    /**
     * The inflated pop_answer_card layout, which serves as both the ButterKnife binding source and
     * the popup's content view.
     */
    private View mMenuView;

    @BindView(R.id.answer_card_recyclerview)
    RecyclerView answerCardRecyclerview;
    @BindView(R.id.answer_card_close)
    ImageView mAnswerCardClose;
    @BindView(R.id.look_answer_btn)
    TextView mLookAnswerBtn;
    private Activity context;
    private TestPagerBean testBean;
    private int index;
    private TextView mLookAnswer;
    @BindView(R.id.hint_undone_num_tv)
    TextView mHintUndoneNumTv;
    @BindView(R.id.hint_undone_num_lay)
    LinearLayout mHintUndoneNumLay;
    @BindView(R.id.hint_undone_num_line)
    View mHintUndoneNumLine;

    /**
     * Adapter over testBean.getSon(). It stays null when getSon() returns null.
     */
    private AnswerCardHeaderAdapter answerCardHeaderAdapter;

    public AnswerCardPopWindows(final Activity context, TestPagerBean testBean, int undoneNum){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_answer_card, null);
        // Binding must come after inflation and before any use of the @BindView fields below,
        // because those fields stay null until ButterKnife.bind fills them.
        ButterKnife.bind(this,mMenuView);
        this.setContentView(mMenuView);
        this.context = context;
        this.testBean = testBean;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // With no child list, the RecyclerView gets no adapter and no layout manager, so the card
        // shows an empty list.
        if (testBean.getSon() != null){
            answerCardHeaderAdapter = new AnswerCardHeaderAdapter(context,testBean.getSon(),1);
            answerCardRecyclerview.setAdapter(answerCardHeaderAdapter);
            answerCardRecyclerview.setLayoutManager(layoutManager);
            // Forwards the adapter's four indices unchanged. mBackIndexListener is read only when
            // an entry is tapped, so it can be set any time after construction and before the
            // first tap.
            answerCardHeaderAdapter.setBackIndexListener(new AnswerCardHeaderAdapter.BackIndexListener() {
                @Override
                public void onBackIndexClick(int bigIndex, int bigItemIndex, int smalllIndex, int smallItemIndex) {
                    mBackIndexListener.onBackIndexClick(bigIndex,bigItemIndex,smalllIndex,smallItemIndex);
                }
            });
        }
        // A count of zero hides the whole hint row. Any other count, for example 3, shows "温馨提示
        // 您还有3道题未作答".
        if (undoneNum == 0){
            mHintUndoneNumLay.setVisibility(View.GONE);
        }else {
            mHintUndoneNumLay.setVisibility(View.VISIBLE);
            mHintUndoneNumTv.setText("温馨提示 "+"您还有"+undoneNum+"道题未作答");
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Both dimensions are MATCH_PARENT, so the card covers the whole screen rather than sizing
        // to its content.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0X00, 0X00, 0X00, 0X00));
        //点击外部消失
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /* 设置弹出窗口特征 */
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);
    }
    /** 这是显示的方法 **/

    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        // Fades the activity behind the card by setting its window to 55% opacity before the popup
        // appears. dismiss undoes this.
        WindowManager.LayoutParams layoutParams = context.getWindow()
                .getAttributes();
        layoutParams.alpha = 0.55f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(layoutParams);
        super.showAtLocation(v, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity. Dismissal by an outside touch, by the close button and by the
        // look-answer branch all pass through this override, so each of them un-dims the activity.
        WindowManager.LayoutParams layoutParams = context.getWindow()
                .getAttributes();
        layoutParams.alpha = 1.0f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ;
        context.getWindow().setAttributes(layoutParams);
        super.dismiss();
    }

    /**
     * ButterKnife routes both buttons here, and the view id picks the branch.
     */
    @OnClick({R.id.answer_card_close, R.id.look_answer_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_card_close:
                AnswerCardPopWindows.this.dismiss();
                break;
            case R.id.look_answer_btn:
                // The dialog is built on the activity, so it stays on screen after this popup is
                // dismissed right below. Its submit callback is forwarded to the listener set with
                // setOnSubmitListener.
                TestSubmitDialog dialog =new TestSubmitDialog(context);
                dialog.setOnSubmitClickListener(new TestSubmitDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick() {
                        onSubmitListener.onSubmitClick();
                    }
                });
                dialog.showDialog();
                AnswerCardPopWindows.this.dismiss();
                break;
        }
    }

    /**
     * Set via setBackIndexListener and read only inside the adapter callback.
     */
    private BackIndexListener mBackIndexListener;

    public void setBackIndexListener(BackIndexListener listener) {
        this.mBackIndexListener = listener;
    }

    /**
     * Receives the four position indices that AnswerCardHeaderAdapter reports when an entry is
     * tapped.
     */
    public interface BackIndexListener {
        void onBackIndexClick(int bigIndex,int bigItemIndex,int smalllIndex,int smallItemIndex);
    }

    /**
     * Package-private. It is read only when the user confirms in TestSubmitDialog.
     */
    AnswerCardPopWindows.onSubmitListener onSubmitListener;

    public void setOnSubmitListener(AnswerCardPopWindows.onSubmitListener onListener) {
        this.onSubmitListener = onListener;
    }

    /**
     * Single callback, fired after the user confirms in the submit dialog.
     */
    public interface onSubmitListener {
        void onSubmitClick();
    }
}
