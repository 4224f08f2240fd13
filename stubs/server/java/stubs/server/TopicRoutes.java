// Stand-in for the app's server: topics (issues) — list / filter / search, create, replies, settings, observers, read marks.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A topic: {projectId, title, comment, userId (creator), at [ids], state (0 open, 1 closed),
 * priority, deadline, category / systemType / groupId (ids from the topic options), viewportId,
 * uuids, models [{modelId, uuids}], selectionSetIds, documentIds, pictures, voice, video,
 * observers [ids], readBy {userId: date}, date, updatedAt}. Replies live in "topicComments".
 * Filters beyond plain fields: "v_state" (0 open on time, 1 closed, 2 open past its deadline) and
 * "mine" (1 I created, 2 I am @-mentioned, 3 I observe).
 */
final class TopicRoutes extends Routes {
    TopicRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{projectId}/topics", this::listTopics);
        r.get("/api/v1/projects/{projectId}/entities/{uuid}/topics", this::entityTopics);
        r.get("/api/v1/projects/{projectId}/topicSetOptions", this::options);
        r.get("/api/v1/topics/{topicId}", req -> {
            JsonObject t = store.require("topics", req.param("topicId"));
            requireMember(req, Json.str(t, "projectId"));
            return Res.ok(view(t, req));
        });
        r.post("/api/v1/topics", this::create);
        r.put("/api/v1/topics/{tid}", this::update);
        r.get("/api/v1/topics/{topicId}/comments", this::comments);
        r.post("/api/v1/topics/{tid}/comments", this::reply);
        r.post("/api/v1/topics/{topicId}/observers", req -> observe(req, true));
        r.delete("/api/v1/topics/{topicId}/observers", req -> observe(req, false));
        r.post("/api/v1/issues_read", this::read);
    }

    private String optionName(String coll, String id) {
        JsonObject o = store.get(coll, id);
        return o == null ? null : Json.str(o, "name");
    }

    static boolean delayed(JsonObject t) {
        String deadline = Json.str(t, "deadline");
        return Json.num(t, "state", 0) == 0 && !blank(deadline)
                && Where.normDate(deadline).compareTo(Store.now()) < 0;
    }

    static int vState(JsonObject t) {
        if (Json.num(t, "state", 0) == 1) {
            return 1;
        }
        return delayed(t) ? 2 : 0;
    }

    private static JsonObject readBy(JsonObject t) {
        if (t.get("readBy") == null || !t.get("readBy").isJsonObject()) {
            t.add("readBy", new JsonObject());
        }
        return t.getAsJsonObject("readBy");
    }

    /** 2 read since the last change, 1 read before a later change, 0 never read (by this user). */
    private static int status(JsonObject t, String me) {
        JsonObject readBy = t.has("readBy") && t.get("readBy").isJsonObject() ? t.getAsJsonObject("readBy") : null;
        String at = readBy == null ? null : Json.str(readBy, me);
        if (at == null) {
            return me.equals(Json.str(t, "userId")) ? 2 : 0;
        }
        String updated = Json.str(t, "updatedAt");
        return updated == null || at.compareTo(updated) >= 0 ? 2 : 1;
    }

    /** The topic as NetTopicInfo for the signed-in user. */
    JsonObject view(JsonObject t, Req r) {
        String me = uid(r);
        JsonObject o = new JsonObject();
        copy(t, o, "_id", "projectId", "title", "comment", "viewportId", "deadline", "date", "state", "priority",
                "uuids", "selectionSetIds", "documentIds", "pictures", "voice", "video", "groupId", "updatedAt");
        o.addProperty("categoryId", Json.str(t, "category"));
        o.addProperty("category", optionName("topicCategories", Json.str(t, "category")));
        o.addProperty("systemType", Json.str(t, "systemType"));
        o.addProperty("system", optionName("topicSystemTypes", Json.str(t, "systemType")));
        o.addProperty("group", optionName("topicGroups", Json.str(t, "groupId")));
        o.add("userInfo", userMin(Json.str(t, "userId")));
        o.add("at", userMins(Json.strings(t, "at")));
        o.add("documents", documents(Json.strings(t, "documentIds")));
        List<String> uuids = Json.strings(t, "uuids");
        o.addProperty("entityId", uuids.isEmpty() ? null : uuids.get(0));
        o.addProperty("observed", Json.strings(t, "observers").contains(me));
        o.addProperty("status", status(t, me));
        o.addProperty("v_state", vState(t));
        if (r.qBool("linkedEntity") || r.qBool("expand")) {
            o.add("linkedEntities", t.has("models") ? t.get("models") : new JsonArray());
        }
        return o;
    }

    private List<JsonObject> filter(Req r, List<JsonObject> topics) {
        String where = r.q("where");
        JsonObject w = Where.parse(where);
        List<JsonObject> out;
        String me = uid(r);
        if (w == null) {
            out = Where.keyword(topics, where.trim(), "title", "comment");
        } else {
            JsonElement vState = w.remove("v_state");
            JsonElement mine = w.remove("mine");
            out = new ArrayList<>();
            for (JsonObject t : Where.filter(topics, w)) {
                if (vState != null && !vState.isJsonNull()) {
                    JsonArray allowed = vState.isJsonArray() ? vState.getAsJsonArray() : Json.toArray(Json.strings(vState));
                    if (!Json.contains(allowed, String.valueOf(vState(t)))) {
                        continue;
                    }
                }
                if (mine != null && !mine.isJsonNull() && !relatesToMe(t, me, Json.strings(mine))) {
                    continue;
                }
                out.add(t);
            }
        }
        boolean hasEntity = r.qBool("has_entity");
        boolean hasSet = r.qBool("has_selectionset");
        boolean hasViewport = r.qBool("has_viewport");
        if (hasEntity || hasSet || hasViewport) {
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject t : out) {
                if ((hasEntity && (!Json.strings(t, "uuids").isEmpty() || Json.arr(t, "models").size() > 0))
                        || (hasSet && !Json.strings(t, "selectionSetIds").isEmpty())
                        || (hasViewport && !blank(Json.str(t, "viewportId")))) {
                    related.add(t);
                }
            }
            out = related;
        }
        return out;
    }

    private static boolean relatesToMe(JsonObject t, String me, List<String> kinds) {
        for (String k : kinds) {
            if ("1".equals(k) && me.equals(Json.str(t, "userId"))) {
                return true;
            }
            if ("2".equals(k) && Json.strings(t, "at").contains(me)) {
                return true;
            }
            if ("3".equals(k) && Json.strings(t, "observers").contains(me)) {
                return true;
            }
        }
        return false;
    }

    private Res listTopics(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> topics = filter(r, store.byField("topics", "projectId", pid));
        return list(r, topics, "-date", t -> view(t, r));
    }

    /** Topics linked to an entity uuid, or to the entities of a QR code with that code. */
    private Res entityTopics(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        String key = r.param("uuid");
        Set<String> uuids = OfflineRoutes.uuidsFor(store, pid, key);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.byField("topics", "projectId", pid)) {
            List<String> linked = new ArrayList<>(Json.strings(t, "uuids"));
            for (JsonElement m : Json.arr(t, "models")) {
                if (m.isJsonObject()) {
                    linked.addAll(Json.strings(m.getAsJsonObject(), "uuids"));
                }
            }
            for (String u : linked) {
                if (uuids.contains(u)) {
                    out.add(t);
                    break;
                }
            }
        }
        return list(r, out, "-date", t -> view(t, r));
    }

    private Res options(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        JsonObject o = new JsonObject();
        o.add("groups", Json.outList(store.byField("topicGroups", "projectId", pid)));
        o.add("categories", Json.outList(store.byField("topicCategories", "projectId", pid)));
        o.add("systemTypes", Json.outList(store.byField("topicSystemTypes", "projectId", pid)));
        return Res.ok(o);
    }

    private void checkOption(String coll, String id, String pid) {
        if (blank(id)) {
            return;
        }
        JsonObject o = store.get(coll, id);
        if (o == null || !pid.equals(Json.str(o, "projectId"))) {
            throw HttpError.bad("unknown " + coll + " id " + id);
        }
    }

    /** Voice, video and its thumbnail from a multipart topic / reply; other files are pictures. */
    private void media(Req r, JsonObject target) {
        Req.Part voice = part(r, "voiceFile");
        if (voice != null) {
            target.add("voice", Json.obj("fileId", store.putFile(voice), "time", r.fieldInt("voiceTime", 0)));
        }
        Req.Part video = part(r, "videoFile");
        if (video != null) {
            Req.Part thumb = part(r, "videoThumbnail");
            target.add("video", Json.obj("fileId", store.putFile(video), "thumbnail",
                    thumb == null ? null : store.putFile(thumb), "time", r.fieldInt("videoTime", 0)));
        }
        target.add("pictures", savePictures(r.files(), "voiceFile", "videoFile", "videoThumbnail"));
    }

    private Res create(Req r) {
        String pid = r.field("projectId");
        if (blank(pid)) {
            throw HttpError.bad("projectId is required");
        }
        requireMember(r, pid);
        String title = r.field("title");
        if (blank(title)) {
            throw HttpError.bad("title is required");
        }
        String me = uid(r);
        String now = Store.now();
        JsonObject t = Json.obj("projectId", pid, "title", title, "comment", r.field("comment"), "userId", me,
                "clientDate", r.field("date"), "date", now, "updatedAt", now,
                "state", r.fieldInt("state", 0), "priority", r.fieldInt("priority", 0),
                "deadline", blank(r.field("deadline")) ? null : r.field("deadline"));
        String category = r.field("category");
        String systemType = r.field("systemType");
        String groupId = r.field("groupId");
        checkOption("topicCategories", category, pid);
        checkOption("topicSystemTypes", systemType, pid);
        checkOption("topicGroups", groupId, pid);
        t.addProperty("category", blank(category) ? null : category);
        t.addProperty("systemType", blank(systemType) ? null : systemType);
        t.addProperty("groupId", blank(groupId) ? null : groupId);
        t.addProperty("viewportId", blank(r.field("viewportId")) ? null : r.field("viewportId"));
        t.add("uuids", Json.toArray(idList(r.field("uuids"))));
        JsonElement models = Json.textValue(r.field("models"));
        t.add("models", models.isJsonArray() ? models : new JsonArray());
        t.add("selectionSetIds", Json.toArray(idList(r.field("selectionSetIds"))));
        t.add("documentIds", Json.toArray(idList(r.field("documentIds"))));
        List<String> at = idList(r.field("at"));
        at.retainAll(memberIds(pid));
        t.add("at", Json.toArray(at));
        JsonArray observers = new JsonArray();
        if (r.fieldBool("observed")) {
            observers.add(me);
        }
        t.add("observers", observers);
        t.add("readBy", Json.obj(me, now));
        media(r, t);
        store.insert("topics", t);
        for (String u : at) {
            if (!u.equals(me)) {
                notice(u, t, me, displayName(r.user) + " mentioned you in \"" + title + "\"");
            }
        }
        return Res.ok(view(t, r));
    }

    private void notice(String to, JsonObject t, String from, String message) {
        store.notify(to, "issue", Json.str(t, "projectId"), Json.obj("from", from, "issueId", Json.str(t, "_id"),
                "title", Json.str(t, "title"), "message", message, "i18n", message));
    }

    /** Everyone a change concerns: creator, @-mentioned and observers, except who made it. */
    private Set<String> concerned(JsonObject t, String except) {
        Set<String> s = new LinkedHashSet<>();
        String creator = Json.str(t, "userId");
        if (creator != null) {
            s.add(creator);
        }
        s.addAll(Json.strings(t, "at"));
        s.addAll(Json.strings(t, "observers"));
        s.remove(except);
        return s;
    }

    private Res update(Req r) {
        JsonObject t = store.require("topics", r.param("tid"));
        String pid = Json.str(t, "projectId");
        requireMember(r, pid);
        String me = uid(r);
        if (!me.equals(Json.str(t, "userId")) && !can(r, pid, "admin")) {
            throw HttpError.forbidden("only the creator may change this topic");
        }
        JsonObject b = r.jsonObj();
        int oldState = Json.num(t, "state", 0);
        if (b.has("state")) {
            int s = Json.num(b, "state", 0);
            if (s != 0 && s != 1) {
                throw HttpError.bad("state must be 0 or 1");
            }
            t.addProperty("state", s);
        }
        if (b.has("category")) {
            checkOption("topicCategories", Json.str(b, "category"), pid);
            t.add("category", b.get("category"));
        }
        if (b.has("systemType")) {
            checkOption("topicSystemTypes", Json.str(b, "systemType"), pid);
            t.add("systemType", b.get("systemType"));
        }
        copy(b, t, "deadline", "priority", "selectionSetIds", "uuids", "models", "title", "comment");
        String now = Store.now();
        t.addProperty("updatedAt", now);
        readBy(t).addProperty(me, now);
        if (oldState != Json.num(t, "state", 0)) {
            String what = Json.num(t, "state", 0) == 1 ? "closed" : "reopened";
            for (String u : concerned(t, me)) {
                notice(u, t, me, displayName(r.user) + " " + what + " \"" + Json.str(t, "title") + "\"");
            }
        }
        return Res.ok(view(t, r));
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject o = new JsonObject();
        copy(c, o, "_id", "topicId", "date", "comment", "pictures", "video", "voice", "documentIds");
        o.add("creator", userMin(Json.str(c, "userId")));
        o.add("at", userMins(Json.strings(c, "at")));
        o.add("documents", documents(Json.strings(c, "documentIds")));
        return o;
    }

    private Res comments(Req r) {
        JsonObject t = store.require("topics", r.param("topicId"));
        requireMember(r, Json.str(t, "projectId"));
        return list(r, store.byField("topicComments", "topicId", Json.str(t, "_id")), "date", this::commentView);
    }

    private Res reply(Req r) {
        JsonObject t = store.require("topics", r.param("tid"));
        String pid = Json.str(t, "projectId");
        requireMember(r, pid);
        String me = uid(r);
        String text = r.field("comment");
        String now = Store.now();
        JsonObject c = Json.obj("topicId", Json.str(t, "_id"), "userId", me, "comment", text, "date", now,
                "clientDate", r.field("date"));
        List<String> at = idList(r.field("at"));
        at.retainAll(memberIds(pid));
        c.add("at", Json.toArray(at));
        c.add("documentIds", Json.toArray(idList(r.field("documentIds"))));
        media(r, c);
        if (blank(text) && Json.arr(c, "pictures").size() == 0 && !c.has("voice") && !c.has("video")
                && Json.arr(c, "documentIds").size() == 0) {
            throw HttpError.bad("empty reply");
        }
        store.insert("topicComments", c);
        t.addProperty("updatedAt", now);
        readBy(t).addProperty(me, now);
        Set<String> to = concerned(t, me);
        to.addAll(at);
        to.remove(me);
        for (String u : to) {
            notice(u, t, me, displayName(r.user) + " replied to \"" + Json.str(t, "title") + "\"");
        }
        return Res.ok(commentView(c));
    }

    private Res observe(Req r, boolean on) {
        JsonObject t = store.require("topics", r.param("topicId"));
        requireMember(r, Json.str(t, "projectId"));
        String me = uid(r);
        List<String> observers = Json.strings(t, "observers");
        observers.remove(me);
        if (on) {
            observers.add(me);
        }
        t.add("observers", Json.toArray(observers));
        return Res.ok(Json.obj("observed", on));
    }

    private Res read(Req r) {
        String me = uid(r);
        String now = Store.now();
        int n = 0;
        for (String id : Json.strings(r.jsonObj(), "issueIds")) {
            JsonObject t = store.get("topics", id);
            if (t == null || member(Json.str(t, "projectId"), me) == null) {
                continue;
            }
            readBy(t).addProperty(me, now);
            n++;
        }
        return Res.ok(Json.obj("read", n));
    }
}
