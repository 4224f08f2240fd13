/*
 * Walks the app's start on a first run: the splash activity shows the guide, skipping the guide
 * leads to the login screen, and logging in leads to the main screen. Robolectric does not launch
 * an activity from an intent by itself. next therefore waits until the current activity starts
 * one, checks its target class, and the test builds that activity from the intent. Each screen is
 * drawn to a PNG through AppTestSupport.screenshot.
 */
package net.pelsator.app.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity;
import net.pelsator.app.phone.modules.user.UserJobsTest;
import net.pelsator.app.phone.modules.user.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The app's start (README): the launcher on a first run shows the guide, then the splash sends the
 * user to the login screen, whose default address is the stand-in server's; logging in opens the
 * main screen. Each screen is saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The storage permission is granted before any screen is built, so the screens already
        // have it when they check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunReachesLoginThenMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.screenshot(splash, "guide");
        splash.findViewById(R.id.iv_skip_guide_frg_guide).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(splash, LoginActivity.class)).setup().get();
        // The address field fills asynchronously, so the test waits until it holds this server's
        // url.
        AppTestSupport.waitFor(() -> UserJobsTest.withText(login.findViewById(R.id.edt_address_aty_login), server.url()) != null);
        AppTestSupport.screenshot(login, "login");

        ((EditText) login.findViewById(R.id.et_uname_aty_login)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd_aty_login)).setText("demo123");
        login.findViewById(R.id.btn_login_aty_login).performClick();
        // The main screen is built only after the socket service is bound, so the service exists
        // when the main screen starts.
        AppTestSupport.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        AppTestSupport.screenshot(main, "main");
    }

    private static Intent next(final Activity from, Class<?> expected) throws Exception {
        // peekNextStartedActivity does not consume the intent, so polling it leaves the intent in
        // place for getNextStartedActivity to take.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
