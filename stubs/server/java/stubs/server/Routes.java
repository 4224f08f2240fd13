// Stand-in for the app's server: base of the per-part route classes (membership checks, users, pictures, list answers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

abstract class Routes {
    final Store store;

    Routes(Store store) {
        this.store = store;
    }

    abstract void register(Router router);

    // ---- users ----

    /** {_id, name, nickname, avatar}: the short user form (NetUserMin). */
    JsonObject userMin(String userId) {
        JsonObject u = store.get("users", userId);
        if (u == null) {
            return null;
        }
        return Json.obj("_id", userId, "name", Json.str(u, "name"), "nickname", Json.str(u, "nickname"),
                "avatar", Json.str(u, "avatar"));
    }

    JsonArray userMins(Iterable<String> ids) {
        JsonArray a = new JsonArray();
        if (ids != null) {
            for (String id : ids) {
                JsonObject m = userMin(id);
                if (m != null) {
                    a.add(m);
                }
            }
        }
        return a;
    }

    static String uid(Req r) {
        return Json.str(r.user, "_id");
    }

    static String displayName(JsonObject user) {
        String n = Json.str(user, "nickname");
        return n == null || n.isEmpty() ? Json.str(user, "name") : n;
    }

    // ---- projects and permissions ----

    JsonObject member(String projectId, String userId) {
        for (JsonObject m : store.byField("members", "projectId", projectId)) {
            if (userId != null && userId.equals(Json.str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }

    List<String> memberIds(String projectId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : store.byField("members", "projectId", projectId)) {
            ids.add(Json.str(m, "userId"));
        }
        return ids;
    }

    /** The project, when the signed-in user belongs to it: 404 for no project, 403 for no membership. */
    JsonObject requireMember(Req r, String projectId) {
        JsonObject p = store.get("projects", projectId);
        if (p == null) {
            throw HttpError.notFound("project " + projectId);
        }
        if (member(projectId, uid(r)) == null) {
            throw HttpError.forbidden("not a member of project " + projectId);
        }
        return p;
    }

    /** Whether the signed-in user holds a permission in the project ("admin" holds them all). */
    boolean can(Req r, String projectId, String permission) {
        JsonObject m = member(projectId, uid(r));
        if (m == null) {
            return false;
        }
        JsonArray perms = m.has("permissions") && m.get("permissions").isJsonArray()
                ? m.getAsJsonArray("permissions") : new JsonArray();
        return Json.contains(perms, "admin") || Json.contains(perms, permission);
    }

    // ---- uploads ----

    /** Stores uploaded pictures; each gives {picture, thumbnail} (file ids served by /api/v1/pictures/). */
    JsonArray savePictures(List<Req.Part> parts, String... skipNames) {
        JsonArray a = new JsonArray();
        outer:
        for (Req.Part p : parts) {
            for (String skip : skipNames) {
                if (skip.equals(p.name)) {
                    continue outer;
                }
            }
            String id = store.putFile(p);
            a.add(Json.obj("picture", id, "thumbnail", id));
        }
        return a;
    }

    static Req.Part part(Req r, String name) {
        for (Req.Part p : r.files()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    // ---- lists ----

    /**
     * A list answer: {count} when only_count is set, else sorted by the "order" parameter (or
     * the default), paged by skip / limit, each record shown through view.
     */
    Res list(Req r, List<JsonObject> docs, String defaultOrder, Function<JsonObject, JsonElement> view) {
        if (r.qBool("only_count")) {
            return Res.count(docs.size());
        }
        String order = r.q("order");
        List<JsonObject> sorted = Where.sort(docs, order != null ? order : defaultOrder);
        JsonArray a = new JsonArray();
        for (JsonObject o : Where.page(sorted, r)) {
            a.add(view == null ? o : view.apply(o));
        }
        return Res.ok(a);
    }

    /** The where parameter; text that is not JSON is a keyword over the given fields. */
    static List<JsonObject> applyWhere(List<JsonObject> docs, String where, String... keywordFields) {
        JsonObject w = Where.parse(where);
        if (w == null) {
            return Where.keyword(docs, where.trim(), keywordFields);
        }
        return Where.filter(docs, w);
    }

    static List<JsonObject> inProject(List<JsonObject> docs, String projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            if (projectId.equals(Json.str(d, "projectId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** The "updatedAt" query the offline sync sends: only records changed after it. */
    static List<JsonObject> changedAfter(List<JsonObject> docs, String updatedAt) {
        if (updatedAt == null || updatedAt.trim().isEmpty()) {
            return docs;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            String u = Json.str(d, "updatedAt");
            if (u == null || Where.normDate(u).compareTo(Where.normDate(updatedAt)) > 0) {
                out.add(d);
            }
        }
        return out;
    }

    /** A list sent as JSON text ("[..]") or as comma-separated values. */
    static List<String> idList(String text) {
        List<String> out = new ArrayList<>();
        if (blank(text)) {
            return out;
        }
        JsonElement e = Json.textValue(text);
        if (e.isJsonArray()) {
            return Json.strings(e);
        }
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim().toLowerCase(Locale.ROOT));
    }

    /** Copies the listed keys from src into dst when src has them. */
    static void copy(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) {
            if (src.has(k)) {
                dst.add(k, src.get(k));
            }
        }
    }

    /** A document in the NetDocumentInfo / NetDocument form. */
    JsonObject documentView(JsonObject d) {
        JsonObject o = d.deepCopy();
        String creator = Json.str(d, "createdBy");
        JsonObject u = creator == null ? null : store.get("users", creator);
        o.add("creatorInfo", u == null ? null : Json.obj("_id", creator, "name", Json.str(u, "name"),
                "nickname", Json.str(u, "nickname")));
        if (!o.has("entity_uuids")) {
            JsonArray uuids = new JsonArray();
            for (JsonElement m : Json.arr(o, "linkedEntities")) {
                for (String x : Json.strings(m.getAsJsonObject(), "uuids")) {
                    uuids.add(x);
                }
            }
            o.add("entity_uuids", uuids);
        }
        return o;
    }

    JsonArray documents(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject d = store.get("documents", id);
            if (d != null) {
                a.add(documentView(d));
            }
        }
        return a;
    }
}
