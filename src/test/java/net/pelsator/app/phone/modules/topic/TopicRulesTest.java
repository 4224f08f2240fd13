/*
 * Robolectric tests that drive the topic screens against a StubServer that setUp starts and
 * tearDown stops, checking the rules that refuse or reverse an action. Each test first signs in
 * through TopicJobsTest.enter and builds the activity under test. It then acts through menu items,
 * clicks and search queries, and polls with AppTestSupport.waitFor for asynchronous results.
 * Outcomes are read from toasts, dialogs, the finishing flag, the local upload table and
 * server.count, so a rule counts as kept only when the server received nothing it should not.
 * Topics a test needs are seeded and looked up through TopicJobsTest helpers.
 */
package net.pelsator.app.phone.modules.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicCreateActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicResponseActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicCreateFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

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

/** Rules and error paths of the topic screens: required title, offline creation, follow toggle, edit rights, search reopen. */
@RunWith(RobolectricTestRunner.class)
public class TopicRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Granted for every test before any activity is created, so permission checks made while a
        // screen sets itself up already see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // A new server is started in each setUp, so stopping it here keeps state from leaking
        // between tests.
        server.stop();
    }

    /**
     * Builds the create screen from its own calling intent and runs setup (create, start, resume),
     * so its options menu exists and clickMenuItem can reach the commit item.
     */
    private TopicCreateActivity createScreen() {
        return Robolectric.buildActivity(TopicCreateActivity.class,
                TopicCreateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void blankTitleIsNotSent() throws Exception {
        TopicJobsTest.enter(server, "demo");
        TopicCreateActivity activity = createScreen();
        // No title has been typed, so the commit must be refused on the device, with no request
        // made.
        shadowOf(activity).clickMenuItem(R.id.menu_topic_create_commit);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast must be the required-title message, the screen must stay open and the server
        // must hold zero topics.
        assertEquals(activity.getString(R.string.topic_title_dont_null), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.count("topics"));
        // The add tile comes first; a tap on the first picture opens the preview at that picture.
        TopicCreateFragment fragment = (TopicCreateFragment) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        fragment.addViewPortPhoto("/tmp/first.jpg");
        fragment.addViewPortPhoto("/tmp/second.jpg");
        RecyclerView pictures = activity.findViewById(R.id.rv_pictures_frg_topic_create);
        // A RecyclerView creates child views only after measure and layout, so getChildAt has
        // nothing to return without these two calls; the width is exactly 1080 and the height at
        // most 1920.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pictures.layout(0, 0, 1080, pictures.getMeasuredHeight());
        // Child 1 is the first picture because child 0 is the add tile; the started preview must
        // carry indexKey 0, and the default of -1 makes an absent extra fail the assertion.
        pictures.getChildAt(1).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("indexKey", -1));
    }

    @Test
    public void offlineTopicIsKeptForLaterUpload() throws Exception {
        TopicJobsTest.enter(server, "demo");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the commit takes the offline
        // branch and asks for confirmation in a dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        TopicCreateActivity activity = createScreen();
        ((EditText) activity.findViewById(R.id.edt_topic_title_frg_topic_create)).setText("Loose handrail");
        shadowOf(activity).clickMenuItem(R.id.menu_topic_create_commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppTestSupport.waitFor(activity::isFinishing);
        // Exactly one row in the upload-topic table and zero topics on the server show the topic
        // was kept locally and not sent.
        assertEquals(1, AppTestSupport.operators().getDaoSession().getDbUploadTopicDao().count());
        assertEquals(0, server.count("topics"));
    }

    @Test
    public void secondFollowTapUnfollows() throws Exception {
        TopicJobsTest.enter(server, "demo");
        TopicJobsTest.seed("Crack in C1", 0, null);
        TopicDetailActivity detail = TopicJobsTest.openDetail("Crack in C1");
        TextView observe = detail.findViewById(R.id.tv_topic_observe);
        // The first tap follows and the second unfollows; each wait polls the label until it shows
        // the expected string, so the second tap happens only after the first answer arrived.
        observe.performClick();
        AppTestSupport.waitFor(() -> detail.getString(R.string.text_topic_observed).equals(observe.getText().toString()));
        observe.performClick();
        AppTestSupport.waitFor(() -> detail.getString(R.string.text_topic_unobserved).equals(observe.getText().toString()));
        // Checks the stored topic and not only the label, so a label that changes without the data
        // changing would fail here.
        assertFalse(TopicJobsTest.find("Crack in C1").isObserved());
    }

    @Test
    public void emptyReplyKeepsTheScreenOpen() throws Exception {
        TopicJobsTest.enter(server, "demo");
        TopicJobsTest.seed("Crack in C1", 0, null);
        TopicResponseActivity activity = Robolectric.buildActivity(TopicResponseActivity.class,
                TopicResponseActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        TopicJobsTest.find("Crack in C1").get_id(), null)).setup().get();
        // An empty reply still shows a progress dialog; once it closes, the screen must remain
        // open and the server must have no topic comment.
        shadowOf(activity).clickMenuItem(R.id.menu_response_commit);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        AppTestSupport.waitFor(() -> !progress.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.count("topicComments"));
    }

    @Test
    public void onlyTheCreatorGetsTheSettingsEntry() throws Exception {
        TopicJobsTest.enter(server, "alice");
        TopicJobsTest.seed("Crack in C1", 0, null);
        TopicDetailActivity own = TopicJobsTest.openDetail("Crack in C1");
        // The topic was seeded while alice was signed in, so her detail screen shows the settings
        // item; after bob signs in on the same server, the same topic's screen must hide it.
        assertTrue(shadowOf(own).getOptionsMenu().findItem(R.id.menu_topic_settings).isVisible());

        TopicJobsTest.enter(server, "bob");
        TopicDetailActivity other = TopicJobsTest.openDetail("Crack in C1");
        assertFalse(shadowOf(other).getOptionsMenu().findItem(R.id.menu_topic_settings).isVisible());
    }

    @Test
    public void searchWorksAgainAfterClosingIt() throws Exception {
        TopicJobsTest.enter(server, "demo");
        TopicJobsTest.seed("Crack in C1", 0, null);
        TopicScreenActivity activity = Robolectric.buildActivity(TopicScreenActivity.class).setup().get();
        // The search view is the action view of the first options-menu item, and results are read
        // straight from the topic list's adapter.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().getItem(0).getActionView();
        BaseRecyclerViewAdapter<?, ?> results = (BaseRecyclerViewAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_topics)).getAdapter();
        search.setIconified(false);
        search.setQuery("crack", true);
        AppTestSupport.waitFor(() -> results.getItemCount() > 0);

        // Clearing the query and collapsing the view must empty the results, and a second expand
        // and submit must fill them again, which catches a search that works only once.
        search.setQuery("", false);
        search.setIconified(true);
        assertEquals(0, results.getItemCount());
        search.setIconified(false);
        search.setQuery("crack", true);
        AppTestSupport.waitFor(() -> results.getItemCount() > 0);
    }
}
