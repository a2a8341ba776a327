/*
 * Full-screen popup that lists a test paper's sections in a RecyclerView as an answer card and
 * reports which item the user picks. The constructor inflates the layout and binds its views
 * through ButterKnife. When there is data, it also builds a MockResultCardAdapter whose index
 * callback is forwarded to the BackIndexListener. showAtLocation dims the host activity's window
 * and dismiss restores it. Close taps reach onViewClicked from the binding class and pass through
 * SingleClickAspect before onViewClickedAround dismisses the popup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockResultCardAdapter;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnalusisCardPopWindows extends PopupWindow {
    private static JoinPoint.StaticPart joinPoint = null;
    private Activity context;
    @BindView(R.id.analysis_card_recyclerview) RecyclerView answerCardRecyclerview;
    @BindView(R.id.analysis_card_close) ImageView mAnswerCardClose;
    private MockResultCardAdapter answerCardHeaderAdapter;

    private View mMenuView;
    private BackIndexListener mBackIndexListener;
    private int index;

    static {
        // Built once at class load, so each close tap only has to make a per-call JoinPoint from
        // this static part.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AnalusisCardPopWindows.java", AnalusisCardPopWindows.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.view.PopWindows.AnalusisCardPopWindows", "android.view.View", "view", "", "void"), 111);
    }

    public AnalusisCardPopWindows(Activity context, TestPagerBean testPagerBean, int lastSectionPosition) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_analysis_card, null);
        // Binding must happen before the fields are used below. ButterKnife fills
        // answerCardRecyclerview and mAnswerCardClose from the inflated view through
        // AnalusisCardPopWindows_ViewBinding, which also wires the close tap to onViewClicked.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
        this.context = context;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // With a null bean or a null section list no adapter is set, so the list stays empty and
        // no index callback is ever raised.
        if (testPagerBean != null && testPagerBean.getSon() != null){
            answerCardHeaderAdapter = new MockResultCardAdapter(context,testPagerBean.getSon(),lastSectionPosition);
            answerCardRecyclerview.setAdapter(answerCardHeaderAdapter);
            answerCardRecyclerview.setLayoutManager(manager);
            answerCardHeaderAdapter.setBackIndexListener(new MockResultCardAdapter.BackIndexListener() {
                @Override
                public void onBackIndexClick(int sPosition, int sIvIndx, int section, int position, int answerStatus) {
                    // mBackIndexListener is dereferenced without a check, so setBackIndexListener
                    // must be called before the user taps an item in the card. The five values are
                    // passed through unchanged.
                    mBackIndexListener.onBackIndexClick(sPosition, sIvIndx, section, position, answerStatus);
                }
            });

        }
        //获取屏幕的高度和宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // The popup gets a fully transparent background, so only the inflated layout's own colours
        // are drawn.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the whole host activity window to 55% opacity before showing. dismiss sets it back
        // to 1.0, so any dismissal through this class undoes the dimming.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();//获取窗口属性
        lp.alpha = 0.55f;                //设置透明度
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT; //高度
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT; //宽度
        context.getWindow().setAttributes(lp);                 //设置顶层View属性
        // The attributes are applied first, so the dimming is already in place as the popup
        // appears.
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Resets alpha to fully opaque no matter what it was before showAtLocation. Width and
        // height are set to MATCH_PARENT again, as on show.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();//获取窗口属性
        lp.alpha = 1.0f;                //设置透明度
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT; //高度
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT; //宽度
        context.getWindow().setAttributes(lp);                 //设置顶层View属性
        super.dismiss();
    }

    static final void onViewClickedAround(AnalusisCardPopWindows windows, View view, JoinPoint point) {
        // Only the close id is handled; a click from any other view falls through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.analysis_card_close:
                windows.dismiss();
                break;
        }
    }

    // Click handling runs through SingleClickAspect
    @OnClick({R.id.analysis_card_close})
    public void onViewClicked(View view) {
        try {
            // Called by the ButterKnife binding for the close view. Builds the per-call JoinPoint
            // and gives the closure to the aspect, so dismissal happens only if the aspect
            // proceeds.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new AnalusisCardPopWindows$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The erased cast in rethrow lets any Throwable leave unchanged, without a wrapping
            // exception.
            throw rethrow(thrown);
        }
    }

    public interface BackIndexListener{
        void onBackIndexClick(int spisition, int singleIndex, int section, int position, int answerStatus);
    }

    /**
     * Replaces any earlier listener, and must be set before the adapter reports an item click.
     */
    public void setBackIndexListener(BackIndexListener listener){
        mBackIndexListener = listener;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
