/*
 * Drives the form screens under Robolectric against a StubServer from AppTestSupport. In setUp,
 * each test starts the server and calls loginInProject with demo. Each test then builds an
 * activity through its getCallingIntent and acts on its views. It checks the next intent the
 * activity launches, the result it sets, or the form as read back through the app's own FormApi.
 * The static helpers reach that API through the app's RetrofitClient, wrap JSON strings as request
 * bodies, seed a form as fixture data and look up RecyclerView rows and fields.
 */
package com.pelsator.ibim_sheet;

import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.loginInProject;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.next;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.rows;
import static net.pelsator.app.phone.modules.sheet.SheetJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.model.api.FormApi;
import com.pelsator.ibim_sheet.model.form.NetForm;
import com.pelsator.ibim_sheet.module.ui.activity.AssignCheckerActivity;
import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity;
import com.pelsator.ibim_sheet.module.ui.activity.FormCreateActivity;
import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;
import com.pelsator.ibim_sheet.module.ui.activity.PreviewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Form jobs through the form screens, against the stand-in server's form endpoints, in
 * project "Demo Tower" with its template "Concrete inspection" (fill in, then review). The PDF
 * view needs the native pdfium renderer, which the JVM lacks; the preview test checks the PDF it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    /**
     * Set in setUp and stopped in tearDown around every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Each test begins in the demo login. The PDF test switches to alice only after it has
        // made its fixture as demo.
        loginInProject(server, "demo");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void browseFormTemplatesByDirectory() throws Exception {
        // setup() takes the activity through create, start and resume before any assertion.
        CustomSheetTemplateActivity a = Robolectric.buildActivity(CustomSheetTemplateActivity.class,
                CustomSheetTemplateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The first level of the template tree has one entry, the directory named Inspection.
        RecyclerView rv = listed((RecyclerView) a.findViewById(R.id.rv_templates), 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Inspection", text(rv, 0, R.id.item_select_name));
        // Clicking a directory opens it in place. The nav strip becomes visible, and once the main
        // looper is idled the same list shows the templates inside.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_nav).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Concrete inspection", text(rv, 0, R.id.item_select_name));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a template leaves the tree, and the launched FormCreateActivity intent carries
        // the template's id under TEMPLATE_ID.
        assertEquals("ft-concrete", next(a, FormCreateActivity.class).getStringExtra("TEMPLATE_ID"));
    }

    @Test
    public void fillAndSubmitFormAssigningNextHandler() throws Exception {
        FormCreateActivity a = Robolectric.buildActivity(FormCreateActivity.class, FormCreateActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "Concrete inspection", "ft-concrete")).setup().get();
        Fragment f = a.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView fields = rows(f, R.id.rv_fields, 2);
        // The template has three fields, two text and one date, and all three must be bound before
        // any is filled.
        AppTestSupport.waitFor(() -> fields.getAdapter().getItemCount() == 3);
        // A RecyclerView creates view holders only for rows that are laid out. Measuring and
        // laying it out at a fixed 1080 by 1920 makes the third row exist before
        // findViewHolderForAdapterPosition(2).
        fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fields.layout(0, 0, 1080, 1920); // the date field below the two text fields
        field(fields, 0).setText("Level 3 slab");
        field(fields, 1).setText("no cracks");
        TextView date = (TextView) fields.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_field_value);
        // The tap opens a DatePickerDialog, which the test picks up from ShadowDialog as the
        // latest dialog.
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, so 11 is the twelfth month. The saved value checked
        // further down shows it as 12.
        picker.updateDate(2026, 11, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's listener write the date into the view
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("December 21,2026", date.getText().toString()); // shown in the app language
        // Committing goes on to choosing the handler of the next state rather than saving at once.
        f.getView().findViewById(R.id.tv_commit).performClick();

        Intent assign = next(a, AssignCheckerActivity.class);
        // The next states travel as VoState parcelables under the key next, and the first is
        // Review.
        ArrayList<VoState> nexts = assign.getParcelableArrayListExtra("next");
        assertEquals("Review", nexts.get(0).getName());
        nexts.get(0).setAssignTo(new BoUserMin("u-alice", "alice", "Alice", null)); // as the handler screen answers
        // receiveResult answers the launch with RESULT_OK and the same next key, so the submit
        // goes on without running AssignCheckerActivity.
        shadowOf(a).receiveResult(assign, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("next", nexts));
        // The server is read only after the activity finishes, which it does once the submit has
        // gone through.
        AppTestSupport.waitFor(a::isFinishing);

        // Reads page 0, size 10, of the project's processing forms and blocks for the reply.
        // Taking get(0) relies on the new form coming first in that list.
        NetForm form = formApi().getProjectForms("p-tower", "processing", 0, 10).toBlocking().first().body().get(0);
        assertEquals("Concrete inspection", form.getName());
        // The form now waits only on the chosen handler's id.
        assertEquals(Collections.singletonList("u-alice"), form.getCurrentAssignTo());
        assertEquals("Level 3 slab", form.getTraces().get(0).getData().get(0).getValue());
        // Trace 0 is the fill-in step, and its data keeps the field order of the form. Index 2 is
        // therefore the date field, stored in year-month-day form, not as the displayed text.
        assertEquals("ff-date", form.getTraces().get(0).getData().get(2).getFieldId());
        assertEquals("2026-12-21", form.getTraces().get(0).getData().get(2).getValue());
    }

    @Test
    public void handlerPassesFormStepThenPreviewsItsPdf() throws Exception {
        // postForm makes the fixture while still logged in as demo. The login then changes to
        // alice, the review step's assignee, before her detail screen opens.
        String id = postForm();
        loginInProject(server, "alice");
        FormDetailActivity a = Robolectric.buildActivity(FormDetailActivity.class, FormDetailActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), id, "Slab 3", SheetStateTypeEnum.PENDING)).setup().get();
        final View pass = a.findViewById(R.id.tv_pass);
        AppTestSupport.waitFor(() -> pass.getVisibility() == View.VISIBLE);
        pass.performClick();
        AppTestSupport.waitFor(a::isFinishing);
        // The same form is fetched again through the API to confirm the pass reached the server.
        assertEquals(3, formApi().getForm(id).toBlocking().first().body().getCurrentStatus());

        // A second detail screen on the same form, opened with COMPELETE, must offer preview and
        // hide pass.
        FormDetailActivity done = Robolectric.buildActivity(FormDetailActivity.class, FormDetailActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), id, "Slab 3", SheetStateTypeEnum.COMPELETE)).setup().get();
        final View preview = done.findViewById(R.id.tv_preview);
        AppTestSupport.waitFor(() -> preview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.findViewById(R.id.tv_pass).getVisibility());
        preview.performClick();
        // Only the launch intent is taken and PreviewActivity is never run. ISO-8859-1 maps each
        // byte to one char, so the first four chars are exactly the file's first four bytes.
        File pdf = new File(next(done, PreviewActivity.class).getStringExtra("PREVIEW_PATH"));
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void chooseNextHandlerFromProjectMembers() throws Exception {
        // One next state is built by hand, so this screen runs without any form behind it.
        ArrayList<VoState> nexts = new ArrayList<>();
        nexts.add(new VoState("fs-review", "Review", 1));
        AssignCheckerActivity a = Robolectric.buildActivity(AssignCheckerActivity.class,
                AssignCheckerActivity.getCallingIntent(RuntimeEnvironment.getApplication(), nexts)).setup().get();
        Fragment f = a.getFragmentManager().findFragmentById(R.id.assginchecker_framlayout);
        final RecyclerView rv = rows(f, R.id.rv_assign_to, 1);
        final Spinner spinner = (Spinner) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sp_field_value);
        AppTestSupport.waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2); // demo left out
        // Position 1 is the second entry of the two-member list, and its id must come back as
        // u-bob.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(R.id.tv_commit).performClick();

        // No wait is needed here: commit finishes the activity at once with RESULT_OK. The states
        // come back under next, with the chosen user set on the first.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<VoState> chosen = shadowOf(a).getResultIntent().getParcelableArrayListExtra("next");
        assertEquals("u-bob", chosen.get(0).getAssignTo().getId());
    }

    // ---- helpers ----

    static FormApi formApi() {
        // Uses the app's own RetrofitClient, so requests go out with whatever session that client
        // was built with as their Cookie header.
        return AppTestSupport.operators().getRetrofitClient().get(FormApi.class);
    }

    static RequestBody json(String s) {
        // The string is sent as given, with no check that it is valid JSON.
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** A form demo filled in and passed to alice, made through the app's form API as a fixture. */
    static String postForm() {
        // Creates the form with two trace steps, fill assigned to u-demo and review to u-alice,
        // and blocks for the created record.
        NetForm f = formApi().postForm(json("{\"projectId\":\"p-tower\",\"templateId\":\"ft-concrete\",\"name\":\"Slab 3\",\"traces\":["
                + "{\"stateId\":\"fs-fill\",\"order\":0,\"assignTo\":\"u-demo\"},{\"stateId\":\"fs-review\",\"order\":1,\"assignTo\":\"u-alice\"}]}"))
                .toBlocking().first().body();
        // Writes the two text fields into the first trace, the fill step. The date field is left
        // out.
        formApi().updateFormTrace(f.getId(), f.getTraces().get(0).getId(),
                json("{\"data\":[{\"fieldId\":\"ff-location\",\"value\":\"L3\"},{\"fieldId\":\"ff-result\",\"value\":\"ok\"}]}"))
                .toBlocking().first();
        // Only the id is returned, and callers fetch the form again when they need its state.
        return f.getId();
    }

    static RecyclerView listed(final RecyclerView rv, final int atLeast) throws Exception {
        // An adapter count alone does not mean a row is bound, so this also needs a view holder at
        // position atLeast - 1. With atLeast 1 that is position 0.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= atLeast && rv.findViewHolderForAdapterPosition(atLeast - 1) != null);
        return rv;
    }

    public static EditText field(RecyclerView rv, int pos) {
        // The row at pos must already be laid out. Otherwise findViewHolderForAdapterPosition
        // returns null and this line throws NullPointerException.
        return (EditText) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.edt_field_value);
    }
}
