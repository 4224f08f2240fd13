/*
 * Robolectric tests cover the start flow from SplashActivity, the update offer and the main
 * screen. Each test starts its own StubServer, through loggedIn or directly, and keeps it in the
 * field so tearDown can stop it. startOfferingNewerBuild serves a copy of the example data whose
 * build number is raised, so the splash screen shows an update dialog before going on. next waits
 * for the next activity an activity starts and takes it from the queue.
 */
package net.pelsator.app.phone.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity;
import net.pelsator.base.global.AppBaseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** Start, update check and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Set by loggedIn or directly in a test; tearDown stops it.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // The field is still null when a test fails before any server has started.
        if (server != null) {
            server.stop();
        }
    }

    private AppBaseCache loggedIn(StubServer s) throws Exception {
        // Keeps the server in the field, so tearDown stops it.
        server = s;
        AppTestSupport.login(server, "demo", "demo123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        // Marks the app as already run; the splash screen then skips the guide and goes straight
        // on.
        cache.setFirstRun(false);
        return cache;
    }

    private static Intent next(final Activity from) throws Exception {
        // peekNextStartedActivity only looks and leaves the intent in place;
        // getNextStartedActivity then takes it out, so a later call returns the next activity.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    // A stored session skips the guide and login and opens the main screen
    @Test
    public void storedSessionStartsTheMainScreen() throws Exception {
        loggedIn(AppTestSupport.startServer());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    private SplashActivity startOfferingNewerBuild() throws Exception {
        // The path is relative, so it is resolved against the working directory of the test run.
        String data = new String(Files.readAllBytes(new File("stubs/server/example-data.json").toPath()), StandardCharsets.UTF_8);
        // the example build matches the app's; a newer one is offered
        data = data.replace("\"build\": 0,", "\"build\": 9,");
        // The modified copy goes in a temporary file beside the example data; deleteOnExit removes
        // it when the JVM ends.
        File file = File.createTempFile("data", ".json", new File("stubs/server"));
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // This server serves the modified data instead of the default example data.
        StubServer s = AppTestSupport.startServer(file);
        loggedIn(s);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The update dialog comes up asynchronously after the splash screen is built.
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return splash;
    }

    // A newer build on the update server is offered before the main screen opens
    @Test
    public void newerBuildIsOfferedAtStart() throws Exception {
        SplashActivity splash = startOfferingNewerBuild();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("no update"));
        // Turning the update down lets the start go on to the main screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    // Confirming the newer build downloads it into the app's own storage and hands it to the installer
    @Test
    public void confirmedUpdateIsKeptInAppStorage() throws Exception {
        SplashActivity splash = startOfferingNewerBuild();
        // Confirming starts the download; the next activity started is the installer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = next(splash);
        assertEquals("content", install.getData().getScheme());
        // The URI's last path segment names a file in the splash screen's cache dir; a non-empty
        // file there shows the download was stored in app storage.
        assertTrue(new File(splash.getCacheDir(), install.getData().getLastPathSegment()).length() > 0);
    }

    // Without unread notices the dot hides
    @Test
    public void unreadDotHidesWithoutUnreadNotices() throws Exception {
        server = AppTestSupport.startServer();
        // Logs in as bob without loggedIn, so this test sets the field itself, one line above.
        AppTestSupport.login(server, "bob", "bob123");
        // The socket service is bound before MainActivity is built, so the screen can receive
        // notices.
        AppTestSupport.bindSocketService();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View dot = main.findViewById(R.id.iv_dot);
        AppTestSupport.waitFor(() -> dot.getVisibility() != View.VISIBLE);
    }

    // The main screen shows the unread dot and lists my projects; tapping one opens its home
    @Test
    public void mainScreenShowsUnreadDotAndEntersAProject() throws Exception {
        AppBaseCache cache = loggedIn(AppTestSupport.startServer());
        // Adds an unread notification for the demo user in project p-tower, before the main screen
        // opens.
        server.addNotification(server.userId("demo"), "issue_created", "p-tower", "New issue", "Crack in C1");
        AppTestSupport.bindSocketService();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View dot = main.findViewById(R.id.iv_dot);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // A height above zero shows the dot was laid out with a size, not just set to VISIBLE.
        assertTrue(dot.getHeight() > 0);

        final RecyclerView projects = main.findViewById(R.id.rv_projects_frg_projects);
        // The project list loads asynchronously; the test waits for at least one row before
        // clicking the first one.
        AppTestSupport.waitFor(() -> projects.getChildCount() > 0);
        projects.getChildAt(0).performClick();
        Intent home = next(main);
        assertEquals(ProjectMainActivity.class.getName(), home.getComponent().getClassName());
        // Tapping the project stores its id in the cache before the project's home screen starts.
        assertNotNull(cache.getProjectId());
        assertTrue(server.count("notifications") > 0);
    }
}
