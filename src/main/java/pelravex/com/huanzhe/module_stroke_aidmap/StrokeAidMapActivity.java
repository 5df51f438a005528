/*
 * Stroke aid map: posts to the server's hospital list path and waits for ListCallback to deliver
 * the parsed hospitals. It then sorts them by straight-line distance from the device's last known
 * location. The list shows name, distance, address and phone for each hospital. Without a location
 * the server order is kept and no distance is shown.
 */
package pelravex.com.huanzhe.module_stroke_aidmap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 卒中急救地图：有卒中救治能力的医院，按与上次定位的距离由近到远（没有定位时按服务器顺序）
 */
public class StrokeAidMapActivity extends MyBaseActivity {

    /**
     * One hospital as parsed from the server; distance is in metres and stays -1 until
     * sortByDistance fills it, and the list reads any negative value as no distance.
     */
    static class Hospital {
        String name;
        String address;
        String phone;
        double lat;
        double lng;
        float distance = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitleBar("卒中急救地图");
        final ListView listView = findViewById(R.id.list);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/sys/stroke/hospitals").build()
                .execute(new ListCallback<Hospital>(this, Hospital.class) {
                    @Override
                    public void onList(List<Hospital> hospitals) {
                        // Sorting happens before the adapter is created, so the list is built
                        // once, already in its final order.
                        sortByDistance(hospitals, lastLocation());
                        listView.setAdapter(new CommonAdapter<Hospital>(mContext, hospitals, R.layout.item_search_branch_content) {
                            @Override
                            public void init(BaseViewHolder holder, Hospital data, int position) {
                                holder.<TextView>getView(R.id.tv_name).setText(data.name
                                        + (data.distance < 0 ? "" : String.format("  %.1f公里", data.distance / 1000)));
                                holder.<TextView>getView(R.id.tv_branch_name).setText(data.address + "  " + data.phone);
                            }
                        });
                    }
                });
    }

    /**
     * Prefers the GPS fix and falls back to the network fix when GPS has none; both can be null,
     * and a missing location permission raises SecurityException, which also yields null.
     */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Fills each hospital's distance with Location.distanceBetween and sorts ascending; with a
     * null location it returns at once, leaving the order and every distance untouched.
     * Collections.sort is stable, so equal distances keep their server order.
     */
    static void sortByDistance(List<Hospital> hospitals, Location here) {
        if (here == null) {
            return;
        }
        for (Hospital h : hospitals) {
            // distanceBetween writes the distance in metres into the first element of the array it
            // is given.
            float[] result = new float[1];
            Location.distanceBetween(here.getLatitude(), here.getLongitude(), h.lat, h.lng, result);
            h.distance = result[0];
        }
        Collections.sort(hospitals, new Comparator<Hospital>() {
            @Override
            public int compare(Hospital a, Hospital b) {
                return Float.compare(a.distance, b.distance);
            }
        });
    }
}
