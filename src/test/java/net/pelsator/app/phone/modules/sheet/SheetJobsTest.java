/*
 * Drives the sheet screens end to end under Robolectric, against a server that setUp starts fresh
 * for each test. Before every test, setUp logs in as the admin account and enters project p-tower.
 * Each test seeds sheets through SheetApi with postSheet, or builds a screen and waits for its
 * asynchronous list with rows. It then clicks through and checks either the next started activity,
 * using next, or the server's stored state, read back through sheetApi. The shadow WebView records
 * every loadUrl, so tests can wait for the script calls the sheet page receives. Screens hosting
 * that page need pageLoaded before they push data into it. The static helpers are reused by
 * SheetRulesTest.
 */
package net.pelsator.app.phone.modules.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.data.sheet.api.SheetApi;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter;
import net.pelsator.app.phone.modules.sheet.ui.activity.CommonSheetTemplateActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCategoryActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCategoryListActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateTemplateActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetExamineActivity;
import net.pelsator.net.base.ApprovalState;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource;
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource;
import net.pelsator.app.data.repository.update.UpdateRepository;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StubServer;

/**
 * Sheet jobs through the sheet screens, against the stand-in server, in project
 * "Demo Tower" as demo (admin) with alice and bob as members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SheetJobsTest.RecordingWebView.class)
public class SheetJobsTest {

    /**
     * Every fixture sheet is posted with this body, and tests hand it back as the page's answer
     * through onData. The detail test waits for the exact text "loadData(" + DATA + ")" in a
     * recorded URL, so the activity must pass this string through unchanged.
     */
    static final String DATA = "{\"rows\":[[\"Date\",\"Mon\"]]}";

    /** Keeps every URL the sheet page was given, as the page's script calls arrive one after another. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, because Robolectric creates the shadow instances itself and the tests read the
         * list without a reference to one. That is also why setUp clears it before each test.
         */
        static final List<String> URLS = new ArrayList<>();

        /**
         * Replaces WebView.loadUrl for every WebView built while this class is in the shadows
         * list.
         */
        @Implementation
        protected void loadUrl(String url) {
            // Recorded before delegating, so the list keeps the order of the calls and lastUrl
            // sees the newest one.
            URLS.add(url);
            // The parent shadow still runs, so its own bookkeeping of loaded URLs is kept.
            super.loadUrl(url);
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared first, so URL waits and lastUrl cannot match anything a previous test loaded.
        RecordingWebView.URLS.clear();
        // The server must be running before the login below, which goes through it.
        server = AppTestSupport.startServer();
        loginInProject("demo");
    }

    @After
    public void tearDown() {
        // Each test gets its own server instance from setUp, so this one is stopped here.
        server.stop();
    }

    @Test
    public void overviewCountsSheetsAndFormsPerState() throws Exception {
        // One draft sheet, so exactly one state row should count a sheet.
        postSheet("Mon", "sps-draft", null, null);
        SheetCategoryActivity a = Robolectric.buildActivity(SheetCategoryActivity.class,
                SheetCategoryActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_sheet_category);
        // Page 0 holds the sheet states and page 1 the form states. The wait requires four rows
        // bound, so positions 0 to 3 can be read.
        RecyclerView sheets = rows(((android.support.v13.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0), R.id.id_recycler_view, 4);
        RecyclerView forms = rows(((android.support.v13.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1), R.id.id_recycler_view, 4);
        // The single draft from above is counted at row 2 as "(1)". Row 0 stays "(0)", and the
        // forms page shows "(0)" at the same row because no form was posted.
        assertEquals("(1)", text(sheets, 2, R.id.tv_count));
        assertEquals("(0)", text(sheets, 0, R.id.tv_count));
        assertEquals("(0)", text(forms, 2, R.id.tv_count));

        // Clicking the row at position 2 must start the list screen carrying that same position as
        // SHEET_STATE_POSITION.
        sheets.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent list = next(a, SheetCategoryListActivity.class);
        assertEquals(2, list.getIntExtra("SHEET_STATE_POSITION", -1));
    }

    @Test
    public void listSheetsInOneStateAndOpenOne() throws Exception {
        // The id returned by the server, compared later with the extra the detail screen is
        // started with.
        String id = postSheet("Mon", "sps-draft", null, null);
        // The arguments 0 and 2 pick which list is shown. With them, the one draft must be the
        // list's only row, which rows waits for.
        SheetCategoryListActivity a = Robolectric.buildActivity(SheetCategoryListActivity.class,
                SheetCategoryListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0, 2)).setup().get();
        RecyclerView rv = rows(a.getFragmentManager().findFragmentById(R.id.fragmentContainer), R.id.id_recycler_view, 1);
        assertEquals("Mon", text(rv, 0, R.id.tv_name_item_sheet_info));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click must pass the server's sheet id, not its name, to the detail screen.
        assertEquals(id, next(a, SheetDetailActivity.class).getStringExtra("SHEET_DETAIL_ID"));
    }

    @Test
    public void sheetsLinkedToSelectionSetAreListed() throws Exception {
        // Only this sheet is linked to selection set ss-1. The second, unlinked sheet makes the
        // count of 1 checked below prove the list is filtered.
        postSheet("Linked", "sps-draft", null, Collections.singletonList("ss-1"));
        postSheet("Other", "sps-draft", null, null);
        // Without the premium flag the related pages would not be offered, as the inline note
        // says.
        AppTestSupport.operators().getAppBaseCache().setPremium(true); // the related pages are premium
        SelectionInfoActivity a = Robolectric.buildActivity(SelectionInfoActivity.class,
                SelectionInfoActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "ss-1")).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_frg_container);
        // The related-sheets page sits at index 3. It is made current first so that page is set up
        // before its fragment's view is read.
        pager.setCurrentItem(3);
        Fragment related = ((android.support.v13.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        RecyclerView rv = rows(related, R.id.rv_frg_sheetlist, 1);
        // Two sheets exist but only the linked one may appear.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Linked", text(rv, 0, R.id.tv_name_item_sheet_info));
    }

    @Test
    public void newSheetOffersCommonAndCustomTemplates() throws Exception {
        SheetCreateTemplateActivity a = Robolectric.buildActivity(SheetCreateTemplateActivity.class,
                SheetCreateTemplateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The common-template entry must start CommonSheetTemplateActivity. The next helper
        // consumes that started intent.
        a.findViewById(R.id.ll_common_sheet).performClick();
        next(a, CommonSheetTemplateActivity.class);
        // Work posted by the first click runs before the second click, so the two started
        // activities are read in order.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ll_custom_sheet).performClick();
        next(a, CustomSheetTemplateActivity.class);
    }

    @Test
    public void browseTemplateCategoriesAndOpenTemplate() throws Exception {
        // Opened with null as the second argument, which here shows the top level of template
        // categories.
        CommonSheetTemplateActivity a = Robolectric.buildActivity(CommonSheetTemplateActivity.class,
                CommonSheetTemplateActivity.getIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        Fragment f = a.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rv = rows(f, R.id.frag_sheet_template_rv, 1);
        // The first row at the top level is the daily report category.
        assertEquals("Daily report", text(rv, 0, R.id.item_sheet_template_type));
        // Opening the category shows the breadcrumb list. The wait expects two entries in it
        // before the template rows are read.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        final RecyclerView crumbs = (RecyclerView) f.getView().findViewById(R.id.select_directory_dir_rvy);
        AppTestSupport.waitFor(() -> crumbs.getVisibility() == View.VISIBLE && crumbs.getAdapter().getItemCount() == 2);
        // The list is fetched again through rows because its contents change after the category
        // click. Position 0 is then the template.
        rows(f, R.id.frag_sheet_template_rv, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent create = next(a, SheetCreateActivity.class);
        // The create screen must receive both the chosen template id and the id of the category it
        // came from.
        assertEquals("sst-daily", create.getStringExtra("SHEET_CREATE_TEMPLATE_ID"));
        assertEquals("sc-daily", create.getStringExtra("SHEET_CREATE_CATEGORY_ID"));
    }

    @Test
    public void fillSheetFromTemplateAndSaveDraft() throws Exception {
        SheetCreateActivity a = openNewSheet();
        // The save button opens a dialog that asks for the sheet's name.
        a.findViewById(R.id.view_sheet_create_ccg).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_editinput)).setText("Monday report");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's positive button posted to the main thread, which includes
        // asking the page for its data.
        shadowOf(Looper.getMainLooper()).idle();
        // The save asks the sheet page for its contents through a URL that names the
        // Android.onData callback.
        assertTrue(lastUrl().contains("Android.onData"));
        a.onData(DATA); // the page answers with its data

        // The screen finishes only after the save call returns. The server is queried after that.
        AppTestSupport.waitFor(a::isFinishing);
        // The filter {"v_state":"draft"} lists drafts in p-tower. No sheet was posted beforehand,
        // so the one found must be the new one.
        List<NetSheetBaseInfo> drafts = sheetApi().getSpreadSheets("p-tower", false, "{\"v_state\":\"draft\"}", "android").toBlocking().first().body();
        assertEquals(1, drafts.size());
        assertEquals("Monday report", drafts.get(0).getName());
    }

    @Test
    public void checkerPassesCommittedSheetWithRemark() throws Exception {
        // The sheet is posted as another member, committed and assigned to u-demo. The test then
        // switches back so the admin opens it as its checker.
        loginInProject("alice");
        String id = postSheet("Tue", "sps-committed", "u-demo", null);
        loginInProject("demo");
        SheetDetailActivity a = Robolectric.buildActivity(SheetDetailActivity.class,
                SheetDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id, "Tue")).setup().get();
        // Only after the page reports loaded does the screen push the sheet's data into it. The
        // next line waits for that call.
        pageLoaded(a);
        AppTestSupport.waitFor(() -> RecordingWebView.URLS.toString().contains("loadData(" + DATA + ")"));
        // The check footer shows because the logged-in user is the sheet's assignee.
        // SheetRulesTest covers the opposite case.
        assertEquals(View.VISIBLE, a.findViewById(R.id.approval_footmenu_sheetdetail_aty).getVisibility());

        // Pass opens a remark dialog, and the positive button sends the check with the remark
        // typed.
        a.findViewById(R.id.approval_pass_sheetdetail_aty).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_editinput)).setText("looks right");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(a::isFinishing);
        // A passed check finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After one passing check the server reports the sheet's state as complete.
        assertEquals("complete", sheetApi().getSpreadSheetById(id).toBlocking().first().body().getStateName());
    }

    @Test
    public void submitNewSheetForApprovalToChosenApprover() throws Exception {
        SheetCreateActivity a = openNewSheet();
        // Commit, like save, first asks the page for its data. onData below supplies it, and only
        // then is the approval screen started.
        a.findViewById(R.id.view_sheet_create_commit).performClick();
        a.onData(DATA);
        // The intent the create screen started is used to build the approval screen.
        SheetApprovalActivity approval = Robolectric.buildActivity(SheetApprovalActivity.class,
                next(a, SheetApprovalActivity.class)).setup().get();
        RecyclerView rv = (RecyclerView) approval.findViewById(R.id.rv_sheet_approval);
        // Both other project members are offered as approvers, in the order checked on the next
        // line.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("u-alice", "u-bob"), ((SheetApprovalAdapter) rv.getAdapter()).getUserIds());
        ((SheetApprovalAdapter) rv.getAdapter()).onItemDismiss(0); // swiped away
        ((EditText) approval.findViewById(R.id.edt_sheet_approval_remark)).setText("please check");
        // Worked example: the list starts as two ids, and dismissing position 0 leaves only the
        // second. That id is what the confirm sends as the reviewer.
        approval.findViewById(R.id.tv_sheet_approval_confirm).performClick();

        AppTestSupport.waitFor(approval::isFinishing);
        // A successful submit finishes the approval screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(approval).getResultCode());
        List<NetSheetBaseInfo> mine = sheetApi()
                .getSpreadSheets("p-tower", false, "{\"v_state\":\"approving\"}", "android").toBlocking().first().body();
        assertEquals(1, mine.size());
        // The only approving sheet is assigned to the single approver left after the swipe.
        assertEquals("u-bob", mine.get(0).getAssignTo());
    }

    @Test
    public void examinationHistoryShowsEachStep() throws Exception {
        loginInProject("alice");
        // A draft owned by another member, so the history shows that member's name.
        String id = postSheet("Wed", "sps-draft", null, null);
        Map<String, Object> submit = new HashMap<>(); // as the approval screen submits it
        submit.put("projectId", "p-tower");
        submit.put("remark", "please check");
        submit.put("reviewers", Collections.singletonList("u-demo"));
        submit.put("stateId", "sps-committed");
        // Submits the draft for checking through the same endpoint the approval screen uses, with
        // u-demo as the only reviewer.
        sheetApi().postSpreadSheetTrace(id, submit).toBlocking().first();
        loginInProject("demo");
        // Checked as the admin reviewer. Passing false here produces the rejection row that the
        // test asserts at position 2.
        sheetApi().postSpreadSheetTraceChecks(id, new ApprovalState(false, "missing weather")).toBlocking().first();
        SheetExamineActivity a = Robolectric.buildActivity(SheetExamineActivity.class,
                SheetExamineActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        // The history list of the examine screen, filled asynchronously from the server.
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.recy_sheet_examine);
        // drafted and submitted by alice, her check (sent back) by demo, back to draft
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4 && rv.findViewHolderForAdapterPosition(3) != null);
        // Position 1 is the submission, carrying the submitter's display name and the remark sent
        // with it.
        assertEquals("Alice", text(rv, 1, R.id.item_sheethis_uname));
        assertEquals("please check", text(rv, 1, R.id.item_sheethis_remarks));
        // Position 2 is the check, shown with the localized reject label and the reviewer's
        // remark.
        assertEquals(a.getString(R.string.sheet_reject), text(rv, 2, R.id.item_sheethis_state));
        assertEquals("missing weather", text(rv, 2, R.id.item_sheethis_remarks));
    }

    // ---- helpers ----

    private void loginInProject(String name) throws Exception {
        // Delegates to the static form with this test's server.
        loginInProject(server, name);
    }

    /**
     * Public and static so SheetRulesTest can switch users on its own server. The password is the
     * name followed by "123", so "demo" logs in with "demo123".
     */
    public static void loginInProject(StubServer server, String name) throws Exception {
        AppTestSupport.login(server, name, name + "123");
        // Every login is followed by entering the project, so each switch of user also refreshes
        // the project caches.
        enterProject("p-tower");
    }

    /** Enters the project as the main screen does: caches it, its members and structures. */
    static void enterProject(String projectId) {
        // The repositories are built from the same data operators and network status the app uses,
        // so the screens read what updateAll stores.
        AppDataOperatorsImpl o = AppTestSupport.operators();
        AppNetStatus net = ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().appNetStatus();
        // updateAll is run synchronously. lastOrDefault(null) blocks until the stream completes
        // and does not fail if it emits nothing.
        new UpdateRepository(new UsersRepository(net, new UsersLocalDataSource(o), new UsersRemoteDataSource(o)),
                new StructureRepository(net, new StructureRemoteDataSource(o), new StructureLocalDataSource(o)),
                o.getAppBaseCache(), new ProjectsRepository(net, new ProjectsRemoteDataSource(o), new ProjectsLocalDataSource(o)), net)
                .updateAll(projectId).toBlocking().lastOrDefault(null);
    }

    static SheetApi sheetApi() {
        // Requests go through the same Retrofit client the screens use, not a separate one.
        return AppTestSupport.operators().getRetrofitClient().get(SheetApi.class);
    }

    /** A spreadsheet made through the app's own API, as a fixture. */
    static String postSheet(String name, String state, String assignTo, List<String> sets) {
        // The body sent to postSpreadSheet. Every fixture uses p-tower, category sc-daily,
        // template sst-daily and DATA as its content.
        Map<String, Object> m = new HashMap<>();
        m.put("projectId", "p-tower");
        m.put("name", name);
        m.put("category", "sc-daily");
        m.put("templateId", "sst-daily");
        m.put("data", DATA);
        m.put("state", state);
        // assignTo and selectionSetIds are put even when null, so the keys are always present in
        // the map.
        m.put("assignTo", assignTo);
        m.put("selectionSetIds", sets);
        // Blocks on the first response and returns the id the server gave the new sheet.
        return sheetApi().postSpreadSheet(m).toBlocking().first().body().get_id();
    }

    private SheetCreateActivity openNewSheet() throws Exception {
        // The daily report template in category sc-daily, with the last argument null.
        SheetCreateActivity a = Robolectric.buildActivity(SheetCreateActivity.class, SheetCreateActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "sst-daily", "sc-daily", "Daily report", null)).setup().get();
        pageLoaded(a);
        // The template has been pushed into the page once a recorded URL contains
        // spreadsheet.loadData(. Tests may then click save or commit.
        AppTestSupport.waitFor(() -> RecordingWebView.URLS.toString().contains("spreadsheet.loadData("));
        return a;
    }

    /** The sheet page reports it has loaded. */
    private static void pageLoaded(Activity a) {
        // Detail, create and the other sheet screens share this WebView id, so this works for any
        // of them.
        WebView web = (WebView) a.findViewById(R.id.webview_sheetdetail_aty);
        // Reaching progress 100 in the chrome client is the page-loaded signal the activities wait
        // for.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    }

    private static String lastUrl() {
        // Throws if nothing was loaded yet, since the index would be -1.
        return RecordingWebView.URLS.get(RecordingWebView.URLS.size() - 1);
    }

    public static RecyclerView rows(Fragment f, int id, int atLeast) throws Exception {
        final RecyclerView rv = (RecyclerView) f.getView().findViewById(id);
        // atLeast must be at least 1. Waiting for the holder at position atLeast - 1 means text
        // can read any position below that without meeting a null holder.
        AppTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= atLeast
                && rv.findViewHolderForAdapterPosition(atLeast - 1) != null);
        return rv;
    }

    public static String text(RecyclerView rv, int pos, int id) {
        // Fails with a NullPointerException if the row at pos is not bound or has no view with
        // that id.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    public static Intent next(Activity from, Class<?> expected) throws Exception {
        // peek waits without consuming. get on the next line then removes the intent, so the
        // following call to next sees the next started activity.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compared by class name, so a wrong screen fails here with both names shown.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
