/*
 * Robolectric tests that drive the main screen, project creation, the project home, moments and
 * the scan menu action against a StubServer that is started and logged into as "demo" before each
 * test and stopped after it. Each test reaches its first screen through startMain or openHome,
 * which build MainActivity and wait for the project list to load. A test moves to the next screen
 * by taking the Intent the previous activity started, via next, and building the target activity
 * from it. List contents are read directly from the BaseRecyclerViewAdapter. Rows are clicked only
 * after layout has forced their view holders into existence, and the main looper is then drained.
 * ProjectsRulesTest reuses these static helpers.
 */
package net.pelsator.app.phone.modules.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectCreateActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectFuncEditActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.viewwidget.YZLabelUserName;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.database.DbProjectFunction;
import net.pelsator.app.data.moment.api.MomentApi;
import net.pelsator.net.moments.NetMoment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Jobs of the projects part and the home's scan action, driven through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsJobsTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so each test starts from the server's
     * initial data; server.count reads back what it has stored.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted on the application shadow before any activity is built, so a runtime check for
        // this permission inside the app succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Login comes before any activity is built, so MainActivity starts with a signed-in cache.
        AppTestSupport.login(server, "demo", "demo123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsMyProjectsAndSearchesByName() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.rv_projects_frg_projects);
        // The demo user starts with two projects, the same number startMain waits for.
        assertEquals(2, objects(list).size());

        Menu menu = ((Toolbar) main.findViewById(R.id.base_toolbar)).getMenu();
        // The search view is taken from the first toolbar item, and the list is read immediately
        // afterwards, so the filter must reach the adapter's object list within setQuery.
        SearchView search = (SearchView) menu.getItem(0).getActionView();
        search.setQuery("Bridge", true);
        List<?> found = objects(list);
        assertEquals(1, found.size());
        assertEquals("River Bridge", ((VoProject) found.get(0)).getName());
    }

    @Test
    public void createsAProject() throws Exception {
        MainActivity main = startMain();
        Menu menu = ((Toolbar) main.findViewById(R.id.base_toolbar)).getMenu();
        // Runs the create item's handler as if it were tapped, which starts ProjectCreateActivity
        // from main.
        menu.performIdentifierAction(R.id.menu_project_create, 0);
        // Building from the captured Intent carries its extras into the create screen, just as a
        // real start would.
        ProjectCreateActivity create = Robolectric.buildActivity(ProjectCreateActivity.class,
                next(main, ProjectCreateActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.project_create_name)).setText("Harbour Wall");
        ((EditText) create.findViewById(R.id.project_create_location)).setText("Pier 3");
        ((EditText) create.findViewById(R.id.project_create_intro)).setText("Sea wall repair.");
        ((Toolbar) create.findViewById(R.id.base_toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_project_create_finished, 0);
        // Finishing marks the end of the save; 3 is the two initial projects plus "Harbour Wall".
        AppTestSupport.waitFor(create::isFinishing);
        assertEquals(3, server.count("projects"));
    }

    @Test
    public void projectHomeShowsTitleGatedGridAndPermissions() throws Exception {
        ProjectMainActivity home = openHome();
        // The title comes from the project that openHome tapped.
        assertEquals("Demo Tower", home.getSupportActionBar().getTitle().toString());
        RecyclerView grid = home.findViewById(R.id.rv_project_founctions);
        List<BoFunction> functions = objects(grid);
        // With no saved grid row for the user the home shows ten functions; a saved row replaces
        // them, as ProjectsRulesTest checks.
        assertEquals(10, functions.size());
        AppTestSupport.screenshot(home, "project_home");
        // demo is admin of the tower: the refresh stored the moment-delete permission
        AppTestSupport.waitFor(() -> new AuthCache(home, AppTestSupport.operators().getAppBaseCache().getProjectAuthId()).isDeleteMoment());

        // unpaid (the stand-in server answers premium=false): topics stay closed
        clickRow(grid, indexOf(functions, "FUNCTION_TOPIC"));
        // A null next Intent shows the tap started nothing; the premium-only toast is its only
        // visible effect.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.project_function_premium_only), ShadowToast.getTextOfLatestToast());
        // Offline is not behind the premium gate, so this tap starts OfflineActivity.
        clickRow(grid, indexOf(functions, "FUNCTION_OFFLINE"));
        assertEquals(OfflineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customisesTheFunctionGrid() throws Exception {
        ProjectMainActivity home = openHome();
        RecyclerView grid = home.findViewById(R.id.rv_project_founctions);
        // FUNCTION_MORE does not run a job; it opens the grid editor, which is captured as an
        // Intent below.
        clickRow(grid, indexOf(objects(grid), "FUNCTION_MORE"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectFuncEditActivity.class.getName(), intent.getComponent().getClassName());
        ProjectFuncEditActivity edit = Robolectric.buildActivity(ProjectFuncEditActivity.class, intent).setup().get();
        RecyclerView usual = edit.findViewById(R.id.rv_usual_fuc_aty_fuc_edit);
        // After the first entry is removed and the edit is confirmed, the stored row checked below
        // holds 9 entries, starting with FUNCTION_DOC and ending with FUNCTION_MORE.
        assertEquals(9, objects(usual).size());
        // remove the first usual function (the model list)
        layout(usual).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_func_edit).performClick();
        ((Toolbar) edit.findViewById(R.id.base_toolbar)).getMenu().performIdentifierAction(R.id.menu_func_edit_ok, 0);
        // The OK action saves and finishes with RESULT_OK; waiting on isFinishing lets the save
        // complete before the database is read.
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The saved grid is one DbProjectFunction row keyed by the logged-in user's id.
        DbProjectFunction row = AppTestSupport.operators().getDaoSession().getDbProjectFunctionDao()
                .load(AppTestSupport.operators().getAppBaseCache().getUserId());
        assertEquals(9, row.getFunctions().size());
        assertEquals("FUNCTION_DOC", row.getFunctions().get(0).getFunctionId());
        assertEquals("FUNCTION_MORE", row.getFunctions().get(8).getFunctionId());
    }

    @Test
    public void showsUnfinishedWorkAndOpensItsList() throws Exception {
        // Premium is set before the home is built, because unpaid users get unavailable message
        // items that open nothing.
        AppTestSupport.operators().getAppBaseCache().setPremium(true);
        ProjectMainActivity home = openHome();
        RecyclerView messages = home.findViewById(R.id.rv_project_messages_frg_project_messages);
        AppTestSupport.waitFor(() -> !objects(messages).isEmpty());
        List<BoProjectMessageItem> items = objects(messages);
        // If no item has the MESSAGE_PLAN type, plan stays -1, no view holder exists for it and
        // clickRow throws; if several match, the last one wins.
        int plan = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("MESSAGE_PLAN".equals(items.get(i).getType().name())) {
                plan = i;
            }
        }
        clickRow(messages, plan);
        Intent tasks = shadowOf(home).getNextStartedActivity();
        assertNotNull(tasks);
        // Only the class-name suffix is checked, so any activity whose name ends in "TaskActivity"
        // passes.
        assertTrue(tasks.getComponent().getClassName().endsWith("TaskActivity"));
    }

    @Test
    public void likesAndCommentsTheLatestMoment() throws Exception {
        ProjectMainActivity home = openHome();
        RecyclerView moment = home.findViewById(R.id.rv_moment_aty_project_main);
        AppTestSupport.waitFor(() -> objects(moment).size() == 1);
        AppTestSupport.screenshot(home, "project_home_moment");
        assertEquals("Level 1 slab poured.", ((TextView) row(moment).findViewById(R.id.moment_content)).getText().toString());

        // Once the label shows "Demo" the like has round-tripped; the server copy is then fetched
        // to confirm it was stored under user id "u-demo".
        row(moment).findViewById(R.id.ll_moment_praise_button).performClick();
        AppTestSupport.waitFor(() -> "Demo".equals(((YZLabelUserName) row(moment).findViewById(R.id.ll_moment_praise_name)).getName()));
        assertEquals(Arrays.asList("u-demo"), moment("mo-slab").getLikes());

        // The comment button opens the input field on the home activity, not in the row;
        // ll_comment_button then sends the text.
        row(moment).findViewById(R.id.ll_moment_comment_button).performClick();
        ((EditText) home.findViewById(R.id.ev_moment_comment)).setText("Looks good");
        home.findViewById(R.id.ll_comment_button).performClick();
        // The reply list nested inside the moment row grows to one item once the comment is saved.
        AppTestSupport.waitFor(() -> ((RecyclerView) row(moment).findViewById(R.id.rv_moments_comment)).getAdapter().getItemCount() == 1);
        assertEquals("Looks good", moment("mo-slab").getComments().get(0).getContent());
    }

    @Test
    public void scanActionOpensTheScanner() throws Exception {
        ProjectMainActivity home = openHome();
        ((Toolbar) home.findViewById(R.id.base_toolbar)).getMenu().performIdentifierAction(R.id.menu_project_main_scan, 0);
        // The scan type travels as the enum's ordinal in the "ScanType" int extra; the default of
        // -1 makes a missing extra fail the comparison.
        assertEquals(QrCodeScanActivity.ScanType.MAIN.ordinal(), next(home, QrCodeScanActivity.class).getIntExtra("ScanType", -1));
    }

    // --- helpers -------------------------------------------------------------------------------

    static MainActivity startMain() throws Exception {
        AppTestSupport.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_projects_frg_projects);
        // Waits until both of the demo user's projects are in the adapter, so callers can filter
        // or count them.
        AppTestSupport.waitFor(() -> objects(list).size() >= 2);
        return main;
    }

    /** Taps "Demo Tower" in the project list, as the user enters a project. */
    static ProjectMainActivity openHome() throws Exception {
        AppTestSupport.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_projects_frg_projects);
        AppTestSupport.waitFor(() -> objects(list).size() >= 1);
        List<VoProject> projects = objects(list);
        // a single project opens by itself
        for (int i = 0; projects.size() > 1 && i < projects.size(); i++) {
            if ("Demo Tower".equals(projects.get(i).getName())) {
                clickRow(list, i);
            }
        }
        // next waits for the project home Intent from main and checks its target before the
        // activity is built from it.
        return Robolectric.buildActivity(ProjectMainActivity.class, next(main, ProjectMainActivity.class)).setup().get();
    }

    /**
     * Reads the moment back from the server through the app's own Retrofit client, blocking on the
     * first response, so checks see stored state rather than the UI.
     */
    private static NetMoment moment(String id) {
        return AppTestSupport.operators().getRetrofitClient().get(MomentApi.class).getMomentById(id).toBlocking().first().body();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> objects(RecyclerView rv) {
        // A null object list is returned as an empty list, so size checks inside waitFor work
        // before the first load arrives.
        List<T> list = ((BaseRecyclerViewAdapter<T, ?>) rv.getAdapter()).getObjectList();
        return list == null ? new ArrayList<T>() : list;
    }

    static int indexOf(List<BoFunction> functions, String id) {
        for (int i = 0; i < functions.size(); i++) {
            if (id.equals(functions.get(i).getFunctionId())) {
                return i;
            }
        }
        // Fails the test and names the missing function id, instead of returning an index that
        // clickRow could not use.
        throw new AssertionError(id + " not in grid");
    }

    /** The first row of a list, laid out. */
    static View row(RecyclerView rv) {
        return layout(rv).findViewHolderForAdapterPosition(0).itemView;
    }

    static RecyclerView layout(RecyclerView rv) {
        // An exact 1080 by 4000 pixel measure and layout makes the RecyclerView create view
        // holders for the rows that fit; rows outside that area get none, and
        // findViewHolderForAdapterPosition returns null for them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void clickRow(RecyclerView rv, int position) {
        layout(rv).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains work the click posted to the main looper, so toasts and started activities are
        // visible to the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Intent next(final Activity from, Class<?> expected) throws Exception {
        // peekNextStartedActivity leaves the Intent queued; getNextStartedActivity then takes it
        // off the queue, so the next call sees the next start.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
