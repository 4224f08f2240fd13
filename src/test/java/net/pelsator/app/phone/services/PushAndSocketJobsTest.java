package net.pelsator.app.phone.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;

import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeDetailActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskDetailActivity;
import net.pelsator.app.phone.modules.user.ui.activity.LoginActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Push notifications, the keep-alive services and the socket channel. */
@RunWith(RobolectricTestRunner.class)
public class PushAndSocketJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() throws Exception {
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    // An opened task notification goes to the task while the app runs, and through the launcher otherwise
    @Test
    public void openedNotificationOpensItsTarget() throws Exception {
        String payload = "{\"type\":\"task_assigned\",\"taskId\":\"t-1\",\"planId\":\"pl-1\"}";
        assertTrue(JPushInterface.deliverNotificationOpened(app, payload));
        Intent cold = nextStarted();
        assertEquals(SplashActivity.class.getName(), cold.getComponent().getClassName());
        assertEquals(payload, cold.getStringExtra("NEW_MESSAGE"));

        Robolectric.buildActivity(NoticeDetailActivity.class).setup();
        JPushInterface.deliverNotificationOpened(app, payload);
        Intent running = nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), running.getComponent().getClassName());
    }

    // The app's start (JPush init) starts the app's push service, which keeps the daemon service requested
    @Test
    public void appStartRunsThePushService() throws Exception {
        Intent push = shadowOf(app).getNextStartedService();
        assertEquals(BimPushService.class.getName(), push.getComponent().getClassName());
        Robolectric.buildService(BimPushService.class, push).create().startCommand(0, 1);
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(DaemonService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // the loop runs for the life of the process; end it so it does not outlive the test
        Field power = BimPushService.class.getDeclaredField("sPower");
        power.setAccessible(true);
        power.set(null, false);
    }

    // The socket channel logs the user out when the same account signs in elsewhere, once
    // even after a network change has connected it again
    @Test
    public void signInElsewhereLogsOut() throws Exception {
        final StubServer server = AppTestSupport.startServer();
        try {
            AppTestSupport.login(server, "demo", "demo123");
            AppTestSupport.bindSocketService();
            Robolectric.buildActivity(MainActivity.class).setup();
            AppTestSupport.waitFor(() -> server.socketConnections() > 0);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/v1/login")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"name\":\"demo\",\"password\":\"demo123\"}"))
                    .build()).execute().close();
            Intent login = nextStarted();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).peekNextStartedActivity());
        } finally {
            server.stop();
        }
    }
}
