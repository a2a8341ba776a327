/*
 * Drives the personal-centre tab: initData caches the AccountManager singleton and attaches click
 * listeners to each menu row. Most rows check login at click time and open LoginActivity when no
 * one is logged in. The QR scan and help rows open directly without that check. onResume refreshes
 * the header from the current account every time the fragment becomes visible, so a login or
 * profile edit shows on return. getCardRollData and getData build a uid map and hand it to the
 * MyFragmentPresent presenter created in newP.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentMyBinding;
import cn.com.garrivo.success.module.Html.Activty.HelpActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Activity.MyOpinionActivity;
import cn.com.garrivo.success.module.User.Activity.MyOrderActivity;
import cn.com.garrivo.success.module.User.Activity.MyRedeemCodeActivity;
import cn.com.garrivo.success.module.User.Activity.MySetActivity;
import cn.com.garrivo.success.module.User.Activity.MyUserInfoActivity;
import cn.com.garrivo.success.ui.User.QRCodeActivity;

import org.melrodor.mvp.router.Router;
import cn.com.garrivo.success.module.User.Model.CardRollResult;
import cn.com.garrivo.success.module.User.Present.MyFragmentPresent;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.GlideApp;

public class MyFragment extends XFragment<MyFragmentPresent, FragmentMyBinding> {

    /**
     * Set in initData; onResume reads it, so initData has to have run before the first onResume.
     */
    private AccountManager accountManager;

    /**
     * Looks the system dimension up by name and returns 0 if getIdentifier finds no such resource.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        accountManager=AccountManager.getInstance();
        initClick();
    }



    /**
     * Sends a request only when logged in, with the account's uid under the key "uid".
     */
    private void getCardRollData(){
        if(AccountManager.getInstance().checkLogin()){
            Map<String,Object> map=new HashMap<>();
            map.put("uid",accountManager.getAccount().getUid());
            getP().getCardRoll(map);
        }
    }

    /**
     * Reads the uid without checking login first, so it expects a logged-in account.
     */
    private void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getMyuserInfo(map);
    }

    public void setData(CardRollResult data){

    }

    @Override
    public MyFragmentPresent newP() {
        // Supplies a fresh presenter that getP() later returns for the card-roll and user-info
        // requests.
        return new MyFragmentPresent();
    }

    @Override
    public FragmentMyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }


    public void initClick(){
        // The scan entry is built with Router and opens with no login check.
        v.scanQrCodeRl.setOnClickListener(v->{
            Router.newIntent(context).to(QRCodeActivity.class).launch();
        });
        v.rlMyAddress.setOnClickListener(v->{
            if(AccountManager.getInstance().checkLogin()){
                MyAddressActivity.show(context,0);
            }else{
                LoginActivity.show(context);
            }
        });
        v.rlMyUserData.setOnClickListener(v->{
            if(AccountManager.getInstance().checkLogin()){
                MyUserInfoActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });
        v.rlMyOrder.setOnClickListener(v->{
            if(AccountManager.getInstance().checkLogin()){
                MyOrderActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });
        v.rlMyExchangeCode.setOnClickListener(v->{
            if(AccountManager.getInstance().checkLogin()){
                MyRedeemCodeActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });
        v.rlMyOpinion.setOnClickListener(vs->{
            if(AccountManager.getInstance().checkLogin()){
                MyOpinionActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });
        // Help opens with no login check, so logged-out users can reach it.
        v.rlMyProblem.setOnClickListener(v->{
            HelpActivity.show(context);
        });
        v.rlMySet.setOnClickListener(v -> {
            if(AccountManager.getInstance().checkLogin()){
                MySetActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    public void onResume() {
        super.onResume();

        // When logged in, it loads the avatar URL with Glide and shows the account name and a
        // prompt to view or edit the profile. Otherwise it resets to the default avatar and a
        // tap-to-log-in prompt, so a logout clears the previous user's details on the next resume.
        if(accountManager.checkLogin()){
            String userlogo=accountManager.getAccount().getUserlogo();
            GlideApp.with(context).load(userlogo).into(v.myCenterHeader);
            v.myCenterName.setText(accountManager.getAccount().getPname());
            v.myCenterMajor.setText("查看或编辑个人资料");
        }else{
            v.myCenterHeader.setImageResource(R.drawable.user_login_normal);
            v.myCenterName.setText("点击登录");
            v.myCenterMajor.setText("研线课堂，让考研变简单");
        }
    }

}
