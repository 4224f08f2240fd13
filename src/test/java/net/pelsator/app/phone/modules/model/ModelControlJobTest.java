/*
 * Tests the model viewer's control screen and its scan path. setUp starts a server, grants
 * storage, logs in, writes the project into the cache and binds a download service through the
 * ModelJobsTest helper. tearDown stops the server, unbinds the service, releases the engine
 * singleton, clears its models and deletes BaseConstants.BASE_PATH, so each test starts with no
 * models or files. The visibility test downloads and opens the Structure model, opens the control
 * screen from the viewer's menu, taps list rows and reads the check states back from the engine's
 * trees. The scan test feeds back a set code the server lacks and waits for a toast.
 */
package net.pelsator.app.phone.modules.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.model.TreeNode;
import net.pelsator.model.YZModelView;
import net.pelsator.modelview.simple.ModelControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** Floor and type visibility of the open model, on the libmodelView stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModelControlJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted before any activity is built, since the download writes the model file under
        // BaseConstants.BASE_PATH, which tearDown deletes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        cache.setProjectId("p-tower");
        cache.setLastProjectId("p-tower");
        cache.setProjectName("Demo Tower");
        // This must run before openViewer, so that FileDownloader already has a connected service
        // when the model download starts.
        ModelJobsTest.bindDownloadService();
    }

    @After
    public void tearDown() {
        server.stop();
        FileDownloader.getImpl().unBindService();
        // BIMModelControl is a singleton that outlives this test's activities. It is destroyed and
        // emptied here so the next test does not see this test's models.
        BIMModelControl.getInstance().destroy();
        BIMModelControl.getInstance().clearModels();
        ModelJobsTest.delete(new File(BaseConstants.BASE_PATH));
    }

    // Hide the model's floor, then show its type again; the engine's trees read the states back
    @Test
    public void floorAndTypeVisibility() throws Exception {
        ModelViewActivity viewer = openViewer();
        shadowOf(viewer).clickMenuItem(R.id.menu_model_view_control);
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ModelControlActivity.class.getName(), next.getComponent().getClassName());
        ModelControlActivity control = Robolectric.buildActivity(ModelControlActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The private engine field of the viewer is read by reflection so the test can call
        // updateUIData itself, refreshing the floor and show trees before each assertion.
        YZModelView engine = ReflectionHelpers.getField(viewer, "ebimview");

        ListView floors = (ListView) control.findViewById(net.pelsator.modelview.R.id.lv_aty_modelfloor);
        // The Structure model is expected to have exactly one floor, so position 0 is that floor.
        assertEquals(1, floors.getAdapter().getCount());
        floors.performItemClick(null, 0, 0);
        engine.updateUIData();
        // After the floor is hidden, both trees report 0 for their first child: hiding the only
        // floor also leaves the type under it at 0.
        assertEquals(0, firstChild(BIMModelControl.getInstance().getDefaultFloors()).getM_checkstate());
        assertEquals(0, firstChild(BIMModelControl.getInstance().getDefaultShows()).getM_checkstate());

        ((ViewPager) control.findViewById(net.pelsator.modelview.R.id.vp_model_container)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView types = (ListView) control.findViewById(net.pelsator.modelview.R.id.lv_entityshow_list);
        types.performItemClick(null, 0, 0);
        engine.updateUIData();
        // Showing the type again gives 2 in both trees, so the floor follows the type back.
        assertEquals(2, firstChild(BIMModelControl.getInstance().getDefaultShows()).getM_checkstate());
        assertEquals(2, firstChild(BIMModelControl.getInstance().getDefaultFloors()).getM_checkstate());
    }

    // Scanning a selection set code the project does not have opens nothing and shows the app's message
    @Test
    public void scannedUnknownSetShowsNoModelMessage() throws Exception {
        // The camera is granted so the scan menu item can start the scan activity, whose intent is
        // read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ModelViewActivity viewer = Robolectric.buildActivity(ModelViewActivity.class,
                ModelViewActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(viewer).clickMenuItem(R.id.menu_model_view_scan);
        Intent scan = shadowOf(viewer).getNextStartedActivity();
        // The result is built by hand as the scan activity would return it, with a selection code
        // the project does not have.
        Intent result = new Intent().putStringArrayListExtra("RESULT_SELECTION", new ArrayList<>(Arrays.asList("ss-none")));
        shadowOf(viewer).receiveResult(scan, Activity.RESULT_OK, result);

        final String message = viewer.getString(R.string.prompt_have_no_zoom_model);
        // The expected text is read from the app's own string resource, so the check does not
        // depend on its wording.
        AppTestSupport.waitTimed(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // An empty id list confirms that the unknown code loaded no model.
        assertTrue(BIMModelControl.getInstance().getModelIds().isEmpty());
    }

    private static TreeNode firstChild(TreeNode root) {
        // This throws IndexOutOfBoundsException if the root has no children; both trees read above
        // are expected to have at least one.
        return root.getM_children().get(0);
    }

    /** Downloads the Structure model from the list and opens it in the viewer, as ModelJobsTest does. */
    private static ModelViewActivity openViewer() throws Exception {
        // These are the same steps as ModelJobsTest.downloadAndOpen, followed by building the
        // viewer and waiting until the engine is initialized, so callers can read engine state at
        // once.
        ModelListActivity list = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final ExpandableListView tree = (ExpandableListView) list.findViewById(R.id.frg_modelist_tree_view);
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > 0);
        int group = ModelJobsTest.groupOf(tree, "Structure");
        tree.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        // With the tag's group expanded and the groups before it collapsed, flat position group +
        // 1 is its first child. For example, with group 1, position 2 is the first model under it.
        tree.performItemClick(null, group + 1, tree.getItemIdAtPosition(group + 1));
        ModelJobsTest.clickPositive();
        Intent open = ModelJobsTest.nextStarted(list);
        ModelViewActivity viewer = Robolectric.buildActivity(ModelViewActivity.class, open).setup().get();
        AppTestSupport.waitTimed(() -> BIMModelControl.getInstance().isInitialized());
        return viewer;
    }

}
