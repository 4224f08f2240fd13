/*
 * Checks three moment rules through the screens: an author may delete their own moment, an empty
 * moment is not sent, and a second like removes the first. setUp logs in a single account and sets
 * the project. publish() posts as that same account, so the viewer is also the author. The server
 * counts include one moment from the example data, which is why the expected totals start at one.
 */
package net.pelsator.app.phone.modules.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import net.pelsator.app.data.moment.api.MomentApi;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentCreateActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentsActivity;
import net.pelsator.net.RequestBodyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** Rules of the moment jobs: deleting one's own moment, no empty moments, like as a toggle. */
@RunWith(RobolectricTestRunner.class)
public class MomentRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Both login and the project id must be in place before the test body runs, because
        // publish() and every screen depend on them.
        AppTestSupport.login(server, "alice", "alice123");
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void authorDeletesOwnMoment() throws Exception {
        // Published by the logged-in account, so its row shows the delete label, unlike a moment
        // by another author.
        String id = publish("Wrong photo");
        MomentsActivity activity = Robolectric.buildActivity(MomentsActivity.class,
                MomentsActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv_moments);
        // This is the same wait, measure and layout as the row helper in MomentJobsTest, done
        // inline here to reach the delete label.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemViewType(0) != 2147483645);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View delete = rv.getChildAt(0).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Deleting asks for confirmation first; only the positive button of the latest dialog
        // sends the delete.
        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> server.count("moments") == 1); // the example data's moment stays
        // opened again, say from its notice, the deleted moment loads nothing: a tap on like is ignored
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class,
                MomentDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        final SwipeRefreshLayout swipe = detail.findViewById(R.id.m_swipe_moments);
        // The refresh spinner stopping shows the load has finished, whatever it returned. The
        // click that follows passes as long as it throws nothing, since no assertion comes after
        // it.
        AppTestSupport.waitFor(() -> !swipe.isRefreshing());
        detail.findViewById(R.id.ll_praise_button).performClick();
    }

    @Test
    public void emptyMomentIsNotPublished() throws Exception {
        MomentCreateActivity activity = Robolectric.buildActivity(MomentCreateActivity.class,
                MomentCreateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // No text has been entered, so this click must leave the activity open and send nothing.
        menu.findItem(R.id.menu_issue_confirm).getActionView().performClick();
        // Idling runs any queued work first, so a publish left on the looper would show up in the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(1, server.count("moments")); // the example data's moment only
    }

    @Test
    public void secondLikeTakesTheLikeBack() throws Exception {
        String id = publish("Pump truck on site");
        final MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class,
                MomentDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.moment_content)).getText().length() > 0);
        final RecyclerView likes = (RecyclerView) activity.findViewById(R.id.rv_like);
        // The first click adds the viewer's like, and the list shows one entry.
        activity.findViewById(R.id.ll_praise_button).performClick();
        AppTestSupport.waitFor(() -> likes.getAdapter().getItemCount() == 1);
        // A second click on the same button must remove that like, taking the list back to zero
        // entries.
        activity.findViewById(R.id.ll_praise_button).performClick();
        AppTestSupport.waitFor(() -> likes.getAdapter().getItemCount() == 0);
    }

    /**
     * Posts straight through MomentApi with no pictures and returns the "_id" from the response
     * map. It relies on the login done in setUp.
     */
    private static String publish(String content) {
        Object body = AppTestSupport.operators().getRetrofitClient().get(MomentApi.class)
                .postProjectMoment(RequestBodyUtils.toRequestBody("p-tower"), RequestBodyUtils.toRequestBody(content),
                        Collections.emptyList(), 0, null, null, 0).toBlocking().first().body();
        return (String) ((java.util.Map<?, ?>) body).get("_id");
    }
}
