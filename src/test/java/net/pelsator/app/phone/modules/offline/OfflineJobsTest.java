/*
 * Drives the offline module through the app's screens: the hub's update and upload tabs,
 * downloading offline data into the local database, and uploading queued viewports, topics and
 * material traces. Pending data is written with the app's own offline classes once the project is
 * entered. The test then navigates from the main project list through the project's function grid
 * to the hub and its list screens. Robolectric only records started activities, so next() reads
 * each intent a screen asked for and the test builds that activity itself. Results are checked on
 * both the server's record counts and the local DAO row counts.
 */
package net.pelsator.app.phone.modules.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicDbCreatAction;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.model.ModelViewPortDbUpload;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineMaterialActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StubServer;

/** Jobs of the offline part, driven through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted before login and before any screen opens, so code that checks this permission
        // finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void offlineHubHasUpdateAndUploadTabs() throws Exception {
        OfflineActivity offline = openOffline();
        ViewPager pager = offline.findViewById(R.id.vp_aty_offline);
        TabLayout tabs = offline.findViewById(R.id.tab_container);
        // The hub has exactly two tabs, with update first and upload second. Fields from both
        // pages are found without changing the page, so both pages' views already exist.
        assertEquals(2, tabs.getTabCount());
        assertEquals(offline.getString(R.string.offline_tab_update), pager.getAdapter().getPageTitle(0));
        assertEquals(offline.getString(R.string.offline_tab_upload), tabs.getTabAt(1).getText());
        assertTrue(offline.findViewById(R.id.frag_offlineupdate_entity) != null);
        assertTrue(offline.findViewById(R.id.frag_offlineupload_topicnum) != null);
        AppTestSupport.screenshot(offline, "offline_hub");
    }

    @Test
    public void downloadsAllOfflineDataAndShowsDates() throws Exception {
        // Wi-Fi is set first so the update runs without the mobile-data confirmation that
        // OfflineRulesTest exercises.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        OfflineActivity offline = openOffline();
        TextView entityDate = offline.findViewById(R.id.frag_offlineupdate_entity);
        // The expected placeholder is the date format filled with the not-available string, which
        // is what a date shows before any download.
        String na = offline.getString(R.string.offline_update_date, offline.getString(R.string.common_na));
        AppTestSupport.waitFor(() -> na.equals(entityDate.getText().toString()));

        // The toolbar's update item downloads every kind of data at once. The wait ends only when
        // all three date fields have moved off the placeholder.
        toolbar(offline).getMenu().performIdentifierAction(R.id.menu_offline_update, 0);
        AppTestSupport.waitFor(() -> !na.equals(text(offline, R.id.frag_offlineupdate_entity))
                && !na.equals(text(offline, R.id.frag_offlineupdate_selecton_set))
                && !na.equals(text(offline, R.id.frag_offlineupdate_mixin)));
        // The expected counts, one selection set, one mixin and two models, come from the server's
        // example data.
        assertEquals(1, ops().getDaoSession().getDbSelectionSetDao().count());
        assertEquals(1, ops().getDaoSession().getDbMixinInfoDao().count());
        assertEquals(2, ops().getDaoSession().getDbModelDao().count());
    }

    @Test
    public void uploadsAllPendingData() throws Exception {
        // The pending rows are saved inside openOffline after the project is entered, so they
        // belong to the current project and user.
        OfflineActivity offline = openOffline(() -> {
            saveViewPortOffline("North elevation");
            saveTopicOffline("Crack in slab");
        });
        ((ViewPager) offline.findViewById(R.id.vp_aty_offline)).setCurrentItem(1);
        // Each count is shown as text that begins with the number and a space, so startsWith("1 ")
        // checks the count without the rest of the label.
        AppTestSupport.waitFor(() -> text(offline, R.id.frag_offlineupload_vpnum).startsWith("1 "));
        assertTrue(text(offline, R.id.frag_offlineupload_topicnum).startsWith("1 "));
        assertEquals(offline.getString(R.string.offline_upload_viewports), text(offline, R.id.frag_offlineupload_vp_upbt));
        AppTestSupport.screenshot(offline, "offline_upload");

        // The upload item can reach the toolbar later than the page change, so the test waits for
        // it before triggering it.
        AppTestSupport.waitFor(() -> toolbar(offline).getMenu().findItem(R.id.menu_offline_upload) != null);
        toolbar(offline).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        // A successful upload adds the rows on the server and removes them from the local tables,
        // and the labels then read zero.
        AppTestSupport.waitFor(() -> server.count("viewports") == 1 && server.count("topics") == 1);
        AppTestSupport.waitFor(() -> text(offline, R.id.frag_offlineupload_vpnum).startsWith("0 ")
                && text(offline, R.id.frag_offlineupload_topicnum).startsWith("0 "));
        assertEquals(0, ops().getDaoSession().getDbModelViewPortDao().count());
        assertEquals(0, ops().getDaoSession().getDbUploadTopicDao().count());
    }

    @Test
    public void managesOfflineTopics() throws Exception {
        // The topic queue opens only for premium accounts, as OfflineRulesTest shows, so premium
        // is set before entering.
        ops().getAppBaseCache().setPremium(true);
        OfflineActivity offline = openOffline(() -> {
            saveTopicOffline("Crack in slab");
            saveTopicOffline("Missing rebar");
        });
        click(offline.findViewById(R.id.frag_offlineupload_topic));
        OfflineTopicListActivity topics = Robolectric.buildActivity(OfflineTopicListActivity.class,
                next(offline, OfflineTopicListActivity.class)).setup().get();
        RecyclerView list = topics.findViewById(R.id.rv_topics_aty_offline);
        AppTestSupport.waitFor(() -> objects(list).size() == 2);

        // Deleting the first row removes it from the local table only; the upload that follows
        // then sends the one remaining topic.
        row(list, 0).findViewById(R.id.item_topic_delete_bt).performClick();
        AppTestSupport.waitFor(() -> ops().getDaoSession().getDbUploadTopicDao().count() == 1);
        toolbar(topics).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        AppTestSupport.waitFor(() -> server.count("topics") == 1 && ops().getDaoSession().getDbUploadTopicDao().count() == 0);
    }

    @Test
    public void managesOfflineViewPorts() throws Exception {
        OfflineActivity offline = openOffline(() -> {
            saveViewPortOffline("North elevation");
            saveViewPortOffline("Roof");
        });
        click(offline.findViewById(R.id.frag_offlineupload_vp));
        OfflineViewPortActivity viewPorts = Robolectric.buildActivity(OfflineViewPortActivity.class,
                next(offline, OfflineViewPortActivity.class)).setup().get();
        RecyclerView list = viewPorts.findViewById(R.id.rv_viewports_aty_offline);
        AppTestSupport.waitFor(() -> objects(list).size() == 2);

        // This mirrors the topic case: the delete leaves one local viewport row, and the upload
        // sends exactly that one.
        row(list, 0).findViewById(R.id.item_offline_tv_delete).performClick();
        AppTestSupport.waitFor(() -> ops().getDaoSession().getDbModelViewPortDao().count() == 1);
        toolbar(viewPorts).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        AppTestSupport.waitFor(() -> server.count("viewports") == 1 && ops().getDaoSession().getDbModelViewPortDao().count() == 0);
    }

    @Test
    public void listsAndUploadsOfflineMaterialTraces() throws Exception {
        ops().getAppBaseCache().setPremium(true);
        // The trace is stored as a JSON list under a per-project, per-user cache key rather than
        // in a DAO table, which is why pendingMaterials() reads that key.
        OfflineActivity offline = openOffline(() -> saveMaterialTraceOffline("0a1b2c3d-0000-4000-8000-000000000001"));
        click(offline.findViewById(R.id.frag_offlineupload_material));
        OfflineMaterialActivity materials = Robolectric.buildActivity(OfflineMaterialActivity.class,
                next(offline, OfflineMaterialActivity.class)).setup().get();
        RecyclerView list = materials.findViewById(R.id.rv_material_aty_offline);
        AppTestSupport.waitFor(() -> objects(list).size() == 1);

        toolbar(materials).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        // The list emptying and pendingMaterials() returning nothing together show that the upload
        // consumed the queue.
        AppTestSupport.waitFor(() -> server.count("materials") == 1 && objects(list).isEmpty());
        assertTrue(pendingMaterials().isEmpty());
    }

    @Test
    public void uploadsInBackgroundOnBindAndWhenWifiReturns() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        enterTower();
        saveViewPortOffline("North elevation");
        // the socket service is already bound: a new main screen binds to it again
        Robolectric.buildActivity(MainActivity.class).setup();
        // On Wi-Fi, the bind alone sends the queued viewport, with no action on any screen.
        AppTestSupport.waitFor(() -> server.count("viewports") == 1);

        saveViewPortOffline("Roof");
        // A connectivity broadcast while on Wi-Fi sends the second viewport, and the local table
        // is empty once both have gone out.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.waitFor(() -> server.count("viewports") == 2 && ops().getDaoSession().getDbModelViewPortDao().count() == 0);
    }

    // --- helpers -------------------------------------------------------------------------------

    static AppDataOperatorsImpl ops() {
        return AppTestSupport.operators();
    }

    /** Opens "Demo Tower" from the main screen's project list and returns the project home's intent. */
    static Intent enterTower() throws Exception {
        // Binds the socket service before building the main screen. The background-upload tests
        // later build another MainActivity so that it binds again.
        AppTestSupport.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_projects_frg_projects);
        AppTestSupport.waitFor(() -> objects(list).size() >= 1);
        if (objects(list).size() == 1) {
            return next(main, ProjectMainActivity.class); // a single project opens by itself
        }
        // With several projects, each row named "Demo Tower" is clicked. If none matches, the wait
        // in next() for a started activity is never met.
        for (int i = 0; i < objects(list).size(); i++) {
            if ("Demo Tower".equals(((VoProject) objects(list).get(i)).getName())) {
                row(list, i).performClick();
            }
        }
        return next(main, ProjectMainActivity.class);
    }

    static OfflineActivity openOffline() throws Exception {
        return openOffline(() -> { });
    }

    /** Project home › function grid › offline; pending data is saved once the project is entered. */
    static OfflineActivity openOffline(Runnable pending) throws Exception {
        // pending runs after the project home is set up and before the hub opens, so the hub's
        // counts already include those rows.
        ProjectMainActivity home = Robolectric.buildActivity(ProjectMainActivity.class, enterTower()).setup().get();
        pending.run();
        RecyclerView grid = home.findViewById(R.id.rv_project_founctions);
        List<BoFunction> functions = objects(grid);
        for (int i = 0; i < functions.size(); i++) {
            // The offline entry is picked by its function id, not by its position in the grid.
            if ("FUNCTION_OFFLINE".equals(functions.get(i).getFunctionId())) {
                row(grid, i).performClick();
            }
        }
        return Robolectric.buildActivity(OfflineActivity.class, next(home, OfflineActivity.class)).setup().get();
    }

    /** Saves a viewport the way the model viewer does when it is offline. */
    static void saveViewPortOffline(String name) {
        // A viewport with no id, the given name and one model id is handed to the offline upload
        // class, which stores it in the local viewport table that the tests count.
        new ModelViewPortDbUpload(ops(), new ModelViewPortMapper())
                .uploadViewPort(new BoViewPort(null, null, name, Arrays.asList("md-structure"), "{}"));
    }

    /** Saves a topic the way topic creation does when it is offline. */
    static void saveTopicOffline(String title) {
        BoTopicInfo topic = new BoTopicInfo();
        topic.setTitle(title);
        topic.setDate("2024-05-01T08:00:00.000Z");
        // The mapper chain converts the topic into its stored form, and the row lands in the
        // upload-topic table that the tests count.
        new TopicDbCreatAction(ops(), new TopicInfoDataMapper(ops().getAppBaseCache(), new PictureDataMapper(),
                new UserMinDataMapper())).createTopic(topic);
    }

    static List<?> pendingMaterials() {
        String json = new CacheRepostory(ops()).getProjectUserCacheValueSync(ops().getAppBaseCache().getProjectId(),
                ops().getAppBaseCache().getUserId(), "KEY_UPDATED_MATERIAL");
        // A missing or empty cache value yields an empty list instead of a parse attempt.
        return json == null || json.isEmpty() ? new ArrayList<>() : JsonSerializer.getInstance().fromJsonList(json, VoMaterial.class);
    }

    /** Queues a material trace the way the trace screen does when it is offline (by material id). */
    static void saveMaterialTraceOffline(String uuid) {
        VoMaterial material = new VoMaterial(uuid, "2024-05-01T08:00:00.000Z");
        material.addModelId("md-structure");
        // This overwrites the key with a one-item list, replacing any trace queued before it.
        new CacheRepostory(ops()).setProjectUserCacheValueSync(ops().getAppBaseCache().getProjectId(),
                ops().getAppBaseCache().getUserId(), "KEY_UPDATED_MATERIAL",
                JsonSerializer.getInstance().serialize(Arrays.asList(material)));
    }

    static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected active network of the given type. OfflineRulesTest sets null instead
        // when it needs no network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED));
    }

    /** ButterKnife ignores a click until the main looper has run since the last one. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Toolbar toolbar(Activity activity) {
        // Idles before the lookup so that menu items added by posted work are present on the
        // toolbar returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.base_toolbar);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> objects(RecyclerView rv) {
        // Reads the adapter's backing list. The cast fails for any adapter that is not a
        // BaseRecyclerViewAdapter, and a null list comes back empty.
        List<T> list = ((BaseRecyclerViewAdapter<T, ?>) rv.getAdapter()).getObjectList();
        return list == null ? new ArrayList<T>() : list;
    }

    static View row(RecyclerView rv, int position) {
        // The 4000 pixel height lays out more rows than a phone-sized screen would. A position
        // beyond the laid-out rows gets a null holder, and reading itemView on it throws a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(final Activity from, Class<?> expected) throws Exception {
        // The wait allows for navigation that happens asynchronously. peekNextStartedActivity only
        // looks at the intent, while getNextStartedActivity removes it from the queue.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
