/*
 * Runs the model list, viewer, viewpoint and settings screens against a stub server, with a
 * per-test login, project and bound download service. Most tests go through downloadAndOpen, which
 * finds a tag with groupOf, taps its first model, answers the download dialog with clickPositive
 * and takes the viewer's intent with nextStarted. Activities and dialogs are driven through
 * Robolectric shadows. Because results arrive later, checks go through AppTestSupport.waitFor or
 * waitTimed. tearDown releases the engine singleton and deletes the files the app wrote, since
 * both would otherwise carry over to the next test. groupOf, clickPositive, nextStarted, delete
 * and bindDownloadService are package-visible and reused by ModelControlJobTest.
 */
package net.pelsator.app.phone.modules.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.app.phone.modules.model.adapter.ModelViewPortAdapter;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelSettingsActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelViewPortFragment;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.database.DaoSession;
import net.pelsator.base.global.AppBaseCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** The model jobs, run against the stand-in server and the libmodelView stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModelJobsTest {

    /**
     * Each test starts its own server and tearDown stops it; viewpointSaveRestoreDelete also reads
     * its request counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
        // The cache must hold a project before any model activity is built.
        enterProject("p-tower", "Demo Tower");
        bindDownloadService();
    }

    @After
    public void tearDown() {
        server.stop();
        // This pairs with bindDownloadService in setUp, so the next test binds a new service.
        FileDownloader.getImpl().unBindService();
        // The viewers are never destroyed here: release the engine singleton as their onDestroy would.
        BIMModelControl.getInstance().destroy();
        BIMModelControl.getInstance().clearModels();
        // BaseConstants keeps the first test's storage path: drop what the app wrote there.
        delete(new File(BaseConstants.BASE_PATH));
    }

    /**
     * Deletes depth-first, so each directory is emptied before its own delete. listFiles gives
     * null for a plain file or a missing path, so those go straight to delete, whose result is
     * ignored.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @Test
    public void browseSearchDownloadAndOpenModel() throws Exception {
        ModelListActivity activity = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.frg_modelist_tree_view);
        // The server data has two tags, and the search waits for both before starting.
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() == 2);

        android.support.v7.widget.SearchView search = (android.support.v7.widget.SearchView)
                shadowOf(activity).getOptionsMenu().findItem(R.id.menu_model_search).getActionView();
        // The search view is expanded first, as a tap on it would do, before a query is submitted
        // with submit set to true.
        search.setIconified(false);
        search.setQuery("MEP", true);
        RecyclerView found = (RecyclerView) activity.findViewById(R.id.rv_search_models);
        // Only one model matches "MEP".
        assertEquals(1, found.getAdapter().getItemCount());
        // The query is cleared without submitting before the tree is used again.
        search.setQuery("", false);

        Intent next = downloadAndOpen(activity, "Structure");
        assertEquals(ModelViewActivity.class.getName(), next.getComponent().getClassName());
        // The downloaded file sits at the path built from the project id and model id.
        assertTrue(new File(BaseConstants.getModelFile("p-tower", "md-structure")).exists());

        Robolectric.buildActivity(ModelViewActivity.class, next).setup();
        // The viewer is opened but not kept; waiting until the engine lists the model shows the
        // file was loaded.
        AppTestSupport.waitFor(() -> BIMModelControl.getInstance().getModelIds().contains("md-structure"));
    }

    @Test
    public void recentModelsOpenAndClear() throws Exception {
        downloadAndOpen(Robolectric.buildActivity(ModelListActivity.class).setup().get(), "Structure");

        ModelListActivity activity = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final RecyclerView recent = (RecyclerView) activity.findViewById(R.id.frg_modelist_rv);
        // The history is read back from disk, so the new list shows the one model opened above.
        AppTestSupport.waitFor(() -> recent.getAdapter().getItemCount() == 1);
        // Robolectric lays nothing out here, so the RecyclerView is measured and laid out by hand.
        // Without children, findViewHolderForAdapterPosition would return null.
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ModelViewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // A recent model whose file is gone asks once whether to download it again.
        delete(new File(BaseConstants.getModelFile("p-tower", "md-structure")));
        // The dialogs already shown are counted first, so the assertion checks for exactly one new
        // dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The dialog is dismissed without an answer, which leaves the history entry in place for
        // the clear step.
        ShadowDialog.getLatestDialog().dismiss();

        // The clear menu item empties the history; the wait succeeds once the list shows no rows.
        shadowOf(activity).clickMenuItem(R.id.menu_clear);
        AppTestSupport.waitFor(() -> recent.getAdapter().getItemCount() == 0);
    }

    // A history file cut short (a write the app did not finish) reads as no recent models, and
    // the next model opened starts a new history
    @Test
    public void recentModelsAfterAnUnfinishedHistoryWrite() throws Exception {
        downloadAndOpen(Robolectric.buildActivity(ModelListActivity.class).setup().get(), "Structure");
        String userId = AppTestSupport.operators().getAppBaseCache().getUserId();
        // The history file is named per project, and it lives in the logged-in user's cache
        // directory.
        final File history = new File(BaseConstants.getUserCacheDir(userId), "MODEL_HIS_LIST_p-tower_0");
        // The test waits until the app has written something before it truncates the file.
        AppTestSupport.waitFor(() -> history.length() > 0);
        byte[] written = java.nio.file.Files.readAllBytes(history.toPath());
        // The file is kept at half its length. For example, 120 bytes written become the first 60.
        java.nio.file.Files.write(history.toPath(), Arrays.copyOf(written, written.length / 2));

        ModelListActivity activity = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.frg_modelist_tree_view);
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > 0);
        // A half-written history gives an empty recent list rather than an error.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.frg_modelist_rv)).getAdapter().getItemCount());
        int group = groupOf(tree, "Structure");
        tree.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog is answered here: the file downloaded above is still on disk, and the tap is
        // expected to start the viewer directly.
        tree.performItemClick(null, group + 1, tree.getItemIdAtPosition(group + 1));
        assertEquals(ModelViewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final RecyclerView recent = (RecyclerView) activity.findViewById(R.id.frg_modelist_rv);
        // A new list instance shows one entry, the model just opened, written to a new history.
        AppTestSupport.waitFor(() -> recent.getAdapter().getItemCount() == 1);
    }

    // Offline: two users share the device; the list one fetches online leaves the other's
    // offline list as it was
    @Test
    public void offlineModelListKeepsEachUsersModels() throws Exception {
        // Each login first fetches its list online and sees two models.
        assertEquals(2, modelCount(Robolectric.buildActivity(ModelListActivity.class).setup().get()));
        AppTestSupport.login(server, "alice", "alice123");
        assertEquals(2, modelCount(Robolectric.buildActivity(ModelListActivity.class).setup().get()));

        AppTestSupport.login(server, "demo", "demo123");
        // With no active network the app is offline, so the list for the first user must come from
        // what was stored before the second user logged in.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(2, modelCount(Robolectric.buildActivity(ModelListActivity.class).setup().get()));
    }

    /** The models the list shows under its two tags, once the tags are there. */
    private static int modelCount(ModelListActivity activity) throws Exception {
        final ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.frg_modelist_tree_view);
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() == 2);
        int count = 0;
        // Only two groups are summed, which the wait above guarantees exist.
        for (int i = 0; i < 2; i++) {
            count += tree.getExpandableListAdapter().getChildrenCount(i);
        }
        return count;
    }

    // Opening a model with "sync offline data" on first stores the model's data package locally
    @Test
    public void openingSyncsModelDataPackage() throws Exception {
        ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().appNetStatus()
                .setSyncOfflineSettings(true);
        // The sync setting is turned on before the list is built, so opening the model asks to
        // sync its data.
        ModelListActivity activity = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        final ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.frg_modelist_tree_view);
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > 0);
        int group = groupOf(tree, "Structure");
        tree.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        tree.performItemClick(null, group + 1, tree.getItemIdAtPosition(group + 1));
        // The first answer accepts the download. The second dialog, recognised by its
        // R.string.model_sync message, accepts the sync.
        clickPositive();
        final String sync = activity.getString(R.string.model_sync);
        // The message view is checked for null first, because the latest dialog may be one without
        // a message view.
        AppTestSupport.waitTimed(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && sync.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        clickPositive();
        assertEquals(ModelViewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        DaoSession db = AppTestSupport.operators().getDaoSession();
        // The stored package has two entities and one selection set in the local database.
        assertEquals(2, db.getDbEntityDao().count());
        assertEquals(1, db.getDbSelectionSetDao().count());
    }

    // Scan a selection set's code in the empty viewer; its model is downloaded, opened and zoomed to; the entity
    // panel (shown only while entities are picked) opens their entity screens with the model they belong to
    @Test
    public void viewerDownloadsAndZoomsToScannedSet() throws Exception {
        // The camera is granted so the scan menu item starts the scan activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ModelViewActivity viewer = Robolectric.buildActivity(ModelViewActivity.class,
                ModelViewActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The empty viewer's first load (half a second on) ends before the scan, as a user's scan would.
        AppTestSupport.waitTimed(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(viewer).clickMenuItem(R.id.menu_model_view_scan);
        Intent scan = shadowOf(viewer).getNextStartedActivity();
        Intent result = new Intent().putStringArrayListExtra("RESULT_SELECTION", new ArrayList<>(Arrays.asList("ss-1")));
        shadowOf(viewer).receiveResult(scan, Activity.RESULT_OK, result);

        // Before the set's model is open, neither the entity info view nor the measure point is
        // shown.
        final View info = viewer.findViewById(R.id.tv_entity_info_aty_model_view);
        assertFalse(info.isShown());
        assertFalse(viewer.findViewById(R.id.iv_measure_point).isShown());
        // This accepts the download of the model that the scanned set belongs to.
        clickPositive();
        final View entityMenu = viewer.findViewById(R.id.ll_entity_menu_aty_model_view);
        // The entity menu becomes visible once the set's entities are picked in the open model.
        AppTestSupport.waitTimed(() -> entityMenu.getVisibility() == View.VISIBLE);
        // Exactly one model is loaded, the one the set belongs to.
        assertEquals(Arrays.asList("md-structure"), BIMModelControl.getInstance().getModelIds());
        AppTestSupport.screenshot(viewer, "model-viewer");

        // Entity info on the set's two entities: grouped by the loaded model whose file lists them.
        info.performClick();
        // The list carries one BoLinkedEntity per model, each with that model's entity ids.
        List<BoLinkedEntity> linked = shadowOf(viewer).getNextStartedActivity().getParcelableArrayListExtra("RESULT_LINKED_ENTITY");
        assertEquals("md-structure", linked.get(0).getModelId());
        assertEquals(2, linked.get(0).getUuids().size());
        // Closing the panel clears the pick, so the info view is hidden again.
        viewer.findViewById(R.id.iv_entity_close_aty_model_view).performClick();
        assertFalse(info.isShown());

        // A scanned entity: its entity screen opens with the model it belongs to.
        String c1 = "0a1b2c3d-0000-4000-8000-000000000001";
        shadowOf(viewer).clickMenuItem(R.id.menu_model_view_scan);
        scan = shadowOf(viewer).getNextStartedActivity();
        // This time the result carries linked entities instead of a set code, so the entity is
        // picked in the model that is already open.
        result = new Intent().putParcelableArrayListExtra("RESULT_LINKED_ENTITY",
                new ArrayList<>(Arrays.asList(new BoLinkedEntity("md-structure", Arrays.asList(c1)))));
        shadowOf(viewer).receiveResult(scan, Activity.RESULT_OK, result);
        AppTestSupport.waitTimed(info::isShown);
        info.performClick();
        Intent entity = shadowOf(viewer).getNextStartedActivity();
        assertEquals("md-structure", entity.getStringExtra("ENTITY_MODEL_ID"));
        assertEquals(c1, entity.getStringExtra("ENTITY_CODE_VALUE"));

        // Its properties page reads the base properties from the loaded model's file (group "Basic").
        EntityActivity screen = Robolectric.buildActivity(EntityActivity.class, entity).setup().get();
        final RecyclerView props = (RecyclerView) screen.findViewById(R.id.rv_frg_entity_properties);
        // Rows are compared in the "group name=value" form built by rows.
        AppTestSupport.waitTimed(() -> rows(props).contains("Basic Name=Column C1"));
        AppTestSupport.screenshot(screen, "entity-properties-model");
    }

    // Save a viewpoint of the open model, choose (restore) it, delete it
    @Test
    public void viewpointSaveRestoreDelete() throws Exception {
        Intent open = downloadAndOpen(Robolectric.buildActivity(ModelListActivity.class).setup().get(), "Structure");
        ModelViewActivity viewer = Robolectric.buildActivity(ModelViewActivity.class, open).setup().get();
        AppTestSupport.waitTimed(() -> BIMModelControl.getInstance().isInitialized() && !BIMModelControl.getInstance().getModelIds().isEmpty());
        viewer.findViewById(R.id.iv_viewPort_aty_model_view).performClick();
        final View panel = viewer.findViewById(R.id.frag_mainmodel_viewport_frame);
        AppTestSupport.waitTimed(() -> panel.getVisibility() == View.VISIBLE);

        // "Add" captures the GL frame, which Robolectric never draws: hand the panel a picture as the
        // capture would, then name and upload it as the name dialog does.
        File picture = new File(viewer.getCacheDir(), "capture.png");
        // A small 8x8 PNG is enough for the upload; PNG is lossless, so the quality argument of
        // 100 has no effect on it.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ModelViewPortFragment fragment = (ModelViewPortFragment) viewer.getFragmentManager().findFragmentById(R.id.frag_mainmodel_viewport_frame);
        fragment.uploadViewPort(picture.getPath(), "North view");
        final RecyclerView ports = (RecyclerView) viewer.findViewById(R.id.frag_model_viewport_rv);
        final ModelViewPortAdapter adapter = (ModelViewPortAdapter) ports.getAdapter();
        AppTestSupport.waitTimed(() -> adapter.getItemCount() == 1);
        // The upload reached the server: exactly one viewpoint request was counted.
        assertEquals(1, server.count("viewports"));

        // The list is laid out by hand so it has a view holder for position 0.
        ports.measure(0, 0);
        ports.layout(0, 0, 480, 300);
        ports.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A viewpoint saved next goes on top; the choice stays with the one chosen.
        fragment.uploadViewPort(picture.getPath(), "South view");
        AppTestSupport.waitTimed(() -> adapter.getItemCount() == 2);
        // The new "South view" takes position 0, but the chosen viewpoint is still "North view".
        assertEquals("North view", adapter.getChoisePoint().getName());

        // Choose the top one and delete it: the other is left, and none is chosen.
        ports.layout(0, 0, 480, 300);
        ports.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        viewer.findViewById(R.id.frag_model_viewport_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitTimed(() -> adapter.getItemCount() == 1);
        // The server count is back to one after the delete.
        assertEquals(1, server.count("viewports"));
        assertEquals("North view", adapter.getObjectByPostion(0).getName());
        // Deleting the chosen viewpoint leaves no choice.
        assertNull(adapter.getChoisePoint());
    }

    @Test
    public void displaySettingsAreKept() throws Exception {
        ModelSettingsActivity settings = Robolectric.buildActivity(ModelSettingsActivity.class).setup().get();
        Switch axis = (Switch) settings.findViewById(R.id.sw_model_show_axis);
        // The switch is flipped from whatever it currently shows, so the check holds for either
        // stored state.
        boolean shown = !axis.isChecked();
        axis.setChecked(shown);
        ((SeekBar) settings.findViewById(R.id.sb_model_opacity)).setProgress(40);

        // A new activity instance must read back both values, so they have to have been stored,
        // not just held in the views.
        settings = Robolectric.buildActivity(ModelSettingsActivity.class).setup().get();
        assertEquals(shown, ((Switch) settings.findViewById(R.id.sw_model_show_axis)).isChecked());
        assertEquals(40, ((SeekBar) settings.findViewById(R.id.sb_model_opacity)).getProgress());
    }

    /** Expands the tag, taps its first model, accepts the download over mobile data; answers the viewer's intent. */
    private static Intent downloadAndOpen(ModelListActivity activity, String tag) throws Exception {
        // The caller must have built the list activity; this blocks until the tree has tags.
        final ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.frg_modelist_tree_view);
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > 0);
        int group = groupOf(tree, tag);
        tree.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        // The item clicked is the tag's first model, by the flat-position rule: the expanded
        // group's first child sits at group + 1 while earlier groups are collapsed.
        tree.performItemClick(null, group + 1, tree.getItemIdAtPosition(group + 1));
        // This accepts the download prompt. The result is the viewer intent, which is consumed
        // from the activity's queue.
        clickPositive();
        return nextStarted(activity);
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        List<Object> items = ((BaseRecyclerViewAdapter<Object, ?>) list.getAdapter()).getObjectList();
        // A null list counts as empty, and rows that are not BoProperty are skipped, so the helper
        // is safe to poll before data arrives.
        for (Object item : items == null ? new ArrayList<>() : items) {
            if (item instanceof BoProperty) {
                BoProperty p = (BoProperty) item;
                // Each property becomes one string, for example group "Basic", name "Name" and
                // value "Column C1" give "Basic Name=Column C1".
                rows.add(p.getPropertyGroup() + " " + p.getPropertyName() + "=" + p.getPropertyValue());
            }
        }
        return rows;
    }

    /**
     * Returns the index of the first tag with this exact name. When no tag matches, it throws
     * AssertionError so the test fails with the missing name.
     */
    static int groupOf(ExpandableListView tree, String name) {
        for (int i = 0; i < tree.getExpandableListAdapter().getGroupCount(); i++) {
            // Each group item is cast to VoModelTag, which is what the list adapter is expected to
            // hold.
            if (name.equals(((VoModelTag) tree.getExpandableListAdapter().getGroup(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no group " + name);
    }

    static void clickPositive() throws Exception {
        // The test waits until the latest dialog is a support AlertDialog that is showing, so an
        // earlier dialog that has been closed is not clicked.
        AppTestSupport.waitTimed(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button click before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted(final Activity from) throws Exception {
        // Peeking does not consume the intent, so polling cannot lose it. The get below then
        // consumes it, so a later call waits for the next one.
        AppTestSupport.waitTimed(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** What the main screen's "enter project" stores (UpdateRepository.updateAll). */
    private static void enterProject(String id, String name) {
        // Sets the current project, the last project and the project name.
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        cache.setProjectId(id);
        cache.setLastProjectId(id);
        cache.setProjectName(name);
    }

    /**
     * Robolectric binds no service by itself: hand FileDownloader a download service of this test. The service
     * and the app share one message flow in this process; the app's receiver of it is put back after the
     * service took it.
     */
    static void bindDownloadService() throws Exception {
        // FileDownloader is set up on the application before any binding.
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication());
        Class<FileDownloadService.SeparateProcessService> c = FileDownloadService.SeparateProcessService.class;
        // Read before the service is created. If it is null, nothing is restored below.
        Object receiver = ReflectionHelpers.getField(MessageSnapshotFlow.getImpl(), "receiver");
        // buildService(...).create() runs the service's onCreate in this process.
        FileDownloadService service = Robolectric.buildService(c).create().get();
        if (receiver != null) {
            MessageSnapshotFlow.getImpl().setReceiver((MessageSnapshotFlow.MessageReceiver) receiver);
        }
        // Registers the service's binder for its component name, so the app's bindService is
        // answered with this service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), c), service.onBind(new Intent()));
        FileDownloader.getImpl().bindService();
        // Tests start downloads right after setUp, so this blocks until FileDownloader reports
        // that it is connected.
        AppTestSupport.waitFor(() -> FileDownloader.getImpl().isServiceConnected());
    }
}
