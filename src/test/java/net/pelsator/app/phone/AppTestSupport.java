package net.pelsator.app.phone;

import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.pelsator.app.data.datasource.user.UserNetDataStoreImpl;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppDataOperatorsImpl;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and points the app at it through the app's own settings. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0, new File("stubs/server/example-data.json"));
        System.setProperty("update.server", server.url() + "/");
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
}
