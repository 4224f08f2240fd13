/*
 * Checks task rules through the app's screens: who may edit or report on a task, how the progress
 * form prefills and validates, and how a scanned code finds its linked tasks. Each test gets its
 * own freshly started server. It logs in through enter, which also fixes the cached project to
 * "p-tower". The detail helper opens one task, "task-slab" in "plan-structure", and waits until
 * its content is visible. The create helper opens the progress form the way a user would, through
 * the detail fragment's menu, so the form receives the same intent extras the app passes. The post
 * helper writes a report straight through the data store, giving the form an earlier report to
 * prefill from.
 */
package net.pelsator.app.phone.modules.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;


import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.data.datasource.tasks.response.TaskResponseNetDataStore;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskDetailActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskResponseCreateActivity;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rules the task jobs rest on: who may do what, the progress form's checks and prefill, code lookups. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {

    /**
     * Replaced for every test in setUp, so server-side counts such as "taskResponses" start from
     * an empty store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void assigneeMayEditButNotReport() throws Exception {
        // This account is expected to be the task's assignee. It should see the edit link but not
        // the create-response menu item.
        enter("demo", "demo123");
        TaskDetailActivity activity = detail();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_edit_task_task_detail).getVisibility());
        Fragment detail = activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // RoboMenu lets the fragment build its options menu without a real toolbar.
        RoboMenu menu = new RoboMenu(activity);
        detail.onCreateOptionsMenu(menu, new MenuInflater(activity));
        // Create is followed by prepare, the order the framework uses, so any visibility set while
        // preparing is what the assertion reads.
        detail.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.menu_task_create_response).isVisible());
    }

    @Test
    public void progressFormStartsFromMyLastReport() throws Exception {
        enter("alice", "alice123");
        // Reports 30% with labour "1" before the form opens, so the form has a previous report by
        // this user to start from.
        post(30, "1");
        TaskResponseCreateActivity create = create();
        final SeekBar bar = (SeekBar) create.findViewById(R.id.sb_progress_task_response_create);
        // The seek bar is filled in only after the form loads the last report, so the test waits
        // for 30 before checking that the label reads "30%".
        AppTestSupport.waitFor(() -> bar.getProgress() == 30);
        assertEquals("30%", ((TextView) create.findViewById(R.id.tv_progress_task_response_create)).getText().toString());
    }

    @Test
    public void labourThatIsNotAWholeNumberIsRefused() throws Exception {
        enter("alice", "alice123");
        TaskResponseCreateActivity create = create();
        ((EditText) create.findViewById(R.id.edt_task_practical_labor)).setText("2.5");
        // "2.5" is not a whole number. OK is sent straight to the form fragment, which should
        // refuse it.
        form(create).onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_ok));
        // Running the main looper's pending work makes the refusal toast current before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(create.getString(R.string.task_labor_error), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // A refused form sends nothing, so the server holds no task responses.
        assertEquals(0, server.count("taskResponses"));
    }

    @Test
    public void tasksLinkedToASelectionSetCode() throws Exception {
        enter("alice", "alice123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The list gets the QR-code source type and a code URL whose query marks it as a selection
        // set. The one matching task must appear.
        host.getFragmentManager().beginTransaction().add(android.R.id.content,
                NoAssignTaskListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumType(), "https://qr.test/QR-SET-01?t=selection")).commitNow();
        final RecyclerView rv = (RecyclerView) host.findViewById(R.id.rv_frg_tasklist);
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    private void enter(String name, String password) throws Exception {
        AppTestSupport.login(server, name, password);
        // Set after login so every following request is scoped to project "p-tower".
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    private static void post(int percentage, String labour) {
        // toBlocking().first() blocks until the post emits, so the report is stored before the
        // caller opens any screen.
        new TaskResponseNetDataStore(AppTestSupport.operators())
                .postTaskResponse(null, "plan-structure", "task-slab", null, percentage, labour, null).toBlocking().first();
    }

    private static TaskDetailActivity detail() throws Exception {
        final TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "plan-structure", "task-slab")).setup().get();
        // The holder becomes visible only once the task has loaded, so callers get a filled-in
        // detail screen.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.ll_task_detail_holder).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The progress form, opened from the task's detail as the app does. */
    private static TaskResponseCreateActivity create() throws Exception {
        TaskDetailActivity activity = detail();
        // Selecting the menu item makes the fragment start the form activity. Robolectric records
        // that start instead of running it.
        activity.getFragmentManager().findFragmentById(R.id.fragmentContainer)
                .onOptionsItemSelected(new RoboMenuItem(R.id.menu_task_create_response));
        // getNextStartedActivity takes the recorded intent, and the form is built from it, so it
        // gets the plan and task ids the detail passed.
        return Robolectric.buildActivity(TaskResponseCreateActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * The form's logic, including its OK handling, lives in the fragment placed in
     * fragmentContainer.
     */
    private static Fragment form(Activity create) {
        return create.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
