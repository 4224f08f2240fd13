/*
 * Drives the material module's multi-screen flows in Robolectric against a stub server: batch
 * tracing of two materials with one state and one photo, statistics for chosen models per
 * template, and the my-trace filter with its state, date and search parts. Each test builds one
 * activity at a time and takes the intent that screen starts with getNextStartedActivity. It
 * builds the next screen from that intent and hands results back with receiveResult, because
 * separately built activities are not linked. Every test starts from a server started in setUp,
 * logged in and inside the tower project, and tearDown stops it.
 */
package net.pelsator.app.phone.modules.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import java.util.Calendar;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.adapter.MaterialStatisticsAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceNewAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceRecordSearchAdapter;
import net.pelsator.app.phone.modules.material.ui.MaterialDataStatisticsActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsFilterStateDataActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsModelActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsMyFilterActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialStatisticsFilterListActivity;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialTraceSettingActivity;
import net.pelsator.app.phone.modules.material.ui.activity.VolumeSettingActivity;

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

/** Material tracing for several materials at once, the statistics and my trace filter. */
@RunWith(RobolectricTestRunner.class)
public class MaterialStatisticsJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub server for each test; enterProject then logs in with the demo account, caches
        // the tower project's ids and fetches its permissions before any screen opens.
        server = MaterialTestSupport.startServer();
        MaterialTestSupport.enterProject(server, "demo", "demo123");
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so each server started in setUp is stopped.
        server.stop();
    }

    @Test
    public void volumeSettingGivesAllSelectedMaterialsTheChosenStateAndPhoto() throws Exception {
        MaterialTraceActivity trace = MaterialJobsTest.openTrace(MaterialTestSupport.UUID1, MaterialTestSupport.UUID2);
        final MaterialTraceAdapter list = MaterialJobsTest.list(trace);
        // Waits until both materials are listed and each has a next state, so the selection and
        // the later check against ts-delivered start from fully loaded rows.
        AppTestSupport.waitFor(() -> list.getItemCount() == 2 && list.getObjectList().get(0).getNextState() != null
                && list.getObjectList().get(1).getNextState() != null);
        trace.findViewById(R.id.frag_material_choice_tv).performClick();
        // The choice toggle selects every listed row, so both materials go on to the volume
        // screen.
        assertEquals(2, list.getSelected().size());
        // Drains the main looper so anything the selection posted has run before the photo action
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        trace.findViewById(R.id.frag_material_photo_tv).performClick();
        // Pressing the photo action starts the volume setting screen; this intent is later passed
        // to receiveResult as the request the trace screen made.
        Intent toVolume = shadowOf(trace).getNextStartedActivity();
        assertEquals(VolumeSettingActivity.class.getName(), toVolume.getComponent().getClassName());

        VolumeSettingActivity volume = Robolectric.buildActivity(VolumeSettingActivity.class, toVolume).setup().get();
        volume.findViewById(R.id.ll_state_setting).performClick();
        Intent toStates = shadowOf(volume).getNextStartedActivity();
        MaterialTraceSettingActivity states = Robolectric.buildActivity(MaterialTraceSettingActivity.class, toStates).setup().get();
        final RecyclerView rows = states.findViewById(R.id.fragment_material_trace_state_recycler);
        // The three state rows load asynchronously, and the view holder check also waits for
        // layout, so position 1 can be clicked.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the row whose state the volume screen then shows as Delivered; clicking it
        // finishes the state screen with its result.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(states.isFinishing());
        // Robolectric does not carry the result back between these separately built activities, so
        // the state screen's result intent is delivered to the volume screen by hand.
        shadowOf(volume).receiveResult(toStates, Activity.RESULT_OK, shadowOf(states).getResultIntent());
        assertEquals("Delivered", ((TextView) volume.findViewById(R.id.tv_state_setting)).getText().toString());

        // the photo as the image editor hands it back
        Fragment fragment = volume.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Calls the fragment's result hook directly with request code 3333 and the picture path in
        // IMAGE_EDIT_RESULT_PICPATH, so no editor or camera runs; this path is expected later
        // among each material's pictures.
        fragment.onActivityResult(3333, Activity.RESULT_OK, new Intent().putExtra("IMAGE_EDIT_RESULT_PICPATH", "/sdcard/p1.jpg"));
        // The confirm menu item finishes the volume screen with RESULT_OK, which is checked before
        // the result is passed on.
        shadowOf(volume).clickMenuItem(R.id.menu_func_edit_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(volume).getResultCode());

        // Feeding the volume result to the trace screen applies the chosen state and photo to the
        // selected materials; the looper is drained so the list reflects them before the checks.
        shadowOf(trace).receiveResult(toVolume, Activity.RESULT_OK, shadowOf(volume).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Every row is checked: both materials, selected together, carry the key ts-delivered for
        // the state labelled Delivered, and both carry the same picture path.
        for (VoMaterial m : list.getObjectList()) {
            assertEquals("ts-delivered", m.getNextState());
            assertTrue(m.getPictures().contains("/sdcard/p1.jpg"));
        }
    }

    @Test
    public void statisticsOfChosenModelsPerTemplate() throws Exception {
        MaterialDataStatisticsActivity entry = Robolectric.buildActivity(MaterialDataStatisticsActivity.class,
                MaterialDataStatisticsActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The model entry starts the model tree, which is built from the intent it started.
        entry.findViewById(R.id.tv_material_statistics_model).performClick();
        MaterialStatisticsModelActivity models = Robolectric.buildActivity(MaterialStatisticsModelActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        final ExpandableListView tree = models.findViewById(R.id.aty_modelist_tree_view);
        // Waits for the two model groups to load before edit mode and select-all, since select-all
        // acts on the groups present.
        AppTestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() == 2);
        // Edit mode first, then select all, then open; the intent's STATISTICS_PROJECTID list
        // holds two ids, matching the two groups.
        shadowOf(models).clickMenuItem(R.id.menu_model_edit);
        models.findViewById(R.id.aty_modellist_allchoise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        models.findViewById(R.id.aty_modellist_open).performClick();
        Intent toStats = shadowOf(models).getNextStartedActivity();
        assertEquals(2, toStats.getStringArrayListExtra("STATISTICS_PROJECTID").size());

        MaterialStatisticsFilterListActivity stats = Robolectric.buildActivity(MaterialStatisticsFilterListActivity.class, toStats).setup().get();
        final RecyclerView menu = stats.findViewById(R.id.rv_screen_role);
        // The result adapter is taken once before any template is chosen, and this same instance
        // is then polled for rows.
        final MaterialStatisticsAdapter result = (MaterialStatisticsAdapter) ((RecyclerView) stats.findViewById(R.id.rv_material_statistics)).getAdapter();
        stats.findViewById(R.id.tv_template_screen).performClick();
        // The template menu lists a single entry; clicking it loads the statistics for that
        // template.
        AppTestSupport.waitFor(() -> menu.getAdapter().getItemCount() == 1 && menu.findViewHolderForAdapterPosition(0) != null);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Three statistic rows come back, and the Produced row among them counts zero; produced
        // fails the test if no such row exists.
        AppTestSupport.waitFor(() -> result.getItemCount() == 3);
        assertEquals(0, produced(result).getCount());

        // The chosen template's name replaces the text of the label that opened the menu.
        assertEquals("Precast flow", ((TextView) stats.findViewById(R.id.tv_template_screen)).getText().toString());
    }

    @Test
    public void myTracesFilteredByStateAndDateAndSearched() throws Exception {
        // Three traces to the first state, two on UUID1 and one on UUID2, before the recent list
        // is opened and awaited with at least two records.
        MaterialJobsTest.traceToFirstState(MaterialTestSupport.UUID1);
        MaterialJobsTest.traceToFirstState(MaterialTestSupport.UUID1);
        MaterialJobsTest.traceToFirstState(MaterialTestSupport.UUID2);
        MaterialTraceNewActivity recent = Robolectric.buildActivity(MaterialTraceNewActivity.class,
                MaterialTraceNewActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final MaterialTraceNewAdapter records = (MaterialTraceNewAdapter) ((RecyclerView) recent.findViewById(R.id.rv_material_trace_new)).getAdapter();
        AppTestSupport.waitFor(() -> records.getItemCount() >= 2);
        shadowOf(recent).clickMenuItem(R.id.menu_material_trace_new_filter);
        Intent toFilter = shadowOf(recent).getNextStartedActivity();
        final MaterialStatisticsMyFilterActivity filter = Robolectric.buildActivity(MaterialStatisticsMyFilterActivity.class, toFilter).setup().get();
        // The filter's state list is a private field read by reflection; waiting for it to be
        // non-null makes sure the state picker has data when opened.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(filter, "boMaterialStateList") != null);

        filter.findViewById(R.id.filter_my_select_state).performClick();
        Intent toStates = shadowOf(filter).getNextStartedActivity();
        MaterialStatisticsFilterStateDataActivity states = Robolectric.buildActivity(MaterialStatisticsFilterStateDataActivity.class, toStates).setup().get();
        RecyclerView stateRows = states.findViewById(R.id.rcy);
        stateRows.findViewHolderForAdapterPosition(2).itemView.performClick(); // All, Produced, Delivered, Installed
        // By the row order noted above, position 2 is Delivered; confirm finishes the picker, and
        // its result is handed to the filter by hand.
        shadowOf(states).clickMenuItem(R.id.menu_confirm);
        shadowOf(filter).receiveResult(toStates, Activity.RESULT_OK, shadowOf(states).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        // Opens the start date picker and accepts it without changing its date.
        filter.findViewById(R.id.filter_my_time_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The search view is a private field read by reflection; submitting Column must list only
        // traces of UUID1, checked on every result row.
        SearchView search = ReflectionHelpers.getField(filter, "searchView");
        search.setQuery("Column", true);
        final RecyclerView found = filter.findViewById(R.id.rv_trace_record);
        AppTestSupport.waitFor(() -> found.getAdapter().getItemCount() >= 1);
        for (VoTrace t : ((MaterialTraceRecordSearchAdapter) found.getAdapter()).getObjectList()) {
            assertEquals(MaterialTestSupport.UUID1, t.getEntityUuid());
        }

        // Confirming returns the filter to the recent list, whose record count must then drop to
        // exactly one.
        filter.findViewById(R.id.material_statistics_my_filter_confirm).performClick();
        shadowOf(recent).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        AppTestSupport.waitFor(() -> records.getItemCount() == 1); // of the two, the one in the chosen state, traced today
    }

    // The dates of the filter handed back in bound the dates picked now
    @Test
    public void myFilterChecksPickedDatesAgainstTheRestoredOnes() throws Exception {
        // The restored filter runs from two to five days ahead, and each pick below is checked
        // against it: end today is before the start and refused, so end stays day 5; start day 6
        // is after end day 5 and refused; end day 3 fits; end day 1 is before start day 2 and
        // refused; start day 3 equals the end and is accepted.
        BoMaterialMyFilterData earlier = new BoMaterialMyFilterData();
        earlier.setStartDate(day(2));
        earlier.setEndDate(day(5));
        MaterialStatisticsMyFilterActivity filter = Robolectric.buildActivity(MaterialStatisticsMyFilterActivity.class,
                MaterialStatisticsMyFilterActivity.getCallingIntent(RuntimeEnvironment.getApplication(), earlier)).setup().get();
        TextView end = filter.findViewById(R.id.filter_my_time_end);
        pickDate(filter, R.id.filter_my_time_end, 0); // before the restored start: refused
        assertEquals(day(5), end.getText().toString());
        pickDate(filter, R.id.filter_my_time_start, 6); // after the restored end: refused
        pickDate(filter, R.id.filter_my_time_end, 3); // between the restored start and end
        assertEquals(day(3), end.getText().toString());
        pickDate(filter, R.id.filter_my_time_end, 1); // before the start: refused
        pickDate(filter, R.id.filter_my_time_start, 3); // on the end day
        assertEquals(day(3), ((TextView) filter.findViewById(R.id.filter_my_time_start)).getText().toString());
    }

    // My trace filter on a project that has no trace states yet
    @Test
    public void myFilterStatePickerOpensOnAProjectWithoutStates() throws Exception {
        // Switches the cached project away from the tower that setUp entered, and opens the filter
        // with no earlier filter.
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-bridge");
        final MaterialStatisticsMyFilterActivity filter = Robolectric.buildActivity(MaterialStatisticsMyFilterActivity.class,
                MaterialStatisticsMyFilterActivity.getCallingIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(filter, "boMaterialStateList") != null);
        filter.findViewById(R.id.filter_my_select_state).performClick();
        MaterialStatisticsFilterStateDataActivity states = Robolectric.buildActivity(MaterialStatisticsFilterStateDataActivity.class,
                shadowOf(filter).getNextStartedActivity()).setup().get();
        // With no trace states, only the All row is listed.
        assertEquals(1, ((RecyclerView) states.findViewById(R.id.rcy)).getAdapter().getItemCount()); // All
    }

    /** Today plus the given days, as the date pickers write it. */
    private static String day(int plus) {
        // Calendar.add rolls over month and year, so for example the 30th of January plus 5 days
        // gives the 4th of February. MONTH is zero-based, as DatePickerDialog reports it, and is
        // passed unchanged, which is what lets this string match a label written from a picked
        // date.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return BimDateUtils.getDateStringWithDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private static void pickDate(Activity screen, int label, int plus) {
        // Idles after the click so the dialog exists, then sets the date and accepts it, idling
        // again so the label is updated before the caller reads it.
        screen.findViewById(label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the result rows for the state Produced and throws an AssertionError if none is
     * found, so a missing row fails the test plainly instead of with a null dereference.
     */
    private static VoMaterialStatistic produced(MaterialStatisticsAdapter result) {
        for (VoMaterialStatistic s : result.getObjectList()) {
            if ("Produced".equals(s.getState())) {
                return s;
            }
        }
        throw new AssertionError("no Produced row");
    }
}
