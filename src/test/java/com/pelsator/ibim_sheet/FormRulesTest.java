/*
 * Drives the form screens under Robolectric against a StubServer that setUp starts and then logs
 * into with "demo", and that tearDown stops after each test. Most tests open FormCreateActivity
 * through openForm, find its fragment in R.id.fragmentContainer, fill rows with the shared rows
 * and field helpers, then check the latest toast, the next started activity or a field's text. Two
 * tests build AssignCheckerActivity and PreviewActivity from their calling intents instead. One
 * test builds a FormsRepository by hand and reads the database row behind it.
 */
package com.pelsator.ibim_sheet;

import static com.pelsator.ibim_sheet.FormJobsTest.field;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.loginInProject;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.next;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.model.form.FormsRepository;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;
import com.pelsator.ibim_sheet.module.ui.activity.AssignCheckerActivity;
import com.pelsator.ibim_sheet.module.ui.activity.FormCreateActivity;
import com.pelsator.ibim_sheet.module.ui.activity.PreviewActivity;
import com.pelsator.ibim_sheet.module.ui.fragment.FormCreateFragment;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collections;

import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppDataOperatorsImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rules the form jobs rest on: required fields, the local draft, distinct handlers, a missing PDF. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    /**
     * A new server is created for each test and stopped after it, so no test sees another test's
     * data or port.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The login takes the running server, so it can only happen once startServer has returned.
        loginInProject(server, "demo");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requiredFieldsMustBeFilledBeforeCommit() throws Exception {
        // Only the first of the two field rows is filled below, so the second is the empty
        // required field the commit should reject.
        ActivityController<FormCreateActivity> c = openForm();
        Fragment f = c.get().getFragmentManager().findFragmentById(R.id.fragmentContainer);
        field(rows(f, R.id.rv_fields, 2), 0).setText("Level 3 slab");
        f.getView().findViewById(R.id.tv_commit).performClick();
        assertEquals(c.get().getString(R.string.prompt_must_not_input), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, so this checks that the
        // rejected commit went no further than the toast.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void leavingTheFormKeepsADraftOfItsValues() throws Exception {
        ActivityController<FormCreateActivity> c = openForm();
        Fragment f = c.get().getFragmentManager().findFragmentById(R.id.fragmentContainer);
        field(rows(f, R.id.rv_fields, 2), 1).setText("hairline crack");
        // The controller runs the whole teardown through destroy before the form is opened again,
        // so the value can only come back from the stored draft.
        c.pause().stop().destroy();

        // openForm is called with the same title and type id as the first time, which is what lets
        // the new screen find the draft it left.
        Fragment again = openForm().get().getFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("hairline crack", field(rows(again, R.id.rv_fields, 2), 1).getText().toString());
    }

    @Test
    public void photoPickedAfterTheScreenIsRecreatedGoesToTheEditor() throws Exception {
        ActivityController<FormCreateActivity> c = openForm().recreate(); // e.g. turned
        // The fragment is looked up after recreate, so it belongs to the rebuilt activity, and
        // that is where the picker's result must arrive.
        FormCreateFragment f = (FormCreateFragment) c.get().getFragmentManager().findFragmentById(R.id.fragmentContainer);
        f.moveToImageSelector(); // as a picture field's tap does
        Intent picker = shadowOf(c.get()).getNextStartedActivity();
        // The picker's own intent is handed back with RESULT_OK and a one-item list under
        // Matisse's selection-path key, as the picker would return it.
        shadowOf(c.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList("/sdcard/slab.jpg"))));
        // The one selected path must reach the editor unchanged, as its IMAGE_EDIT_PATH extra.
        assertEquals("/sdcard/slab.jpg", next(c.get(), ImageEditActivity.class).getStringExtra("IMAGE_EDIT_PATH"));
    }

    @Test
    public void twoStepsCannotGoToTheSameHandler() throws Exception {
        ArrayList<VoState> nexts = new ArrayList<>();
        nexts.add(new VoState("fs-review", "Review", 1));
        // The two next steps differ, so any refusal can only come from the handlers chosen for
        // them.
        nexts.add(new VoState("fs-approve", "Approve", 2));
        AssignCheckerActivity a = Robolectric.buildActivity(AssignCheckerActivity.class,
                AssignCheckerActivity.getCallingIntent(RuntimeEnvironment.getApplication(), nexts)).setup().get();
        Fragment f = a.getFragmentManager().findFragmentById(R.id.assginchecker_framlayout);
        final RecyclerView rv = rows(f, R.id.rv_assign_to, 2);
        final Spinner first = (Spinner) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sp_field_value);
        // The member list loads asynchronously, so the test waits until the first spinner has an
        // adapter and sits on position 0 before it commits.
        AppTestSupport.waitFor(() -> first.getAdapter() != null && first.getSelectedItemPosition() == 0);
        shadowOf(Looper.getMainLooper()).idle(); // both steps start on the first member
        f.getView().findViewById(R.id.tv_commit).performClick();
        assertEquals(a.getString(R.string.prompt_assign_to_must_diff), ShadowToast.getTextOfLatestToast());
        // The activity must still be running, so the user can change a handler after the toast.
        assertEquals(false, a.isFinishing());
    }

    // A form fetched by id, as a selection set's forms are, keeps the state it was cached under
    @Test
    public void formFetchedByIdKeepsItsCachedState() {
        // The form's id is what getFormsByIds is asked for below.
        String id = FormJobsTest.postForm();
        AppDataOperatorsImpl o = AppTestSupport.operators();
        FormsLocalDataSource local = new FormsLocalDataSource(o);
        // The remote and local sources share the same operators, so the listing and the fetch by
        // id both write to the same DAO session that is read at the end.
        FormsRepository forms = new FormsRepository(((AndroidApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().appNetStatus(), new FormsRemoteDataSource(o), local);
        // Listing under "processing" caches the one posted form with that state before it is
        // fetched by id.
        assertEquals(1, forms.getFormsByProjectId("p-tower", "processing", 0, 0, 10).toBlocking().first().size());
        forms.getFormsByIds("p-tower", Collections.singletonList(id)).toBlocking().first();
        // The row is loaded straight from greenDAO, so the check sees the stored v_state and not a
        // repository copy.
        assertEquals("processing", o.getDaoSession().getDbFormDao().load(id).getV_state());
    }

    @Test
    public void previewOfAMissingFileSaysThereIsNoData() {
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class,
                PreviewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "/no/such/form.pdf")).setup().get();
        // A path that does not exist must hide the PDF view and leave tv_error showing no_data.
        assertEquals(View.GONE, a.findViewById(R.id.pdf_view).getVisibility());
        assertEquals(a.getString(R.string.no_data), ((TextView) a.findViewById(R.id.tv_error)).getText().toString());
    }

    /**
     * setup() takes the activity through create, start and resume, so callers get a screen whose
     * fragment is already attached.
     */
    private static ActivityController<FormCreateActivity> openForm() {
        return Robolectric.buildActivity(FormCreateActivity.class, FormCreateActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "Concrete inspection", "ft-concrete")).setup();
    }
}
