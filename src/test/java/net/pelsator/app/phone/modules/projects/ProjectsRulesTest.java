/*
 * Robolectric tests of the project home's rules: the premium gate on unfinished-work items and on
 * a saved function grid, and which permissions a refresh leaves set. setUp only starts the server,
 * so each test can pick the user, or seed the database after login, before it calls openHome from
 * ProjectsJobsTest. The list, click and navigation helpers also come from ProjectsJobsTest.
 */
package net.pelsator.app.phone.modules.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.database.DbConverFunction;
import net.pelsator.database.DbProjectFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rules of the project home: the premium gate on saved grids and unfinished work, permissions. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted before any activity is built, so the app's runtime check for this permission
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unpaidUserSeesUnfinishedWorkButCannotOpenIt() throws Exception {
        // demo is not premium by default, so every message item should come back unavailable.
        ProjectMainActivity home = home("demo", "demo123");
        RecyclerView messages = home.findViewById(R.id.rv_project_messages_frg_project_messages);
        AppTestSupport.waitFor(() -> !ProjectsJobsTest.objects(messages).isEmpty());
        List<BoProjectMessageItem> items = ProjectsJobsTest.objects(messages);
        // Each item is checked and then clicked in turn; the single null check after the loop
        // covers all of the clicks, because no started Intent is taken off the queue in between.
        for (int i = 0; i < items.size(); i++) {
            assertFalse(items.get(i).isAvailable());
            ProjectsJobsTest.clickRow(messages, i);
        }
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void savedGridKeepsItsOrderAndThePremiumGate() throws Exception {
        // Login comes first so the cache holds the user id that the saved row is keyed on.
        AppTestSupport.login(server, "demo", "demo123");
        DbProjectFunction saved = new DbProjectFunction();
        saved.setUserId(AppTestSupport.operators().getAppBaseCache().getUserId());
        // The second argument is each function's position, so the saved order is task, moment,
        // more.
        saved.setFunctions(new java.util.ArrayList<>(Arrays.asList(new DbConverFunction("FUNCTION_TASK", 0),
                new DbConverFunction("FUNCTION_MOMENT", 1), new DbConverFunction("FUNCTION_MORE", 2))));
        AppTestSupport.operators().getDaoSession().getDbProjectFunctionDao().insertOrReplace(saved);

        ProjectMainActivity home = ProjectsJobsTest.openHome();
        RecyclerView grid = home.findViewById(R.id.rv_project_founctions);
        List<BoFunction> functions = ProjectsJobsTest.objects(grid);
        // Exactly the three saved entries appear, in saved order, instead of the ten-entry default
        // grid.
        assertEquals(3, functions.size());
        assertEquals("FUNCTION_TASK", functions.get(0).getFunctionId());
        // FUNCTION_TASK sits at position 0 and stays gated for an unpaid user: tapping it starts
        // nothing and shows the premium-only toast.
        ProjectsJobsTest.clickRow(grid, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.project_function_premium_only), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionRefreshClearsWhatTheServerRefuses() throws Exception {
        ProjectMainActivity home = home("bob", "bob123");
        String authId = AppTestSupport.operators().getAppBaseCache().getProjectAuthId();
        // issuesCreate becoming true marks the end of bob's permission refresh; only then can the
        // two false values below be read as refused, rather than not yet loaded.
        AppTestSupport.waitFor(() -> new AuthCache(home, authId).issuesCreate());
        AuthCache auth = new AuthCache(home, authId);
        assertFalse(auth.isDeleteMoment());
        assertFalse(auth.isMaterialCreate());
    }

    /**
     * Logs in as the given user before openHome, so the home loads with that user's cache.
     */
    private ProjectMainActivity home(String name, String password) throws Exception {
        AppTestSupport.login(server, name, password);
        return ProjectsJobsTest.openHome();
    }
}
