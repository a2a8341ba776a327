/*
 * Hosts the app's main three-tab screen and, on creation, runs its start-up work. initData builds
 * the tab fragments through a FragNavController, sends the user to login or tag selection, starts
 * and logs into the Tencent IM SDK, and asks MainPresent for course, update, socket-switch and ad
 * data. The presenter's replies arrive through the public setters: setAllCourse prunes local video
 * downloads, setAD caches the start ad that startAction opens, setUpdateInfo starts the update
 * download, and setSwitchSocket stores a flag in AppConfig. RxBus subscriptions made in initData
 * stay active until onDestroy unregisters them.
 */
package cn.com.garrivo.success.module.Main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMainBinding;
import cn.com.garrivo.success.lib.Message.ClearUserDown;
import cn.com.garrivo.success.lib.Message.KickedOffline;
import cn.com.garrivo.success.lib.Message.RefreshLogin;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.lib.utils.PolyvStorageUtils;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;
import cn.com.garrivo.success.module.Html.Activty.AdWebviewActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Main.Fragment.HomeFindFragment;
import cn.com.garrivo.success.module.Main.Fragment.HomeFragment;
import cn.com.garrivo.success.module.Main.Fragment.HomeStudyFragment;
import cn.com.garrivo.success.module.Main.Fragment.MyFragment;
import cn.com.garrivo.success.module.Main.Model.APPUpdate;
import cn.com.garrivo.success.module.Main.Model.AllCourseResult;
import cn.com.garrivo.success.module.Main.Model.StartAdInfo;
import cn.com.garrivo.success.module.Main.Model.StartAdRessult;
import cn.com.garrivo.success.module.Main.Model.SwitchSocket;
import cn.com.garrivo.success.module.Main.Present.MainPresent;
import cn.com.garrivo.success.module.Study.Model.DownCourse;
import cn.com.garrivo.success.module.User.Activity.MyStudyTagActivity;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.ncapdevi.fragnav.FragNavController;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.cache.ACache;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.net.ApiUtils;
import org.melrodor.mvp.router.Router;

public class MainActivity extends XActivity<MainPresent, ActivityMainBinding> implements OnTabSelectListener {

    /**
     * The tab bar library reads the three annotated arrays as parallel lists, so index i of the
     * titles, selected icons and normal icons describes the same tab; the order must match the
     * root fragments in initFragment.
     */
    @Titles
    private static final String[] mTitles = {"首页", "学习", "我的"};

    @SeleIcons
    private static final int[] mSeleIcons = {R.drawable.tab_home_activity, R.drawable.tab_study_activity, R.drawable.tab_user_activity};

    @NorIcons
    private static final int[] mNormalIcons = {R.drawable.tab_home_normal, R.drawable.tab_study_normal, R.drawable.tab_user_normal};

    // Tencent IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Owns the per-tab fragment stacks; it is created in initFragment and also saved in
     * onSaveInstanceState, so that method relies on initFragment having run.
     */
    private FragNavController controller;
    private HomeFragment homeFragment;
    /**
     * Assigned in initFragment but not added to the tab list; onActivityResult forwards results to
     * it.
     */
    private HomeFindFragment homeFindFragment;

    private ACache aCache;
    //返回键退出
    private static final int INTERVAL_OF_TWO_CLICK_TO_QUIT = 2000;
    /**
     * Starts at 0, so the first back press always gives a gap far above the interval and shows the
     * hint toast instead of exiting.
     */
    private long mLastPressBackTime = 0;

    // 默认选中下标
    private int mSelectIndex = 0;

