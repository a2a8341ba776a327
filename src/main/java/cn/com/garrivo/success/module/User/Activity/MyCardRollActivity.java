/*
 * Shows the user's cards in three tabs held by a FragNavController: MyCardUseFragment at index 0,
 * MyCradUseAlreadyFragment at 1 and MyCardUseLoseFragment at 2. Each tab row switches the
 * controller to its index and recolors the three labels, so the active tab's label gets
 * tv_color_15 and the other two turn gray. The explain row opens a MyCardrStateDialog whose OK
 * button dismisses it. All setup runs once from initData through initFragment.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyCardRollBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.lib.widget.dialog.MyCardrStateDialog;
import cn.com.garrivo.success.module.User.Fragment.MyCardUseFragment;
import cn.com.garrivo.success.module.User.Fragment.MyCardUseLoseFragment;
import cn.com.garrivo.success.module.User.Fragment.MyCradUseAlreadyFragment;
import cn.com.garrivo.success.module.User.Present.MyUserCardRollPresent;

import com.ncapdevi.fragnav.FragNavController;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.router.Router;

/**
 * 我的卡卷显示界面
 */
public class MyCardRollActivity extends XActivity<MyUserCardRollPresent, ActivityMyCardRollBinding> {
    private long mLastPressBackTime = 0;
    private static final int INTERVAL_OF_TWO_CLICK_TO_QUIT = 2000;
    private FragNavController controller;
    private MyCardrStateDialog myCardrStateDialog;
    private List<Fragment> fragments;
    /**
     * Starts true and is not changed in this class, so each tab click takes the branch that
     * highlights that tab and grays the other two.
     */
    private boolean isChecked1 = true;


    public static void show(Activity c) {
        Router.newIntent(c)
                .to(MyCardRollActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment(savedInstanceState);
    }

    public void initFragment(Bundle savedInstanceState) {
        MyCardUseFragment myCardUseFragment = new MyCardUseFragment();

        myCardUseFragment.setOnItemDetaliClickListener(pos -> {
        });

        fragments = new ArrayList<>();
        fragments.add(myCardUseFragment);
        fragments.add(new MyCradUseAlreadyFragment());
        fragments.add(new MyCardUseLoseFragment());


        // The controller places its fragments in R.id.fragment_container and owns switching
        // between them; the list order sets the tab indexes used by the click handlers below.
        controller = new FragNavController(getSupportFragmentManager(), R.id.fragment_container);
        controller.setRootFragments(fragments);
        // Starts on tab 0. Passing savedInstanceState lets the controller restore its fragment
        // state when the activity is recreated.
        controller.initialize(0, savedInstanceState);

        // The lambda parameter named v hides the binding field v inside this block; only finish()
        // is called here, so nothing else is affected.
        v.selectTopicToolbar.setOnClickListener(v -> {
            finish();
        });

        /*状态说明的显示隐藏*/
        v.rlCodeExplain.setOnClickListener(v -> {
            // Each click builds a new dialog and replaces the stored reference. The OK button is
            // looked up through the dialog's window after showDialog has been called.
            myCardrStateDialog = new MyCardrStateDialog(context);
            myCardrStateDialog.showDialog();
            myCardrStateDialog.getWindow().findViewById(R.id.iv_pop_current_ok).setOnClickListener(view -> {
                        myCardrStateDialog.dismiss();
                    }
            );
        });

        // Index 0 matches myCardUseFragment, the first entry added to fragments.
        v.llMyCardUse.setOnClickListener(view -> {
            controller.switchTab(0);
            if (isChecked1) {
                v.tvMyCardUse.setTextColor(getResources().getColor(R.color.tv_color_15));
                v.tvMyCardAlreadyUse.setTextColor(Color.parseColor("#7F7F8E"));
                v.tvMyCardLose.setTextColor(Color.parseColor("#7F7F8E"));
            } else {
                v.tvMyCardUse.setTextColor(Color.parseColor("#7F7F8E"));
            }

        });

        // Index 1 matches MyCradUseAlreadyFragment, the second entry in the list.
        v.llMyCardAlreadyUse.setOnClickListener(view -> {
            controller.switchTab(1);
            if (isChecked1) {
                v.tvMyCardAlreadyUse.setTextColor(getResources().getColor(R.color.tv_color_15));
                v.tvMyCardUse.setTextColor(Color.parseColor("#7F7F8E"));
                v.tvMyCardLose.setTextColor(Color.parseColor("#7F7F8E"));
            } else {
                v.tvMyCardAlreadyUse.setTextColor(Color.parseColor("#7F7F8E"));
            }

        });

        // Index 2 matches MyCardUseLoseFragment, the third entry in the list.
        v.llMyCardLose.setOnClickListener(view -> {
            controller.switchTab(2);
            if (isChecked1) {
                v.tvMyCardLose.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                v.tvMyCardAlreadyUse.setTextColor(Color.parseColor("#7F7F8E"));
                v.tvMyCardUse.setTextColor(Color.parseColor("#7F7F8E"));
            } else {
                v.tvMyCardLose.setTextColor(Color.parseColor("#7F7F8E"));
            }
        });

    }


    @Override
    public MyUserCardRollPresent newP() {
        return new MyUserCardRollPresent();
    }

    @Override
    public ActivityMyCardRollBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityMyCardRollBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card_roll;
    }
}
