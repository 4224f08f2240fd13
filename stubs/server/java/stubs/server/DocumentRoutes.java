// Stand-in for the app's server: project documents and folders — upload, list / filter / count, links to entities and sets, share codes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A document: {projectId, name, type "dir" | "file", parentId (null at the top), fileId, fileName,
 * fileType ("image" | "video" | "office" | "dwg" | "unknown"), fileSize, suffix, createdBy, createdAt,
 * updatedAt, linkedEntities [{modelId, uuids}], selectionSetIds, frequent, readUserIds}. Uploading needs
 * the upload_documents permission.
 */
final class DocumentRoutes extends Routes {
    DocumentRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{pid}/documents", this::listDocuments);
        r.get("/api/v1/documents", req -> {
            JsonObject where = FileRoutes.queryParam(store, req.q("queryParam"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Where.filter(store.all("documents"), where)) {
                if (member(Json.str(d, "projectId"), uid(req)) != null) {
                    out.add(d);
                }
            }
            return list(req, out, "name", this::documentView);
        });
        r.get("/api/v1/projects/{pid}/entities/{uuid}/documents", this::entityDocuments);
        r.post("/api/v1/documents", this::upload);
        r.put("/api/v1/documents/{id}", this::update);
        r.post("/api/v1/share-documents", this::share);
    }

    static List<String> linkedUuids(JsonObject d) {
        List<String> out = new ArrayList<>(Json.strings(d, "entity_uuids"));
        out.addAll(OfflineRoutes.linkedUuids(d));
        return out;
    }

