package net.pelsator.app.phone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.pelsator.app.data.datasource.user.UserNetDataStoreImpl;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.phone.services.BimSocketService;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppDataOperatorsImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and points the app at it through the app's own settings. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Ports already served in this JVM: socket.io keeps one manager per address, so none is reused. */
    private static final java.util.Set<Integer> USED_PORTS = new java.util.HashSet<>();

    public static StubServer startServer() throws Exception {
        return startServer(new File("stubs/server/example-data.json"));
    }

    /** Starts the stand-in server on a data file and resets what the host keeps between tests. */
    public static StubServer startServer(File data) throws Exception {
        // Robolectric gives each test a new application, while the support library's
        // LocalBroadcastManager keeps the first one it met: start from a fresh one, as a new process does.
        java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // EventBus keeps the screens of earlier tests subscribed: they would answer this test's
        // events against their stopped servers. A new process starts with no subscriber.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife blocks clicks until a message it queues runs; one left queued by an earlier
        // test would drop this test's clicks.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The host reports a disk with no room, and the downloader checks for room once it knows a file's size.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        StubServer server = StubServer.start(0, data);
        while (!USED_PORTS.add(server.port())) {
            StubServer again = StubServer.start(0, data);
            server.stop();
            server = again;
        }
        System.setProperty("update.server", server.url() + "/");
        System.setProperty("cloud.server", server.url());
        return server;
    }

    public static AppDataOperatorsImpl operators() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().appDataOperators();
    }

    /** Stores the server address as the login screen does and logs in through the data layer. */
    public static void login(StubServer server, String name, String password) throws Exception {
        AppDataOperatorsImpl operators = operators();
        operators.getAppBaseCache().setServerAddr(server.url());
        operators.initRetrofitClient(server.url());
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("password", password);
        new UserNetDataStoreImpl(operators, null, new UserDataMapper()).login(params).toBlocking().first();
    }

    /** Runs the main looper until the condition holds, for work the app hands to its executor. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Like waitFor, but lets the main looper's clock run: the downloader posts its callbacks delayed. */
    public static void waitTimed(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Draws the activity's window into target/screenshots/NAME.png, so a screen can be looked at. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Robolectric starts no bound service by itself: create the socket service as the system would. */
    public static BimSocketService bindSocketService() {
        BimSocketService service = Robolectric.buildService(BimSocketService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BimSocketService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BimSocketService.class), service.onBind(intent));
        return service;
    }
}