    /**
     * Passing type 1 makes initData open the cached start ad through startAction; any other value
     * skips it.
     */
    public static void show(Activity activity, int type) {
        Router.newIntent(activity)
                .to(MainActivity.class)
                .putInt("type", type)
                .anim(R.anim.fade_in_150, R.anim.fade_out_150)
                .launch();
    }
    /**
     * An intentType of 1 lets initLogin skip the login redirect when no account is logged in.
     */
    public static void show(Activity activity, int type,int intentType) {
        Router.newIntent(activity)

                .to(MainActivity.class)
                .putInt("type", type)
                .putInt("intentType",intentType)
                .anim(R.anim.fade_in_150, R.anim.fade_out_150)
                .launch();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fragments go first because the other setup steps and the bus callbacks use the
        // controller and the bottom bar it configures.
        initFragment(savedInstanceState);
        initLogin();
        // The cache must be set before startAction and before any presenter reply reaches setAD,
        // because both use it.
        aCache = ACache.get(context);
        getAllCourse();
        checkApk();
        checkscoket();
        initPolyvCilent();
        initShare();
        // startAction runs before initAd is called, so it opens the ad stored by an earlier setAD
        // call, not the one requested here.
        if (getIntent().getIntExtra("type", 0) == 1) {
            startAction();
        }
        // The server course list is fetched again so that setAllCourse can delete downloads the
        // user no longer owns.
        BusProvider.getBus().subscribe(this, ClearUserDown.class, new RxBus.Callback<ClearUserDown>() {
            @Override
            public void onEvent(ClearUserDown notification) {
                getAllCourse();
            }
        });
        // This re-reads the logged-in user's IM profile and copies its custom RealName value into
        // the account. Unlike the login path, it only accepts an entry whose user ID equals the
        // account's IM ID.
        BusProvider.getBus().subscribe(this, RefreshLogin.class, new RxBus.Callback<RefreshLogin>() {
            @Override
            public void onEvent(RefreshLogin notification) {
                List<String> list = new ArrayList<>();
                String imid = AccountManager.getInstance().getAccount().getChat_only_code_fy();
                list.add(imid);
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                            for (int i = 0; i < v2TIMUserFullInfos.size(); i++) {
                                if(v2TIMUserFullInfos.get(i).getUserID().equals(imid)){
                                    // Custom info values are byte arrays, so they are turned into
                                    // a String with new String before they are stored.
                                    if(v2TIMUserFullInfos.get(i).getCustomInfo().get("RealName") != null)
                                        AccountManager.getInstance().updateRealName(new String(v2TIMUserFullInfos.get(i).getCustomInfo().get("RealName")));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        });
        initAd();
    }

    /**
     * Opens the target of the cached start ad. With scope 0, banner_type picks a built-in action:
     * 1 and 2 show a course by total_id, 5 opens a web page, and 7 opens a WeChat mini program.
     * Types 0, 6, 8 and any other value do nothing. With scope 1, the ad names an activity class
     * and its extras. A null cache entry does nothing at all.
     */
    public void startAction() {
        StartAdInfo result = (StartAdInfo) aCache.getAsObject("start_ad");
        if (result != null) {
            if (result.getScope() == 0) {
                switch (result.getBanner_type()) {
                    case 0:
                        break;
                    case 1:
                        CourseShowHelper.getInstance(context).showCourse(String.valueOf(result.getTotal_id()));
                        break;
                    case 2:
                        CourseShowHelper.getInstance(context).showCourse(String.valueOf(result.getTotal_id()));
                        break;
                    case 5://  h5 页面
                        AdWebviewActivity.show(context, String.valueOf(result.getTotal_id()));
                        break;
                    case 6:

                        break;
                    case 7://小程序
                        OpenWxAPP.launchWXMiniProgram(MainActivity.this, result.getXcx_appid(), result.getXcx_username());
                        break;
                    case 8:
                        break;
                }
            } else if (result.getScope() == 1) {
                Class clazz = null;
                try {
                    // android_path must be a fully qualified class name. If the lookup fails,
                    // clazz stays null and the method returns below without starting anything.
                    clazz = Class.forName(result.getAndroid_path());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                // 目标页面不存在时不跳转
                if (clazz == null) {
                    return;
                }
                // Parameters use query-string form. For example, "id=12&tab=2" gives the string
                // extras id="12" and tab="2". An empty or null value gives no extras.
                String[] param = android.text.TextUtils.isEmpty(result.getAndroid_params()) ? new String[0] : result.getAndroid_params().split("&");
                Intent intent = new Intent(MainActivity.this, clazz);
                for (String p : param) {
                    String[] st = p.split("=");
                    // A piece with no '=', such as "flag", returns from the whole method, so the
                    // activity is not started. For "a=b=c", only "b" is kept as the value of a.
                    if (st.length < 2) {
                        return;
                    }
                    intent.putExtra(st[0], st[1]);
                }
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering ends the ClearUserDown and RefreshLogin subscriptions made in initData, so
        // their callbacks cannot run against a destroyed activity.
        BusProvider.getBus().unregister(this);
        super.onDestroy();

    }

    /**
     * Routes by account state, then starts the IM SDK on every call. A logged-out user goes to
     * login unless intentType is 1. A logged-in user whose is_sel_major is 0 goes to tag selection
     * with argument 1.
     */
    public void initLogin() {
        int intentType = getIntent().getIntExtra("intentType", 0);
        if (!AccountManager.getInstance().checkLogin() && intentType != 1) {
            LoginActivity.show(context);
        } else {
            AccountManager accountManager = AccountManager.getInstance();
            if (accountManager.checkLogin() && accountManager.getAccount().getIs_sel_major() == 0) {
                MyStudyTagActivity.show(context, 1);
            }
        }

        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        v2TIMSDKConfig.setLogLevel(3);
        // The IM login below is tried only when this init returns true and an account is logged
        // in.
        boolean isS = V2TIMManager.getInstance().initSDK(getApplicationContext(), IM_SDK_APP_ID, v2TIMSDKConfig, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String info) {
                super.onConnectFailed(code, info);
            }

            @Override
            public void onKickedOffline() {
                // Being kicked offline is only rebroadcast on the app bus as a KickedOffline
                // event; other listeners decide what to do.
                BusProvider.getBus().post(new KickedOffline());
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        });

        if (AccountManager.getInstance().checkLogin() && isS) {
            String imid = AccountManager.getInstance().getAccount().getChat_only_code_fy();
            // The account supplies both the IM user ID and its signature. On success, the user's
            // profile is fetched so the RealName custom field can update the account.
            V2TIMManager.getInstance().login(imid, AccountManager.getInstance().getAccount().getChat_sign_fy(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    List<String> list = new ArrayList<>();
                    list.add(imid);
                    V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                            if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                                for (int i = 0; i < v2TIMUserFullInfos.size(); i++) {
                                    // Unlike the RefreshLogin handler, this loop does not compare
                                    // user IDs; each returned profile with a RealName overwrites
                                    // the stored name, and the last one wins.
                                    if (v2TIMUserFullInfos.get(i).getCustomInfo().get("RealName") != null)
                                        AccountManager.getInstance().updateRealName(new String(v2TIMUserFullInfos.get(i).getCustomInfo().get("RealName")));
                                }
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    public void initFragment(@Nullable Bundle savedInstanceState) {
        homeFragment = new HomeFragment();
        // A recreated screen keeps the Home fragment that the fragment manager restored.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // When the activity is recreated, the fragment manager has already restored a
            // HomeFragment. Reusing that instance keeps the listeners below and the refresh calls
            // pointed at the fragment that is actually shown.
            if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
        }
        homeFragment.setOnItemDetaliClickListener(index -> {
        });
        // List order fixes tab indices: 0 is home, 1 is study and 2 is my. onTabSelect and the
        // bottom-bar arrays rely on this order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        homeFindFragment = new HomeFindFragment();
        fragmentList.add(new HomeStudyFragment());
        fragmentList.add(new MyFragment());
        controller = new FragNavController(getSupportFragmentManager(), R.id.fragment_container);
        controller.setRootFragments(fragmentList);
        // Passing savedInstanceState lets the controller restore its stacks and current tab; TAB1
        // applies only on a fresh start.
        controller.initialize(FragNavController.TAB1, savedInstanceState);
        // The bar marks the tab that the saved state brought back.
        mSelectIndex = controller.getCurrentStackIndex();
        v.bottomBar.setSelectTab(mSelectIndex);
        v.bottomBar.setTabListener(this);

        // A home-screen request for tab 2 moves both the bar and the controller to index 1, the
        // study tab. The bar and the controller are updated together so they stay in step.
        homeFragment.setHomeJumpListener(tab -> {
            if (tab == 2) {
                v.bottomBar.setSelectTab(1);
                controller.switchTab(1);
            }
        });

        updatePlayDuration();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresent newP() {
        return new MainPresent();
    }

    @Override
    public ActivityMainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * mSelectIndex still holds the previous tab while the checks run, so tapping Home while it is
     * shown refreshes it instead of switching. The index is updated only at the end.
     */
    @Override
    public void onTabSelect(int index) {
        if (index == 0) {
            if (mSelectIndex == index) {
                homeFragment.refresh();
            } else {
                controller.switchTab(FragNavController.TAB1);
            }
        } else if (index == 1) {
            controller.switchTab(FragNavController.TAB2);
        } else if (index == 2) {
            controller.switchTab(FragNavController.TAB3);
        } else if (index == 3) {
            controller.switchTab(FragNavController.TAB4);
        } else if (index == 4) {
            controller.switchTab(FragNavController.TAB5);
        }
        mSelectIndex = index;
    }

    @Override
    public boolean onInterruptSelect(int index) {
        return false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads pass the bundle to the controller, which initFragment reads back
        // through initialize.
        controller.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        controller.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homeFindFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the current version name with client "0" to the presenter's update check;
     * setUpdateInfo handles an APPUpdate reply.
     */
    public void checkApk() {
        Map<String, Object> map = new HashMap<>();
        map.put("version", ApiUtils.getVersionName(this));
        map.put("client", "0");
        getP().getUpdateInfo(map);
    }

    public void initAd() {
        getP().initAd();
    }

    /**
     * Stores the ad under "start_ad" for startAction to read on a later start, and removes the
     * entry when the result or its data is null. The Glide request has an empty target; it only
     * loads the banner image with DiskCacheStrategy.ALL so the image is cached on disk ahead of
     * use.
     */
    public void setAD(StartAdRessult result) {
        if (result != null) {
            if (result.getData() != null) {
                aCache.put("start_ad", result.getData());
                Glide.with(context).load(result.getData().getBanner_src())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    }
                });
            } else {
                aCache.remove("start_ad");
            }
        } else {
            aCache.remove("start_ad");
        }
    }

    /**
     * Sends an empty parameter map to the presenter; setSwitchSocket stores the socket_switch
     * value it returns.
     */
    public void checkscoket(){
        HashMap<String, Object> map = new HashMap<>();
        getP().switchSocket(map);
    }

    /**
     * Nothing happens when data is null or the activity is finishing. Integer.parseInt throws a
     * NumberFormatException if versionCode is not a decimal integer. is_force equal to 1 makes the
     * update dialog forced.
     */
    public void setUpdateInfo(APPUpdate updateInfo) {
        if (updateInfo.getData() != null) {
            boolean forcedUpgrade = updateInfo.getData().getIs_force() == 1;
            if (isFinishing()) {
                return;
            }
            final DownloadManager manager = new DownloadManager.Builder(this)
                    .apkUrl(updateInfo.getData().getApp_url())
                    .apkName("社科赛斯考研.apk")
                    .smallIcon(R.mipmap.ic_launcher)
                    .apkVersionCode(Integer.parseInt(updateInfo.getData().getVersionCode()))
                    .apkVersionName(updateInfo.getData().getVersion())
                    .apkDescription(updateInfo.getData().getApp_info())
                    .forcedUpgrade(forcedUpgrade)
                    .dialogImage(R.drawable.app_update)
                    .dialogButtonColor(R.color.tv_color_479df)
                    .build();
            manager.download();
        }
    }

    public void setSwitchSocket(SwitchSocket result) {
        // A null result leaves the stored AppConfig value unchanged.
        if (result.getResult() != null) {
            AppConfig.getInstance(context).setSwitchSocket(result.getResult().getSocket_switch());
        }
    }

    /**
     * Two presses within 2000 ms send the "exit_app" broadcast. For example, a press at 1000 ms
     * records that time; a press at 2500 ms gives 1500 < 2000 and exits. A next press at 3500 ms
     * instead gives 2500, shows the hint and records the time again.
     */
    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastPressBackTime < INTERVAL_OF_TWO_CLICK_TO_QUIT) {
            sendBroadcast(new Intent("exit_app"));
        } else {
            ToastView.toast(getApplicationContext(), "再按一次退出程序");
            mLastPressBackTime = System.currentTimeMillis();
        }
    }

    /**
     * Runs only for a logged-in account, so setAllCourse never gets the chance to delete downloads
     * after a logged-out start.
     */
    public void getAllCourse() {
        if (AccountManager.getInstance().checkLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            getP().getAllCourse(map);
        }
    }

    /**
     * Keeps only downloaded courses whose ID appears in the server's list. For example, with a
     * server list of 12 and 30 and local courses 12 and 45, only course 45 is deleted. A null
     * result or an empty list deletes every local course. Deleting a course removes the file of
     * each video, found by vid and bitrate at every nesting level, and then its DownCourseHelper
     * record.
     */
    public void setAllCourse(AllCourseResult result) {

        if (result != null) {
            if (result.getData() != null && result.getData().size() > 0) {
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < result.getData().size(); i++) {
                    // Each ID is stored as both key and value, so a null from get means the
                    // downloaded course's ID is not in the server list.
                    map.put(String.valueOf(result.getData().get(i)), String.valueOf(result.getData().get(i)));
                }
                List<DownCourse> downCourses = DownCourseHelper.getInstance(context).getDownedList();
                if (downCourses != null && downCourses.size() > 0) {
                    for (int i = 0; i < downCourses.size(); i++) {
                        String s = map.get(String.valueOf(downCourses.get(i).getId()));
                        if (s == null) {
                            for (int j = 0; j < downCourses.get(i).getLists().size(); j++) {
                                for (int k = 0; k < downCourses.get(i).getLists().get(j).getLists().size(); k++) {
                                    PolyvDownloaderManager.clearPolyvDownload(downCourses.get(i).getLists().get(j).getLists().get(k).getVid(), downCourses.get(i).getLists().get(j).getLists().get(k).getBitrate()).delete();
                                }
                            }
                            DownCourseHelper.getInstance(context).delCourse(String.valueOf(downCourses.get(i).getId()));
                        }
                    }
                }
            } else {
                List<DownCourse> downCourses = DownCourseHelper.getInstance(context).getDownedList();
                if (downCourses != null && downCourses.size() > 0) {
                    for (int i = 0; i < downCourses.size(); i++) {
                        for (int j = 0; j < downCourses.get(i).getLists().size(); j++) {
                            for (int k = 0; k < downCourses.get(i).getLists().get(j).getLists().size(); k++) {
                                PolyvDownloaderManager.clearPolyvDownload(downCourses.get(i).getLists().get(j).getLists().get(k).getVid(), downCourses.get(i).getLists().get(j).getLists().get(k).getBitrate()).delete();
                            }
                        }
                        DownCourseHelper.getInstance(context).delCourse(String.valueOf(downCourses.get(i).getId()));
                    }
                }
            }
        } else {
            List<DownCourse> downCourses = DownCourseHelper.getInstance(context).getDownedList();
            if (downCourses != null && downCourses.size() > 0) {
                for (int i = 0; i < downCourses.size(); i++) {
                    for (int j = 0; j < downCourses.get(i).getLists().size(); j++) {
                        for (int k = 0; k < downCourses.get(i).getLists().get(j).getLists().size(); k++) {
                            PolyvDownloaderManager.clearPolyvDownload(downCourses.get(i).getLists().get(j).getLists().get(k).getVid(), downCourses.get(i).getLists().get(j).getLists().get(k).getBitrate()).delete();
                        }
                    }
                    DownCourseHelper.getInstance(context).delCourse(String.valueOf(downCourses.get(i).getId()));
                }
            }
        }
    }

    /**
     * The queue count of 1 lets the Polyv downloader run one download at a time. The download
     * directory is set before it.
     */
    public void initPolyvCilent() {
        //下载配置参数
        PolyvSDKClient.getInstance().enableHttpDns(true);//是否开启HTTPDNS

        //初始化下载配置
        //获取可用的文件存储
        setDownloadDir();
        PolyvDownloaderManager.setDownloadQueueCount(1);
    }

    public void initShare() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
    }


    /**
     * 设置下载目录
     */
    private void setDownloadDir() {
        // Uses the first external files directory plus "down/". With no directory available, the
        // method returns and the SDK's download directory is left unset here.
        ArrayList<File> files = PolyvStorageUtils.getExternalFilesDirs(getApplicationContext());
        int count = files.size();
        if (count == 0) {
            return;
        }
        PolyvSDKClient.getInstance().setDownloadDir(new File(files.get(0), "down/"));
    }


    /**
     * initFragment calls this as its last step; it has no body.
     */
    public void updatePlayDuration() {

    }
}
