/*
 * Shows a screen where the user picks a province, city and district from a three-level area tree,
 * then writes the chosen names into the toolbar title. Tapping the address row opens a bottom
 * popup through CommonPopWindow. getChildView parses the embedded JSON with Gson and hands the top
 * level to dealWithAddressSelector, which wires the AddressSelector callbacks. Each item click
 * records the name and id for its level, keeps the chosen node's children in a field, and converts
 * them into the next tab's list with one of the three getItemAddress methods. The fields
 * childrenBeanXList and childrenBeans carry the current city and district nodes between click
 * callbacks and tab callbacks, and they are set only when an item one level up is clicked.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyAddressBinding;
import cn.com.garrivo.success.lib.utils.AddressSelector;
import cn.com.garrivo.success.lib.utils.CommonPopWindow;
import cn.com.garrivo.success.module.User.Model.MyAddressSelectorReq;
import cn.com.garrivo.success.module.User.Model.MyItemAddressReq;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

/***
 * 添加收货地址页面
 */
public class MyAddressEditActivity extends XActivity<IPresent, ActivityMyAddressBinding> implements CommonPopWindow.ViewClickListener {
    private TextView text_suozaidiqu;
    private Button btn;
    /**
     * City-level nodes of the province last clicked on tab 0. The item-click handler sets them,
     * and tab 1 clicks and tab switching read them, so that positionInList can be mapped back to a
     * node and the city list can be rebuilt.
     */
    private List<MyAddressSelectorReq.DatasBean.ChildrenBeanX> childrenBeanXList;
    /**
     * District-level nodes of the city last clicked on tab 1. Tab 2 clicks read them to find the
     * chosen district's id, and switching to tab 2 reads them to rebuild the district list.
     */
    private List<MyAddressSelectorReq.DatasBean.ChildrenBeanX.ChildrenBean> childrenBeans;
    /**
     * Ids of the chosen area per level: index 0 is the province, 1 the city and 2 the district. It
     * is a field, so ids written during an earlier popup stay until a new click at the same level
     * overwrites them.
     */
    private String[] saveId = new String[3];
    /**
     * Area tree in the shape the parser expects: a datas array of top-level nodes, each holding a
     * children array for the level below, plus msg and ret. A node's parentId equals its parent's
     * id; the city node has id "3", and every district under it has parentId "3". District
     * children arrays are empty because the selector stops at three levels.
     */
    private String response = "{\n" +
            "    \"datas\": [\n" +
            "        {\n" +
            "            \"areaAbbName\": \"北京\",\n" +
            "            \"areaCode\": \"110000\",\n" +
            "            \"areaEnName\": \"BEI JING\",\n" +
            "            \"areaName\": \"北京\",\n" +
            "            \"areaType\": \"1\",\n" +
            "            \"areaZip\": \"100000\",\n" +
            "            \"children\": [\n" +
            "                {\n" +
            "                    \"areaAbbName\": \"北京\",\n" +
            "                    \"areaCode\": \"110100\",\n" +
            "                    \"areaEnName\": \"BEI JING\",\n" +
            "                    \"areaName\": \"北京市\",\n" +
            "                    \"areaType\": \"2\",\n" +
            "                    \"areaZip\": \"100000\",\n" +
            "                    \"children\": [\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"东城\",\n" +
            "                            \"areaCode\": \"110101\",\n" +
            "                            \"areaEnName\": \"DONG CHENG DISTRICT\",\n" +
            "                            \"areaName\": \"东城区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"4\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"西城\",\n" +
            "                            \"areaCode\": \"110102\",\n" +
            "                            \"areaEnName\": \"XI CHENG DISTRICT\",\n" +
            "                            \"areaName\": \"西城区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"5\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"崇文\",\n" +
            "                            \"areaCode\": \"110103\",\n" +
            "                            \"areaEnName\": \"CHONG WEN DISTRICT\",\n" +
            "                            \"areaName\": \"崇文区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"6\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"宣武\",\n" +
            "                            \"areaCode\": \"110104\",\n" +
            "                            \"areaEnName\": \"XUAN WU DISTRICT\",\n" +
            "                            \"areaName\": \"宣武区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"7\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"朝阳\",\n" +
            "                            \"areaCode\": \"110105\",\n" +
            "                            \"areaEnName\": \"CHAO YANG DISTRICT\",\n" +
            "                            \"areaName\": \"朝阳区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"8\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"丰台\",\n" +
            "                            \"areaCode\": \"110106\",\n" +
            "                            \"areaEnName\": \"FENG TAI DISTRICT\",\n" +
            "                            \"areaName\": \"丰台区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"9\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"石景山\",\n" +
            "                            \"areaCode\": \"110107\",\n" +
            "                            \"areaEnName\": \"SHI JING SHAN DISTRICT\",\n" +
            "                            \"areaName\": \"石景山区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"10\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"海淀\",\n" +
            "                            \"areaCode\": \"110108\",\n" +
            "                            \"areaEnName\": \"HAI DIAN DISTRICT\",\n" +
            "                            \"areaName\": \"海淀区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"11\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"门头沟\",\n" +
            "                            \"areaCode\": \"110109\",\n" +
            "                            \"areaEnName\": \"MEN TOU GOU DISTRICT\",\n" +
            "                            \"areaName\": \"门头沟区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"102300\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"12\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"房山\",\n" +
            "                            \"areaCode\": \"110111\",\n" +
            "                            \"areaEnName\": \"FANG SHAN DISTRICT\",\n" +
            "                            \"areaName\": \"房山区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"102400\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"13\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"通州\",\n" +
            "                            \"areaCode\": \"110112\",\n" +
            "                            \"areaEnName\": \"TONG ZHOU DISTRICT\",\n" +
            "                            \"areaName\": \"通州区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"101100\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"14\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"顺义\",\n" +
            "                            \"areaCode\": \"110113\",\n" +
            "                            \"areaEnName\": \"SHUN YI DISTRICT\",\n" +
            "                            \"areaName\": \"顺义区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"101300\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"15\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"昌平\",\n" +
            "                            \"areaCode\": \"110114\",\n" +
            "                            \"areaEnName\": \"CHANG PING DISTRICT\",\n" +
            "                            \"areaName\": \"昌平区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"102200\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"16\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"大兴\",\n" +
            "                            \"areaCode\": \"110115\",\n" +
            "                            \"areaEnName\": \"DA XING DISTRICT\",\n" +
            "                            \"areaName\": \"大兴区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"102600\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"17\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"怀柔\",\n" +
            "                            \"areaCode\": \"110116\",\n" +
            "                            \"areaEnName\": \"HUAI ROU DISTRICT\",\n" +
            "                            \"areaName\": \"怀柔区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"101400\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"18\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"平谷\",\n" +
            "                            \"areaCode\": \"110117\",\n" +
            "                            \"areaEnName\": \"PING GU DISTRICT\",\n" +
            "                            \"areaName\": \"平谷区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"101200\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"19\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"密云\",\n" +
            "                            \"areaCode\": \"110228\",\n" +
            "                            \"areaEnName\": \"MI YUN COUNTY\",\n" +
            "                            \"areaName\": \"密云县\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"101500\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"20\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"延庆\",\n" +
            "                            \"areaCode\": \"110229\",\n" +
            "                            \"areaEnName\": \"YAN QING COUNTY\",\n" +
            "                            \"areaName\": \"延庆县\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"102100\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"21\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"areaAbbName\": \"其它\",\n" +
            "                            \"areaCode\": \"110230\",\n" +
            "                            \"areaEnName\": \"QI TA DISTRICT\",\n" +
            "                            \"areaName\": \"其它区\",\n" +
            "                            \"areaType\": \"3\",\n" +
            "                            \"areaZip\": \"100000\",\n" +
            "                            \"children\": [],\n" +
            "                            \"id\": \"22\",\n" +
            "                            \"parentId\": \"3\"\n" +
            "                        }\n" +
            "                    ],\n" +
            "                    \"id\": \"3\",\n" +
            "                    \"parentId\": \"2\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"id\": \"2\",\n" +
            "            \"parentId\": \"1\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"msg\": \"success\",\n" +
            "    \"ret\": 0\n" +
            "}";

