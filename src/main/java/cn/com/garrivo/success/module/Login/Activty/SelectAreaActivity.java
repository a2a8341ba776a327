/*
 * Shows a scrollable, letter-indexed list of area entries read from the bundled area.json asset
 * and returns the chosen entry's telephone code to the caller. The caller starts it for a result
 * with request code 99 and reads the "area_code" extra when RESULT_OK comes back. The list parsed
 * from the asset replaces the initial empty list and is handed to the side bar, the floating
 * section decoration and the adapter, so all three work on the same data.
 */
package cn.com.garrivo.success.module.Login.Activty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivitySelectAreaBinding;
import cn.com.garrivo.success.module.Login.Adapter.SelectAreaAdapter;
import cn.com.garrivo.success.module.Login.Model.AreaBen;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.callback.SuspensionDecoration;
import com.superrecycleview.superlibrary.utils.SuperDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

public class SelectAreaActivity extends XActivity<IPresent, ActivitySelectAreaBinding> {

    /**
     * Starts empty so the adapter and decoration can be built before the asset is read; it is
     * reassigned in initView.
     */
    public List<AreaBen> lists;

    public SelectAreaAdapter selectAreaAdapter;
    /**
     * Request code 99 is the value the caller must match when the result arrives.
     */
    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(SelectAreaActivity.class)
                .requestCode(99)
                .launch();
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        lists = new ArrayList<>();
        initView();
    }

    public void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        setSupportActionBar(v.toolbarLayout.toolbar);
        //toolbar设计返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //recycleview展示内容
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直滚动
        v.superRecycleView.setLayoutManager(mManager);
        selectAreaAdapter = new SelectAreaAdapter(this, lists);
        v.superRecycleView.setAdapter(selectAreaAdapter);
        SuspensionDecoration mDecoration = new SuspensionDecoration(this, lists);
        v.superRecycleView.addItemDecoration(mDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        v.superRecycleView.addItemDecoration(SuperDivider.newBitmapDivider().setStartSkipCount(1).setEndSkipCount(0));

        //侧边栏
        v.superSideBar.setmPressedShowTextView(v.superTvHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        //设置点击事件回调
        selectAreaAdapter.setOnItemClickListener((view, position) -> {
            // A click returns the tel value as "area_code" with RESULT_OK and then closes the
            // screen.
            Intent intent = new Intent();
            intent.putExtra("area_code",lists.get(position+1).getTel());
            setResult(RESULT_OK, intent);
            finish();
        });


        //获取数据
        String result = getJson("area.json");
        // parseArray builds a new list, so the adapter and decoration still hold the earlier empty
        // one; the set calls below hand the new list to each of them before the refresh.
        lists = JSON.parseArray(result, AreaBen.class);
        v.superSideBar.setSourceDatas(lists).invalidate();
        mDecoration.setDatas(lists);
        selectAreaAdapter.setDatas(lists);
        selectAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public IPresent newP() {
        // No presenter is created, since this screen only reads a local asset.
        return null;
    }

    @Override
    public ActivitySelectAreaBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ActivitySelectAreaBinding.inflate(getLayoutInflater());
    }
    /**
     * Reads an asset line by line into one string with the line breaks dropped. On an IOException
     * the stack trace is printed and whatever was read so far is returned, which is an empty
     * string if the open itself failed.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
