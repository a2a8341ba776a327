/*
 * Wraps a list of OrderBean built from the "order_info" array. parse replaces the list with a new
 * one, addAll appends to it, and clear empties it in place. The whole list goes to and from a
 * Parcel through writeList and readArrayList.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderList implements IApiData, Parcelable {
    public List<OrderBean> orders;

    private OrderList(Parcel in) {
        // OrderBean's class loader is used to locate the OrderBean class when each element written
        // by writeList is read back.
        orders = in.readArrayList(OrderBean.class.getClassLoader());
    }

    public OrderList() {
    }

    public static final Creator<OrderList> CREATOR = new Creator<OrderList>() {
        @Override
        public OrderList createFromParcel(Parcel in) {
            return new OrderList(in);
        }

        @Override
        public OrderList[] newArray(int size) {
            return new OrderList[size];
        }
    };

    @Override
    public OrderList parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return this;
        // A fresh list replaces any earlier one, so reparsing drops beans that were added through
        // addAll.
        orders = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("order_info");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = null;
                try {
                    // If element i is not a JSON object, the exception is logged and object stays
                    // null. An OrderBean with default field values is still added, so the list
                    // length always equals the array length.
                    object = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                orders.add(new OrderBean().parse(object));
            }
        }
        return this;
    }

   public void addAll(List<OrderBean> orderBeans) {
        if (orderBeans != null) {
            // The list is created on demand so addAll works before any parse, and a null argument
            // is ignored.
            if (orders == null)
                orders = new ArrayList<>();
            orders.addAll(orderBeans);
        }
    }

    public void clear() {
        // clear empties the same list instance, so any code holding a reference to orders sees it
        // empty.
        if (orders != null) {
            orders.clear();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(orders);
    }
}
