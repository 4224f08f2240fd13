// Stand-in for the app's server: material tracing — materials per entity, trace steps with photos, trace templates / states, statistics.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * "traceTemplates" (data file: {projectId, name, initial, states [{_id, name, color, order}]}) give
 * the steps a material goes through; "traceStates" list the project's states. A material
 * {entity_uuid, modelId, traceTemplate, state, traces [{_id, state, location, date, userId,
 * pictures}]} is made by POST /materials and moves forward one trace at a time (a step back or a
 * state outside its template is refused).
 */
final class MaterialRoutes extends Routes {
    MaterialRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.post("/api/v1/materials", this::createMaterials);
        r.post("/api/v1/materials/{materialId}/traces", this::addTrace);
        r.put("/api/v1/materials/{materialId}/traces/{traceId}", this::addPhotos);
        r.get("/api/v1/projects/{projectId}/materials", this::listMaterials);
        r.get("/api/v1/offline/projects/{projectId}/materials", this::offlineMaterials);
        r.get("/api/v1/projects/{projectId}/trace_templates", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("traceTemplates", "projectId", pid), null, null);
        });
        r.get("/api/v1/projects/{projectId}/trace_states", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("traceStates", "projectId", pid), null, null);
        });
        r.get("/api/v1/material_statistics", this::statistics);
    }

    private JsonObject defaultTemplate(String pid) {
        JsonObject first = null;
        for (JsonObject t : store.byField("traceTemplates", "projectId", pid)) {
            if (Json.bool(t, "initial")) {
                return t;
            }
            if (first == null) {
                first = t;
            }
        }
        return first;
    }

    private static List<JsonObject> states(JsonObject template) {
        List<JsonObject> out = new ArrayList<>();
        if (template != null) {
            for (JsonElement s : Json.arr(template.deepCopy(), "states")) {
                out.add(s.getAsJsonObject());
            }
        }
        return Where.sort(out, "order");
    }

    private static int orderOf(JsonObject template, String stateId) {
        for (JsonObject s : states(template)) {
            if (stateId != null && stateId.equals(Json.str(s, "_id"))) {
                return Json.num(s, "order", 0);
            }
        }
        return Integer.MIN_VALUE;
    }

    private String qrCodeFor(String pid, String uuid) {
        for (JsonObject q : store.byField("qrs", "projectId", pid)) {
            if (OfflineRoutes.linkedUuids(q).contains(uuid)) {
                return Json.str(q, "code");
            }
        }
        return null;
    }

    /** NetMaterial; traces only when asked for. */
    private JsonObject view(JsonObject m, boolean withTraces) {
        JsonObject o = m.deepCopy();
        o.addProperty("traces_count", Json.arr(o, "traces").size());
        if (!withTraces) {
            o.remove("traces");
        }
        return o;
    }

    private Res createMaterials(Req r) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            throw HttpError.bad("expected a list of materials");
        }
        JsonArray out = new JsonArray();
        String now = Store.now();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            String pid = Json.str(b, "projectId");
            requireMember(r, pid);
            String uuid = Json.str(b, "entity_uuid");
            if (blank(uuid)) {
                throw HttpError.bad("entity_uuid is required");
            }
            JsonObject existing = null;
            for (JsonObject m : store.byField("materials", "entity_uuid", uuid)) {
                if (pid.equals(Json.str(m, "projectId"))) {
                    existing = m;
                }
            }
            if (existing == null) {
                JsonObject entity = new OfflineRoutes(store).entity(pid, uuid);
                String modelId = Json.str(b, "modelId") != null ? Json.str(b, "modelId") : Json.str(entity, "modelId");
                JsonObject template = defaultTemplate(pid);
                existing = Json.obj("projectId", pid, "entity_uuid", uuid, "modelId", modelId,
                        "entity_no", Json.str(entity, "entityId"), "entity_name", Json.str(entity, "name"),
                        "qr_code", qrCodeFor(pid, uuid), "traceTemplate", template == null ? null : Json.str(template, "_id"),
                        "userId", uid(r), "date", now, "updateDate", now, "updatedAt", now, "state", null,
                        "lastTraceAt", null, "traces", new JsonArray());
                JsonArray linked = new JsonArray();
                linked.add(Json.obj("modelId", modelId, "uuids", Json.toArray(java.util.Collections.singletonList(uuid))));
                existing.add("linkedEntities", linked);
                store.insert("materials", existing);
            }
            out.add(view(existing, true));
        }
        return Res.ok(out);
    }

    private JsonObject material(Req r) {
        JsonObject m = store.require("materials", r.param("materialId"));
        requireMember(r, Json.str(m, "projectId"));
        return m;
    }

    private Res addTrace(Req r) {
        JsonObject m = material(r);
        String pid = Json.str(m, "projectId");
        String state = r.field("state");
        JsonObject template = store.get("traceTemplates", Json.str(m, "traceTemplate"));
        if (template == null) {
            template = defaultTemplate(pid);
            if (template != null) {
                m.addProperty("traceTemplate", Json.str(template, "_id"));
            }
        }
        int next = orderOf(template, state);
        if (next == Integer.MIN_VALUE) {
            throw HttpError.bad("state " + state + " is not in the material's trace template");
        }
        String current = Json.str(m, "state");
        if (current != null && next <= orderOf(template, current)) {
            throw HttpError.bad("the material is already at or past that state");
        }
        String now = Store.now();
        JsonObject t = Json.obj("_id", Store.newId(), "state", state, "location", r.field("location"),
                "date", blank(r.field("date")) ? now : r.field("date"), "userId", uid(r), "updatedAt", now);
        t.add("pictures", savePictures(r.files()));
        Json.arr(m, "traces").add(t);
        m.addProperty("state", state);
        m.addProperty("lastTraceAt", now);
        m.addProperty("updateDate", now);
        m.addProperty("updatedAt", now);
        return Res.ok(Json.obj("materialId", Json.str(m, "_id"), "traceId", Json.str(t, "_id")));
    }

    private Res addPhotos(Req r) {
        JsonObject m = material(r);
        for (JsonElement e : Json.arr(m, "traces")) {
            JsonObject t = e.getAsJsonObject();
            if (r.param("traceId").equals(Json.str(t, "_id"))) {
                Json.arr(t, "pictures").addAll(savePictures(r.files()));
                m.addProperty("updatedAt", Store.now());
                return Res.ok(t);
            }
        }
        throw HttpError.notFound("trace " + r.param("traceId"));
    }

    /** NetMaterialTrace: where a material stands and which state comes next. */
    private JsonObject traceView(JsonObject m) {
        JsonObject template = store.get("traceTemplates", Json.str(m, "traceTemplate"));
        String now = Json.str(m, "state");
        JsonObject nowState = null;
        JsonObject nextState = null;
        for (JsonObject s : states(template)) {
            if (now != null && now.equals(Json.str(s, "_id"))) {
                nowState = s;
            } else if (nextState == null && (now == null || nowState != null)) {
                nextState = s;
            }
        }
        return Json.obj("materialId", Json.str(m, "_id"), "entityId", Json.str(m, "entity_no"), "entityName",
                Json.str(m, "entity_name"), "uuid", Json.str(m, "entity_uuid"), "qrCode", Json.str(m, "qr_code"),
                "nowStateId", now, "nowStateName", Json.str(nowState, "name"), "nextStateId", Json.str(nextState, "_id"),
                "nextStateName", Json.str(nextState, "name"), "nextOrder", nextState == null ? -1 : Json.num(nextState, "order", 0),
                "traceTemplate", Json.str(m, "traceTemplate"));
    }

    private Res listMaterials(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = store.byField("materials", "projectId", pid);
        String paramsId = r.q("queryParam");
        if (paramsId != null) {
            docs = Where.filter(docs, FileRoutes.queryParam(store, paramsId));
        }
        docs = applyWhere(docs, r.q("where"), "entity_name", "entity_no", "qr_code");
        String regex = r.q("regex");
        if (!blank(regex)) {
            docs = Where.keyword(docs, regex, "entity_name", "entity_no", "qr_code", "entity_uuid");
        }
        List<JsonObject> kept = new ArrayList<>();
        String me = uid(r);
        for (JsonObject m : docs) {
            JsonArray traces = Json.arr(m.deepCopy(), "traces");
            if (r.qBool("traced") && traces.size() == 0) {
                continue;
            }
            if (r.qBool("mine")) {
                boolean mine = false;
                for (JsonElement t : traces) {
                    mine |= me.equals(Json.str(t.getAsJsonObject(), "userId"));
                }
                if (!mine) {
                    continue;
                }
            }
            kept.add(m);
        }
        if ("android".equals(r.q("device")) && paramsId != null) {
            return list(r, kept, "-lastTraceAt", this::traceView);
        }
        final boolean traces = "traces".equals(r.q("expand"));
        return list(r, kept, "-lastTraceAt", m -> view(m, traces));
    }

    private Res offlineMaterials(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = applyWhere(store.byField("materials", "projectId", pid), r.q("where"), "entity_name");
        docs = changedAfter(docs, r.q("updatedAt"));
        return list(r, docs, "updatedAt", m -> view(m, r.qBool("trace")));
    }

    /**
     * Per state of the template: how many materials stand there (type 1: have passed it), their
     * share, and how many reached it in the last day / week / month; the stored query parameters
     * may narrow to modelIds and to traces by members of roleIds (member templateId).
     */
    private Res statistics(Req r) {
        String pid = r.q("projectId");
        requireMember(r, pid);
        JsonObject template = store.require("traceTemplates", r.q("templateId"));
        JsonObject q = r.q("queryParam") == null ? new JsonObject() : FileRoutes.queryParam(store, r.q("queryParam"));
        List<String> modelIds = Json.strings(q, "modelIds");
        Set<String> roleUsers = null;
        List<String> roles = new ArrayList<>(Json.strings(q, "roleIds"));
        roles.addAll(idList(r.q("roleIds")));
        if (!roles.isEmpty()) {
            roleUsers = new LinkedHashSet<>();
            for (JsonObject mem : store.byField("members", "projectId", pid)) {
                if (roles.contains(Json.str(mem, "templateId"))) {
                    roleUsers.add(Json.str(mem, "userId"));
                }
            }
        }
        List<JsonObject> materials = new ArrayList<>();
        for (JsonObject m : store.byField("materials", "projectId", pid)) {
            if (!Json.str(template, "_id").equals(Json.str(m, "traceTemplate"))) {
                continue;
            }
            if (!modelIds.isEmpty() && !modelIds.contains(Json.str(m, "modelId"))) {
                continue;
            }
            materials.add(m);
        }
        boolean cumulative = r.qInt("type", 0) == 1;
        long nowMs = new Date().getTime(); // real time, as Store.now(), also where a test framework fakes the clock
        String day = Store.iso(new Date(nowMs - 86400000L));
        String week = Store.iso(new Date(nowMs - 7 * 86400000L));
        String month = Store.iso(new Date(nowMs - 30 * 86400000L));
        JsonArray out = new JsonArray();
        int total = materials.size();
        for (JsonObject s : states(template)) {
            String sid = Json.str(s, "_id");
            int count = 0;
            int d = 0;
            int w = 0;
            int mo = 0;
            for (JsonObject m : materials) {
                boolean reached = false;
                for (JsonElement te : Json.arr(m.deepCopy(), "traces")) {
                    JsonObject t = te.getAsJsonObject();
                    if (!sid.equals(Json.str(t, "state"))) {
                        continue;
                    }
                    if (roleUsers != null && !roleUsers.contains(Json.str(t, "userId"))) {
                        continue;
                    }
                    reached = true;
                    String at = Json.str(t, "updatedAt");
                    if (at != null) {
                        d += at.compareTo(day) >= 0 ? 1 : 0;
                        w += at.compareTo(week) >= 0 ? 1 : 0;
                        mo += at.compareTo(month) >= 0 ? 1 : 0;
                    }
                }
                boolean counts = cumulative ? reached : sid.equals(Json.str(m, "state")) && (roleUsers == null || reached);
                if (counts) {
                    count++;
                }
            }
            out.add(Json.obj("_id", sid, "state", Json.str(s, "name"), "count", count,
                    "percentage", total == 0 ? 0.0 : Math.round(count * 10000.0 / total) / 100.0, "day", d, "week", w, "month", mo));
        }
        return Res.ok(out);
    }
}
