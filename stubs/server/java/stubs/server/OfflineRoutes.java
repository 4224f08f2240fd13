// Stand-in for the app's server: model entities and their properties, QR codes, selection sets, mixins, offline data packages.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Records from the data file: "entities" {uuid, modelId, name, ..., properties [{group,key,value}]},
 * "extendProperties" {entityId (= uuid), properties [{_id,name,value}]} (the app edits these),
 * "qrs" {code, type, rId, printed, linkedEntities [{modelId, uuids}]}, "selectionSets"
 * {name, categoryId, modelId, qrCode, entity_uuids, formIds, spreadsheetIds, printed},
 * "selectionSetCategories", "mixins" {qr_code, name, properties, documentIds, spreadsheetIds}.
 * Offline package calls take mouldIds (model ids, JSON list or comma text), updatedAt (only newer
 * records) and printed (only entities / sets carrying a printed QR code).
 */
final class OfflineRoutes extends Routes {
    private final TaskRoutes tasks;

    OfflineRoutes(Store store) {
        super(store);
        tasks = new TaskRoutes(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{projectId}/qrs", this::qrs);
        r.get("/api/v1/projects/{projectId}/selection_sets", this::selectionSets);
        r.get("/api/v1/offline/projects/{projectId}/selectionSets", this::offlineSelectionSets);
        r.get("/api/v1/projects/{projectId}/selection_set_categories", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("selectionSetCategories", "projectId", pid), null, null);
        });
        r.get("/api/v1/selection_sets/{id}", this::selectionSet);
        r.get("/api/v1/projects/{projectId}/entities", this::entities);
        r.get("/api/v1/offline/projects/{projectId}/entities", this::offlineEntities);
        r.get("/api/v1/projects/{projectId}/entities/{uuid}/properties", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            JsonObject e = entity(pid, req.param("uuid"));
            if (e == null) {
                throw HttpError.notFound("entity " + req.param("uuid"));
            }
            return Res.ok(entityView(e));
        });
        r.post("/api/v1/entities/{uuid}/extend_property", this::updateExtend);
        r.get("/api/v1/offline/projects/{projectId}/extend-properties", this::offlineExtend);
        r.get("/api/v1/projects/{projectId}/extend_properties", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            List<JsonObject> docs = applyWhere(store.byField("extendProperties", "projectId", pid), req.q("where"), "entityId");
            return list(req, docs, "updatedAt", null);
        });
        r.get("/api/v1/projects/{projectId}/extend_properties/{uuid}", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            JsonObject x = extendOf(pid, req.param("uuid"));
            return Res.ok(x != null ? x : Json.obj("entityId", req.param("uuid"), "projectId", pid, "properties", new JsonArray()));
        });
        r.get("/api/v1/projects/{projectId}/mixins", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            List<JsonObject> docs = applyWhere(store.byField("mixins", "projectId", pid), req.q("where"), "name", "qr_code");
            return list(req, docs, "updatedAt", this::mixinView);
        });
        r.get("/api/v1/mixins/{mixinId}", this::mixin);
    }

    // ---- helpers shared with other parts ----

    /** The entity uuids a key stands for: itself, or those of a QR code / selection set with that code. */
    static Set<String> uuidsFor(Store store, String projectId, String key) {
        Set<String> out = new LinkedHashSet<>();
        out.add(key);
        for (JsonObject q : store.byField("qrs", "code", key)) {
            if (projectId.equals(Json.str(q, "projectId"))) {
                out.addAll(linkedUuids(q));
            }
        }
        for (JsonObject s : store.byField("selectionSets", "qrCode", key)) {
            if (projectId.equals(Json.str(s, "projectId"))) {
                out.addAll(Json.strings(s, "entity_uuids"));
            }
        }
        return out;
    }

    static List<String> linkedUuids(JsonObject o) {
        List<String> out = new ArrayList<>();
        JsonElement l = o.get("linkedEntities");
        if (l != null && l.isJsonArray()) {
            for (JsonElement m : l.getAsJsonArray()) {
                if (m.isJsonObject()) {
                    out.addAll(Json.strings(m.getAsJsonObject(), "uuids"));
                }
            }
        }
        return out;
    }

    private static List<String> modelIdsOf(JsonObject o) {
        List<String> out = new ArrayList<>();
        if (Json.str(o, "modelId") != null) {
            out.add(Json.str(o, "modelId"));
        }
        JsonElement l = o.get("linkedEntities");
        if (l != null && l.isJsonArray()) {
            for (JsonElement m : l.getAsJsonArray()) {
                if (m.isJsonObject() && Json.str(m.getAsJsonObject(), "modelId") != null) {
                    out.add(Json.str(m.getAsJsonObject(), "modelId"));
                }
            }
        }
        return out;
    }

    private static List<JsonObject> inModels(List<JsonObject> docs, List<String> modelIds) {
        if (modelIds.isEmpty()) {
            return docs;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            if (!Collections.disjoint(modelIds, modelIdsOf(d))) {
                out.add(d);
            }
        }
        return out;
    }

    private Set<String> printedUuids(String pid) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject q : store.byField("qrs", "projectId", pid)) {
            if (Json.bool(q, "printed")) {
                out.addAll(linkedUuids(q));
            }
        }
        return out;
    }

    JsonObject entity(String pid, String uuid) {
        for (JsonObject e : store.byField("entities", "uuid", uuid)) {
            if (pid.equals(Json.str(e, "projectId"))) {
                return e;
            }
        }
        return null;
    }

    JsonObject extendOf(String pid, String uuid) {
        for (JsonObject x : store.byField("extendProperties", "entityId", uuid)) {
            if (pid.equals(Json.str(x, "projectId"))) {
                return x;
            }
        }
        return null;
    }

    /** NetEntity with its extended properties. */
    JsonObject entityView(JsonObject e) {
        JsonObject o = e.deepCopy();
        if (!o.has("entityId")) {
            o.addProperty("entityId", Json.str(e, "uuid"));
        }
        JsonObject x = extendOf(Json.str(e, "projectId"), Json.str(e, "uuid"));
        o.add("extendProperties", x == null ? new JsonArray() : x.get("properties"));
        return o;
    }

    // ---- QR codes ----

    private Res qrs(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = applyWhere(store.byField("qrs", "projectId", pid), r.q("where"), "code");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject q : docs) {
            if (r.qBool("printed") && !Json.bool(q, "printed")) {
                continue;
            }
            if (r.q("type") != null && !r.q("type").equals(Json.str(q, "type"))) {
                continue;
            }
            kept.add(q);
        }
        kept = inModels(kept, idList(r.q("mouldIds")));
        if (r.qBool("only_count")) {
            return Res.ok(Json.obj("count", kept.size(), "updated", kept.size(), "deleted", 0));
        }
        return list(r, kept, "updatedAt", null);
    }

    // ---- selection sets ----

    /** NetSelectionSet with the ids of everything now linked to it. */
    JsonObject setView(JsonObject s) {
        JsonObject o = s.deepCopy();
        String id = Json.str(s, "_id");
        List<String> uuids = Json.strings(s, "entity_uuids");
        o.addProperty("entityCount", uuids.size());
        o.add("issueIds", idsLinking("topics", id));
        o.add("taskIds", idsLinking("tasks", id));
        o.add("documentIds", idsLinking("documents", id));
        JsonArray forms = idsLinking("forms", id);
        for (String f : Json.strings(s, "formIds")) {
            if (!Json.contains(forms, f)) {
                forms.add(f);
            }
        }
        o.add("formIds", forms);
        JsonArray sheets = idsLinking("spreadsheets", id);
        for (String f : Json.strings(s, "spreadsheetIds")) {
            if (!Json.contains(sheets, f)) {
                sheets.add(f);
            }
        }
        o.add("spreadsheetIds", sheets);
        return o;
    }

    private JsonArray idsLinking(String coll, String setId) {
        JsonArray a = new JsonArray();
        for (JsonObject x : store.all(coll)) {
            if (Json.strings(x, "selectionSetIds").contains(setId)) {
                a.add(Json.str(x, "_id"));
            }
        }
        return a;
    }

    private Res selectionSets(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = applyWhere(store.byField("selectionSets", "projectId", pid), r.q("where"), "name", "qrCode");
        if (r.qBool("only_count")) {
            return Res.ok(Json.obj("count", docs.size(), "updated", docs.size(), "deleted", 0));
        }
        return list(r, docs, "updatedAt", this::setView);
    }

    private Res offlineSelectionSets(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = changedAfter(inModels(store.byField("selectionSets", "projectId", pid),
                idList(r.q("mouldIds"))), r.q("updatedAt"));
        if (r.qBool("printed")) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject s : docs) {
                if (Json.bool(s, "printed") || !blank(Json.str(s, "qrCode"))) {
                    kept.add(s);
                }
            }
            docs = kept;
        }
        return list(r, docs, "updatedAt", this::setView);
    }

    private Res selectionSet(Req r) {
        JsonObject s = store.require("selectionSets", r.param("id"));
        requireMember(r, Json.str(s, "projectId"));
        if (r.qBool("task")) {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.byField("tasks", "projectId", Json.str(s, "projectId"))) {
                if (Json.strings(t, "selectionSetIds").contains(Json.str(s, "_id"))
                        || TaskRoutes.linkedTo(t, new LinkedHashSet<>(Json.strings(s, "entity_uuids")))) {
                    a.add(tasks.info(t));
                }
            }
            return Res.ok(Json.obj("tasks", a));
        }
        JsonObject o = setView(s);
        if (r.qBool("document")) {
            List<JsonObject> docs = new ArrayList<>();
            for (String id : Json.strings(o, "documentIds")) {
                JsonObject d = store.get("documents", id);
                if (d != null) {
                    docs.add(d);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonObject d : Where.sort(docs, r.q("order") == null ? "updatedAt" : r.q("order"))) {
                a.add(documentView(d));
            }
            o.add("documents", a);
        }
        return Res.ok(o);
    }

    // ---- entities ----

    private Res entities(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = store.byField("entities", "projectId", pid);
        String paramsId = r.q("queryParams") != null ? r.q("queryParams") : r.q("queryParam");
        if (paramsId != null) {
            docs = Where.filter(docs, FileRoutes.queryParam(store, paramsId));
        }
        docs = applyWhere(docs, r.q("where"), "name", "uuid");
        String regex = r.q("regex");
        if (!blank(regex)) {
            docs = Where.keyword(docs, regex, "name", "uuid", "entityId", "typeName", "categoryName");
        }
        return list(r, docs, null, this::entityView);
    }

    private Res offlineEntities(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = changedAfter(inModels(store.byField("entities", "projectId", pid),
                idList(r.q("mouldIds"))), r.q("updatedAt"));
        if (r.qBool("printed")) {
            Set<String> printed = printedUuids(pid);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject e : docs) {
                if (printed.contains(Json.str(e, "uuid"))) {
                    kept.add(e);
                }
            }
            docs = kept;
        }
        return list(r, docs, "updatedAt", this::entityView);
    }

    // ---- extended properties ----

    private Res updateExtend(Req r) {
        JsonObject b = r.jsonObj();
        String uuid = r.param("uuid");
        String pid = Json.str(b, "projectId");
        if (blank(pid)) {
            throw HttpError.bad("projectId is required");
        }
        requireMember(r, pid);
        if (entity(pid, uuid) == null) {
            throw HttpError.notFound("entity " + uuid);
        }
        JsonObject x = extendOf(pid, uuid);
        String now = Store.now();
        if (x == null) {
            x = store.insert("extendProperties", Json.obj("entityId", uuid, "projectId", pid, "createdAt", now,
                    "createdBy", uid(r), "properties", new JsonArray()));
        }
        JsonArray props = new JsonArray();
        for (JsonElement p : Json.arr(b, "properties")) {
            if (!p.isJsonObject()) {
                continue;
            }
            JsonObject prop = p.getAsJsonObject().deepCopy();
            if (blank(Json.str(prop, "name"))) {
                throw HttpError.bad("a property needs a name");
            }
            if (blank(Json.str(prop, "_id"))) {
                prop.addProperty("_id", Store.newId());
            }
            props.add(prop);
        }
        x.add("properties", props);
        x.addProperty("updatedAt", now);
        x.addProperty("updatedBy", uid(r));
        JsonObject e = entity(pid, uuid);
        e.addProperty("updatedAt", now);
        return Res.ok(x);
    }

    private Res offlineExtend(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<String> models = idList(r.q("mouldIds"));
        Set<String> printed = r.qBool("printed") ? printedUuids(pid) : null;
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject x : changedAfter(store.byField("extendProperties", "projectId", pid), r.q("updatedAt"))) {
            String uuid = Json.str(x, "entityId");
            JsonObject e = entity(pid, uuid);
            if (!models.isEmpty() && (e == null || !models.contains(Json.str(e, "modelId")))) {
                continue;
            }
            if (printed != null && !printed.contains(uuid)) {
                continue;
            }
            docs.add(x);
        }
        return list(r, docs, "updatedAt", null);
    }

    // ---- mixins ----

    JsonObject mixinView(JsonObject m) {
        JsonObject o = m.deepCopy();
        if (!o.has("properties")) {
            o.add("properties", new JsonArray());
        }
        return o;
    }

    private Res mixin(Req r) {
        JsonObject m = store.get("mixins", r.param("mixinId"));
        if (m == null) {
            m = store.first("mixins", "qr_code", r.param("mixinId"));
        }
        if (m == null) {
            throw HttpError.notFound("mixin " + r.param("mixinId"));
        }
        requireMember(r, Json.str(m, "projectId"));
        JsonObject o = mixinView(m);
        if (r.qBool("document")) {
            o.add("documents", documents(Json.strings(m, "documentIds")));
        }
        if (r.qBool("spreadsheet")) {
            JsonArray a = new JsonArray();
            SheetRoutes sheets = new SheetRoutes(store);
            for (String id : Json.strings(m, "spreadsheetIds")) {
                JsonObject s = store.get("spreadsheets", id);
                if (s != null) {
                    a.add(sheets.sheetBase(s));
                }
            }
            o.add("spreadsheets", a);
        }
        return Res.ok(o);
    }
}
