/*
 * Loads a region tree from a JSON asset once and caches it: provinces whose children lists hold
 * cities, which hold districts. Lookups by id post a flat list of id and name pairs to the
 * Handler. Callers choose the level with initProvince, initCities with a province id, or
 * initDistricts with a city id. An unknown id posts an empty list.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.os.Handler;

import cn.com.garrivo.success.bean.address.MyRegion;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Provinces, cities and districts from the region.json asset. Each list is sent to the handler as an
 * ArrayList of MyRegion: message 1 provinces, 2 a province's cities, 3 a city's districts.
 */
public class CityUtils {
    private final Context context;
    private final Handler handler;
    private JSONArray provinces;

    public CityUtils(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void initProvince() {
        send(1, provinces());
    }

    public void initCities(String provinceCode) {
        send(2, children(provinces(), provinceCode));
    }

    public void initDistricts(String cityCode) {
        JSONArray provinces = provinces();
        // Finds districts by scanning each province's cities for the city id, so no province id is
        // needed; the first province holding that city wins.
        for (int i = 0; i < provinces.length(); i++) {
            JSONArray cities = provinces.optJSONObject(i).optJSONArray("children");
            if (find(cities, cityCode) != null) {
                send(3, children(cities, cityCode));
                return;
            }
        }
        // A city id that matches nothing still posts message 3, with an empty list.
        send(3, new JSONArray());
    }

    private JSONArray provinces() {
        // Parsed on first use and reused afterwards.
        if (provinces == null) {
            // The \\A delimiter makes Scanner return the whole stream as one token; an empty file
            // is parsed as {}.
            try (InputStream in = context.getAssets().open("region.json"); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                provinces = new JSONObject(s.hasNext() ? s.next() : "{}").optJSONArray("datas");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A read or parse failure, or a missing datas array, leaves an empty array; because it
            // is non-null, later calls do not try the load again.
            if (provinces == null) provinces = new JSONArray();
        }
        return provinces;
    }

    private static JSONObject find(JSONArray list, String id) {
        for (int i = 0; list != null && i < list.length(); i++) {
            // optString turns a numeric id into text, so a JSON number 11 matches "11".
            if (list.optJSONObject(i).optString("id").equals(id)) return list.optJSONObject(i);
        }
        return null;
    }

    private static JSONArray children(JSONArray list, String id) {
        JSONObject parent = find(list, id);
        JSONArray children = parent == null ? null : parent.optJSONArray("children");
        return children == null ? new JSONArray() : children;
    }

    private void send(int what, JSONArray list) {
        ArrayList<MyRegion> regions = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            MyRegion region = new MyRegion();
            region.setId(list.optJSONObject(i).optString("id"));
            region.setName(list.optJSONObject(i).optString("areaName"));
            regions.add(region);
        }
        // The list travels as the message's obj, and the receiver tells the levels apart by what.
        handler.obtainMessage(what, regions).sendToTarget();
    }
}
