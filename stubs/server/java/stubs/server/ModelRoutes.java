// Stand-in for the app's server: BIM models and their tags, and saved viewpoints (snapshot, camera, models).
package stubs.server;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Models and tags come from the data file ("models": {projectId, name, modelFile (a file id),
 * tagId, version, visibility}; "modelTags"). The model file is downloaded from /api/v1/files/{id};
 * its length and md5 are worked out from the stored file. Viewpoints are made by the app.
 */
final class ModelRoutes extends Routes {
    ModelRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects/{projectId}/models", this::models);
        r.get("/api/v1/projects/{projectId}/model_tags", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("modelTags", "projectId", pid), "name", null);
        });
        r.get("/api/v1/projects/{projectId}/viewports", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, applyWhere(store.byField("viewports", "projectId", pid), req.q("where"), "name"), "-createdAt", null);
        });
        r.get("/api/v1/viewports/{viewPortId}", req -> {
            JsonObject v = store.require("viewports", req.param("viewPortId"));
            requireMember(req, Json.str(v, "projectId"));
            return Res.ok(v);
        });
        r.delete("/api/v1/viewports/{vid}", req -> {
            JsonObject v = store.require("viewports", req.param("vid"));
            String pid = Json.str(v, "projectId");
            requireMember(req, pid);
            if (!uid(req).equals(Json.str(v, "createUserId")) && !can(req, pid, "admin")) {
                throw HttpError.forbidden("only its author may delete a viewpoint");
            }
            store.remove("viewports", req.param("vid"));
            return Res.ok(Json.obj("deleted", req.param("vid")));
        });
        r.post("/api/v1/viewports", this::createViewport);
    }

    private JsonObject modelView(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject tag = store.get("modelTags", Json.str(m, "tagId"));
        if (tag != null) {
            o.add("tag", tag.deepCopy());
        }
        Store.StoredFile f = store.file(Json.str(m, "modelFile"));
        if (f != null) {
            o.add("infoModelFile", Json.obj("length", f.data.length, "md5", md5(f.data)));
        }
        return o;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                s.append(String.format("%02x", b & 0xff));
            }
            return s.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private Res models(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> docs = applyWhere(store.byField("models", "projectId", pid), r.q("where"), "name");
        if (!"all".equals(r.q("visibility"))) {
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject m : docs) {
                if (!m.has("visibility") || Json.bool(m, "visibility")) {
                    visible.add(m);
                }
            }
            docs = visible;
        }
        return list(r, docs, "name", this::modelView);
    }

    private Res createViewport(Req r) {
        String pid = r.field("projectId");
        if (blank(pid)) {
            throw HttpError.bad("projectId is required");
        }
        requireMember(r, pid);
        String name = r.field("name");
        if (blank(name)) {
            throw HttpError.bad("name is required");
        }
        List<String> modelIds = new ArrayList<>();
        for (String v : r.fieldAll("modelIds")) {
            modelIds.addAll(idList(v));
        }
        for (String m : modelIds) {
            JsonObject model = store.get("models", m);
            if (model == null || !pid.equals(Json.str(model, "projectId"))) {
                throw HttpError.bad("unknown model " + m);
            }
        }
        String now = Store.now();
        JsonObject v = Json.obj("projectId", pid, "name", name, "createUserId", uid(r), "posmes", r.field("posmes"),
                "modelIds", Json.toArray(modelIds), "createdAt", now, "updatedAt", now);
        v.addProperty("picture", r.files().isEmpty() ? null : store.putFile(r.files().get(0)));
        store.insert("viewports", v);
        return Res.ok(v);
    }
}
