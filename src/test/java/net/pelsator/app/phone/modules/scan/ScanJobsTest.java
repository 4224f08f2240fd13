/*
 * Robolectric tests of QrCodeScanActivity and ScanResultActivity against a MaterialTestSupport
 * server, with "demo" already inside a project. openScanner builds the scanner for a scan type and
 * result type and brings up its preview surface. Codes are then fed to it through
 * MaterialTestSupport.showToCamera. scanned waits until the on-screen scan count reaches the
 * expected number, so each scan is processed before the next step. The trace and result tests then
 * check the Intent the scanner starts or the result it returns.
 */
package net.pelsator.app.phone.modules.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.MaterialTestSupport;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceActivity;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.modules.scan.view.ScanResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** QR scanning with the camera and the scan result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MaterialTestSupport.startServer();
        // Enters the project before any scanner is built, so scanned codes resolve against that
        // project's data.
        MaterialTestSupport.enterProject(server, "demo", "demo123");
        // The camera permission is granted before openScanner builds the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a phone on silent: the scanner then plays no beep (Robolectric cannot open the sound's file descriptor here)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectedCodesGoToMaterialTrace() throws Exception {
        // Premium is set so the trace action is allowed to start MaterialTraceActivity.
        AppTestSupport.operators().getAppBaseCache().setPremium(true);
        final QrCodeScanActivity scan = openScanner(QrCodeScanActivity.ScanType.MAIN, QrCodeScanActivity.ResultType.NONE);
        scanned(scan, MaterialTestSupport.ENTITY_CODE, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        scanned(scan, MaterialTestSupport.SELECTION_CODE, 2);

        scan.findViewById(R.id.tv_material_trace).performClick();
        AppTestSupport.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent trace = shadowOf(scan).getNextStartedActivity();
        assertEquals(MaterialTraceActivity.class.getName(), trace.getComponent().getClassName());
        // The UUID list in the extra follows scan order: UUID1 from the entity code, then UUID2
        // from the selection code.
        assertEquals(Arrays.asList(MaterialTestSupport.UUID1, MaterialTestSupport.UUID2),
                trace.getStringArrayListExtra("MATERIAL_ADD_UUID"));
    }

    // The selection's sets cannot be fetched: the scanner stays open with a message
    @Test
    public void failedSelectionLookupKeepsTheScanner() throws Exception {
        AppTestSupport.operators().getAppBaseCache().setPremium(true);
        final QrCodeScanActivity scan = openScanner(QrCodeScanActivity.ScanType.MAIN, QrCodeScanActivity.ResultType.NONE);
        scanned(scan, MaterialTestSupport.SELECTION_CODE, 1);
        // Stopping the server after the scan was counted makes the lookup behind the trace tap
        // fail.
        server.stop();
        scan.findViewById(R.id.tv_material_trace).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(scan).getNextStartedActivity());
        // After the failure the count text still shows 1, so the scanner kept its collected code.
        assertEquals(scan.getString(R.string.prompt_current_scan_count, 1),
                ((android.widget.TextView) scan.findViewById(R.id.tv_current_scan_count)).getText().toString());
    }

    @Test
    public void resultModeReturnsTheScannedEntity() throws Exception {
        // In RESULT mode with ENTITY results, one scan ends the activity with RESULT_OK and the
        // entity's UUID list in "RESULT_ENTITY".
        QrCodeScanActivity scan = openScanner(QrCodeScanActivity.ScanType.RESULT, QrCodeScanActivity.ResultType.ENTITY);
        MaterialTestSupport.showToCamera(MaterialTestSupport.ENTITY_CODE);
        AppTestSupport.waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(Collections.singletonList(MaterialTestSupport.UUID1),
                shadowOf(scan).getResultIntent().getStringArrayListExtra("RESULT_ENTITY"));
    }

    @Test
    public void resultScreenShowsEntitiesAndSelectionSets() throws Exception {
        // Arguments are the entity UUIDs, the selection set ids and an empty third list.
        Intent intent = ScanResultActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList(MaterialTestSupport.UUID2)),
                new ArrayList<>(Collections.singletonList("ss-1")), new ArrayList<>());
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        final RecyclerView entities = screen.findViewById(R.id.aty_scan_result_entity);
        final RecyclerView sets = screen.findViewById(R.id.aty_scan_result_selection);
        // Both lists must load one row each: UUID2 from the server and set "ss-1".
        AppTestSupport.waitFor(() -> entities.getAdapter().getItemCount() == 1 && sets.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(screen, "scan-result");
    }

    static QrCodeScanActivity openScanner(QrCodeScanActivity.ScanType type, QrCodeScanActivity.ResultType result) {
        Intent intent = QrCodeScanActivity.getCallingIntent(RuntimeEnvironment.getApplication(), type, result);
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
        // the preview surface comes up as the system reports it
        SurfaceView preview = scan.findViewById(R.id.capture_preview);
        scan.surfaceCreated(preview.getHolder());
        // Runs the work surfaceCreated posted, so the scanner is ready before any code is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return scan;
    }

    static void scanned(final QrCodeScanActivity scan, String code, final int count) throws Exception {
        MaterialTestSupport.showToCamera(code);
        // The expected text is built from the same format resource with the target count;
        // contentEquals compares it with the TextView's CharSequence without converting it.
        final String shown = scan.getString(R.string.prompt_current_scan_count, count);
        AppTestSupport.waitFor(() -> shown.contentEquals(((android.widget.TextView) scan.findViewById(R.id.tv_current_scan_count)).getText()));
    }
}
