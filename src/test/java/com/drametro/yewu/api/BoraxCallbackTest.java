/*
 * Robolectric tests of how request answers are handled, seen through NumberInfo_Activity, which
 * sends a request as it opens. In the first test the saved token is one the stub server does not
 * know, so the screen must start the login screen and clear the token. In the second, every call
 * is answered with HTTP 500, so the screen must show the error toast, start nothing and keep the
 * token.
 */
package com.drametro.yewu.api;

import android.content.Intent;

import com.drametro.yewu.Activity.NumberInfo_Activity;
import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoraxCallbackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server has to start before any screen opens, since it sets the properties the API
        // classes read when they load.
        Stub.server();
    }

    @Test
    public void anUnknownLoginTokenLogsOut() throws Exception {
        Utils.saveToken(RuntimeEnvironment.getApplication(), "expired");
        final NumberInfo_Activity info = Stub.open(NumberInfo_Activity.class, new Intent());
        // A one-slot array lets the anonymous Callable record the intent it saw, because it can
        // only capture final locals.
        final Intent[] login = new Intent[1];
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so the loop keeps the one
                // it found rather than asking again after the wait.
                login[0] = shadowOf(info).getNextStartedActivity();
                return login[0] != null;
            }
        });
        assertEquals(Login_Activity.class.getName(), login[0].getComponent().getClassName());
        // The logout must also have cleared the saved token.
        assertEquals("", Utils.getToken(info));
    }

    @Test
    public void anHttpErrorShowsTheFailureAndKeepsTheLogin() throws Exception {
        Utils.saveToken(RuntimeEnvironment.getApplication(), "kept");
        // Swapping the static service redirects every request the screen makes. The finally block
        // restores it, so later tests reach the stub server again.
        API.SERVICE = Stub.answering(500).create(JobInterface.class);
        try {
            NumberInfo_Activity info = Stub.open(NumberInfo_Activity.class, new Intent());
            Stub.waitForToast("NetWork Error");
            // One more idle lets any screen change the error might have posted run before the test
            // checks that none was started.
            Stub.idle();
            assertNull(shadowOf(info).getNextStartedActivity());
            assertEquals("kept", Utils.getToken(info));
        } finally {
            API.SERVICE = API.RETROFIT.create(JobInterface.class);
        }
    }
}
