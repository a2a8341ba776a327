/*
 * Shows a vertical RecyclerView of MyCollageBean rows through MyCollageAdapter. The data is built
 * in this class by init, and no presenter or network call is involved. The toolbar closes the
 * screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyCollageBinding;
import cn.com.garrivo.success.module.User.Adapter.MyCollageAdapter;
import cn.com.garrivo.success.module.User.Model.MyCollageBean;

import java.util.ArrayList;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

/**
 * 我的拼团界面
 */
public class MyGroupActivity extends XActivity<IPresent, ActivityMyCollageBinding> {
    private ArrayList<MyCollageBean> collageBeans;
    private MyCollageAdapter myCollageAdapter;

    public static void show(Activity c) {
        Router.newIntent(c)
                .to(MyGroupActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
        // init must run first so the adapter receives a non-null list; the adapter is given this
        // list reference.
        myCollageAdapter = new MyCollageAdapter(context, collageBeans);
        // Built with only a context, it uses the default vertical orientation, so rows stack top
        // to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        v.rcMyCollage.setAdapter(myCollageAdapter);
        v.rcMyCollage.setLayoutManager(linearLayoutManager);

        v.selectTopicToolbar.setOnClickListener(v -> {
            finish();
        });

    }

    private void init() {
        collageBeans = new ArrayList<>();
        MyCollageBean myCollageBean = new MyCollageBean();
        myCollageBean.setName("张三");
        // The same bean instance is added five times, giving five rows that all share one object;
        // setting a field on any entry changes all five.
        for (int i = 0; i < 5; i++) {
            collageBeans.add(myCollageBean);
        }
    }


    @Override
    public ActivityMyCollageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityMyCollageBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collage;
    }

    @Override
    public IPresent newP() {
        // Returns null because this screen uses no presenter; no getP() call appears in this
        // class.
        return null;
    }
}
