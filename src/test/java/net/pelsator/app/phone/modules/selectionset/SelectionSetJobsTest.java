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

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.base.global.AppBaseCache;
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
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "demo", "demo123");
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        cache.setProjectId("p-tower");
        cache.setProjectName("Demo Tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // J90
    @Test
    public void browseSetsThenOpenInfoAndZoom() throws Exception {
        SelectionSetListActivity activity = Robolectric.buildActivity(SelectionSetListActivity.class,
                SelectionSetListActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.aty_selectionset_expand_lv);
        AppTestSupport.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();

        tapSetThen(list, R.id.tv_select_info_aty_selection);
        Intent info = next(activity);
        assertEquals(SelectionInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("ss-1", info.getStringExtra("SELECTION_SET_ID"));

        tapSetThen(list, R.id.tv_select_modle_aty_selection);
        Intent zoom = next(activity);
        assertEquals(ModelViewActivity.class.getName(), zoom.getComponent().getClassName());
        List<BoZoomInfo> infos = zoom.getParcelableArrayListExtra("MODEL_ZOOM_INFOS");
        assertEquals("md-structure", infos.get(0).getVoModel().getId());
        assertEquals(2, infos.get(0).getUuids().size());
    }

    // J91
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
    }

    private static void tapSetThen(ExpandableListView list, int item) {
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    private static Intent next(final Activity from) throws Exception {
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> items(RecyclerView list) {
        List<Object> items = ((BaseRecyclerViewAdapter<Object, ?>) list.getAdapter()).getObjectList();
        return items == null ? new ArrayList<>() : items;
    }
}
