// Stand-in for the app's server: plan tasks — lists and filters, detail, edit, progress responses.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tasks come from the data file ({projectId, planId, planName, name, remark, startDate, finishDate,
 * userIds (assignees), relativeUserIds, uuids, models, selectionSetIds, documentIds, assignedAt,
 * distributedAt, type "task" or "node", ...}); the app edits them and posts progress responses
 * ("taskResponses"), from which lastPercentage, practicalLaborSum and the actual dates follow.
 */
final class TaskRoutes extends Routes {
    TaskRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{projectId}/tasks", this::listTasks);
        r.get("/api/v1/projects/{projectId}/entities/{uuid}/tasks", this::entityTasks);
        r.get("/api/v1/tasks/{taskId}", req -> {
            JsonObject t = task(req, req.param("taskId"));
            return Res.ok(detail(t, req.qBool("linkedEntity") || req.qBool("expand")));
        });
        r.put("/api/v1/tasks/{taskId}", this::update);
        r.get("/api/v1/tasks/{taskId}/responses", req -> responses(req, "-updatedAt"));
        r.get("/api/v1/tasks/{taskId}/responsesPercentage", req -> responses(req, "updatedAt"));
        r.post("/api/v1/tasks/{taskId}/responses", this::respond);
    }

    private JsonObject task(Req r, String id) {
        JsonObject t = store.require("tasks", id);
        requireMember(r, Json.str(t, "projectId"));
        return t;
    }

    static boolean finished(JsonObject t) {
        return !blank(Json.str(t, "actualFinishDate")) || Json.dbl(t, "lastPercentage", 0) >= 100;
    }

    static boolean postponed(JsonObject t) {
        String finish = Json.str(t, "finishDate");
        if (blank(finish)) {
            return false;
        }
        String actual = Json.str(t, "actualFinishDate");
        String against = blank(actual) ? Store.now() : actual;
        return Where.normDate(finish).compareTo(Where.normDate(against)) < 0;
    }

    /** NetTaskInfo. */
    JsonObject info(JsonObject t) {
        JsonObject o = new JsonObject();
        copy(t, o, "_id", "planId", "planName", "name", "finishDate", "startDate", "actualFinishDate", "assignedAt",
                "distributedAt", "type");
        o.addProperty("lastPercentage", Json.dbl(t, "lastPercentage", 0));
        o.add("userInfos", userMins(Json.strings(t, "userIds")));
        o.add("relativeUserInfos", userMins(Json.strings(t, "relativeUserIds")));
        String plan = Json.str(t, "planName");
        o.addProperty("displayName", blank(plan) ? Json.str(t, "name") : plan + " / " + Json.str(t, "name"));
        return o;
    }

    /** NetTaskDetail. */
    JsonObject detail(JsonObject t, boolean linked) {
        JsonObject o = t.deepCopy();
        o.addProperty("lastPercentage", Json.dbl(t, "lastPercentage", 0));
        o.addProperty("practicalLaborSum", Json.dbl(t, "practicalLaborSum", 0));
        o.add("users", userMins(Json.strings(t, "userIds")));
        o.add("relativeUsers", userMins(Json.strings(t, "relativeUserIds")));
        Set<String> uuids = new LinkedHashSet<>(Json.strings(t, "uuids"));
        for (JsonElement m : Json.arr(o, "models")) {
            if (m.isJsonObject()) {
                uuids.addAll(Json.strings(m.getAsJsonObject(), "uuids"));
            }
        }
        o.addProperty("entityCount", uuids.size());
        int done = 0;
        for (String u : uuids) {
            JsonObject material = store.first("materials", "entity_uuid", u);
            if (material != null && finishedEntity(t, material)) {
                done++;
            }
        }
        o.addProperty("entityCompletedCount", finished(t) ? uuids.size() : done);
        if (linked) {
            o.add("linkedEntities", o.has("models") ? o.get("models") : new JsonArray());
        }
        return o;
    }

    /** An entity counts as done when its material reached one of the task's finish states. */
    private static boolean finishedEntity(JsonObject t, JsonObject material) {
        String state = Json.str(material, "state");
        for (JsonElement s : Json.arr(t.deepCopy(), "materialFinishStates")) {
            if (s.isJsonObject() && state != null && state.equals(Json.str(s.getAsJsonObject(), "stateId"))) {
                return true;
            }
            if (s.isJsonPrimitive() && s.getAsString().equals(state)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> filter(Req r, List<JsonObject> tasks) {
        List<JsonObject> out = applyWhere(tasks, r.q("where"), "name", "planName");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject t : out) {
            if (r.has("isResponseCompleted") && finished(t) != r.qBool("isResponseCompleted")) {
                continue;
            }
            if (r.has("isPostpone") && postponed(t) != r.qBool("isPostpone")) {
                continue;
            }
            kept.add(t);
        }
        String code = r.q("code");
        if (!blank(code)) {
            String pid = r.param("projectId");
            Set<String> uuids = OfflineRoutes.uuidsFor(store, pid, code);
            Set<String> sets = new LinkedHashSet<>();
            for (JsonObject s : store.byField("selectionSets", "qrCode", code)) {
                sets.add(Json.str(s, "_id"));
            }
            List<JsonObject> byCode = new ArrayList<>();
            for (JsonObject t : kept) {
                if (linkedTo(t, uuids) || !java.util.Collections.disjoint(sets, Json.strings(t, "selectionSetIds"))) {
                    byCode.add(t);
                }
            }
            kept = byCode;
        }
        return kept;
    }

    static boolean linkedTo(JsonObject t, Set<String> uuids) {
        List<String> all = new ArrayList<>(Json.strings(t, "uuids"));
        JsonElement models = t.get("models");
        if (models != null && models.isJsonArray()) {
            for (JsonElement m : models.getAsJsonArray()) {
                if (m.isJsonObject()) {
                    all.addAll(Json.strings(m.getAsJsonObject(), "uuids"));
                }
            }
        }
        for (String u : all) {
            if (uuids.contains(u)) {
                return true;
            }
        }
        return false;
    }

    private Res listTasks(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        return list(r, filter(r, store.byField("tasks", "projectId", pid)), "finishDate", this::info);
    }

    private Res entityTasks(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        Set<String> uuids = OfflineRoutes.uuidsFor(store, pid, r.param("uuid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.byField("tasks", "projectId", pid)) {
            if (linkedTo(t, uuids)) {
                out.add(t);
            }
        }
        return list(r, out, "finishDate", this::info);
    }

    private boolean involved(Req r, JsonObject t) {
        String me = uid(r);
        return Json.strings(t, "userIds").contains(me) || Json.strings(t, "relativeUserIds").contains(me)
                || me.equals(Json.str(t, "createdBy")) || can(r, Json.str(t, "projectId"), "admin");
    }

    private Res update(Req r) {
        JsonObject t = task(r, r.param("taskId"));
        if (!involved(r, t)) {
            throw HttpError.forbidden("not assigned to this task");
        }
        JsonObject b = r.jsonObj();
        if (b.has("relativeUserIds")) {
            List<String> ids = Json.strings(b, "relativeUserIds");
            ids.retainAll(memberIds(Json.str(t, "projectId")));
            t.add("relativeUserIds", Json.toArray(ids));
        }
        copy(b, t, "remark", "actualStartDate", "actualFinishDate", "actualUnit", "modelUnit");
        String start = Json.str(t, "actualStartDate");
        String finish = Json.str(t, "actualFinishDate");
        if (!blank(start) && !blank(finish) && Where.normDate(finish).compareTo(Where.normDate(start)) < 0) {
            throw HttpError.bad("actual finish is before actual start");
        }
        t.addProperty("updatedAt", Store.now());
        return Res.ok(detail(t, true));
    }

    private JsonObject responseView(JsonObject x) {
        JsonObject o = x.deepCopy();
        o.add("creatorInfo", userMin(Json.str(x, "createdBy")));
        return o;
    }

    private Res responses(Req r, String order) {
        JsonObject t = task(r, r.param("taskId"));
        List<JsonObject> list = applyWhere(store.byField("taskResponses", "taskId", Json.str(t, "_id")), r.q("where"),
                "remark");
        return list(r, list, order, this::responseView);
    }

    private Res respond(Req r) {
        JsonObject t = task(r, r.param("taskId"));
        if (!involved(r, t)) {
            throw HttpError.forbidden("not assigned to this task");
        }
        int percentage = r.fieldInt("percentage", -1);
        if (percentage < 0 || percentage > 100) {
            throw HttpError.bad("percentage must be 0..100");
        }
        int labor = Math.max(0, r.fieldInt("practicalLabor", 0));
        String now = Store.now();
        JsonObject x = Json.obj("taskId", Json.str(t, "_id"), "planId", Json.str(t, "planId"), "percentage", percentage,
                "actualUnit", r.field("actualUnit"), "remark", r.field("remark"), "practicalLabor", labor,
                "createdBy", uid(r), "createdAt", now, "updatedBy", uid(r), "updatedAt", now);
        x.add("pictures", savePictures(r.files()));
        store.insert("taskResponses", x);
        t.addProperty("lastPercentage", percentage);
        t.addProperty("practicalLaborSum", Json.dbl(t, "practicalLaborSum", 0) + labor);
        if (!blank(r.field("actualUnit"))) {
            t.addProperty("actualUnit", r.field("actualUnit"));
        }
        if (blank(Json.str(t, "actualStartDate"))) {
            t.addProperty("actualStartDate", now);
        }
        if (percentage >= 100 && blank(Json.str(t, "actualFinishDate"))) {
            t.addProperty("actualFinishDate", now);
        }
        t.addProperty("updatedAt", now);
        Set<String> to = new LinkedHashSet<>(Json.strings(t, "relativeUserIds"));
        String creator = Json.str(t, "createdBy");
        if (creator != null) {
            to.add(creator);
        }
        to.remove(uid(r));
        String msg = displayName(r.user) + " reported " + percentage + "% on \"" + Json.str(t, "name") + "\"";
        for (String u : to) {
            store.notify(u, "task", Json.str(t, "projectId"), Json.obj("from", uid(r), "taskId", Json.str(t, "_id"),
                    "planId", Json.str(t, "planId"), "title", Json.str(t, "name"), "message", msg, "i18n", msg));
        }
        return Res.ok(responseView(x));
    }
}
