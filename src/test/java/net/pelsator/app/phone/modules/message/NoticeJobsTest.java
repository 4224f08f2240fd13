package net.pelsator.app.phone.modules.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import stubs.server.StubServer;

/** Notifications: counts per type, the list of one type, one notice's text (J29, J30, J31). */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "demo", "demo123");
        server.addNotification(server.userId("demo"), "project_addMember", "p-tower", "Added", "You were added to Demo Tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // J29 + J30: the notifications tab counts the unread project notice; its list marks it read when opened
    @Test
    public void countsThenListMarksRead() throws Exception {
        AppTestSupport.bindSocketService();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_notification_aty_main).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rv_notification_frg_notification) != null);
        final RecyclerView types = main.findViewById(R.id.rv_notification_frg_notification);
        // issue, report, task and moment notices are premium-only; project notices are not
        AppTestSupport.waitFor(() -> rowCounting(types, "1") != null);
        rowCounting(types, "1").performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), listIntent.getComponent().getClassName());

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, listIntent).setup().get();
        final RecyclerView notices = list.findViewById(R.id.rv_notice_list);
        AppTestSupport.waitFor(() -> notices.getChildCount() > 0);
        final View unread = notices.getChildAt(0).findViewById(R.id.item_notice_read);
        assertEquals(View.VISIBLE, unread.getVisibility());
        notices.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> notices.getChildAt(0).findViewById(R.id.item_notice_read).getVisibility() != View.VISIBLE);
    }

    private static View rowCounting(RecyclerView types, String count) {
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView number = types.getChildAt(i).findViewById(R.id.tv_notification_number_item_notification);
            if (count.equals(number.getText().toString())) {
                return types.getChildAt(i);
            }
        }
        return null;
    }

    // J31: one notice's text
    @Test
    public void noticeDetailShowsItsText() {
        Intent intent = new Intent()
                .putExtra("notice_detail_title", "New issue")
                .putExtra("notice_detail_date", "2024-03-01")
                .putExtra("notice_detail_from", "alice")
                .putExtra("notice_detail_message", "Crack in C1");
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        assertEquals("Crack in C1", ((TextView) detail.findViewById(R.id.tv_notice_detail_message)).getText().toString());
        assertEquals("alice", ((TextView) detail.findViewById(R.id.tv_notice_detail_from)).getText().toString());
    }
}
