// Stand-in for the app's server: forms (templates, trace chain, output PDF) and spreadsheets (create, commit, check, history).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forms: made from "formTemplates" (data file: {projectId, dirId, name, category, states [{_id,
 * name, order, fields [{_id, key, name, type, ...}]}]}); a form carries its trace chain
 * [{_id, stateId, order, assignTo, data}], the current step (nextOrder, currentAssignTo) and
 * currentStatus 0 draft, 1 in progress, 2 sent back, 3 complete. Its v_state filter: "draft",
 * "assign" (waiting for me), "processing" (moving, not with me), "completed".
 * Spreadsheets: {projectId, name, category, templateId, data, stateName "draft" | "committed" |
 * "complete", rejected, assignTo, traces [...]} with categories, templates and states from the data
 * file; v_state: "pending" (committed to me), "approving" (mine, committed), "draft", "complete".
 */
final class SheetRoutes extends Routes {
    SheetRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{projectId}/forms", this::listForms);
        r.get("/api/v1/projects/{projectId}/entities/{uuid}/forms", this::entityForms);
        r.get("/api/v1/forms/{formId}", this::getForm);
        r.post("/api/v1/forms", this::createForm);
        r.put("/api/v1/forms/{formId}", this::updateForm);
        r.put("/api/v1/forms/{formId}/traces/{traceId}", this::updateTrace);
        r.post("/api/v1/forms_preview", this::preview);
        r.get("/api/v1/form_templates/{id}", req -> {
            JsonObject t = store.require("formTemplates", req.param("id"));
            requireMember(req, Json.str(t, "projectId"));
            return Res.ok(t);
        });
        r.get("/api/v1/projects/{projectId}/form_templates", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, applyWhere(store.byField("formTemplates", "projectId", pid), req.q("where"), "name"), "name", null);
        });
        r.get("/api/v1/projects/{projectId}/form_templates_dirs", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("formTemplateDirs", "projectId", pid), "name", null);
        });

        r.get("/api/v1/projects/{pid}/spreadsheets", this::listSheets);
        r.get("/api/v1/projects/{pid}/entities/{uuid}/spreadsheets", this::entitySheets);
        r.get("/api/v1/spreadsheets/{sid}", req -> Res.ok(sheetDetail(sheet(req))));
        r.post("/api/v1/spreadsheets", this::createSheet);
        r.post("/api/v1/spreadsheets/{sid}", this::updateSheet);
        r.post("/api/v1/spreadsheets/{sid}/traces", this::commitSheet);
        r.post("/api/v1/spreadsheets/{sid}/checks", this::checkSheet);
        r.get("/api/v1/spreadsheets/{sid}/traces", req -> {
            JsonObject s = sheet(req);
            JsonArray a = new JsonArray();
            for (JsonElement t : Json.arr(s.deepCopy(), "traces")) {
                a.add(historyView(t.getAsJsonObject()));
            }
            return Res.ok(a);
        });
        r.get("/api/v1/projects/{projectId}/spreadsheet_categories", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("spreadsheetCategories", "projectId", pid), "order", null);
        });
        r.get("/api/v1/projects/{projectId}/spreadsheet_templates", this::sheetTemplates);
        r.get("/api/v1/spreadsheet_templates/{tid}", req -> {
            JsonObject t = store.require("spreadsheetTemplates", req.param("tid"));
            requireMember(req, Json.str(t, "projectId"));
            return Res.ok(t);
        });
        r.get("/api/v1/projects/{pid}/spreadsheet_states", this::sheetStates);
        r.get("/api/v1/projects/{pid}/latest_users", this::latestUsers);
    }

    // ================= forms =================

    private static JsonArray traces(JsonObject f) {
        JsonElement t = f.get("traces");
        return t != null && t.isJsonArray() ? t.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject currentTrace(JsonObject f) {
        int next = Json.num(f, "nextOrder", -1);
        for (JsonElement t : traces(f)) {
            if (Json.num(t.getAsJsonObject(), "order", -2) == next) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean involvedIn(JsonObject f, String me) {
        if (me.equals(Json.str(f, "createdBy"))) {
            return true;
        }
        for (JsonElement t : traces(f)) {
            if (me.equals(Json.str(t.getAsJsonObject(), "assignTo"))) {
                return true;
            }
        }
        return false;
    }

    /** A form is waiting for the user: in progress or sent back, and its current step is theirs. */
    static boolean formWaitsFor(JsonObject f, String me) {
        int status = Json.num(f, "currentStatus", 0);
        return (status == 1 || status == 2) && Json.strings(f, "currentAssignTo").contains(me);
    }

    private static boolean formInState(JsonObject f, String vState, String me) {
        int status = Json.num(f, "currentStatus", 0);
        switch (vState) {
            case "draft":
                return status == 0 && me.equals(Json.str(f, "createdBy"));
            case "assign":
                return formWaitsFor(f, me);
            case "processing":
                return (status == 1 || status == 2) && involvedIn(f, me) && !formWaitsFor(f, me);
            case "completed":
                return status == 3 && involvedIn(f, me);
            default:
                return involvedIn(f, me);
        }
    }

    private JsonObject formView(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("selectionSetIds");
        o.add("selectionSetIds", f.has("selectionSetIds") ? f.get("selectionSetIds") : new JsonArray());
        if (!o.has("documents")) {
            o.add("documents", new JsonArray());
        }
        return o;
    }

    private Res listForms(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        String me = uid(r);
        List<JsonObject> docs = applyWhere(store.byField("forms", "projectId", pid), r.q("where"), "name");
        String vState = r.q("v_state");
        if (!blank(vState)) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject f : docs) {
                if (formInState(f, vState, me)) {
                    kept.add(f);
                }
            }
            docs = kept;
        }
        return list(r, docs, "-updatedAt", this::formView);
    }

    /** Forms and spreadsheets linked to an entity go through the selection sets holding it. */
    private Set<String> setsHolding(String pid, String key) {
        Set<String> uuids = OfflineRoutes.uuidsFor(store, pid, key);
        Set<String> sets = new LinkedHashSet<>();
        for (JsonObject s : store.byField("selectionSets", "projectId", pid)) {
            if (!Collections.disjoint(uuids, Json.strings(s, "entity_uuids")) || key.equals(Json.str(s, "qrCode"))) {
                sets.add(Json.str(s, "_id"));
            }
        }
        return sets;
    }

    private Res entityForms(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        String key = r.param("uuid");
        Set<String> sets = setsHolding(pid, key);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.byField("forms", "projectId", pid)) {
            if (!Collections.disjoint(sets, Json.strings(f, "selectionSetIds")) || Json.strings(f, "uuids").contains(key)) {
                out.add(f);
            }
        }
        return list(r, out, "-updatedAt", this::formView);
    }

    private JsonObject form(Req r) {
        JsonObject f = store.require("forms", r.param("formId"));
        requireMember(r, Json.str(f, "projectId"));
        return f;
    }

    private Res getForm(Req r) {
        JsonObject f = form(r);
        if (r.qBool("output")) {
            return Res.bytes("application/pdf", formPdf(f));
        }
        return Res.ok(formView(f));
    }

    private JsonObject template(String id) {
        return store.require("formTemplates", id);
    }

    /** fieldId / key -> field name, over all states of a template. */
    private static Map<String, String> fieldNames(JsonObject template) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement s : Json.arr(template.deepCopy(), "states")) {
            for (JsonElement fe : Json.arr(s.getAsJsonObject(), "fields")) {
                JsonObject field = fe.getAsJsonObject();
                String name = Json.str(field, "name");
                if (Json.str(field, "_id") != null) {
                    m.put(Json.str(field, "_id"), name);
                }
                if (Json.str(field, "id") != null) {
                    m.put(Json.str(field, "id"), name);
                }
                if (Json.str(field, "key") != null) {
                    m.put(Json.str(field, "key"), name);
                }
            }
        }
        return m;
    }

    private byte[] formPdf(JsonObject f) {
        JsonObject t = store.get("formTemplates", Json.str(f, "templateId"));
        Map<String, String> names = t == null ? new LinkedHashMap<String, String>() : fieldNames(t);
        List<String> lines = new ArrayList<>();
        for (JsonElement te : traces(f)) {
            for (JsonElement d : Json.arr(te.getAsJsonObject().deepCopy(), "data")) {
                JsonObject fd = d.getAsJsonObject();
                String id = Json.str(fd, "fieldId");
                lines.add((names.containsKey(id) ? names.get(id) : id) + ": " + valueText(fd));
            }
        }
        return Pdf.page(Json.str(f, "name"), lines);
    }

    private String valueText(JsonObject fd) {
        String v = Json.str(fd, "value");
        if (Json.bool(fd, "sign")) {
            JsonObject u = store.get("users", v);
            return u == null ? v : displayName(u);
        }
        return v;
    }

    private Res preview(Req r) {
        JsonObject b = r.jsonObj();
        JsonObject t = template(Json.str(b, "templateId"));
        requireMember(r, Json.str(t, "projectId"));
        Map<String, String> names = fieldNames(t);
        List<String> lines = new ArrayList<>();
        for (JsonElement d : Json.arr(b, "data")) {
            JsonObject fd = d.getAsJsonObject();
            String key = Json.str(fd, "key");
            lines.add((names.containsKey(key) ? names.get(key) : key) + ": " + valueText(fd));
        }
        return Res.bytes("application/pdf", Pdf.page(Json.str(t, "name"), lines));
    }

    private Res createForm(Req r) {
        JsonObject b = r.jsonObj();
        String pid = Json.str(b, "projectId");
        requireMember(r, pid);
        JsonObject t = template(Json.str(b, "templateId"));
        if (!pid.equals(Json.str(t, "projectId"))) {
            throw HttpError.bad("template belongs to another project");
        }
        String me = uid(r);
        JsonArray given = Json.arr(b, "traces");
        if (given.size() == 0) {
            throw HttpError.bad("a form needs its trace chain");
        }
        List<String> members = memberIds(pid);
        List<JsonObject> chain = new ArrayList<>();
        for (JsonElement e : given) {
            JsonObject tr = e.getAsJsonObject();
            String assignTo = Json.str(tr, "assignTo");
            if (assignTo != null && !members.contains(assignTo)) {
                throw HttpError.bad("assignee is not a project member: " + assignTo);
            }
            chain.add(Json.obj("_id", Store.newId(), "stateId", Json.str(tr, "stateId"), "order", Json.num(tr, "order", chain.size()),
                    "assignTo", assignTo, "data", new JsonArray()));
        }
        chain = Where.sort(chain, "order");
        if (!me.equals(Json.str(chain.get(0), "assignTo"))) {
            throw HttpError.bad("the first step belongs to the creator");
        }
        String now = Store.now();
        JsonObject f = Json.obj("projectId", pid, "name", blank(Json.str(b, "name")) ? Json.str(t, "name") : Json.str(b, "name"),
                "templateId", Json.str(t, "_id"), "category", Json.num(t, "category", 0), "createdAt", now,
                "createdBy", me, "updatedAt", now, "updatedBy", me, "currentStatus", 0,
                "nextOrder", Json.num(chain.get(0), "order", 0), "traces", Json.el(chain),
                "currentAssignTo", Json.toArray(Collections.singletonList(me)), "documents", new JsonArray());
        f.add("selectionSetIds", Json.toArray(Json.strings(b, "selectionSetIds")));
        store.insert("forms", f);
        return Res.ok(formView(f));
    }

    private Res updateForm(Req r) {
        JsonObject f = form(r);
        if (!uid(r).equals(Json.str(f, "createdBy"))) {
            throw HttpError.forbidden("only the creator may change the form");
        }
        JsonObject b = r.jsonObj();
        copy(b, f, "name", "selectionSetIds");
        f.addProperty("updatedAt", Store.now());
        f.addProperty("updatedBy", uid(r));
        return Res.ok(formView(f));
    }

    private void notifyForm(JsonObject f, String to, String from, String msg) {
        if (to != null && !to.equals(from)) {
            store.notify(to, "form", Json.str(f, "projectId"), Json.obj("from", from, "formId", Json.str(f, "_id"),
                    "title", Json.str(f, "name"), "message", msg, "i18n", msg));
        }
    }

    private Res updateTrace(Req r) {
        JsonObject f = form(r);
        String me = uid(r);
        JsonObject cur = currentTrace(f);
        String traceId = r.param("traceId");
        if (cur == null || !traceId.equals(Json.str(cur, "_id"))) {
            throw HttpError.bad("that step is not the current one");
        }
        if (!me.equals(Json.str(cur, "assignTo"))) {
            throw HttpError.forbidden("this step is assigned to someone else");
        }
        if (Json.num(f, "currentStatus", 0) == 3) {
            throw HttpError.bad("the form is complete");
        }
        JsonObject b = r.jsonObj();
        String now = Store.now();
        f.addProperty("updatedAt", now);
        f.addProperty("updatedBy", me);
        List<JsonObject> chain = new ArrayList<>();
        for (JsonElement e : traces(f)) {
            chain.add(e.getAsJsonObject());
        }
        chain = Where.sort(chain, "order");
        int idx = chain.indexOf(cur);
        if (r.qBool("reject")) {
            if (idx <= 0) {
                throw HttpError.bad("nothing to send back to");
            }
            JsonObject prev = chain.get(idx - 1);
            if (b.has("data")) {
                cur.add("data", b.get("data"));
            }
            f.addProperty("nextOrder", Json.num(prev, "order", 0));
            f.add("currentAssignTo", Json.toArray(Collections.singletonList(Json.str(prev, "assignTo"))));
            f.addProperty("currentStatus", 2);
            notifyForm(f, Json.str(prev, "assignTo"), me, displayName(r.user) + " sent back \"" + Json.str(f, "name") + "\"");
            return Res.ok(formView(f));
        }
        if (b.has("data")) {
            cur.add("data", b.get("data"));
        }
        if (r.qBool("cache")) {
            return Res.ok(formView(f));
        }
        cur.addProperty("submittedAt", now);
        if (idx + 1 < chain.size()) {
            JsonObject next = chain.get(idx + 1);
            if (blank(Json.str(next, "assignTo"))) {
                next.addProperty("assignTo", Json.str(f, "createdBy")); // no one picked: back to the creator
            }
            f.addProperty("nextOrder", Json.num(next, "order", 0));
            f.add("currentAssignTo", Json.toArray(Collections.singletonList(Json.str(next, "assignTo"))));
            f.addProperty("currentStatus", 1);
            notifyForm(f, Json.str(next, "assignTo"), me, displayName(r.user) + " passed \"" + Json.str(f, "name") + "\" to you");
        } else {
            f.addProperty("currentStatus", 3);
            f.addProperty("nextOrder", -1);
            f.add("currentAssignTo", new JsonArray());
            byte[] pdf = formPdf(f);
            String fileId = store.putFile(Json.str(f, "name") + ".pdf", "application/pdf", pdf);
            JsonArray docs = new JsonArray();
            docs.add(Json.obj("name", Json.str(f, "name") + ".pdf", "fileId", fileId, "pdfView", fileId, "length", pdf.length));
            f.add("documents", docs);
            notifyForm(f, Json.str(f, "createdBy"), me, "\"" + Json.str(f, "name") + "\" is complete");
        }
        return Res.ok(formView(f));
    }

    // ================= spreadsheets =================

    /** A spreadsheet is waiting for the user's check. */
    static boolean sheetWaitsFor(JsonObject s, String me) {
        return "committed".equals(Json.str(s, "stateName")) && me.equals(Json.str(s, "assignTo"));
    }

    private static boolean sheetInState(JsonObject s, String vState, String me) {
        String state = Json.str(s, "stateName");
        boolean mine = me.equals(Json.str(s, "createdBy"));
        switch (vState) {
            case "pending":
            case "assign":
                return sheetWaitsFor(s, me);
            case "approving":
            case "processing":
                return "committed".equals(state) && mine;
            case "draft":
                return "draft".equals(state) && mine;
            case "complete":
            case "completed":
                return "complete".equals(state) && (mine || involved(s, me));
            default:
                return true;
        }
    }

    private static boolean involved(JsonObject s, String me) {
        if (me.equals(Json.str(s, "assignTo"))) {
            return true;
        }
        for (JsonElement t : Json.arr(s.deepCopy(), "traces")) {
            if (me.equals(Json.str(t.getAsJsonObject(), "userId")) || me.equals(Json.str(t.getAsJsonObject(), "assignTo"))) {
                return true;
            }
        }
        return false;
    }

    /** NetSheetBaseInfo. */
    JsonObject sheetBase(JsonObject s) {
        JsonObject o = new JsonObject();
        copy(s, o, "_id", "name", "stateName", "assignTo", "rejected", "createdAt", "updatedAt", "category", "templateId",
                "projectId");
        o.add("creator", userMin(Json.str(s, "createdBy")));
        return o;
    }

    private JsonObject sheetDetail(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("traces");
        o.add("creator", userMin(Json.str(s, "createdBy")));
        return o;
    }

    private JsonObject sheet(Req r) {
        JsonObject s = store.require("spreadsheets", r.param("sid"));
        requireMember(r, Json.str(s, "projectId"));
        return s;
    }

    private Res listSheets(Req r) {
        String pid = r.param("pid");
        requireMember(r, pid);
        String me = uid(r);
        JsonObject w = Where.parse(r.q("where"));
        List<JsonObject> docs;
        if (w == null) {
            docs = Where.keyword(store.byField("spreadsheets", "projectId", pid), r.q("where").trim(), "name");
        } else {
            JsonElement v = w.remove("v_state");
            docs = new ArrayList<>();
            for (JsonObject s : Where.filter(store.byField("spreadsheets", "projectId", pid), w)) {
                if (v == null || v.isJsonNull() || sheetInState(s, v.getAsString(), me)) {
                    docs.add(s);
                }
            }
        }
        return list(r, docs, "-updatedAt", r.qBool("expand") ? this::sheetDetail : this::sheetBase);
    }

    private Res entitySheets(Req r) {
        String pid = r.param("pid");
        requireMember(r, pid);
        Set<String> sets = setsHolding(pid, r.param("uuid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.byField("spreadsheets", "projectId", pid)) {
            if (!Collections.disjoint(sets, Json.strings(s, "selectionSetIds"))) {
                out.add(s);
            }
        }
        for (String setId : sets) {
            JsonObject set = store.get("selectionSets", setId);
            for (String id : Json.strings(set, "spreadsheetIds")) {
                JsonObject s = store.get("spreadsheets", id);
                if (s != null && !out.contains(s)) {
                    out.add(s);
                }
            }
        }
        return list(r, out, "-updatedAt", this::sheetBase);
    }

    /** A state given by id (spreadsheetStates) or by name. */
    private String stateName(String state) {
        if (blank(state)) {
            return "draft";
        }
        JsonObject s = store.get("spreadsheetStates", state);
        String name = s == null ? state : Json.str(s, "name");
        switch (name) {
            case "draft":
            case "committed":
            case "complete":
                return name;
            default:
                throw HttpError.bad("unknown spreadsheet state " + state);
        }
    }

    /** Who checks a committed sheet: the given member, else a project admin other than the author. */
    private String checker(String pid, String given, String author) {
        List<String> members = memberIds(pid);
        if (!blank(given)) {
            if (!members.contains(given)) {
                throw HttpError.bad("checker is not a project member");
            }
            return given;
        }
        for (JsonObject m : store.byField("members", "projectId", pid)) {
            String u = Json.str(m, "userId");
            if (!u.equals(author) && Json.contains(m.has("permissions") ? m.getAsJsonArray("permissions") : new JsonArray(), "admin")) {
                return u;
            }
        }
        return author;
    }

    private void trace(JsonObject s, String userId, String stateName, String remark) {
        JsonObject t = Json.obj("_id", Store.newId(), "userId", userId, "stateName", stateName, "remark", remark,
                "updatedAt", Store.now(), "assignTo", Json.str(s, "assignTo"), "checks", new JsonArray());
        Json.arr(s, "traces").add(t);
    }

    private Res createSheet(Req r) {
        JsonObject b = r.jsonObj();
        String pid = Json.str(b, "projectId");
        requireMember(r, pid);
        String name = Json.str(b, "name");
        if (blank(name)) {
            throw HttpError.bad("name is required");
        }
        String category = Json.str(b, "category");
        if (blank(category) || store.get("spreadsheetCategories", category) == null) {
            throw HttpError.bad("unknown category " + category);
        }
        String me = uid(r);
        String now = Store.now();
        String state = stateName(Json.str(b, "state"));
        if ("complete".equals(state)) {
            throw HttpError.bad("a new spreadsheet cannot be complete");
        }
        JsonObject s = Json.obj("projectId", pid, "name", name, "category", category, "templateId", Json.str(b, "templateId"),
                "data", Json.str(b, "data"), "stateName", state, "rejected", false, "createdBy", me, "createdAt", now,
                "updatedAt", now, "clientCreatedAt", Json.str(b, "createdAt"), "assignTo", null, "traces", new JsonArray());
        s.add("selectionSetIds", Json.toArray(Json.strings(b, "selectionSetIds")));
        if ("committed".equals(state)) {
            s.addProperty("assignTo", checker(pid, Json.str(b, "assignTo"), me));
        }
        store.insert("spreadsheets", s);
        trace(s, me, state, null);
        if ("committed".equals(state)) {
            notifySheet(s, Json.str(s, "assignTo"), me, displayName(r.user) + " asks you to check \"" + name + "\"");
        }
        return Res.ok(sheetDetail(s));
    }

    private void notifySheet(JsonObject s, String to, String from, String msg) {
        if (to != null && !to.equals(from)) {
            store.notify(to, "report", Json.str(s, "projectId"), Json.obj("from", from, "reportId", Json.str(s, "_id"),
                    "title", Json.str(s, "name"), "message", msg, "i18n", msg));
        }
    }

    private Res updateSheet(Req r) {
        JsonObject s = sheet(r);
        String me = uid(r);
        if (!me.equals(Json.str(s, "createdBy"))) {
            throw HttpError.forbidden("only the author may edit the spreadsheet");
        }
        if (!"draft".equals(Json.str(s, "stateName"))) {
            throw HttpError.bad("only a draft can be edited");
        }
        JsonObject b = r.jsonObj();
        copy(b, s, "name", "data");
        String state = b.has("state") ? stateName(Json.str(b, "state")) : "draft";
        if ("complete".equals(state)) {
            throw HttpError.bad("a spreadsheet is completed by its check");
        }
        s.addProperty("rejected", false);
        s.addProperty("updatedAt", Store.now());
        if ("committed".equals(state)) {
            commit(s, Json.str(b, "assignTo"), me, null, r);
        }
        return Res.ok(sheetDetail(s));
    }

    private void commit(JsonObject s, String assignTo, String me, String remark, Req r) {
        s.addProperty("stateName", "committed");
        s.addProperty("assignTo", checker(Json.str(s, "projectId"), assignTo, me));
        trace(s, me, "committed", remark);
        notifySheet(s, Json.str(s, "assignTo"), me, displayName(r.user) + " asks you to check \"" + Json.str(s, "name") + "\"");
    }

    private Res commitSheet(Req r) {
        JsonObject s = sheet(r);
        String me = uid(r);
        if (!me.equals(Json.str(s, "createdBy"))) {
            throw HttpError.forbidden("only the author may commit the spreadsheet");
        }
        if (!"draft".equals(Json.str(s, "stateName"))) {
            throw HttpError.bad("only a draft can be committed");
        }
        JsonObject b = r.jsonObj();
        // The app sends its chosen approvers in order as "reviewers"; the first one checks. Its remark
        // goes with the commit into the history.
        List<String> reviewers = Json.strings(b, "reviewers");
        commit(s, reviewers.isEmpty() ? Json.str(b, "assignTo") : reviewers.get(0), me, Json.str(b, "remark"), r);
        s.addProperty("updatedAt", Store.now());
        return Res.ok(sheetDetail(s));
    }

    private Res checkSheet(Req r) {
        JsonObject s = sheet(r);
        String me = uid(r);
        if (!sheetWaitsFor(s, me)) {
            throw HttpError.forbidden("this spreadsheet is not waiting for your check");
        }
        JsonObject b = r.jsonObj();
        boolean approved = Json.bool(b, "approved");
        String remark = Json.str(b, "remark");
        JsonArray traces = Json.arr(s, "traces");
        if (traces.size() > 0) {
            JsonObject last = traces.get(traces.size() - 1).getAsJsonObject();
            Json.arr(last, "checks").add(Json.obj("remark", remark, "approved", approved, "completed", true,
                    "updatedAt", Store.now(), "assignTo", me));
        }
        String author = Json.str(s, "createdBy");
        if (approved) {
            s.addProperty("stateName", "complete");
            s.addProperty("rejected", false);
        } else {
            s.addProperty("stateName", "draft");
            s.addProperty("rejected", true);
        }
        trace(s, me, Json.str(s, "stateName"), remark);
        s.addProperty("updatedAt", Store.now());
        notifySheet(s, author, me, displayName(r.user) + (approved ? " approved \"" : " sent back \"") + Json.str(s, "name") + "\"");
        return Res.ok(sheetDetail(s));
    }

    /** NetSheetHistory. */
    private JsonObject historyView(JsonObject t) {
        JsonObject o = new JsonObject();
        copy(t, o, "updatedAt", "stateName", "remark");
        o.add("creatorInfo", userMin(Json.str(t, "userId")));
        JsonArray checks = new JsonArray();
        for (JsonElement c : Json.arr(t, "checks")) {
            JsonObject co = c.getAsJsonObject();
            JsonObject v = new JsonObject();
            copy(co, v, "remark", "completed", "approved", "updatedAt");
            v.add("assignToInfo", userMin(Json.str(co, "assignTo")));
            checks.add(v);
        }
        o.add("checks", checks);
        return o;
    }

    /** The path names a project, or (as the app also calls it) a template category. */
    private Res sheetTemplates(Req r) {
        String id = r.param("projectId");
        List<JsonObject> docs;
        if (store.get("projects", id) != null) {
            requireMember(r, id);
            docs = store.byField("spreadsheetTemplates", "projectId", id);
        } else {
            JsonObject c = store.require("spreadsheetCategories", id);
            requireMember(r, Json.str(c, "projectId"));
            docs = store.byField("spreadsheetTemplates", "category", id);
        }
        return list(r, docs, "name", null);
    }

    /** The path names a project, or (as the app also calls it) a template: its states. */
    private Res sheetStates(Req r) {
        String id = r.param("pid");
        String pid;
        String templateId = null;
        if (store.get("projects", id) != null) {
            pid = id;
        } else {
            JsonObject t = store.require("spreadsheetTemplates", id);
            pid = Json.str(t, "projectId");
            templateId = id;
        }
        requireMember(r, pid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.byField("spreadsheetStates", "projectId", pid)) {
            String t = Json.str(s, "templateId");
            if (t == null || templateId == null || t.equals(templateId)) {
                out.add(s);
            }
        }
        return list(r, out, "order", null);
    }

    /**
     * The people my spreadsheets went to for checking, latest first, then the project's other
     * members (the app offers approvers from this list only).
     */
    private Res latestUsers(Req r) {
        String pid = r.param("pid");
        requireMember(r, pid);
        String me = uid(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : store.byField("spreadsheets", "projectId", pid)) {
            if (me.equals(Json.str(s, "createdBy")) && !blank(Json.str(s, "assignTo"))) {
                mine.add(s);
            }
        }
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject s : Where.sort(mine, "-updatedAt")) {
            ids.add(Json.str(s, "assignTo"));
        }
        ids.addAll(memberIds(pid));
        ids.remove(me);
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject u = store.get("users", id);
            if (u != null) {
                a.add(Json.obj("_id", id, "name", displayName(u)));
            }
        }
        return Res.ok(a);
    }
}
