/*
 * Checks the notification screens in Robolectric against a stub server: the per-type counts on the
 * main screen's notification tab, the list for one notice type, marking notices read, pushed
 * notices and one notice's detail text. setUp gives the demo user one unread project notice, so a
 * type row counting 1 appears. rowCounting finds a type row by its visible count, and tests make
 * main reload its counts by pausing and resuming it. Tests that need counts or pushes bind the
 * socket service before building the main screen.
 */
package net.pelsator.app.phone.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeDetailActivity;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** Notifications: counts per type, the list of one type, one notice's text. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test logs in on a new server; the server then adds one project_addMember notice for
        // demo on p-tower, the unread notice the count-based tests rely on.
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "demo", "demo123");
        server.addNotification(server.userId("demo"), "project_addMember", "p-tower", "Added", "You were added to Demo Tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The notifications tab counts the unread project notice; its list marks it read when opened
    @Test
    public void countsThenListMarksRead() throws Exception {
        AppTestSupport.bindSocketService();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_notification_aty_main).performClick();
        // Waits for the tab's fragment to put up the type list before taking it.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rv_notification_frg_notification) != null);
        final RecyclerView types = main.findViewById(R.id.rv_notification_frg_notification);
        // issue, report, task and moment notices are premium-only; project notices are not
        AppTestSupport.waitFor(() -> rowCounting(types, "1") != null);
        // The row counting 1 holds the notice from setUp; tapping it starts the list for that
        // type.
        rowCounting(types, "1").performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), listIntent.getComponent().getClassName());

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, listIntent).setup().get();
        final RecyclerView notices = list.findViewById(R.id.rv_notice_list);
        AppTestSupport.waitFor(() -> notices.getChildCount() > 0);
        final View unread = notices.getChildAt(0).findViewById(R.id.item_notice_read);
        // The new notice starts with its unread marker shown; after the tap, waitFor polls until
        // the marker is hidden.
        assertEquals(View.VISIBLE, unread.getVisibility());
        notices.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> notices.getChildAt(0).findViewById(R.id.item_notice_read).getVisibility() != View.VISIBLE);
    }

    /** Main, bound to the socket service, showing its notification tab. */
    private static ActivityController<MainActivity> mainOnNotifications() throws Exception {
        // Returns the controller rather than the activity, so tests can pause and resume main to
        // reload its counts.
        AppTestSupport.bindSocketService();
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        mainCtl.get().findViewById(R.id.rb_notification_aty_main).performClick();
        AppTestSupport.waitFor(() -> mainCtl.get().findViewById(R.id.rv_notification_frg_notification) != null);
        return mainCtl;
    }

    /**
     * Only laid-out children are searched, which is why the list is scrolled first. A row matches
     * when its number is visible and its text equals count; null means no such row, which the
     * waits use both to await a row and to await its absence.
     */
    private static View rowCounting(RecyclerView types, String count) {
        // the project and system rows come last, below the fold of the host's small screen
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView number = types.getChildAt(i).findViewById(R.id.tv_notification_number_item_notification);
            if (number.getVisibility() == View.VISIBLE && count.equals(number.getText().toString())) {
                return types.getChildAt(i);
            }
        }
        return null;
    }

    // Edit, select all, mark as read: every row loses its unread marker, and main's counts and dot clear
    @Test
    public void markAllReadClearsTheList() throws Exception {
        ActivityController<MainActivity> mainCtl = mainOnNotifications();
        final MainActivity main = mainCtl.get();
        final RecyclerView types = main.findViewById(R.id.rv_notification_frg_notification);
        final View dot = main.findViewById(R.id.iv_dot);
        // Waiting for the count and the dot first means their disappearance at the end is a real
        // change, not a state never reached.
        AppTestSupport.waitFor(() -> rowCounting(types, "1") != null && dot.getVisibility() == View.VISIBLE);
        // Both the project and the system lists are cleared, so neither type keeps an unread
        // count.
        for (NoticeTypeEnum type : new NoticeTypeEnum[] {NoticeTypeEnum.TYPE_PROJECT, NoticeTypeEnum.TYPE_SYSTEM}) {
            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    NoticeListActivity.getCallingIntent(main, type.getKey())).setup().get();
            final RecyclerView notices = list.findViewById(R.id.rv_notice_list);
            AppTestSupport.waitFor(() -> notices.getChildCount() > 0);
            View bar = list.findViewById(R.id.edit_bar_notice_ll);
            // The edit bar stays hidden until the edit menu action is performed.
            assertEquals(View.GONE, bar.getVisibility());
            ((Toolbar) list.findViewById(R.id.base_toolbar)).getMenu().performIdentifierAction(R.id.menu_notice_edit, 0);
            assertEquals(View.VISIBLE, bar.getVisibility());
            // Selects every notice and drains the looper so the selection is applied before mark
            // read is pressed.
            list.findViewById(R.id.select_or_cancel_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewById(R.id.mark_read_tv).performClick();
            AppTestSupport.waitFor(() -> notices.getChildAt(0).findViewById(R.id.item_notice_read).getVisibility() != View.VISIBLE);
            // all read and shown unselected: delete has nothing to send
            final SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_container);
            // Waits for the mark-read refresh to end, so the check after delete sees only a
            // refresh the delete itself would start.
            AppTestSupport.waitFor(() -> !swipe.isRefreshing());
            list.findViewById(R.id.delete_tv).performClick();
            assertFalse(swipe.isRefreshing());
        }
        // Pausing and resuming main reloads its counts; afterwards no row may show 1 and the dot
        // must be hidden.
        mainCtl.pause().resume();
        AppTestSupport.waitFor(() -> rowCounting(types, "1") == null && dot.getVisibility() != View.VISIBLE);
    }

    // A notice the server pushes over socket.io reloads an open list, and the counts when shown again
    @Test
    public void pushedNoticeRefreshesListAndCounts() throws Exception {
        ActivityController<MainActivity> mainCtl = mainOnNotifications();
        final MainActivity main = mainCtl.get();
        final RecyclerView types = main.findViewById(R.id.rv_notification_frg_notification);
        // The push needs a live socket, so the test also waits until the server reports a
        // connection before opening the list.
        AppTestSupport.waitFor(() -> rowCounting(types, "1") != null && server.socketConnections() > 0);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                NoticeListActivity.getCallingIntent(main, NoticeTypeEnum.TYPE_PROJECT.getKey())).setup().get();
        final RecyclerView notices = list.findViewById(R.id.rv_notice_list);
        AppTestSupport.waitFor(() -> notices.getChildCount() == 1);

        // The notice added on the server reaches the open list, which must grow from one row to
        // two without a manual refresh.
        server.addNotification(server.userId("demo"), "model_created", "p-tower", "Model", "Model uploaded");
        AppTestSupport.waitFor(() -> notices.getChildCount() == 2);
        // Once main is shown again, the project row's count goes from 1 to 2.
        mainCtl.pause().resume();
        AppTestSupport.waitFor(() -> rowCounting(types, "2") != null);
    }

    // A tapped system notice is marked read and opens its text
    @Test
    public void systemNoticeOpensItsText() throws Exception {
        // Opens the system list on its own, without the main screen or the socket service.
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                NoticeListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), NoticeTypeEnum.TYPE_SYSTEM.getKey())).setup().get();
        final RecyclerView notices = list.findViewById(R.id.rv_notice_list);
        AppTestSupport.waitFor(() -> notices.getChildCount() > 0);
        // Tapping the first system notice starts the detail screen, whose title and message are
        // then checked.
        notices.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tv_notice_detail_title)).getText().toString());
        assertEquals("Welcome to the Demo Tower project.", ((TextView) detail.findViewById(R.id.tv_notice_detail_message)).getText().toString());
        // Back on the list, the tapped row must lose its unread marker.
        AppTestSupport.waitFor(() -> notices.getChildAt(0).findViewById(R.id.item_notice_read).getVisibility() != View.VISIBLE);
    }
}
