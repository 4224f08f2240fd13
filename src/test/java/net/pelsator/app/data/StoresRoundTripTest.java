/*
 * Checks one round trip for each kind of store the app uses: the greenDAO login page, the file
 * cache of selectable members and per-user SharedPreferences settings, followed by resetData
 * clearing them. setUp starts a StubServer and then takes the operators and net status from the
 * application component. Every repository in these tests is built from those two shared objects,
 * so a value written through one repository instance can be read back through a new one. tearDown
 * stops the server after each test.
 */
package net.pelsator.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.data.datasource.user.selectusers.SelectUserDataOps;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDataStoreFactory;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.data.repository.user.LoginPageRepository;
import net.pelsator.app.data.repository.user.SelectUserRepository;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** One round trip per kind of store, through the repositories the app builds, and resetData. */
@RunWith(RobolectricTestRunner.class)
public class StoresRoundTripTest {

    private StubServer server;
    private ApplicationComponent component;
    /**
     * This one object is shared by every store built here, so the database and preferences a test
     * writes are the same ones it reads back.
     */
    private AppDataOperatorsImpl operators;
    private AppNetStatus netStatus;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        component = ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        operators = component.appDataOperators();
        netStatus = component.appNetStatus();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a new repository, so a value that comes back must have been persisted, not
     * held in memory.
     */
    private LoginPageRepository loginPages() {
        return new LoginPageRepository(new UserDataStoreFactory(operators, netStatus, new UserDataMapper(), new LoginPageMapper()));
    }

    /** greenDAO: the address the login screen saves, and who then signed in, come back next time. */
    @Test
    public void loginPageComesBackFromTheDatabase() throws Exception {
        // Blocking on the update makes the save finish before the login below runs.
        loginPages().updateLoginPage(new BoLoginPage(server.url())).toBlocking().first();
        AppTestSupport.login(server, "demo", "demo123");
        BoLoginPage page = loginPages().getLoginPage().toBlocking().first();
        assertEquals(server.url(), page.getCurrent());
        // The server url must appear in the history once, even though the save above and the login
        // both set it.
        assertEquals(Collections.singletonList(server.url()), page.getHistories());
        assertEquals("demo", page.getCurrentUserName());
        assertEquals(1, page.getLoginState());
    }

    /** File cache: the members fetched online are what the same repository serves offline. */
    @Test
    public void membersCachedOnlineComeBackOffline() throws Exception {
        // The login and the project id both go into the base cache that is handed to the
        // repository below.
        AppTestSupport.login(server, "demo", "demo123");
        operators.getAppBaseCache().setProjectId("p-tower");
        Context context = RuntimeEnvironment.getApplication();
        // The same cache object goes to SelectUserDataOps and to the store factory, so what the
        // online path stores is what the offline path reads.
        SelectUsersCache cache = new SelectUsersCache(new FileManager(), component.threadExecutor(), context);
        SelectUserDataMapper mapper = new SelectUserDataMapper();
        SelectUserRepository repository = new SelectUserRepository(new SelectUsersDataStoreFactory(operators,
                netStatus, new SelectUserDataOps(cache, mapper), cache), mapper, operators.getAppBaseCache());
        List<String> online = ids(repository.getSelectUsers("task", new ArrayList<String>(), null, false).toBlocking().first());
        assertTrue(online.containsAll(Arrays.asList("u-demo", "u-alice", "u-bob")));

        // Clearing the active network makes the ConnectivityManager report no connection, so the
        // next fetch runs without a network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<List<BoSelectedUser>> offline = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            // toList gathers every emission of one fetch into a single list, and the loop tries
            // again until a fetch yields one, because the cached read may finish on another
            // thread.
            offline.addAll(repository.getSelectUsers("task", new ArrayList<String>(), null, false).toList().toBlocking().first());
            return !offline.isEmpty();
        });
        // ids keeps the order of the list, so the offline members must match the online ones in
        // order as well as by content.
        assertEquals(online, ids(offline.get(0)));
    }

    /** SharedPreferences: a setting comes back for the user who made it, and only for them. */
    @Test
    public void settingIsKeptPerUser() {
        operators.getAppBaseCache().setUserId("u-demo");
        netStatus.setSyncOfflineSettings(true);
        assertTrue(netStatus.getSyncOfflineSettings());
        // Switching only the user id makes the flag read false, which shows that the setting is
        // stored per user.
        operators.getAppBaseCache().setUserId("u-alice");
        assertFalse(netStatus.getSyncOfflineSettings());
    }

    @Test
    public void resetDataClearsDatabaseAndPreferences() throws Exception {
        loginPages().updateLoginPage(new BoLoginPage(server.url())).toBlocking().first();
        netStatus.setSyncOfflineSettings(true);
        operators.resetData();
        // After the reset the saved address is gone, and the login page falls back to
        // BaseConstants.cloudServerUrl().
        assertEquals(BaseConstants.cloudServerUrl(), loginPages().getLoginPage().toBlocking().first().getCurrent());
        assertFalse(netStatus.getSyncOfflineSettings());
        // clearing data does not start the first-run handling again
        assertFalse(operators.getAppBaseCache().isFirstRun());
    }

    private static List<String> ids(List<BoSelectedUser> users) {
        List<String> ids = new ArrayList<>();
        for (BoSelectedUser user : users) {
            ids.add(user.getId());
        }
        return ids;
    }
}
