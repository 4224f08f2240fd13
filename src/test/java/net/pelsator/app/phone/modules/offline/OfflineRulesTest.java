/*
 * Checks the conditions the offline jobs rely on, reusing OfflineJobsTest's static helpers for
 * navigation, network state and pending data. Each test starts a fresh server, grants storage
 * permission and logs in the demo account. Some tests then change the network type, the premium
 * flag or the mobile-upload setting before acting. The checks compare local DAO counts and server
 * record counts, along with dialogs, toasts and started intents.
 */
package net.pelsator.app.phone.modules.offline;

import static net.pelsator.app.phone.modules.offline.OfflineJobsTest.click;
import static net.pelsator.app.phone.modules.offline.OfflineJobsTest.ops;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity;
import net.pelsator.base.global.AppNetStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rules the offline jobs rest on: Wi-Fi confirmation, the premium gate, when uploads may run. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateOnMobileDataWaitsForConfirmation() throws Exception {
        // On mobile data, clicking one download entry must raise a dialog and download nothing
        // until the user confirms.
        OfflineJobsTest.setNetwork(ConnectivityManager.TYPE_MOBILE);
        OfflineActivity offline = OfflineJobsTest.openOffline();
        click(offline.findViewById(R.id.frag_offlineupdate_selecton_set));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        // Idling runs any queued work, so a download that had skipped the dialog would show up in
        // the count below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ops().getDaoSession().getDbSelectionSetDao().count());

        // Only the positive button starts the download of the single selection set.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> ops().getDaoSession().getDbSelectionSetDao().count() == 1);
    }

    @Test
    public void unpaidUserCannotOpenTopicOrMaterialQueuesButViewPorts() throws Exception {
        // Premium is never set in this test, so the account is treated as unpaid.
        OfflineActivity offline = OfflineJobsTest.openOffline();
        ((ViewPager) offline.findViewById(R.id.vp_aty_offline)).setCurrentItem(1);
        click(offline.findViewById(R.id.frag_offlineupload_topic));
        click(offline.findViewById(R.id.frag_offlineupload_material));
        // Neither click started an activity, so this returns null; the viewport click below does
        // start one.
        assertNull(shadowOf(offline).getNextStartedActivity());
        click(offline.findViewById(R.id.frag_offlineupload_vp));
        assertEquals(OfflineViewPortActivity.class.getName(),
                shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadWithoutNetworkKeepsPendingRows() throws Exception {
        OfflineActivity offline = OfflineJobsTest.openOffline(() -> OfflineJobsTest.saveViewPortOffline("Roof"));
        ((ViewPager) offline.findViewById(R.id.vp_aty_offline)).setCurrentItem(1);
        ConnectivityManager cm = (ConnectivityManager) offline.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Clearing the active network means the app sees no connection. The upload then only shows
        // a toast, leaving the saved row in place and the server without viewports.
        shadowOf(cm).setActiveNetworkInfo(null);
        OfflineJobsTest.toolbar(offline).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, ops().getDaoSession().getDbModelViewPortDao().count());
        assertEquals(0, server.count("viewports"));
    }

    @Test
    public void emptyTopicQueueIsNotUploaded() throws Exception {
        // Premium is set so that the topic list opens at all, which lets the empty-queue rule be
        // reached.
        ops().getAppBaseCache().setPremium(true);
        OfflineActivity offline = OfflineJobsTest.openOffline();
        ((ViewPager) offline.findViewById(R.id.vp_aty_offline)).setCurrentItem(1);
        click(offline.findViewById(R.id.frag_offlineupload_topic));
        android.app.Activity topics = Robolectric.buildActivity(
                net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity.class,
                OfflineJobsTest.next(offline, net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity.class))
                .setup().get();
        // With no queued topics, the no-data toast must already be showing when the next line
        // checks it, with no wait in between.
        OfflineJobsTest.toolbar(topics).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        assertEquals(topics.getString(R.string.offline_upload_nodata), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicUploadRunsAfterACancelledProgress() throws Exception {
        ops().getAppBaseCache().setPremium(true);
        OfflineActivity offline = OfflineJobsTest.openOffline(() -> OfflineJobsTest.saveTopicOffline("Crack in slab"));
        click(offline.findViewById(R.id.frag_offlineupload_topic));
        android.app.Activity topics = Robolectric.buildActivity(
                net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity.class,
                OfflineJobsTest.next(offline, net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity.class))
                .setup().get();
        android.support.v7.widget.RecyclerView list = topics.findViewById(R.id.rv_topics_aty_offline);
        AppTestSupport.waitFor(() -> OfflineJobsTest.objects(list).size() == 1);
        // Opening the list shows a progress dialog, and cancelling it must not stop the upload
        // that follows.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        OfflineJobsTest.toolbar(topics).getMenu().performIdentifierAction(R.id.menu_offline_upload, 0);
        AppTestSupport.waitFor(() -> server.count("topics") == 1);
    }

    // On mobile data with "upload off Wi-Fi" switched off, nothing is sent on bind or on a
    // connectivity change; the next Wi-Fi connection sends it.
    @Test
    public void backgroundUploadWaitsForWifiWhenMobileUploadIsOff() throws Exception {
        OfflineJobsTest.setNetwork(ConnectivityManager.TYPE_MOBILE);
        OfflineJobsTest.enterTower();
        // The setting is switched off after entering the project and before saving the row, using
        // the same AppNetStatus class the app reads.
        new AppNetStatus(RuntimeEnvironment.getApplication(), ops().getAppBaseCache()).setNoWIFIUploadSettings(false);
        OfflineJobsTest.saveViewPortOffline("Roof");
        // the socket service is already bound: a new main screen binds to it again
        Robolectric.buildActivity(MainActivity.class).setup();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // No upload is expected, so there is no condition to wait on. A half-second sleep and an
        // idle give any upload that starts wrongly time to reach the server.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.count("viewports"));

        // Switching to Wi-Fi and broadcasting again lets the queued row go out.
        OfflineJobsTest.setNetwork(ConnectivityManager.TYPE_WIFI);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.waitFor(() -> server.count("viewports") == 1);
    }
}
