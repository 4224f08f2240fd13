/*
 * Robolectric tests of the selection set list, its action dialog, the set info screen and its
 * paging. setUp(File) starts the server on a given data file, logs in as "demo" and writes the
 * tower's project id and name straight into AppBaseCache, so these screens load without going
 * through the project list. infoShowsEntities calls it a second time with a larger, generated data
 * file after stopping the first server. Counts and list contents are read back from the adapters
 * while waitFor polls them.
 */
package net.pelsator.app.phone.modules.selectionset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Selection sets of the demo tower: category "Floors" holds "Level 1 frame" (two structure entities). */
@RunWith(RobolectricTestRunner.class)
public class SelectionSetJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The default data set is the one the class comment describes.
        setUp(new File("stubs/server/example-data.json"));
    }

    private void setUp(File data) throws Exception {
        server = AppTestSupport.startServer(data);
        AppTestSupport.login(server, "demo", "demo123");
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        // Setting the project directly in the cache stands in for entering it, which the other
        // screens read.
        cache.setProjectId("p-tower");
        cache.setProjectName("Demo Tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void browseSetsThenOpenInfoAndZoom() throws Exception {
        SelectionSetListActivity activity = Robolectric.buildActivity(SelectionSetListActivity.class,
                SelectionSetListActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.aty_selectionset_expand_lv);
        // One group, the "Floors" category, must load before it can be expanded.
        AppTestSupport.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Expanding the group makes child 0, "Level 1 frame", available to tapSetThen.
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();

        tapSetThen(list, R.id.tv_select_info_aty_selection);
        Intent info = next(activity);
        assertEquals(SelectionInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen receives the tapped set's id in "SELECTION_SET_ID".
        assertEquals("ss-1", info.getStringExtra("SELECTION_SET_ID"));

        tapSetThen(list, R.id.tv_select_modle_aty_selection);
        Intent zoom = next(activity);
        assertEquals(ModelViewActivity.class.getName(), zoom.getComponent().getClassName());
        List<BoZoomInfo> infos = zoom.getParcelableArrayListExtra("MODEL_ZOOM_INFOS");
        // The zoom request covers the structure model and the set's two entity UUIDs.
        assertEquals("md-structure", infos.get(0).getVoModel().getId());
        assertEquals(2, infos.get(0).getUuids().size());
    }

    @Test
    public void infoShowsEntities() throws Exception {
        SelectionInfoActivity activity = Robolectric.buildActivity(SelectionInfoActivity.class,
                SelectionInfoActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "ss-1")).setup().get();
        final RecyclerView entities = (RecyclerView) activity.findViewById(R.id.frag_selectionset_entity_rv);
        // The example set has no properties of its own; its two entities come from the server page by page.
        AppTestSupport.waitFor(() -> items(entities).size() == 2);
        // Tab titles that do not fit scroll rather than being cut off.
        assertEquals(TabLayout.MODE_SCROLLABLE, ((TabLayout) activity.findViewById(R.id.tab_container)).getTabMode());
        AppTestSupport.screenshot(activity, "selection-info");

        // A set of 25 entities: pages of 20, then a page past the end comes back empty and the footer goes.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/example-data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // New UUIDs are appended to the first set's entity list, so that set grows along with the
        // entities.
        JsonArray uuids = data.getAsJsonArray("selectionSets").get(0).getAsJsonObject().getAsJsonArray("entity_uuids");
        // The 23 copies from 3 to 25, added to the two original entities, make 25; for example i =
        // 3 gives "_id" "e-x3" and a uuid ending in 000000000103.
        for (int i = 3; i <= 25; i++) {
            JsonObject e = data.getAsJsonArray("entities").get(0).getAsJsonObject().deepCopy();
            e.addProperty("_id", "e-x" + i);
            e.addProperty("uuid", String.format("0a1b2c3d-0000-4000-8000-%012d", 100 + i));
            data.getAsJsonArray("entities").add(e);
            uuids.add(e.get("uuid"));
        }
        // The file is created in stubs/server beside the default data, and deleteOnExit removes it
        // when the JVM exits.
        File file = File.createTempFile("data", ".json", new File("stubs/server"));
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        // setUp logs in again and resets the project cache against the restarted server.
        setUp(file);
        final RecyclerView big = (RecyclerView) Robolectric.buildActivity(SelectionInfoActivity.class,
                SelectionInfoActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "ss-1")).setup().get().findViewById(R.id.frag_selectionset_entity_rv);
        // Scrolling to the end binds the footer, which asks for the next page.
        AppTestSupport.waitFor(() -> {
            // Each poll scrolls to the last row, so the footer binds and requests another page; 25
            // items with the footer hidden means pages of 20 and 5 arrived, then an empty page.
            big.scrollToPosition(big.getAdapter().getItemCount() - 1);
            return items(big).size() == 25 && !((BaseLoadRecyclerViewAdapter<?, ?>) big.getAdapter()).isShowLoadMore();
        });
    }

    private static void tapSetThen(ExpandableListView list, int item) {
        // getChildView with a null convertView inflates the first set's row; clicking it opens the
        // action dialog, which the idle call then shows.
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action is picked from whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    private static Intent next(final Activity from) throws Exception {
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Peeks first so the wait does not consume the Intent, then takes it off the queue for the
        // caller.
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> items(RecyclerView list) {
        List<Object> items = ((BaseRecyclerViewAdapter<Object, ?>) list.getAdapter()).getObjectList();
        // A null list becomes empty, so the size check inside waitFor keeps polling until the
        // first page arrives.
        return items == null ? new ArrayList<>() : items;
    }
}
