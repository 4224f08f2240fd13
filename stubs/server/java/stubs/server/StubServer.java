// Stand-in for the app's server: entry point — starts the REST API, socket.io and the update check on 127.0.0.1.
package stubs.server;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

/**
 * A working replacement for the app's server, for runs and tests on this machine. Start it with
 * {@link #start(int, File)} (port 0 picks a free port) or from the command line:
 * {@code java stubs.server.StubServer <port> <data.json>}; point the app at {@link #url()}.
 */
public final class StubServer {
    private final Store store;
    private final SocketIo socketIo;
    private final HttpCore http;

    private StubServer(int port, File dataFile) throws IOException {
        store = new Store();
        if (dataFile != null) {
            store.load(dataFile);
        }
        final Router router = new Router(store);
        new UserRoutes(store).register(router);
        new ProjectRoutes(store).register(router);
        new NoticeRoutes(store).register(router);
        new TopicRoutes(store).register(router);
        new TaskRoutes(store).register(router);
        new MaterialRoutes(store).register(router);
        new ModelRoutes(store).register(router);
        new DocumentRoutes(store).register(router);
        new SheetRoutes(store).register(router);
        new MomentRoutes(store).register(router);
        new OfflineRoutes(store).register(router);
        new FileRoutes(store).register(router);
        new UpdateRoutes(store).register(router);
        new TestHookRoutes(store).register(router);
        socketIo = new SocketIo(store);
        http = new HttpCore(port, new HttpCore.Handler() {
            @Override
            public Res handle(Req r) throws IOException {
                return SocketIo.handles(r) ? socketIo.polling(r) : router.dispatch(r);
            }
        }, new HttpCore.Upgrade() {
            @Override
            public void run(Req r, java.net.Socket s, java.io.InputStream in, java.io.OutputStream out) throws IOException {
                socketIo.websocket(r, s, in, out);
            }
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from dataFile (may be null). */
    public static StubServer start(int port, File dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public int port() {
        return http.port();
    }

    /** "http://127.0.0.1:port": the server address to give the app. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        socketIo.stop();
        http.stop();
    }

    // ---- test hooks (the stand-in's, not the real server's) ----

    /** Test hook: the last SMS code issued for a phone number (null if none is pending). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** Test hook: stores a notification for a user as the server would (and pushes it over socket.io). */
    public String addNotification(String userId, String type, String projectId, String title, String message) {
        synchronized (store) {
            JsonObject n = store.notify(userId, type, projectId, Json.obj("title", title, "message", message, "i18n", message));
            return n == null ? null : Json.str(n, "_id");
        }
    }

    /** Test hook: the id of the user with this name, or null. */
    public String userId(String name) {
        synchronized (store) {
            JsonObject u = store.first("users", "name", name);
            return u == null ? null : Json.str(u, "_id");
        }
    }

    /** Test hook: the number of records in a collection (e.g. "topics"). */
    public int count(String collection) {
        synchronized (store) {
            return store.all(collection).size();
        }
    }

    /** Test hook: the number of open socket.io connections. */
    public int socketConnections() {
        return socketIo.connectionCount();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs.server.StubServer <port> [data.json]");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println("stand-in server listening on " + s.url());
        Thread.currentThread().join();
    }
}
