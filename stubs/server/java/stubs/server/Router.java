// Stand-in for the app's server: routes "METHOD /path/{param}" to handlers and checks the session cookie.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Res handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segs = split(pattern);
            this.open = open;
            this.handler = handler;
            int n = 0;
            for (String s : segs) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            this.literals = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) {
                return null;
            }
            Map<String, String> p = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (path[i].isEmpty()) {
                        return null;
                    }
                    p.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return p;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final boolean log = Boolean.getBoolean("stubs.server.log");

    Router(Store store) {
        this.store = store;
    }

    private static String[] split(String path) {
        String p = path;
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    /** A route that needs a signed-in user. */
    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, false, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, false, h));
    }

    void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, false, h));
    }

    void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, false, h));
    }

    /** A route answered without a session (registration, login, downloads, update check). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    Res dispatch(Req r) {
        String[] path = split(r.path);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> p = route.match(path);
            if (p == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(r.method)) {
                continue;
            }
            if (best == null || route.literals > best.literals) {
                best = route;
                bestParams = p;
            }
        }
        Res res;
        try {
            if (best == null) {
                throw new HttpError(pathKnown ? 405 : 404, (pathKnown ? "method not allowed: " : "no such path: ")
                        + r.method + " " + r.path);
            }
            r.params = bestParams;
            synchronized (store) {
                r.session = Store.sessionToken(r.header("cookie"));
                r.user = store.sessionUser(r.session);
                if (!best.open && r.user == null) {
                    throw new HttpError(401, "not logged in");
                }
                res = best.handler.handle(r);
            }
        } catch (HttpError e) {
            res = Res.json(e.status, Json.obj("code", e.code, "message", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, Json.obj("code", 500, "message", String.valueOf(e)));
        }
        if (log) {
            System.err.println("[stub-server] " + r.method + " " + r.path + " " + r.query + " -> " + res.status);
        }
        return res;
    }
}
