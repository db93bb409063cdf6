/*
 * A Robolectric test that the station monitor screen fills its figures from the stub server and
 * loads its chart pages. The small chart loads in the screen's WebView, and the enlarged one is
 * passed to WebView_Activity as a url extra. Both URLs carry the login token, the station id and
 * type 1. page fetches a URL over plain HTTP, so the test also checks that the stub server serves
 * a page for that query.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static com.drametro.yewu.Activity.PowerStationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorDetailsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Asserts a 200 response and then reads the whole body as UTF-8. The \A delimiter matches only
     * at the start of input, so next returns everything.
     */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void showsTheStationsFiguresChartAndEnlargedChart() throws Exception {
        Stub.login("maintain1", "123456");
        final MonitorDetails_Activity monitor = Stub.open(MonitorDetails_Activity.class, new Intent().putExtra("id", "600"));
        // Waits on the station name, because the fields fill only after the server answers.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(monitor, R.id.tv_sname).length() > 0;
            }
        });
        assertEquals("何平家庭光伏电站", text(monitor, R.id.tv_sname));
        assertEquals("户主姓名：何平", text(monitor, R.id.tv_name));
        assertEquals("电站类型：个人用户", text(monitor, R.id.tv_userType));
        assertEquals("电站规模：6千瓦", text(monitor, R.id.tv_dzgm));
        assertEquals("发电中", text(monitor, R.id.tv_staus));
        assertEquals("4.2", text(monitor, R.id.tv_dqgl));
        assertEquals("18.6", text(monitor, R.id.tv_jrfd));
        assertEquals("5320.5", text(monitor, R.id.tv_ljfd));
        assertEquals("290", text(monitor, R.id.tv_tree));
        assertEquals(1, ((ListView) monitor.findViewById(R.id.listview)).getAdapter().getCount());

        // The token is read through Utils.getToken, as the app reads it, so the expected URLs
        // match whatever login stored.
        String query = "?login-token=" + Utils.getToken(monitor) + "&id=600&type=1";
        String small = shadowOf((WebView) monitor.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(API.BASE_URL + "pages/appEchart/echartSmall.html" + query, small);
        // The served page is titled with the station name, which shows the query reached the
        // server.
        assertTrue(page(small).contains("<title>何平家庭光伏电站</title>"));

        // Tapping the enlarge button records a start of WebView_Activity with the big chart URL,
        // and that screen is then opened by hand from the intent.
        Stub.click(monitor.findViewById(R.id.img_big));
        Intent big = shadowOf(monitor).getNextStartedActivity();
        assertEquals(API.BASE_URL + "pages/appEchart/echartBig.html" + query, big.getStringExtra("url"));
        WebView_Activity web = Stub.open(WebView_Activity.class, big);
        assertEquals("何平家庭光伏电站", text(web, R.id.tittle));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(big.getStringExtra("url"), url);
        // The served big chart holds its data as table rows, checked by one seeded row.
        assertTrue(page(url).contains("<td>12:00</td><td>4.8</td>"));
    }
}
