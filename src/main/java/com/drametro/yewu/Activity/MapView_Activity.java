/*
 * Collects the fixes of an AMap location client into a list without repeats and lets the user pick
 * one as the activity result. onCreate binds the views, builds the adapter over positions and
 * configures the client. onResume starts locating and onPause stops it, so fixes arrive only while
 * the screen is in the foreground. Each successful fix becomes a "lat,lon" string appended to
 * positions, and a tap on a row returns that string and closes. The MapView has each lifecycle
 * call forwarded to it.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapView;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;

import java.util.ArrayList;

/**
 * Lists the positions the device reports; a tap on one returns it as the extra "gps" ("lat,lon").
 */
public class MapView_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.map_local)
    MapView mapView;
    @BindView(R.id.map_list)
    ListView mapList;

    /**
     * Backs the adapter directly, so adding here and then calling notifyDataSetChanged is how rows
     * appear; rows keep the order the fixes arrived in.
     */
    private final ArrayList<String> positions = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapview_activity);
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before it is used; the lifecycle
        // methods below forward the remaining calls.
        mapView.onCreate(savedInstanceState);
        tittle.setText("选择位置");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, positions);
        mapList.setAdapter(adapter);
        mapList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row index equals list index because the adapter shows positions one to one.
                setResult(RESULT_OK, new Intent().putExtra("gps", positions.get(position)));
                finish();
            }
        });
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A nonzero error code means there is no usable fix: the reason is toasted and
                // nothing is added.
                if (location.getErrorCode() != 0) {
                    showToast(location.getErrorInfo());
                    return;
                }
                // Example: latitude 31.2 and longitude 121.5 give "31.2,121.5". contains compares
                // strings, so only exact repeats are dropped, and a fix that differs in its last
                // digit adds a new row.
                String gps = location.getLatitude() + "," + location.getLongitude();
                if (!positions.contains(gps)) {
                    positions.add(gps);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a fix every 3500 ms while the client is started.
        option.setInterval(3500);
        locationClient.setLocationOption(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Paired with stopLocation in onPause, so the client never keeps locating in the
        // background.
        locationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the client; no call may reach it after this.
        locationClient.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
