/*
 * Runs under Robolectric against a StubServer that setUp starts and tearDown stops around each
 * test. userStore builds the user store from whatever AppDataOperatorsImpl it is given, so each
 * test decides which client and cache stand behind getUserInfoExpand. One test logs in and reads
 * the user twice, the second time through operators built fresh from the application context. The
 * other sets only the server address and user id, never logs in, and expects null.
 */
package net.pelsator.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import net.pelsator.app.data.datasource.user.IUserDataStore;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The session cookie and refused replies, through the user data store the app builds. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static IUserDataStore userStore(AppDataOperatorsImpl operators) {
        Context context = RuntimeEnvironment.getApplication();
        return new UserDataStoreFactory(operators, new AppNetStatus(context, operators.getAppBaseCache()),
                new UserDataMapper(), new LoginPageMapper()).getUserDataStore();
    }

    @Test
    public void loginSessionAuthenticatesLaterCallsAlsoAfterRestart() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        // toBlocking().first() blocks until the RxJava observable emits its first item, so the
        // name is compared with the finished reply and not with a call still in flight.
        assertEquals("demo", userStore(AppTestSupport.operators()).getUserInfoExpand().toBlocking().first().getName());

        // a new process builds its client from the stored server address and session
        Context context = RuntimeEnvironment.getApplication();
        // Nothing from the logged-in operators is handed over, and the third argument is null, so
        // a match here can come only from what the login left stored for this application context.
        AppDataOperatorsImpl restarted = new AppDataOperatorsImpl(context, new AppBaseCache(context), null);
        assertEquals("demo", userStore(restarted).getUserInfoExpand().toBlocking().first().getName());
    }

    @Test
    public void refusedReplyBecomesNullForTheStore() throws Exception {
        AppDataOperatorsImpl operators = AppTestSupport.operators();
        // The client and user id are set just as a login would leave them, but without the session
        // a login would also set.
        operators.initRetrofitClient(server.url());
        operators.getAppBaseCache().setUserId(server.userId("demo"));
        // no session: the server answers 401 and the store hands on null, as its callers expect
        assertNull(userStore(operators).getUserInfoExpand().toBlocking().first());
    }
}