    private Res listDocuments(Req r) {
        String pid = r.param("pid");
        requireMember(r, pid);
        String me = uid(r);
        List<JsonObject> docs = applyWhere(store.byField("documents", "projectId", pid), r.q("where"), "name");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject d : docs) {
            if (r.qBool("dwg") && !"dwg".equalsIgnoreCase(Json.str(d, "suffix"))) {
                continue;
            }
            if (r.qBool("frequent") && !Json.bool(d, "frequent") && !Json.strings(d, "readUserIds").contains(me)) {
                continue;
            }
            kept.add(d);
        }
        return list(r, kept, "name", this::documentView);
    }

    private Res entityDocuments(Req r) {
        String pid = r.param("pid");
        requireMember(r, pid);
        Set<String> uuids = OfflineRoutes.uuidsFor(store, pid, r.param("uuid"));
        Set<String> sets = new LinkedHashSet<>();
        for (JsonObject s : store.byField("selectionSets", "projectId", pid)) {
            if (!Collections.disjoint(uuids, Json.strings(s, "entity_uuids"))) {
                sets.add(Json.str(s, "_id"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.byField("documents", "projectId", pid)) {
            if (!Collections.disjoint(uuids, linkedUuids(d)) || !Collections.disjoint(sets, Json.strings(d, "selectionSetIds"))) {
                out.add(d);
            }
        }
        return list(r, out, "name", this::documentView);
    }

    private Res upload(Req r) {
        String pid = r.field("projectId");
        if (blank(pid)) {
            throw HttpError.bad("projectId is required");
        }
        requireMember(r, pid);
        if (!can(r, pid, "upload_documents")) {
            throw HttpError.forbidden("no permission to upload documents");
        }
        String type = blank(r.field("type")) ? "file" : r.field("type");
        String parentId = blank(r.field("parentId")) ? null : r.field("parentId");
        if (parentId != null) {
            JsonObject parent = store.get("documents", parentId);
            if (parent == null || !"dir".equals(Json.str(parent, "type")) || !pid.equals(Json.str(parent, "projectId"))) {
                throw HttpError.bad("parentId is not a folder of this project");
            }
        }
        Req.Part file = part(r, "file");
        if (file == null && !r.files().isEmpty()) {
            file = r.files().get(0);
        }
        if (!"dir".equals(type) && file == null) {
            throw HttpError.bad("no file");
        }
        String name = r.field("name");
        if (blank(name)) {
            name = file == null ? null : file.filename;
        }
        if (blank(name)) {
            throw HttpError.bad("name is required");
        }
        String now = Store.now();
        JsonObject d = Json.obj("projectId", pid, "name", name, "type", type, "parentId", parentId, "createdBy", uid(r),
                "createdAt", now, "uploadedBy", uid(r), "uploadedAt", now, "updatedAt", now, "updatedBy", uid(r),
                "linkedEntities", new JsonArray(), "selectionSetIds", new JsonArray(), "readUserIds", new JsonArray(),
                "frequent", false, "generated", false);
        if (file != null) {
            String fileName = file.filename;
            String src = name.contains(".") ? name : fileName == null ? "" : fileName;
            String suffix = src.contains(".") ? src.substring(src.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : null;
            d.addProperty("fileId", store.putFile(file));
            d.addProperty("fileName", fileName);
            d.addProperty("fileType", fileType(suffix, file.contentType));
            d.addProperty("fileSize", file.data.length);
            d.addProperty("suffix", suffix);
            d.addProperty("thumbnail", file.contentType != null && file.contentType.startsWith("image/") ? Json.str(d, "fileId") : null);
        }
        store.insert("documents", d);
        return Res.ok(documentView(d));
    }

    /** The file type name the app picks a row's icon by, from the suffix or the content type. */
    static String fileType(String suffix, String contentType) {
        String ct = contentType == null ? "" : contentType;
        if (ct.startsWith("image/") || Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp").contains(suffix)) {
            return "image";
        }
        if (ct.startsWith("video/") || Arrays.asList("mp4", "avi", "mov", "wmv", "rmvb", "3gp").contains(suffix)) {
            return "video";
        }
        if (Arrays.asList("dwg", "dwt", "dws", "dwf").contains(suffix)) {
            return "dwg";
        }
        return Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt").contains(suffix) ? "office" : "unknown";
    }

    private Res update(Req r) {
        JsonObject d = store.require("documents", r.param("id"));
        String pid = Json.str(d, "projectId");
        requireMember(r, pid);
        JsonObject b = r.jsonObj();
        JsonArray linked = Json.arr(d, "linkedEntities");
        for (JsonElement m : Json.arr(b, "models")) {
            if (!m.isJsonObject()) {
                continue;
            }
            String modelId = Json.str(m.getAsJsonObject(), "modelId");
            JsonObject model = store.get("models", modelId);
            if (model == null || !pid.equals(Json.str(model, "projectId"))) {
                throw HttpError.bad("unknown model " + modelId);
            }
            JsonObject target = null;
            for (JsonElement l : linked) {
                if (modelId.equals(Json.str(l.getAsJsonObject(), "modelId"))) {
                    target = l.getAsJsonObject();
                }
            }
            if (target == null) {
                target = Json.obj("modelId", modelId, "uuids", new JsonArray());
                linked.add(target);
            }
            JsonArray uuids = Json.arr(target, "uuids");
            for (String u : Json.strings(m.getAsJsonObject(), "uuids")) {
                if (!Json.contains(uuids, u)) {
                    uuids.add(u);
                }
            }
        }
        JsonArray sets = Json.arr(d, "selectionSetIds");
        for (String s : Json.strings(b, "selectionSetIds")) {
            JsonObject set = store.get("selectionSets", s);
            if (set == null || !pid.equals(Json.str(set, "projectId"))) {
                throw HttpError.bad("unknown selection set " + s);
            }
            if (!Json.contains(sets, s)) {
                sets.add(s);
            }
        }
        if (b.has("name") && !blank(Json.str(b, "name"))) {
            d.addProperty("name", Json.str(b, "name"));
        }
        d.remove("entity_uuids");
        d.addProperty("updatedAt", Store.now());
        d.addProperty("updatedBy", uid(r));
        return Res.ok(documentView(d));
    }

    /** A share code for documents (NetQrCode: {_id, code, type "share", rId, updatedAt}). */
    private Res share(Req r) {
        JsonObject b = r.jsonObj();
        String pid = Json.str(b, "projectId");
        requireMember(r, pid);
        List<String> ids = Json.strings(b, "documentIds");
        if (ids.isEmpty()) {
            throw HttpError.bad("no documents to share");
        }
        for (String id : ids) {
            JsonObject d = store.get("documents", id);
            if (d == null || !pid.equals(Json.str(d, "projectId"))) {
                throw HttpError.bad("unknown document " + id);
            }
        }
        String now = Store.now();
        JsonObject s = Json.obj("projectId", pid, "documentIds", Json.toArray(ids), "expiredAt", Json.str(b, "expiredAt"),
                "createdBy", uid(r), "createdAt", now);
        store.insert("shares", s);
        String code = store.token(8);
        s.addProperty("code", code);
        return Res.ok(Json.obj("_id", Json.str(s, "_id"), "code", code, "type", "share", "rId", Json.str(s, "_id"),
                "updatedAt", now, "linkedEntities", new JsonArray()));
    }
}
