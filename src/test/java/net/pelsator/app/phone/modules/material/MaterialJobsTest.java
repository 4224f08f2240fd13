/*
 * Robolectric tests cover material tracing on MaterialTraceActivity: moving collected material to
 * its next state, adding entities through the handheld scanner, the UHF tag reader and search, the
 * recent-traces and history screens, a trace the server refuses, and collecting while offline.
 * setUp starts a server through MaterialTestSupport and enters the project as demo; tearDown
 * clears the reader's queued tags and stops the server. The package-visible static helpers open
 * the trace screen, reach its adapter and confirm dialogs. traceToFirstState chains them: open,
 * wait for the next state, select, update, confirm, and wait for the list to empty.
 */
package net.pelsator.app.phone.modules.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.device.ScanDevice;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SearchView;
import android.view.ViewGroup;

import com.magicrf.uhfreaderlib.reader.UhfReader;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTrackingActivity;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceHisAdapter;
import net.pelsator.app.phone.modules.uhf.BimUHFActivity;
import net.pelsator.database.offline.DbMaterialDao;
import net.pelsator.uhflibrary.ScanManager;
import net.pelsator.uhflibrary.UHFManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Material tracing and the handheld's reader and scanner. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // MaterialTestSupport both starts this server and enters the project on it.
        server = MaterialTestSupport.startServer();
        MaterialTestSupport.enterProject(server, "demo", "demo123");
    }

    @After
    public void tearDown() {
        // Tags queued with queueTag would otherwise stay for the next test's reader.
        UhfReader.clearTags();
        server.stop();
    }

    @Test
    public void tracesCollectedMaterialToItsFirstState() throws Exception {
        // Opening the screen with UUID1 collects that entity into the trace list.
        MaterialTraceActivity screen = openTrace(MaterialTestSupport.UUID1);
        final MaterialTraceAdapter list = list(screen);
        // The next state arrives after the item itself, so the test waits for both.
        AppTestSupport.waitFor(() -> list.getItemCount() == 1 && list.getObjectList().get(0).getNextState() != null);
        assertEquals("ts-produced", list.getObjectList().get(0).getNextState());

        // The choice button selects the listed material; exactly one item is then selected.
        screen.findViewById(R.id.frag_material_choice_tv).performClick();
        assertEquals(1, list.getSelected().size());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // Update asks for confirmation; confirm presses the dialog's positive button.
        screen.findViewById(R.id.frag_material_update_tv).performClick();
        confirm();
        // Once the trace is committed, the material leaves the list and the server's "materials"
        // count is 1.
        AppTestSupport.waitFor(() -> list.getItemCount() == 0);
        assertEquals(1, server.count("materials"));

        // Opening the screen again for the same entity shows it at "Produced", with next state
        // ts-delivered, which shows the trace was stored.
        final MaterialTraceAdapter again = list(openTrace(MaterialTestSupport.UUID1));
        AppTestSupport.waitFor(() -> again.getItemCount() == 1 && "ts-delivered".equals(again.getObjectList().get(0).getNextState()));
        assertEquals("Produced", again.getObjectList().get(0).getStateName());
    }

    @Test
    public void handheldScannerCodeAddsItsEntity() throws Exception {
        // The handheld model and its devices are set up before the screen is built.
        onHandheld();
        MaterialTraceActivity screen = openTrace();
        final MaterialTraceAdapter list = list(screen);
        // The assertion requires that delivering the entity code to the screen returns true.
        assertTrue(ScanDevice.deliverCode(screen, MaterialTestSupport.ENTITY_CODE));
        AppTestSupport.waitFor(() -> list.getItemCount() == 1);
        assertEquals(MaterialTestSupport.UUID1, list.getObjectList().get(0).getUuid());
    }

    @Test
    public void uhfTagIsResolvedToItsQrCodeAndTraced() throws Exception {
        onHandheld();
        MaterialTraceActivity screen = openTrace();
        // Pressing key code 131 must be handled, and it starts BimUHFActivity.
        assertTrue(screen.onKeyDown(131, new KeyEvent(KeyEvent.ACTION_DOWN, 131)));
        Intent read = shadowOf(screen).getNextStartedActivity();
        assertEquals(BimUHFActivity.class.getName(), read.getComponent().getClassName());

        // BigInteger.toByteArray can add a leading zero sign byte, or give fewer bytes than the
        // hex digits suggest. Keeping the last 12 bytes drops such a sign byte: for a 96-bit value
        // with its top bit set, the array has 13 bytes, and index 0 is cut off.
        byte[] epc = new BigInteger(MaterialTestSupport.ENTITY_QR_ID, 16).toByteArray();
        UhfReader.queueTag(java.util.Arrays.copyOfRange(epc, epc.length - 12, epc.length));
        // The reader is built from the intent the trace screen started, so it returns its result
        // to that request.
        final BimUHFActivity uhf = Robolectric.buildActivity(BimUHFActivity.class, read).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) uhf.findViewById(android.R.id.content)).getChildAt(0);
        // The read button is reached by position: the child at index 1 of the layout root.
        root.getChildAt(1).performClick();
        AppTestSupport.waitFor(uhf::isFinishing);
        // The reader finishes with result code 25 and the QR codes resolved from the tag in
        // "UHF_RESULT_QRCODES".
        assertEquals(25, shadowOf(uhf).getResultCode());
        Intent result = shadowOf(uhf).getResultIntent();
        assertEquals(Collections.singletonList(MaterialTestSupport.ENTITY_CODE), result.getStringArrayListExtra("UHF_RESULT_QRCODES"));

        // Hands the reader's code and data to the trace screen, which then adds the matching
        // entity.
        shadowOf(screen).receiveResult(read, 25, result);
        final MaterialTraceAdapter list = list(screen);
        AppTestSupport.waitFor(() -> list.getItemCount() == 1);
        assertEquals(MaterialTestSupport.UUID1, list.getObjectList().get(0).getUuid());
    }

    @Test
    public void searchedEntityIsAddedToTheTraceList() throws Exception {
        MaterialTraceActivity trace = openTrace();
        shadowOf(trace).clickMenuItem(R.id.menu_aty_material_search);
        Intent open = shadowOf(trace).getNextStartedActivity();
        final MaterialSearchActivity search = Robolectric.buildActivity(MaterialSearchActivity.class, open).setup().get();
        // A name with no hit leaves "No matching materials." on screen.
        ((SearchView) search.findViewById(R.id.aty_material_search_sv)).setQuery("Nosuchname", true);
        // The error label is checked only after the progress bar hides, that is, once the search
        // has finished.
        AppTestSupport.waitFor(() -> search.findViewById(R.id.aty_material_pb).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.aty_material_error_tv).getVisibility());
        ((SearchView) search.findViewById(R.id.aty_material_search_sv)).setQuery("Beam", true);
        final RecyclerView rows = search.findViewById(R.id.aty_material_search_rv);
        // Waits until the first result row is bound as well as counted, so its view holder can be
        // clicked.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 1 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the search screen with back sets RESULT_OK with the chosen entity as its result.
        search.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Passes the search result to the trace screen; UUID2 is then the one listed.
        shadowOf(trace).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        final MaterialTraceAdapter list = list(trace);
        AppTestSupport.waitFor(() -> list.getItemCount() == 1);
        assertEquals(MaterialTestSupport.UUID2, list.getObjectList().get(0).getUuid());
    }

    @Test
    public void recentTracesListMyTrace() throws Exception {
        // Tracing UUID2 first gives the recent screen a trace to list.
        traceToFirstState(MaterialTestSupport.UUID2);
        MaterialTraceNewActivity recent = Robolectric.buildActivity(MaterialTraceNewActivity.class,
                MaterialTraceNewActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final RecyclerView rows = recent.findViewById(R.id.rv_material_trace_new);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 1);
        AppTestSupport.screenshot(recent, "material-trace-new");
        // The empty label is hidden once at least one trace is listed.
        assertEquals(View.GONE, recent.findViewById(R.id.tv_material_trace_new_empty).getVisibility());
    }

    @Test
    public void historyShowsTheTracedState() throws Exception {
        traceToFirstState(MaterialTestSupport.UUID1);
        MaterialTrackingActivity his = Robolectric.buildActivity(MaterialTrackingActivity.class, MaterialTrackingActivity
                .getCallingIntent(RuntimeEnvironment.getApplication(), 0, MaterialTestSupport.UUID1, null)).setup().get();
        final RecyclerView rows = his.findViewById(R.id.frag_material_tracehis_rv);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Counts the history entries that carry a trace time; after one trace exactly one must
        // have one.
        int timed = 0;
        for (VoTrace trace : ((MaterialTraceHisAdapter) rows.getAdapter()).getObjectList()) {
            timed += android.text.TextUtils.isEmpty(trace.getTraceAt()) ? 0 : 1;
        }
        assertEquals(1, timed);
    }

    /** Collect the entity on the trace screen, select it and commit its first state. */
    static void traceToFirstState(String uuid) throws Exception {
        MaterialTraceActivity screen = openTrace(uuid);
        final MaterialTraceAdapter list = list(screen);
        AppTestSupport.waitFor(() -> list.getItemCount() == 1 && list.getObjectList().get(0).getNextState() != null);
        screen.findViewById(R.id.frag_material_choice_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.frag_material_update_tv).performClick();
        confirm();
        AppTestSupport.waitFor(() -> list.getItemCount() == 0);
    }

    /** The handheld model; the app enables its devices at start (PhoneApplication) from the model name. */
    static void onHandheld() {
        // The model is set inside the test, so the two init calls below repeat what the app does
        // at start with the handheld model name.
        ShadowBuild.setModel("UHF-HANDHELD");
        ScanManager.init(RuntimeEnvironment.getApplication());
        UHFManager.init(RuntimeEnvironment.getApplication());
    }

    static MaterialTraceActivity openTrace(String... uuids) {
        // Without ids the screen opens with an empty list; with ids, each one is passed in to be
        // collected.
        Intent intent = uuids.length == 0 ? MaterialTraceActivity.getCallingIntent(RuntimeEnvironment.getApplication())
                : MaterialTraceActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(java.util.Arrays.asList(uuids)));
        return Robolectric.buildActivity(MaterialTraceActivity.class, intent).setup().get();
    }

    static MaterialTraceAdapter list(Activity screen) {
        return (MaterialTraceAdapter) ((RecyclerView) screen.findViewById(R.id.frag_material_trace_rv)).getAdapter();
    }

    static void confirm() {
        // Idling first lets the confirm dialog show, and idling after the click lets its handler
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A material already at its last state has no next state; the server refuses the trace
    @Test
    public void refusedTraceKeepsTheMaterialInTheList() throws Exception {
        // Three commits take UUID1 through three states; the screen then shows it as "Installed".
        for (int i = 0; i < 3; i++) {
            traceToFirstState(MaterialTestSupport.UUID1);
        }
        MaterialTraceActivity screen = openTrace(MaterialTestSupport.UUID1);
        final MaterialTraceAdapter list = list(screen);
        AppTestSupport.waitFor(() -> list.getItemCount() == 1 && "Installed".equals(list.getObjectList().get(0).getStateName()));
        screen.findViewById(R.id.frag_material_choice_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.frag_material_update_tv).performClick();
        confirm();
        // The latest dialog after confirming is the progress dialog; once it closes, the refused
        // request has ended.
        final Dialog progress = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> !progress.isShowing());
        assertEquals(1, list.getItemCount());
    }

    // A material collected offline gets a local row, which goes once the server's row is stored
    @Test
    public void offlineCollectedMaterialLeavesOneRowOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline step.
        NetworkInfo online = cm.getActiveNetworkInfo();
        final DbMaterialDao rows = AppTestSupport.operators().getDaoSession().getDbMaterialDao();
        // With no active network, the screen collects the entity offline; one local row is stored
        // in DbMaterialDao.
        shadowOf(cm).setActiveNetworkInfo(null);
        final MaterialTraceAdapter offline = list(openTrace(MaterialTestSupport.UUID1));
        AppTestSupport.waitFor(() -> offline.getItemCount() == 1 && rows.count() == 1);

        // Back online, reopening the screen loads the next state from the server.
        shadowOf(cm).setActiveNetworkInfo(online);
        final MaterialTraceAdapter again = list(openTrace(MaterialTestSupport.UUID1));
        AppTestSupport.waitFor(() -> again.getItemCount() == 1 && "ts-produced".equals(again.getObjectList().get(0).getNextState()));
        // Exactly one stored row remains for UUID1 once the server's row has been stored.
        assertEquals(1, rows.queryBuilder().where(DbMaterialDao.Properties.EntityUuid.eq(MaterialTestSupport.UUID1)).count());
    }
}
