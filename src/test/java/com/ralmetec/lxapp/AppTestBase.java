package com.ralmetec.lxapp;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralmetec.lxapp.manager.Constants;
import com.taolei.common.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh backend stand-in on a free port, reached through the OkGo setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks any free port. The real port is then read back for the server address.
        server = StubServer.start(0);
        // Set again for every test, because each new server may get a different port.
        System.setProperty("lxapp.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Runs what is left on the main looper, such as ButterKnife's click-debounce reset, before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds in all, checked every 20 ms. Idling first lets callbacks posted from network
        // threads run before each check.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps a view, then idles the main looper (ButterKnife's click debounce resets there). */
    protected void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast with this text has been shown. */
    protected void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Logs a seeded user in on the server and stores the token as LoginActivity does. */
    protected JsonObject loginAs(String phone) {
        JsonObject user = server.state().user(phone);
        String token = server.state().login(user);
        // The token is stored both in SpUtil and in Constants.TOKEN, because requests read the
        // static field directly.
        SpUtil.getInstance().setStringValue("token", token);
        SpUtil.getInstance().setStringValue("MemberOID", user.get("OID").getAsString());
        SpUtil.getInstance().setStringValue("MemberName", user.get("Name").getAsString());
        Constants.TOKEN = token;
        return user;
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

}