    /**
     * Starts this activity from the given activity via Router. No extras are put on the intent, so
     * nothing is passed in to preselect an area.
     */
    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MyAddressEditActivity.class)
                .launch();
    }

    /**
     * Wires the two click listeners. The address row passes itself as the View argument, and
     * setAddressSelectorPopup uses that view as the popup's anchor.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Tapping anywhere on the toolbar closes the screen.
        v.toolbar.setOnClickListener(view -> finish());
        v.rlAddressNew.setOnClickListener(this::setAddressSelectorPopup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_enit;
    }

    @Override
    public IPresent newP() {
        // No presenter is created, so this screen runs without one and all its work happens in the
        // activity itself.
        return null;
    }

    @Override
    public ActivityMyAddressBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates through the activity's own inflater with no parent; the inflater and container
        // arguments are not used.
        return ActivityMyAddressBinding.inflate(getLayoutInflater());
    }

    /**
     * 地址选择弹窗AddressSelector
     */
    private void setAddressSelectorPopup(View view) {
        // The popup height is derived from the physical screen height in pixels, not from the
        // activity's content area.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // Takes 60% of that height, rounded to whole pixels. For example, a 1920 px screen gives
        // Math.round(1152.0) = 1152 px, while the width matches the parent.
        int dialogHeight = Math.round(screenHeight * 0.60f);
        // The builder inflates the popup layout and registers this activity as its
        // ViewClickListener, whose getChildView receives the inflated view so the selector inside
        // can be filled. showAsBottom anchors the popup to the tapped view, and AnimUp sets how it
        // appears.
        CommonPopWindow.newBuilder()
                .setView(R.layout.my_address_etif_pop)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(MyAddressEditActivity.this)
                .showAsBottom(view);
    }


    /**
     * Callback from CommonPopWindow with the inflated popup view and its layout id. The id check
     * limits this setup to the address popup layout.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View mConvertView, int viewLayoutId) {
        if (viewLayoutId == R.layout.my_address_etif_pop) {
            ImageView imgClose = mConvertView.findViewById(R.id.img_guanbi);
            AddressSelector addressSelector = mConvertView.findViewById(R.id.address);
            // The embedded JSON is parsed again each time the popup opens, so every popup starts
            // from a fresh tree of beans. A malformed string would make Gson throw here, before
            // any listener is attached.
            MyAddressSelectorReq myAddressSelectorReq = new Gson().fromJson(String.valueOf(response), MyAddressSelectorReq.class);
            dealWithAddressSelector(addressSelector, myAddressSelectorReq.getDatas(), mPopupWindow);
            // The close icon dismisses the popup without touching the title; any ids that earlier
            // clicks wrote into saveId remain.
            imgClose.setOnClickListener(v -> mPopupWindow.dismiss());
        }
    }

    /**
     * 将地址数据设置到AddressSelector并处理省、市、区的选择
     */
    private void dealWithAddressSelector(AddressSelector addressSelector, List<MyAddressSelectorReq.DatasBean> datasBeans,
                                         PopupWindow mPopupWindow) {
        // Names chosen in this popup, one per level. It is an array rather than a String because
        // the lambda below may only capture effectively final locals but has to write the entries.
        // Each popup gets a new array, so all three entries start as null.
        String[] names = new String[3];

        // The province list is built once per popup, and tab 0 reuses this same list whenever it
        // is selected again.
        ArrayList<MyItemAddressReq> myItemAddressReqsShengs = getItemAddressSheng(datasBeans);//省

        // Three tabs match the three cases handled by both switch statements below: indices 0, 1
        // and 2 stand for province, city and district.
        addressSelector.setTabAmount(3);//设置显示个数
        addressSelector.setCities(myItemAddressReqsShengs);//设置数据
        addressSelector.setLineColor(Color.parseColor("#00C87F"));//下方滑动块颜色
        addressSelector.setTextEmptyColor(Color.parseColor("#999999"));//空文字和值的颜色
        addressSelector.setListTextSelectedColor(Color.parseColor("#151515"));//列表选中字体颜色
        addressSelector.setTextSelectedColor(Color.parseColor("#151515"));//Tab字体选中颜色
        // positionInList indexes the source bean list directly. This works because each
        // getItemAddress method copies its list in order, one item per node, so the displayed item
        // i is node i.
        addressSelector.setOnItemClickListener((selector, item, currentTabPosition, positionInList) -> {
            switch (currentTabPosition) {
                // Province chosen: record its name and id, keep its city nodes for later lookups,
                // and show them as the next list.
                case 0:
                    names[0] = item.getCityName();
                    saveId[0] = datasBeans.get(positionInList).getDb_id();
                    // The city list is replaced whenever a province is clicked, so tab 1 lookups
                    // follow the newest province. childrenBeans still holds the previous city's
                    // districts until a city is clicked.
                    childrenBeanXList = datasBeans.get(positionInList).getDb_children();
                    ArrayList<MyItemAddressReq> myItemAddressReqsShis = getItemAddressShi(childrenBeanXList);//市
                    selector.setCities(myItemAddressReqsShis);
                    break;
                // City chosen: childrenBeanXList still holds the cities of the province picked on
                // tab 0, so positionInList selects the same city that was shown.
                case 1:
                    names[1] = item.getCityName();
                    saveId[1] = childrenBeanXList.get(positionInList).getCb_id();
                    // The chosen city's districts are stored for tab 2 clicks and for rebuilding
                    // the district list when tab 2 is selected again.
                    childrenBeans = childrenBeanXList.get(positionInList).getCb_children();
                    ArrayList<MyItemAddressReq> myItemAddressReqsQus = getItemAddressQu(childrenBeans);//区
                    selector.setCities(myItemAddressReqsQus);
                    break;
                // District chosen, which is the last level. The three names are joined with no
                // separator; for example, 北京 + 北京市 + 东城区 gives 北京北京市东城区 in the title.
                case 2:
                    names[2] = item.getCityName();
                    // Districts are ChildrenBean objects, whose getters carry no prefix, unlike
                    // the Db_ and Cb_ getters one and two levels up.
                    saveId[2] = childrenBeans.get(positionInList).getId();
                    v.selectTopicToolbarTitle.setText(names[0] + names[1] + names[2]);
                    // Dismissing here ends the selection, and saveId keeps all three ids after the
                    // popup is gone.
                    mPopupWindow.dismiss();
                    break;

            }
        });

        // Switching back to a tab rebuilds that level's list from the remembered choice one level
        // up. It does not clear deeper entries in names or saveId, which stay until new clicks
        // overwrite them.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(myItemAddressReqsShengs);
                        break;
                    case 1:
                        // Rebuilt from the cities of the last clicked province, with new
                        // MyItemAddressReq objects each time the tab is selected.
                        selector.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 2:
                        // Rebuilt from the districts of the last clicked city, in the same order,
                        // so later tab 2 clicks still map positionInList to the right node.
                        selector.setCities(getItemAddressQu(childrenBeans));
                        break;

                }
            }

            // Tapping the tab that is already active does nothing.
            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * 获取省
     */
    private ArrayList<MyItemAddressReq> getItemAddressSheng(List<MyAddressSelectorReq.DatasBean> datasBeans) {
        // Each top-level node becomes a flat MyItemAddressReq with the same eight fields. The
        // result keeps the input order and size, so an empty datas list yields an empty list.
        ArrayList<MyItemAddressReq> myItemAddressReqs = new ArrayList<>();
        for (int i = 0; i < datasBeans.size(); i++) {
            MyItemAddressReq myItemAddressReq = new MyItemAddressReq();
            myItemAddressReq.setAreaAbbName(datasBeans.get(i).getDb_areaAbbName());
            myItemAddressReq.setAreaCode(datasBeans.get(i).getDb_areaCode());
            myItemAddressReq.setAreaEnName(datasBeans.get(i).getDb_areaEnName());
            myItemAddressReq.setAreaType(datasBeans.get(i).getDb_areaType());
            myItemAddressReq.setAreaZip(datasBeans.get(i).getDb_areaZip());
            myItemAddressReq.setAreaName(datasBeans.get(i).getDb_areaName());
            // id and parentId carry the tree links into the flat item; for example, the province
            // in the embedded data has id "2" and parentId "1".
            myItemAddressReq.setId(datasBeans.get(i).getDb_id());
            myItemAddressReq.setParentId(datasBeans.get(i).getDb_parentId());
            myItemAddressReqs.add(myItemAddressReq);
        }

        return myItemAddressReqs;
    }

    /**
     * 获取市
     */
    private ArrayList<MyItemAddressReq> getItemAddressShi(List<MyAddressSelectorReq.DatasBean.ChildrenBeanX> childrenBeanXList) {
        // Does the same copy as for provinces, but through the Cb_ getters of city nodes. Children
        // are not copied; the district list is built separately once a city is clicked.
        ArrayList<MyItemAddressReq> myItemAddressReqs = new ArrayList<>();
        for (int i = 0; i < childrenBeanXList.size(); i++) {
            MyItemAddressReq myItemAddressReq = new MyItemAddressReq();
            myItemAddressReq.setAreaAbbName(childrenBeanXList.get(i).getCb_areaAbbName());
            myItemAddressReq.setAreaCode(childrenBeanXList.get(i).getCb_areaCode());
            myItemAddressReq.setAreaEnName(childrenBeanXList.get(i).getCb_areaEnName());
            myItemAddressReq.setAreaType(childrenBeanXList.get(i).getCb_areaType());
            myItemAddressReq.setAreaZip(childrenBeanXList.get(i).getCb_areaZip());
            myItemAddressReq.setAreaName(childrenBeanXList.get(i).getCb_areaName());
            // Copies the city's id; the city in the embedded data has id "3" and parentId "2",
            // linking it to its province.
            myItemAddressReq.setId(childrenBeanXList.get(i).getCb_id());
            myItemAddressReq.setParentId(childrenBeanXList.get(i).getCb_parentId());
            myItemAddressReqs.add(myItemAddressReq);
        }

        return myItemAddressReqs;
    }

    /**
     * 获取区
     */
    private ArrayList<MyItemAddressReq> getItemAddressQu(List<MyAddressSelectorReq.DatasBean.ChildrenBeanX.ChildrenBean> childrenBeans) {
        // Copies district nodes through their unprefixed getters. The output order matches
        // childrenBeans, so tab 2 clicks resolve through positionInList.
        ArrayList<MyItemAddressReq> myItemAddressReqs = new ArrayList<>();
        for (int i = 0; i < childrenBeans.size(); i++) {
            MyItemAddressReq myItemAddressReq = new MyItemAddressReq();
            myItemAddressReq.setAreaAbbName(childrenBeans.get(i).getAreaAbbName());
            myItemAddressReq.setAreaCode(childrenBeans.get(i).getAreaCode());
            myItemAddressReq.setAreaEnName(childrenBeans.get(i).getAreaEnName());
            myItemAddressReq.setAreaType(childrenBeans.get(i).getAreaType());
            myItemAddressReq.setAreaZip(childrenBeans.get(i).getAreaZip());
            myItemAddressReq.setAreaName(childrenBeans.get(i).getAreaName());
            // The id copied here is the value that a tab 2 click also writes into saveId[2] for
            // the same position.
            myItemAddressReq.setId(childrenBeans.get(i).getId());
            myItemAddressReq.setParentId(childrenBeans.get(i).getParentId());
            myItemAddressReqs.add(myItemAddressReq);
        }

        return myItemAddressReqs;
    }

}
