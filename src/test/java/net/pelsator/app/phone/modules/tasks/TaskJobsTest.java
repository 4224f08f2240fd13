/*
 * Drives the task screens under Robolectric against a server that setUp starts for each test. Each
 * test logs in on its own through enter, which sets only the current project id in the cache.
 * Lists load asynchronously, so row waits for them, then measures and lays the RecyclerView out so
 * rows exist as child views. Filter tests take the result intent of TaskScreenActivity and hand it
 * to the list fragments' onActivityResult with request code 110. Edit and progress tests confirm
 * what was stored by opening the detail screen again.
 */
package net.pelsator.app.phone.modules.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Collections;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.data.datasource.tasks.response.TaskResponseNetDataStore;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskDetailActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskEditActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskResponseCreateActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskResponseRecordActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskScreenActivity;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskListFragment;
import net.pelsator.net.tasks.TaskApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The task jobs through the app's screens against the stand-in server, project "Demo Tower". */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No login here, because the tests differ in which user they act as.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsRelatedTasksAndOpensOne() throws Exception {
        enter("alice", "alice123");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, TaskActivity.getCallingIntent(app())).setup().get();
        // fragment idles the main looper first, so the tab fragments have been added.
        TaskListFragment list = (TaskListFragment) fragment(activity, TaskListFragment.class);
        RecyclerView rv = (RecyclerView) list.getView().findViewById(R.id.rv_frg_tasklist);
        // Waits for at least one related task and returns the first laid-out row.
        View row = row(rv, 1);
        // The related-tasks list shows each task as plan name and task name joined by " / ".
        assertEquals("Structure plan / Pour slab L1", ((TextView) row.findViewById(R.id.tv_name_item_tasks)).getText().toString());
        AppTestSupport.screenshot(activity, "tasks_list");
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row click passes the task's id in the "task" extra.
        assertEquals("task-slab", next.getStringExtra("task"));
    }

    @Test
    public void listsTasksOfASelectionSet() throws Exception {
        enter("alice", "alice123");
        // A bare activity hosts the fragment, so the list is tested without TaskActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so its RecyclerView can be found on the next
        // line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content,
                NoAssignTaskListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType(), "ss-1")).commitNow();
        View row = row((RecyclerView) host.findViewById(R.id.rv_frg_tasklist), 1);
        // For a selection set the row shows the task name alone, without the plan prefix.
        assertEquals("Pour slab L1", ((TextView) row.findViewById(R.id.tv_name_item_tasks)).getText().toString());
    }

    @Test
    public void filterOfFinishedTasksNarrowsTheList() throws Exception {
        enter("alice", "alice123");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, TaskActivity.getCallingIntent(app())).setup().get();
        TaskListFragment list = (TaskListFragment) fragment(activity, TaskListFragment.class);
        final RecyclerView rv = (RecyclerView) list.getView().findViewById(R.id.rv_frg_tasklist);
        // Waits for the unfiltered list before filtering, so the later count of 0 comes from the
        // filter.
        row(rv, 1);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_task_screen));
        Intent open = shadowOf(activity).getNextStartedActivity();
        TaskScreenActivity screen = Robolectric.buildActivity(TaskScreenActivity.class, open).setup().get();
        // This progress option makes the returned filter ask for finished tasks, as the parcel
        // check below confirms.
        screen.findViewById(R.id.ctv_task_progress_1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_select_screen).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(((BoTaskScreen) result.getParcelableExtra("key_screen")).isFinished());
        // The screen was not started for result, so its result is handed to the fragment by hand.
        // 110 is the request code used throughout this file.
        list.onActivityResult(110, Activity.RESULT_OK, result);
        // None of this user's related tasks is finished, so the filtered list empties.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // the Unassigned tab keeps only actual finishes before now: demo's ducts finished in 2024, the node finishes in 2031
        enter("demo", "demo123");
        TaskApi api = AppTestSupport.operators().getRetrofitClient().get(TaskApi.class);
        // Gives one task an actual finish in the past and another a future one. The filter must
        // keep only the first.
        api.updateTask("task-ducts", Collections.singletonMap("actualFinishDate", "2024-02-05T00:00:00.000Z")).toBlocking().first();
        api.updateTask("task-node", Collections.singletonMap("actualFinishDate", "2031-01-20T00:00:00.000Z")).toBlocking().first();
        NoAssignTaskListFragment mine = (NoAssignTaskListFragment) fragment(activity, NoAssignTaskListFragment.class);
        final RecyclerView mineRows = (RecyclerView) mine.getView().findViewById(R.id.rv_frg_tasklist);
        // Re-queries the unassigned tab with the same finished filter.
        mine.onActivityResult(110, Activity.RESULT_OK, result);
        assertEquals("Install ducts L1", ((TextView) row(mineRows, 1).findViewById(R.id.tv_name_item_tasks)).getText().toString());
        assertEquals(1, mineRows.getAdapter().getItemCount());
    }

    @Test
    public void planDateFilterInEnglishKeepsTheTasksFromThatDay() throws Exception {
        // The picked day reaches the server as yyyy-MM-dd whatever the display language
        enter("demo", "demo123");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, TaskActivity.getCallingIntent(app())).setup().get();
        NoAssignTaskListFragment mine = (NoAssignTaskListFragment) fragment(activity, NoAssignTaskListFragment.class);
        final RecyclerView rv = (RecyclerView) mine.getView().findViewById(R.id.rv_frg_tasklist);
        // The admin's unassigned tab starts with three tasks.
        AppTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        mine.onOptionsItemSelected(new RoboMenuItem(R.id.menu_task_screen));
        TaskScreenActivity screen = Robolectric.buildActivity(TaskScreenActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The month argument is counted from 0, so 0 picks the first month.
        pick(screen, R.id.tv_plan_start_date, 2030, 0, 1);
        // The label shows the English month name. The request still sends yyyy-MM-dd, as the note
        // above says.
        assertEquals("January 01,2030", text(screen, R.id.tv_plan_start_date));
        screen.findViewById(R.id.tv_select_screen).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        mine.onActivityResult(110, Activity.RESULT_OK, result);
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2); // "Install ducts L1" starts in 2024
        // the related-tasks tab sends the same bounds through its own store: alice's slab starts in May 2030
        final TaskListFragment related = (TaskListFragment) fragment(activity, TaskListFragment.class);
        final RecyclerView relatedRows = (RecyclerView) related.getView().findViewById(R.id.rv_frg_tasklist);
        // The user switch comes before the re-query, so the related list is fetched for the other
        // member.
        enter("alice", "alice123");
        related.onActivityResult(110, Activity.RESULT_OK, result);
        AppTestSupport.waitFor(() -> relatedRows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void showsATaskAndTheActionsAllowed() throws Exception {
        enter("alice", "alice123");
        // A related user, not an assignee, as the inline note below says.
        TaskDetailActivity activity = detail();
        assertEquals("Structure plan", text(activity, R.id.tv_plan_name_task_detail));
        assertEquals("Slab and beams of level 1", text(activity, R.id.tv_remarks_task_detail));
        // Related users are listed by display name.
        assertEquals("Alice", text(activity, R.id.tv_relative_user_names_task_detail));
        // alice is a related user, not an assignee: she may report progress but not edit
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit_task_task_detail).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_entity_task_detail).getVisibility());
        AppTestSupport.screenshot(activity, "task_detail");
    }

    @Test
    public void assigneeEditsTheRemark() throws Exception {
        enter("demo", "demo123");
        TaskDetailActivity activity = detail();
        // Edit is visible to the assignee only, and opens TaskEditActivity.
        activity.findViewById(R.id.tv_edit_task_task_detail).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskEditActivity.class.getName(), open.getComponent().getClassName());
        TaskEditActivity edit = Robolectric.buildActivity(TaskEditActivity.class, open).setup().get();
        ((EditText) edit.findViewById(R.id.edt_remarks_task_detail)).setText("Formwork checked");
        // Month 1 is the second month. Start and end are picked through their own date pickers.
        pick(edit, R.id.ll_real_start_time_task_detail, 2024, 1, 3);
        pick(edit, R.id.ll_real_end_time_task_detail, 2024, 1, 5);
        assertEquals("February 03,2024", text(edit, R.id.tv_real_start_time_task_detail));
        final Fragment form = edit.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Saving runs from the form fragment's OK menu item, which finishes the edit screen when
        // the update returns.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_ok));
        AppTestSupport.waitFor(edit::isFinishing);
        // The edited detail comes back in the "detailKey" extra of the result intent.
        BoTaskDetail saved = shadowOf(edit).getResultIntent().getParcelableExtra("detailKey");
        assertEquals("Formwork checked", saved.getRemark());
        // A new detail screen loads from the server, so this checks what was stored, not the
        // result intent.
        TaskDetailActivity again = detail();
        assertEquals("Formwork checked", text(again, R.id.tv_remarks_task_detail));
        // the actual dates went to the server in its format, so the detail reads them back
        assertEquals("February 03,2024", text(again, R.id.tv_real_start_time_task_detail));
        assertEquals("February 05,2024", text(again, R.id.tv_real_end_time_task_detail));
    }

    @Test
    public void relatedUserReportsProgress() throws Exception {
        enter("alice", "alice123");
        TaskDetailActivity activity = detail();
        Fragment detail = activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The create-response menu item starts the progress report screen.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_task_create_response));
        Intent open = shadowOf(activity).getNextStartedActivity();
        TaskResponseCreateActivity create = Robolectric.buildActivity(TaskResponseCreateActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.edt_actual_task_response_create)).setText("12");
        ((EditText) create.findViewById(R.id.edt_remarks_task_response_create)).setText("East half poured");
        ((EditText) create.findViewById(R.id.edt_task_practical_labor)).setText("6");
        ((SeekBar) create.findViewById(R.id.sb_progress_task_response_create)).setProgress(40);
        // OK submits the report. The screen finishes with RESULT_OK once the server accepts it.
        create.getFragmentManager().findFragmentById(R.id.fragmentContainer)
                .onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_ok));
        AppTestSupport.waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Exactly one stored response record.
        assertEquals(1, server.count("taskResponses"));
        TaskDetailActivity again = detail();
        // The reported labor figure shows up on the reloaded detail.
        assertEquals("6", text(again, R.id.tv_model_task_practical_labor));
    }

    @Test
    public void opensAUsersProgressRecords() throws Exception {
        enter("alice", "alice123");
        // Seeds one progress response for task-slab through the data store, so the feedback list
        // has a row.
        new TaskResponseNetDataStore(AppTestSupport.operators())
                .postTaskResponse("5", "plan-structure", "task-slab", "Rebar fixed", 20, "2", null).toBlocking().first();
        TaskDetailActivity activity = detail();
        // Clicking a feedback row opens that user's progress records.
        row((RecyclerView) activity.findViewById(R.id.rv_task_feed_back), 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The extra holds the server's id for the logged-in user.
        assertEquals(server.userId("alice"), open.getStringExtra("KEY_USER_ID"));
        TaskResponseRecordActivity records = Robolectric.buildActivity(TaskResponseRecordActivity.class, open).setup().get();
        // The records screen lists at least one record.
        row((RecyclerView) records.findViewById(R.id.rv_response_record), 1);
        AppTestSupport.screenshot(records, "task_records");
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in and makes "Demo Tower" the current project, as entering it from the main screen does. */
    private void enter(String name, String password) throws Exception {
        // Unlike SheetJobsTest.enterProject, this only stores the project id. Members and
        // structures are not cached.
        AppTestSupport.login(server, name, password);
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    private TaskDetailActivity detail() throws Exception {
        final TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getCallingIntent(app(), "plan-structure", "task-slab")).setup().get();
        // The detail is ready once its holder shows and the feedback list has stopped loading.
        // Reading fields earlier could see empty views.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.ll_task_detail_holder).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.pb_feed_back_loading).getVisibility() == View.GONE);
        return activity;
    }

    /** Opens the date picker behind a label and sets the day (month counted from 0, as DatePicker does). */
    public static void pick(Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        // The clicked label must open a DatePickerDialog as the newest dialog, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, which writes the picked day into the label.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Fragment fragment(Activity activity, Class<?> type) throws Exception {
        // Pending fragment transactions run first, so fragments just added are in the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Failing with the wanted type's name makes a missing tab clear in the test report.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the list holds count rows, lays it out and answers its first row. */
    static View row(final RecyclerView rv, final int count) throws Exception {
        AppTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        // A RecyclerView has no children until it is measured and laid out. A fixed 1080 by 1920
        // size lets it attach its first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The first attached child, which is the row at position 0 because the list has not been
        // scrolled.
        return rv.getChildAt(0);
    }
}
