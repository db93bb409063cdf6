/*
 * Robolectric test of the update path from end to end. After logging in through the stub server,
 * check asks for the newest version through BoraxClient and idles the main looper until success
 * has parsed a VersionBean. The test expects no download path for version 1.0 and one for 0.9. It
 * writes a small file at that path under the server's file root and starts UpdateService with the
 * file's full URL. It passes once the service starts an ACTION_VIEW activity for an APK whose
 * content URI reads back the same bytes.
 */
package com.drametro.yewu.service;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.VersionBean;
import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Returns only after success has run. An answer that reaches fail leaves the slot null, so
     * waitFor times out and fails the test.
     */
    private static VersionBean check(Login_Activity context, String version) throws Exception {
        final VersionBean[] answer = new VersionBean[1];
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(context));
        params.put("version", version);
        params.put("type", "2");
        // The login screen is already finishing by now, but it still serves as the callback's
        // context.
        BoraxClient.doPost("monitor", "account", "updateVersion", params, new BoraxCallback(context) {
            @Override
            public void success(String json) {
                answer[0] = JSON.parseObject(json, VersionBean.class);
            }

            @Override
            public void fail(String code, String msg) {
            }
        });
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer[0] != null;
            }
        });
        return answer[0];
    }

    @Test
    public void downloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        Login_Activity login = Stub.login("maintain1", "123456");
        // For version 1.0 there is nothing to download; 0.9 is older, so its answer carries a path
        // relative to the server's roots.
        assertEquals("", check(login, "1.0").getUrl());
        VersionBean bean = check(login, "0.9");
        byte[] apk = "a release".getBytes("UTF-8");
        // The answer's path is resolved under the server's file root, so downloading IMG_URL plus
        // that path finds this file.
        File release = new File(Stub.server().filesRoot(), bean.getUrl());
        // The path may name folders that do not exist yet, and the write would fail without them.
        release.getParentFile().mkdirs();
        Files.write(release.toPath(), apk);

        Intent intent = new Intent(login, UpdateService.class);
        intent.putExtra("url", API.IMG_URL + bean.getUrl());
        // create() then startCommand(0, 1) runs the service as a start request would, with no
        // flags and start id 1.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] installer = new Intent[1];
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Other activities were started earlier, such as the home screen after login, so
                // the loop passes over them until an ACTION_VIEW intent appears.
                Intent started = app.getNextStartedActivity();
                if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                    installer[0] = started;
                }
                return installer[0] != null;
            }
        });
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // Reading through the content resolver checks that the intent's URI really opens the
        // downloaded file.
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(installer[0].getData());
        byte[] got = new byte[apk.length];
        // A single read must return the whole nine bytes of "a release"; a shorter read or
        // different bytes fails the test.
        assertEquals(apk.length, in.read(got));
        assertArrayEquals(apk, got);
    }
}
