/*
 * Drives the topic features through the app's screens: list pages, filters, search, create,
 * detail, reply, voice playback and settings. Each test logs in with enter, writes topics with
 * seed (the app's create action) or create (the create screen), opens activities with Robolectric,
 * and checks both the views and what find later reads back from the server. The view-tree helpers
 * texts, withText and row locate list entries by their text, so clicks land on the row the adapter
 * listens to. When a screen starts another one, the test takes the recorded intent with next or
 * getNextStartedActivity, builds the target from it, and returns its result with receiveResult.
 * Dates use Calendar's month counted from 0 throughout.
 */
package net.pelsator.app.phone.modules.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.tasks.TaskJobsTest;
import net.pelsator.app.phone.modules.topic.ui.activity.SimpleSelectActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicCreateActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicResponseActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicSettingsActivity;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicResponseFragment;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.net.topic.NetTopicInfo;
import net.pelsator.net.topic.TopicApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.server.StubServer;

/** The topic jobs through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {

    /**
     * Replaced for every test in setUp, so topic and comment counts on the server begin empty.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted before any activity is built, so screens that check this permission find it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as NAME on project p-tower, as entering the project does. */
    static void enter(StubServer server, String name) throws Exception {
        // The password is the name followed by "123", for example "x" logs in with "x123". The
        // project id is set after login so later requests go to "p-tower".
        AppTestSupport.login(server, name, name + "123");
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    /** Posts a topic through the app's create action as the signed-in user. */
    static void seed(String title, int state, List<String> selectionSetIds, String... documentIds) throws Exception {
        BoTopicInfo bo = new BoTopicInfo();
        bo.setTitle(title);
        bo.setState(state);
        bo.setCategoryId("c-quality");
        bo.setSelectionSetIds(selectionSetIds);
        // When no document ids are given, null is sent rather than an empty list.
        bo.setDocumentIds(documentIds.length == 0 ? null : Arrays.asList(documentIds));
        // A one-element array because a lambda cannot assign to a local variable. It ends up
        // holding either the result or the error.
        final Object[] result = new Object[1];
        new TopicNetCreateAction(AppTestSupport.operators()).createTopic(bo)
                .subscribe(r -> result[0] = r, e -> result[0] = e);
        AppTestSupport.waitFor(() -> result[0] != null);
        // An error object lands in the same slot and fails this comparison, so a failed seed stops
        // the test here.
        assertEquals(ResultEnums.SUCCESS, result[0]);
    }

    /** The topic titled TITLE as the server shows it to the signed-in user. */
    static NetTopicInfo find(String title) {
        TopicApi api = AppTestSupport.operators().getRetrofitClient().get(TopicApi.class);
        // Fetches the project's whole topic list with the filter "{}" and returns the first topic
        // whose title matches exactly, case included.
        for (NetTopicInfo t : api.getTopicInfos("p-tower", "{}", "android", true).toBlocking().first().body()) {
            if (title.equals(t.getTitle())) {
                return t;
            }
        }
        // Callers chain straight onto the result, such as .getStatus() or .get_id(), so the title
        // must exist on the server.
        return null;
    }

    /**
     * Walks the tree depth-first, the view itself before its children, and collects the text of
     * every TextView carrying the id. The result follows layout order, which the list test
     * compares against.
     */
    static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getId() == id) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * Same depth-first walk, but it returns the first TextView with both the id and the exact
     * text, or null when none matches.
     */
    static View withText(View view, int id, String text) {
        if (view instanceof TextView && view.getId() == id && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Activity activity) {
        // The decor view covers the whole window, so the searches also reach views inside
        // fragments.
        return activity.getWindow().getDecorView();
    }

    /** The list row holding VIEW (the adapter's click target). */
    static View row(View view) {
        View v = view;
        // Climbs parents until the next one is a RecyclerView. VIEW must sit inside a list, and
        // the view returned is the row's item view, which is where the adapter sets its click
        // listener.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static Intent next(Activity from) throws Exception {
        // Peeking waits without consuming the intent, and getNextStartedActivity then takes it, so
        // a later call sees the next start.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens a topic as a list row does, and waits for its header. */
    static TopicDetailActivity openDetail(String title) throws Exception {
        // The id comes from the server through find, so the topic must already exist.
        Intent intent = TopicDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), find(title).get_id());
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // The header shows the title only after the topic has loaded.
        AppTestSupport.waitFor(() -> texts(root(detail), R.id.tv_topic_title_layout_topic_info).contains(title));
        return detail;
    }

    /** Creates TITLE on the create screen with its deadline picked there (month counted from 0). */
    static void create(String title, int year, int month, int day) throws Exception {
        TopicCreateActivity activity = Robolectric.buildActivity(TopicCreateActivity.class,
                TopicCreateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) activity.findViewById(R.id.edt_topic_title_frg_topic_create)).setText(title);
        // The deadline is picked with the same date-picker helper the task tests use.
        TaskJobsTest.pick(activity, R.id.ll_topic_deadline_frg_topic_create, year, month, day);
        shadowOf(activity).clickMenuItem(R.id.menu_topic_create_commit);
        // The screen finishing is taken as the sign that the server accepted the topic.
        AppTestSupport.waitFor(activity::isFinishing);
    }

    /** The titles on page POSITION (0 open, 1 overdue, 2 closed) of the topic list. */
    static List<String> page(TopicActivity activity, int position) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            // Pages are told apart by their "keky_topic_list_type" argument. Null is returned when
            // no fragment has that position.
            if (f instanceof TopicListFragment && f.getArguments().getInt("keky_topic_list_type") == position) {
                return texts(f.getView(), R.id.tv_topic_title);
            }
        }
        return null;
    }

    /** The end of the local day, as the app sets a picked deadline (month counted from 0). */
    static Date endOfDay(int year, int month, int day) {
        // For example, (2027, 0, 20) gives 20 January 2027 at 23:59:59 local time, the value
        // deadlines are compared with.
        return new GregorianCalendar(year, month, day, 23, 59, 59).getTime();
    }

    @Test
    public void listsTopicsByStateAndMarksRead() throws Exception {
        // One user writes an open (0) and a closed (1) topic. A second user then sees the open one
        // with status 0 before opening it.
        enter(server, "alice");
        seed("Crack in C1", 0, null);
        seed("Leak sealed", 1, null);
        enter(server, "demo");
        assertEquals(0, find("Crack in C1").getStatus());

        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class).setup().get();
        AppTestSupport.waitFor(() -> texts(root(activity), R.id.tv_topic_title).contains("Leak sealed"));
        // The three pages (open, overdue, closed) stay alive; each topic sits on its state's page only.
        assertEquals(Arrays.asList("Crack in C1", "Leak sealed"), texts(root(activity), R.id.tv_topic_title));
        AppTestSupport.screenshot(activity, "topic-list");
        // Month 1 is February, so 5 February 2024 is past and the topic should land on the overdue
        // page.
        create("Rebar exposed", 2024, 1, 5); // a deadline picked in the app, now past
        // Page 1 is the overdue page and should hold only this topic.
        AppTestSupport.waitFor(() -> Arrays.asList("Rebar exposed").equals(page(activity, 1)));

        // The click goes to the row, not the title view, because the row is the click target.
        row(withText(root(activity), R.id.tv_topic_title, "Crack in C1")).performClick();
        assertEquals(TopicDetailActivity.class.getName(), next(activity).getComponent().getClassName());
        // Opening the detail is expected to move this user's status for the topic to 2.
        AppTestSupport.waitFor(() -> find("Crack in C1").getStatus() == 2);
    }

    @Test
    public void selectionSetShowsItsLinkedTopics() throws Exception {
        enter(server, "demo");
        seed("Beam B2 misaligned", 0, Arrays.asList("ss-1"));
        seed("Paint chipped", 0, null);
        // Premium is set before the selection-set screen is built.
        AppTestSupport.operators().getAppBaseCache().setPremium(true);

        Activity activity = Robolectric.buildActivity(SelectionInfoActivity.class,
                SelectionInfoActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "ss-1")).setup().get();
        AppTestSupport.waitFor(() -> withText(root(activity), R.id.tv_topic_title, "Beam B2 misaligned") != null);
        // Only the topic seeded with "ss-1" is linked; the unlinked one must not appear.
        assertTrue(withText(root(activity), R.id.tv_topic_title, "Paint chipped") == null);
    }

    @Test
    public void keywordSearchFindsTopics() throws Exception {
        enter(server, "demo");
        seed("Crack in C1", 0, null);
        seed("Paint chipped", 0, null);

        TopicScreenActivity activity = Robolectric.buildActivity(TopicScreenActivity.class).setup().get();
        // The search box is the action view of the first options-menu item. Passing true to
        // setQuery submits the query.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().getItem(0).getActionView();
        search.setQuery("crack", true);
        net.pelsator.base.view.BaseRecyclerViewAdapter<?, ?> results =
                (net.pelsator.base.view.BaseRecyclerViewAdapter<?, ?>) ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.rv_topics)).getAdapter();
        AppTestSupport.waitFor(() -> results.getItemCount() > 0);
        // Lowercase "crack" is expected to match "Crack in C1" and nothing else.
        assertEquals(1, results.getItemCount());
        assertEquals("Crack in C1", ((BoTopicInfo) results.getObjectList().get(0)).getTitle());
    }

    // The picked days reach the server as yyyy-MM-dd in English too, and match deadlines set in the app
    @Test
    public void createdDateFilterInEnglishKeepsTheTopicsOfThoseDays() throws Exception {
        enter(server, "demo");
        seed("Crack in C1", 0, null);
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class).setup().get();
        AppTestSupport.waitFor(() -> texts(root(activity), R.id.tv_topic_title).contains("Crack in C1"));
        // A creation end date of 1 January 2020 comes before any seeded topic, so the list should
        // empty. Moving it to 2030 brings the topic back.
        filterUntil(activity, R.id.tv_create_end_date, 2020);
        AppTestSupport.waitFor(() -> texts(root(activity), R.id.tv_topic_title).isEmpty());
        filterUntil(activity, R.id.tv_create_end_date, 2030);
        AppTestSupport.waitFor(() -> texts(root(activity), R.id.tv_topic_title).contains("Crack in C1"));
        create("Rebar exposed", 2027, 0, 20);
        // The creation filter is still 2030 when the deadline end is set to 1 January 2028. The
        // deadline filter keeps the 20 January 2027 deadline and drops the topic without one.
        filterUntil(activity, R.id.tv_deadline_end_date, 2028); // a topic without a deadline drops out
        AppTestSupport.waitFor(() -> Arrays.asList("Rebar exposed").equals(texts(root(activity), R.id.tv_topic_title)));
    }

    // The filter screen opens with the applied filter after the list is recreated (e.g. turned)
    @Test
    public void appliedFilterStaysWhenTheListIsRecreated() throws Exception {
        enter(server, "demo");
        ActivityController<TopicActivity> controller = Robolectric.buildActivity(TopicActivity.class).setup();
        filterUntil(controller.get(), R.id.tv_create_end_date, 2020);
        // recreate rebuilds the activity, so the applied filter must survive it for the filter
        // screen to show it.
        TopicActivity again = controller.recreate().get();
        again.onOptionsItemSelected(new RoboMenuItem(R.id.menu_topic_screen_aty_topic));
        TopicScreenActivity screen = Robolectric.buildActivity(TopicScreenActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The expected label format is month name, day, a comma and no space, then the year.
        assertEquals("January 01,2020", ((TextView) screen.findViewById(R.id.tv_create_end_date)).getText().toString());
    }

    // After reset, confirming the category chooser again keeps the filter clear
    @Test
    public void resetFilterStaysClearWhenCategoriesAreConfirmedAgain() throws Exception {
        enter(server, "demo");
        TopicScreenActivity activity = Robolectric.buildActivity(TopicScreenActivity.class).setup().get();
        // Waits for the first refresh to end, by which point the category options are taken to be
        // loaded.
        AppTestSupport.waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) activity.findViewById(R.id.swipe_topic_screen)).isRefreshing());
        activity.findViewById(R.id.ll_topic_categories).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView items = dialog.findViewById(R.id.rv_items);
        // The chooser's RecyclerView has no row views until it is measured and laid out, so this
        // is done by hand before searching its rows.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        row(withText(items, R.id.tv_item_name, "Quality")).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset is pressed after "Quality" was confirmed.
        activity.findViewById(R.id.tv_reset_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_topic_categories).performClick();
        // Reuses the dialog reference from the first opening, so the chooser is expected to be the
        // same dialog instance, shown again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_select_screen).performClick();
        // Applying puts the filter in the result intent under "key_screen". After the reset, its
        // category list must be empty.
        BoTopicScreen screen = shadowOf(activity).getResultIntent().getParcelableExtra("key_screen");
        assertTrue(screen.getCategoryIds().isEmpty());
    }

    /** Sets the filter's day ID to 1 January of YEAR on the filter screen and applies it. */
    private static void filterUntil(TopicActivity activity, int id, int year) {
        // The menu item starts the filter screen. The intent is kept because receiveResult needs
        // it to match the request.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_topic_screen_aty_topic));
        Intent open = shadowOf(activity).getNextStartedActivity();
        TopicScreenActivity screen = Robolectric.buildActivity(TopicScreenActivity.class, open).setup().get();
        TaskJobsTest.pick(screen, id, year, 0, 1);
        // Month 0 and day 1 give 1 January, shown as "January 01," followed by the year.
        assertEquals("January 01," + year, ((TextView) screen.findViewById(id)).getText().toString());
        screen.findViewById(R.id.tv_select_screen).performClick();
        // The filter screen's result goes back to the list as RESULT_OK, as the framework would
        // deliver it.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void createsTopicWithCategoryFromOptions() throws Exception {
        enter(server, "demo");
        TopicCreateActivity activity = Robolectric.buildActivity(TopicCreateActivity.class,
                TopicCreateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView category = activity.findViewById(R.id.tv_topic_categories_frg_topic_create);
        // The category label reads the "none" string once the create screen has loaded.
        AppTestSupport.waitFor(() -> activity.getString(R.string.data_none).equals(category.getText().toString()));
        activity.findViewById(R.id.ll_topic_categories_frg_topic_create).performClick();
        // Clicking the category row starts SimpleSelectActivity. Its result, built from the
        // "Quality" row click, is then handed back.
        Intent pick = next(activity);
        Activity select = Robolectric.buildActivity(SimpleSelectActivity.class, pick).setup().get();
        row(withText(root(select), android.R.id.text1, "Quality")).performClick();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("Quality", category.getText().toString());
        ((EditText) activity.findViewById(R.id.edt_topic_title_frg_topic_create)).setText("Rebar exposed");
        ((EditText) activity.findViewById(R.id.edt_topic_comment_frg_topic_create)).setText("North wall, level 2");
        TaskJobsTest.pick(activity, R.id.ll_topic_deadline_frg_topic_create, 2027, 0, 20);
        assertEquals("January 20,2027", ((TextView) activity.findViewById(R.id.tv_topic_deadline_frg_topic_create)).getText().toString());
        AppTestSupport.screenshot(activity, "topic-create");
        // The word "Delete" beside a document's red mark removes that document, as the mark does.
        activity.findViewById(R.id.ll_topic_relate_document_frg_topic_create).performClick();
        // Returns a single document under "SELECT_DOCUMENTS" as if the document picker had been
        // used.
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECT_DOCUMENTS",
                new ArrayList<>(Arrays.asList(new VoDocument("d-index", "drawing-index.txt", "drawing-index.txt", 0, null, "office", null, null, "txt", null, null, null, true, null)))));
        android.support.v7.widget.RecyclerView documents = activity.findViewById(R.id.rv_document_frg_topic_create);
        // Measured and laid out by hand so the list creates its row view before the delete word is
        // clicked.
        documents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        documents.layout(0, 0, 1080, documents.getMeasuredHeight());
        documents.getChildAt(0).findViewById(R.id.tv_document_delete).performClick();
        // The delete word removed the only document, so the topic is committed without any.
        assertEquals(0, documents.getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(R.id.menu_topic_create_commit);

        AppTestSupport.waitFor(activity::isFinishing);
        NetTopicInfo topic = find("Rebar exposed");
        assertEquals("North wall, level 2", topic.getComment());
        assertEquals("c-quality", topic.getCategoryId());
        // The group id is not set on this screen; the server's stored value is checked as it comes
        // back.
        assertEquals("g-structure", topic.getGroupId());
        // The deadline string from the server is parsed and must equal 20 January 2027 at 23:59:59
        // local time.
        assertEquals(endOfDay(2027, 0, 20), BimDateUtils.parseFromServerString(topic.getDeadline())); // a server timestamp
    }

    @Test
    public void viewsTopicAndObservesIt() throws Exception {
        enter(server, "alice");
        // One user writes the topic with document "d-index", and a second user views it.
        seed("Crack in C1", 0, null, "d-index");
        enter(server, "demo");
        TopicDetailActivity detail = openDetail("Crack in C1");
        TextView observe = detail.findViewById(R.id.tv_topic_observe);
        // The empty-comment message appears only once the topic's replies have loaded.
        AppTestSupport.waitFor(() -> detail.getString(R.string.topic_details_no_comment)
                .equals(((TextView) detail.findViewById(R.id.tv_topic_response_msg)).getText().toString()));
        AppTestSupport.screenshot(detail, "topic-detail");
        // In this read-only list the document's mark opens it, as its row does, and removes nothing.
        android.support.v7.widget.RecyclerView documents = detail.findViewById(R.id.rv_topic_document_list);
        documents.getChildAt(0).findViewById(R.id.iv_document_delete).performClick();
        // In the detail's document list the mark only opens the document: the count stays 1 and a
        // download screen starts.
        assertEquals(1, documents.getAdapter().getItemCount());
        assertEquals(FileDownloadActivity.class.getName(), next(detail).getComponent().getClassName());

        observe.performClick();
        // After the click, the label switches to the observed text, and the server then reports
        // the topic as observed.
        AppTestSupport.waitFor(() -> detail.getString(R.string.text_topic_observed).equals(observe.getText().toString()));
        assertTrue(find("Crack in C1").isObserved());
    }

    @Test
    public void repliesToTopic() throws Exception {
        enter(server, "demo");
        seed("Crack in C1", 0, null);
        // The reply screen needs the topic id from the server. The third argument is null.
        Intent intent = TopicResponseActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                find("Crack in C1").get_id(), null);
        TopicResponseActivity activity = Robolectric.buildActivity(TopicResponseActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_topic_response_fragment_topic_response)).setText("Patched with epoxy");
        shadowOf(activity).clickMenuItem(R.id.menu_response_commit);
        AppTestSupport.waitFor(activity::isFinishing);

        TopicDetailActivity detail = openDetail("Crack in C1");
        AppTestSupport.waitFor(() -> withText(root(detail), R.id.tv_topic_response_msg,
                detail.getString(R.string.topic_details_no_further_comment)) != null);
        assertEquals(1, server.count("topicComments"));
    }

    // Leaving the reply screen while its voice note plays stops the playback ticker with it
    @Test
    public void leavingReplyWhileItsVoicePlays() throws Exception {
        enter(server, "demo");
        seed("Crack in C1", 0, null);
        File voice = File.createTempFile("voice", ".amr");
        voice.deleteOnExit();
        // Registers the temp file with ShadowMediaPlayer as 10000 ms long with no preparation
        // delay, so playing it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ActivityController<TopicResponseActivity> controller = Robolectric.buildActivity(TopicResponseActivity.class,
                TopicResponseActivity.getCallingIntent(RuntimeEnvironment.getApplication(), find("Crack in C1").get_id(), null)).setup();
        TopicResponseActivity activity = controller.get();
        ((TopicResponseFragment) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer)).onSuccess(voice.getPath());
        activity.findViewById(R.id.ll_topic_record).performClick();
        // Starts playback and runs 300 ms of main-looper time so the playback ticker fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.pause().stop().destroy();
        // The activity is torn down, then another 300 ms runs. Any tick still posted runs here,
        // and the test fails if one throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void editsTopicPriorityFromSettings() throws Exception {
        enter(server, "demo");
        // Created on the create screen so the topic starts with a deadline of 20 January 2027.
        create("Crack in C1", 2027, 0, 20);
        TopicSettingsActivity settings = openSettings("Crack in C1");
        DatePicker deadline = settings.findViewById(R.id.dp_topic_deadline);
        assertTrue(((Switch) settings.findViewById(R.id.sw_topic_deadline)).isChecked());
        // The settings open with the deadline switch on and the picker on 2027, month 0, day 20.
        assertEquals(Arrays.asList(2027, 0, 20), Arrays.asList(deadline.getYear(), deadline.getMonth(), deadline.getDayOfMonth()));
        settings.findViewById(R.id.rb_topic_priority_2).performClick();
        // Month 1, so the new deadline is 3 February 2027, stored as that day's 23:59:59.
        deadline.updateDate(2027, 1, 3);
        shadowOf(settings).clickMenuItem(R.id.menu_common_ok);
        AppTestSupport.waitFor(settings::isFinishing);
        assertEquals(2, find("Crack in C1").getPriority());
        assertEquals(endOfDay(2027, 1, 3), BimDateUtils.parseFromServerString(find("Crack in C1").getDeadline()));
        // Reopening from the detail shows the saved date, so the settings read the updated topic.
        DatePicker again = openSettings("Crack in C1").findViewById(R.id.dp_topic_deadline);
        assertEquals(Arrays.asList(2027, 1, 3), Arrays.asList(again.getYear(), again.getMonth(), again.getDayOfMonth()));
    }

    // A deadline added on the settings of a topic without one reaches the server as picked
    @Test
    public void addsDeadlineFromSettings() throws Exception {
        enter(server, "demo");
        seed("Crack in C1", 0, null);
        TopicSettingsActivity settings = openSettings("Crack in C1");
        // The seeded topic has no deadline, so the switch is clicked to turn it on before a day is
        // picked.
        settings.findViewById(R.id.sw_topic_deadline).performClick();
        ((DatePicker) settings.findViewById(R.id.dp_topic_deadline)).updateDate(2027, 4, 5);
        shadowOf(settings).clickMenuItem(R.id.menu_common_ok);
        AppTestSupport.waitFor(settings::isFinishing);
        assertEquals(endOfDay(2027, 4, 5), BimDateUtils.parseFromServerString(find("Crack in C1").getDeadline()));
    }

    /** Opens the settings of TITLE from its detail's menu. */
    private static TopicSettingsActivity openSettings(String title) throws Exception {
        TopicDetailActivity detail = openDetail(title);
        shadowOf(detail).clickMenuItem(R.id.menu_topic_settings);
        Intent intent = next(detail);
        // Checks that the settings menu item starts the settings screen before building it from
        // that intent.
        assertEquals(TopicSettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TopicSettingsActivity.class, intent).setup().get();
    }
}
