/*
 * Checks the rules the sheet screens enforce. An author's own draft shows editing, not the check
 * footer. A save the server refuses leaves the screen open. A rejection returns the sheet to draft
 * with the rejected flag. Approval with no approvers is stopped before anything is sent. Every
 * test uses a server of its own and logs in as the admin in setUp. Tests seed sheets with the
 * helpers imported from SheetJobsTest, and open builds the detail screen already marked as loaded.
 */
package net.pelsator.app.phone.modules.sheet;

import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.DATA;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.loginInProject;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.postSheet;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.sheetApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.net.sheet.NetSheetDetailInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rules the sheet jobs rest on: who may check a sheet, what a rejection does, approvers needed. */
@RunWith(RobolectricTestRunner.class)
public class SheetRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The server-taking form is needed because the helper in SheetJobsTest is static.
        loginInProject(server, "demo");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ownDraftOffersEditingNotChecking() throws Exception {
        // The logged-in user's own draft, with no assignee.
        String id = postSheet("Mine", "sps-draft", null, null);
        SheetDetailActivity a = open(id);
        final View footMenu = a.findViewById(R.id.footmenu_sheetdetail_aty);
        // The footer is filled asynchronously. One child means the screen has settled on the
        // editing mode.
        AppTestSupport.waitFor(() -> ((android.view.ViewGroup) footMenu).getChildCount() == 1);
        assertEquals(View.GONE, a.findViewById(R.id.approval_footmenu_sheetdetail_aty).getVisibility());
        // The commit button belongs to the editing footer, which shows for an author's draft.
        assertTrue(a.findViewById(R.id.view_sheet_create_commit).isShown());
    }

    @Test
    public void draftSaveTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // Same starting point as the previous test, an own draft in editing mode.
        String id = postSheet("Mine", "sps-draft", null, null);
        SheetDetailActivity a = open(id);
        final View footMenu = a.findViewById(R.id.footmenu_sheetdetail_aty);
        AppTestSupport.waitFor(() -> ((android.view.ViewGroup) footMenu).getChildCount() == 1);
        Map<String, Object> submit = new HashMap<>(); // meanwhile sent for approval elsewhere
        submit.put("projectId", "p-tower");
        submit.put("reviewers", Collections.singletonList("u-alice"));
        submit.put("stateId", "sps-committed");
        // Commits the sheet on the server behind the open screen, so the draft save below is
        // refused.
        sheetApi().postSpreadSheetTrace(id, submit).toBlocking().first();
        a.findViewById(R.id.view_sheet_create_ccg).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // keeps its name
        shadowOf(Looper.getMainLooper()).idle();
        a.onData(DATA); // the page answers with its data
        // After onData the latest dialog is the progress dialog of the save request. Its closing
        // marks that the server answered.
        final ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> !progress.isShowing());
        // A refused save must keep the screen open, unlike a successful one, which finishes it.
        assertFalse(a.isFinishing());
    }

    @Test
    public void rejectSendsSheetBackToAuthorAsRejectedDraft() throws Exception {
        loginInProject(server, "alice");
        // Committed by another member and assigned to the admin, so the admin opens it as checker.
        String id = postSheet("Thu", "sps-committed", "u-demo", null);
        loginInProject(server, "demo");
        SheetDetailActivity a = open(id);
        final View approval = a.findViewById(R.id.approval_footmenu_sheetdetail_aty);
        // The check footer appears only once the screen has decided the user may check.
        AppTestSupport.waitFor(() -> approval.getVisibility() == View.VISIBLE);
        a.findViewById(R.id.approval_reject_sheetdetail_aty).performClick();
        AlertDialog dialog = null;
        // Several dialogs may be shown. The last AlertDialog in the list is kept, and if there is
        // none the cast below fails on null.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            dialog = d instanceof AlertDialog ? (AlertDialog) d : dialog; // the remark dialog, not the loading one
        }
        ((EditText) dialog.findViewById(R.id.dialog_editinput)).setText("redo");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A finished reject closes the screen.
        AppTestSupport.waitFor(a::isFinishing);

        NetSheetDetailInfo sheet = sheetApi().getSpreadSheetById(id).toBlocking().first().body();
        // A rejection does not delete the sheet. It goes back to draft, with a separate rejected
        // flag set.
        assertEquals("draft", sheet.getStateName());
        assertTrue(sheet.isRejected());
    }

    @Test
    public void approvalNeedsAtLeastOneApprover() throws Exception {
        // Opened directly with a DataHolder for a new sheet named "Fri" with DATA, category and
        // template. The remaining fields are null.
        SheetApprovalActivity a = Robolectric.buildActivity(SheetApprovalActivity.class, SheetApprovalActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), new SheetApprovalActivity.DataHolder(null, DATA, "sc-daily", "Fri", "sst-daily", null)))
                .setup().get();
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_sheet_approval);
        // Two approvers are offered. Dismissing position 0 twice empties the list, 2 → 1 → 0.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        ((SheetApprovalAdapter) rv.getAdapter()).onItemDismiss(0);
        ((SheetApprovalAdapter) rv.getAdapter()).onItemDismiss(0);
        a.findViewById(R.id.tv_sheet_approval_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming with no approver shows this toast.
        assertEquals(a.getString(R.string.sheet_approval_no_reviewer), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The server has no spreadsheet records, so the refusal happened before any request was
        // made.
        assertEquals(0, server.count("spreadsheets"));
    }

    private static SheetDetailActivity open(String id) {
        // "sheet" is the title argument. No test reads it.
        SheetDetailActivity a = Robolectric.buildActivity(SheetDetailActivity.class,
                SheetDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id, "sheet")).setup().get();
        WebView web = (WebView) a.findViewById(R.id.webview_sheetdetail_aty);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // the sheet page has loaded
        return a;
    }
}
