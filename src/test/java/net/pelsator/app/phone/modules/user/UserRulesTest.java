/*
 * Robolectric tests that drive the login and first registration screens until they refuse, then
 * check which toast the user saw and that no session or next screen followed. A fresh stub server
 * is started before each test and stopped after it, and the app's Retrofit client is pointed at
 * it. Each login attempt goes through loginAndWait, which clears the toast record, drains the main
 * looper, clicks login and polls for the expected text. One test swaps the stub for a JDK
 * HttpServer that answers 500 on login. Another checks the login data store directly through an
 * RxJava TestSubscriber.
 */
package net.pelsator.app.phone.modules.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import net.pelsator.app.common.exception.common.ServerAddressWrongException;
import net.pelsator.app.data.datasource.user.UserLoginDataStore;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.ui.activity.LoginActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity;
import net.pelsator.app.phone.viewwidget.EditSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.observers.TestSubscriber;

import stubs.server.StubServer;

/** Login and registration refusals: what the user is told, and that nothing goes further. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    /**
     * Created in setUp and stopped in tearDown, so no test sees another test's server.
     */
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The registration test types no address on screen, so its request depends on this client
        // setup, not on the login field.
        AppTestSupport.operators().initRetrofitClient(server.url());
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so no stub server outlives its test.
        server.stop();
    }

    @Test
    public void loginRefusesEmptyAddressAndWrongPassword() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = UserJobsTest.loginScreen(controller);
        EditSpinner address = login.findViewById(R.id.edt_address_aty_login);
        ((EditText) login.findViewById(R.id.et_uname_aty_login)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd_aty_login)).setText("wrong1");
        // Three attempts reuse the same name and wrong password and change only the address:
        // empty, unresolvable, then the stub. Each one must raise its own toast, because
        // loginAndWait clears the previous one first.
        address.setText("");
        loginAndWait(login, app.getString(R.string.login_server_null_error));

        // A host that cannot resolve (.invalid is reserved) is refused with the server message.
        address.setText("nohost.invalid");
        loginAndWait(login, app.getString(R.string.exception_message_server_error));

        address.setText(server.url());
        // Only with the stub's real address does "wrong1" reach a server, which refuses it with
        // the password message.
        loginAndWait(login, app.getString(R.string.exception_message_pwd_error));
        // A refused login must leave no session id in the cache and start no further activity.
        assertNull(AppTestSupport.operators().getAppBaseCache().getSessionId());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // Tearing the activity down here keeps it from running on into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void loginRunsAgainAfterItsProgressIsCancelled() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = UserJobsTest.loginScreen(controller);
        ((EditSpinner) login.findViewById(R.id.edt_address_aty_login)).setText(server.url());
        ((EditText) login.findViewById(R.id.et_uname_aty_login)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd_aty_login)).setText("wrong1");
        // The same refusal is expected both times, so the second wait only passes if a fresh toast
        // appears after the cancel.
        String refused = app.getString(R.string.exception_message_pwd_error);
        loginAndWait(login, refused);
        // Cancels the most recent dialog, the login progress, before trying again. If the cancel
        // left the screen unable to log in, the second wait would time out.
        ShadowDialog.getLatestDialog().cancel();
        loginAndWait(login, refused);
        controller.pause().stop().destroy();
    }

    // A server address without its scheme is refused when saved, not passed on as saved
    @Test
    public void savingAnAddressWithoutSchemeReportsTheAddressError() {
        // Records whatever the Observable emits or fails with, so the outcome can be asserted
        // without threads.
        TestSubscriber<BoLoginPage> saved = new TestSubscriber<>();
        new UserLoginDataStore(AppTestSupport.operators(), new LoginPageMapper())
                .updateLoginPage(new BoLoginPage("127.0.0.1:8080")).subscribe(saved);
        saved.assertError(ServerAddressWrongException.class);
    }

    @Test
    public void loginRefusesAServerError() throws Exception {
        // A server that answers the login with 500, not the 400 of a refused account, lets no one in.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // Any path ending in "/login" gets 500, and every other path gets 200. Both send the
            // body "{}", whose length of 2 bytes is declared here.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/login") ? 500 : 200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            // Closing the exchange ends the response, so the app's call completes instead of
            // waiting.
            exchange.close();
        });
        failing.start();
        try {
            ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = UserJobsTest.loginScreen(controller);
            ((EditSpinner) login.findViewById(R.id.edt_address_aty_login)).setText("http://127.0.0.1:" + failing.getAddress().getPort());
            ((EditText) login.findViewById(R.id.et_uname_aty_login)).setText("demo");
            ((EditText) login.findViewById(R.id.et_pwd_aty_login)).setText("demo123");
            // A 500 must produce the general login error, not the wrong-password message.
            loginAndWait(login, app.getString(R.string.exception_message_login_error));
            assertNull(shadowOf(login).peekNextStartedActivity());
            controller.pause().stop().destroy();
        } finally {
            // stop(0) shuts the server down at once, and being in finally it also runs when an
            // assertion above fails.
            failing.stop(0);
        }
    }

    @Test
    public void registerStepOneRefusesWrongCaptchaAndTakenNumber() throws Exception {
        RegisterStepOneActivity one = Robolectric.buildActivity(RegisterStepOneActivity.class).setup().get();
        EditText captcha = one.findViewById(R.id.edt_check_number);
        ((EditText) one.findViewById(R.id.edt_user_number)).setText("13800000001");
        // Prefixing "zz" to the code CodeUtils currently holds makes the entry wrong. The toast is
        // asserted at once, with no waiting, after the click.
        captcha.setText("zz" + net.pelsator.app.common.util.CodeUtils.getInstance().getCode());
        one.findViewById(R.id.btn_next_step_aty_register).performClick();
        assertEquals(app.getString(R.string.register_auth_code_error), ShadowToast.getTextOfLatestToast());

        // Now the right code is entered, so the number 13800000001 goes on to the server, which is
        // expected to report it as already registered.
        captcha.setText(net.pelsator.app.common.util.CodeUtils.getInstance().getCode());
        // Lets main-thread work from the first click run before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        one.findViewById(R.id.btn_next_step_aty_register).performClick();
        String taken = app.getString(R.string.register_phone_have_error);
        // The server's answer arrives asynchronously, so the toast is polled for rather than read
        // at once.
        AppTestSupport.waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(one).peekNextStartedActivity());
    }

    /**
     * Clears the toast record so an earlier toast cannot satisfy the wait, drains the main looper,
     * clicks login, then polls until the latest toast equals message.
     */
    private static void loginAndWait(LoginActivity login, String message) throws Exception {
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login_aty_login).performClick();
        try {
            AppTestSupport.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Replaces waitFor's failure with one that shows both texts, for example "expected <>
            // actual", where actual may be null if no toast came.
            throw new AssertionError(message + " <> " + ShadowToast.getTextOfLatestToast());
        }
    }
}
