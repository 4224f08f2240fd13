// Stand-in for the app's server: the signed-in user's notifications (counts per type, pages, mark read, delete).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications are records {userId, type, projectId, data, date, handledDate}; the server adds
 * them when others @-mention, reply, like, assign (see Store.notify), and the data file may seed
 * more. "Read" means handledDate is set.
 */
final class NoticeRoutes extends Routes {
    NoticeRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/notifications", this::list);
        r.put("/api/v1/notifications-delete", this::delete);
        r.post("/api/v1/notifications/receipts", this::receipts);
    }

    private List<JsonObject> mine(Req r, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.byField("notifications", "userId", uid(r))) {
            if (types.isEmpty() || types.contains(Json.str(n, "type"))) {
                out.add(n);
            }
        }
        return out;
    }

    private static boolean unread(JsonObject n) {
        return blank(Json.str(n, "handledDate"));
    }

    private Res list(Req r) {
        List<JsonObject> docs = mine(r, r.qAll("type"));
        boolean onlyUnread = r.qBool("unRead") || (!r.qBool("all") && !r.qBool("only_count") && r.has("all"));
        if (onlyUnread) {
            List<JsonObject> unread = new ArrayList<>();
            for (JsonObject n : docs) {
                if (unread(n)) {
                    unread.add(n);
                }
            }
            docs = unread;
        }
        return list(r, docs, "-date", null);
    }

    private Res delete(Req r) {
        JsonElement b = r.json();
        List<String> ids = b != null && b.isJsonObject() ? Json.strings(b.getAsJsonObject(), "ids") : Json.strings(b);
        int n = 0;
        for (String id : ids) {
            JsonObject notice = store.get("notifications", id);
            if (notice != null && uid(r).equals(Json.str(notice, "userId"))) {
                store.remove("notifications", id);
                n++;
            }
        }
        return Res.ok(Json.obj("deleted", n));
    }

    /** With type query values: mark all of those types read; else the body's notifyIds. */
    private Res receipts(Req r) {
        String now = Store.now();
        List<JsonObject> targets = new ArrayList<>();
        if (!r.qAll("type").isEmpty()) {
            targets = mine(r, r.qAll("type"));
        } else {
            for (String id : Json.strings(r.jsonObj(), "notifyIds")) {
                JsonObject n = store.get("notifications", id);
                if (n != null && uid(r).equals(Json.str(n, "userId"))) {
                    targets.add(n);
                }
            }
        }
        int marked = 0;
        for (JsonObject n : targets) {
            if (unread(n)) {
                n.addProperty("handledDate", now);
                marked++;
            }
        }
        return Res.ok(Json.obj("marked", marked));
    }
}
