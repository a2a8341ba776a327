/*
 * Receives the city picker's result and writes the chosen province, city and district names into
 * the activity's tv_city1, joined with no separator. Cancelling changes nothing.
 */
package cn.com.garrivo.success.ui.User;

import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

class AddShopAddressActivity$CitySelectedListener implements CityPickerView.OnCityItemClickListener {
    final AddShopAddressActivity outer;

    AddShopAddressActivity$CitySelectedListener(AddShopAddressActivity activity) {
        outer = activity;
    }

    public void onCancel() {
    }

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        // For example, 北京, 北京 and 东城区 become 北京北京东城区.
        outer.tv_city1.setText(province.getName() + city.getName() + district.getName());
    }
}
