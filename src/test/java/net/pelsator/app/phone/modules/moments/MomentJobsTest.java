/*
 * Drives the moment list, creation and detail screens under Robolectric against a server started
 * fresh for each test, then checks the server's records after each UI action. Each test logs in
 * through AppTestSupport and sets the cached project id. publishAs posts a moment straight through
 * MomentApi as one account, and the test then logs in a second account, so the viewer sees a
 * moment it did not write. The helpers wait for asynchronous results and idle the main looper so
 * posted UI work runs. They also lay out RecyclerViews at a fixed size so the first row exists as
 * a child view.
 */
package net.pelsator.app.phone.modules.moments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

import net.pelsator.app.data.moment.api.MomentApi;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentCreateActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentsActivity;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.moments.NetMoment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import stubs.server.StubServer;

/** The moment jobs through the app's screens against the stand-in server, project "Demo Tower". */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest {

    /**
     * Set in setUp and stopped in tearDown, so each test begins with a fresh server that holds
     * only its example data.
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
    public void browsesLikesAndCommentsMoments() throws Exception {
        // Published by another account, so the viewer is not the author; this is why the delete
        // label checked below must stay hidden.
        final String id = publishAs("bob", "bob123", "Crane arrived");
        enter("alice", "alice123");
        MomentsActivity activity = Robolectric.buildActivity(MomentsActivity.class,
                MomentsActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The assertion expects the moment just published, not the example data's moment, in the
        // first row of the list.
        View row = row((RecyclerView) activity.findViewById(R.id.rv_moments));
        assertEquals("Crane arrived", ((TextView) row.findViewById(R.id.moment_content)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_delete).getVisibility());
        AppTestSupport.screenshot(activity, "moments");

        // The like is confirmed on the server through getMomentById rather than in the row. The
        // looper is then idled so the screen catches up before the comment input is inspected.
        row.findViewById(R.id.ll_moment_praise_button).performClick();
        AppTestSupport.waitFor(() -> moment(id).getLikes().size() == 1);
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_moment_comment_input).getVisibility());
        // The comment input stays hidden until the row's comment button opens it, and idle() lets
        // that visibility change run.
        row.findViewById(R.id.ll_moment_comment_button).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_moment_comment_input).getVisibility());
        ((EditText) activity.findViewById(R.id.ev_moment_comment)).setText(" Nice ");
        // The text was entered with a space on each side, so the stored comment must come back
        // trimmed as "Nice".
        activity.findViewById(R.id.ll_comment_button).performClick();
        AppTestSupport.waitFor(() -> moment(id).getComments().size() == 1);
        assertEquals("Nice", moment(id).getComments().get(0).getContent());
    }

    @Test
    public void publishesATextMoment() throws Exception {
        enter("alice", "alice123");
        MomentCreateActivity activity = Robolectric.buildActivity(MomentCreateActivity.class,
                MomentCreateActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // onCreateOptionsMenu is called by hand to fill a RoboMenu the test can reach. The confirm
        // item's action view in that menu acts as the publish button.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((EditText) activity.findViewById(R.id.edt_moment_content)).setText("Level 2 slab done");
        // a picture comes and goes again by a tap on the word beside its delete mark
        activity.onActivityResult(3333, Activity.RESULT_OK, new Intent().putExtra("IMAGE_EDIT_RESULT_PICPATH", "/sdcard/slab.jpg"));
        // After the picture result, the list holds the picture tile followed by the add tile, so
        // row() returns the picture's tile.
        RecyclerView pictures = activity.findViewById(R.id.rv_moment_pictures);
        View tile = row(pictures);
        // A DOWN and UP pair is dispatched from the tile at that child's centre through tap(),
        // rather than calling performClick on the child.
        tap(tile, ((ViewGroup) tile.findViewById(R.id.iv_pic_delete).getParent()).getChildAt(1));
        assertEquals(1, pictures.getAdapter().getItemCount()); // only the add tile
        menu.findItem(R.id.menu_issue_confirm).getActionView().performClick();
        // Publishing is asynchronous, so the activity finishing marks the end of the request, and
        // its result code must then be RESULT_OK.
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, server.count("moments")); // with the example data's moment
    }

    @Test
    public void opensAMomentLikesAndComments() throws Exception {
        String id = publishAs("bob", "bob123", "Site visit at ten");
        enter("alice", "alice123");
        final MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class,
                MomentDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        // The detail screen loads the moment by id asynchronously, so the test waits until its
        // content text matches before clicking anything.
        AppTestSupport.waitFor(() -> "Site visit at ten".equals(
                ((TextView) activity.findViewById(R.id.moment_content)).getText().toString()));
        activity.findViewById(R.id.ll_praise_button).performClick();
        final RecyclerView likes = (RecyclerView) activity.findViewById(R.id.rv_like);
        // Here the like and the comment are verified in the screen's own lists, not on the server.
        AppTestSupport.waitFor(() -> likes.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.ll_comment_button).performClick();
        ((EditText) activity.findViewById(R.id.ev_comment)).setText("On my way");
        activity.findViewById(R.id.ll_comment_input_button).performClick();
        final RecyclerView comments = (RecyclerView) activity.findViewById(R.id.rv_moments_commet);
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(activity, "moment_detail");
    }

    private void enter(String name, String password) throws Exception {
        // Login comes first and the project is then fixed to p-tower, so later moment requests and
        // screens use that project.
        AppTestSupport.login(server, name, password);
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    /** Publishes a text moment through the app's moment API as that user; answers its id. */
    private String publishAs(String name, String password, String content) throws Exception {
        enter(name, password);
        // The post goes out while the given account is logged in, which is why the tests call
        // enter() again afterwards for the viewer. toBlocking().first() waits for the single
        // response.
        Object body = api().postProjectMoment(RequestBodyUtils.toRequestBody("p-tower"), RequestBodyUtils.toRequestBody(content),
                Collections.emptyList(), 0, null, null, 0).toBlocking().first().body();
        // The response body is read as a map, and its "_id" entry is the new moment's id; a body
        // of another type fails with a ClassCastException.
        return (String) ((Map<?, ?>) body).get("_id");
    }

    private static MomentApi api() {
        return AppTestSupport.operators().getRetrofitClient().get(MomentApi.class);
    }

    private static NetMoment moment(String id) {
        return api().getMomentById(id).toBlocking().first().body();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so that posted UI updates take effect before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on target, dispatched to root as the window would. */
    private static void tap(View root, View target) {
        int[] r = new int[2], t = new int[2];
        root.getLocationInWindow(r);
        target.getLocationInWindow(t);
        // Both positions are window coordinates, so their difference is the target's offset inside
        // root, and adding half its size aims at its centre. For example, root at (0,200) and a 60
        // by 40 target at (900,260) give x 930 and y 80.
        float x = t[0] - r[0] + target.getWidth() / 2f, y = t[1] - r[1] + target.getHeight() / 2f;
        // Both events carry time zero and meta state zero, and the UP at the same point completes
        // the gesture as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static View row(final RecyclerView rv) throws Exception {
        // Waits until the adapter has at least one item and the first item's view type is not
        // 2147483645, so the child taken below is an item of another type.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemViewType(0) != 2147483645);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its child views;
        // without them getChildAt(0) would have nothing to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }
}
