package com.drametro.yewu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.api.JobInterface;
import com.drametro.yewu.oldapi.TTInterface;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The stub server for the tests, started once on a free port before the app's API classes load,
 * and the steps a user takes on a screen.
 */
public class Stub {
    private static StubServer server;

    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            // Retrofit hands its answers to the main looper only on Android's VM, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            server = StubServer.start(0);
            System.setProperty("yewu.server", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        boolean met = condition.call();
        for (int i = 0; i < 400 && !met; i++) {
            idle();
            Thread.sleep(25);
            met = condition.call();
        }
        assertTrue("timed out", met);
    }

    /** Logs in on the login screen and waits until it hands over to the home screen. */
    public static Login_Activity login(String username, String password) throws Exception {
        final Login_Activity login = open(Login_Activity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_name)).setText(username);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.rl_go));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return login;
    }

    /** Idles until a toast with this text shows. */
    public static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** n new small PNG files, as photos on the device. */
    public static List<String> photos(int n) throws IOException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            Files.write(f.toPath(), PNG);
            paths.add(f.getPath());
        }
        return paths;
    }

    /** Taps the tile, which must open the image picker, and hands these paths back as picked. */
    public static void pick(Activity screen, View tile, List<String> paths) {
        click(tile);
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ImgSelActivity.class.getName(), picker.getComponent().getClassName());
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(paths)));
    }

    /**
     * A Retrofit whose every call is answered with this HTTP status and no body the app can read,
     * or, for status 0, fails as an unreachable network does. A test puts a service made from it
     * in the place of api.API.SERVICE or oldapi.API.SERVICE and puts the real one back after.
     */
    public static Retrofit answering(final int status) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                if (status == 0) {
                    throw new IOException("network unreachable");
                }
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(status).message("error")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), "error")).build();
            }
        }).build();
        return new Retrofit.Builder().client(client).baseUrl(com.drametro.yewu.api.API.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /** A step a user takes on a screen. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Takes the step (one that uploads photos) twice, its upload answered first with an HTTP
     * error, then lost to the network, waits for each one's message, and puts the real upload
     * service back.
     */
    public static void failingUploads(Step step) throws Exception {
        try {
            com.drametro.yewu.oldapi.API.SERVICE = answering(500).create(TTInterface.class);
            step.run();
            waitForToast("上传失败");
            com.drametro.yewu.oldapi.API.SERVICE = answering(0).create(TTInterface.class);
            step.run();
            waitForToast("网络错误");
        } finally {
            com.drametro.yewu.oldapi.API.SERVICE = com.drametro.yewu.oldapi.API.RETROFIT.create(TTInterface.class);
        }
    }

    /**
     * Opens a screen with its requests lost to the network, waits for the message, and puts the
     * real service back; the screen then holds no answer.
     */
    public static <T> T offline(Callable<T> open) throws Exception {
        com.drametro.yewu.api.API.SERVICE = answering(0).create(JobInterface.class);
        try {
            T screen = open.call();
            waitForToast("网络错误");
            return screen;
        } finally {
            com.drametro.yewu.api.API.SERVICE = com.drametro.yewu.api.API.RETROFIT.create(JobInterface.class);
        }
    }
}
