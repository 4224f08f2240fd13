// Stand-in for the app's server: file and picture download / upload, and stored query parameters (/queryParams).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every uploaded file gets an id; /api/v1/files/{id} and /api/v1/pictures/{id} serve it (no
 * session needed, as the app's image loader and downloader send none). /api/v1/queryParams keeps
 * a long filter ({"data": "<json>"}) and answers its {_id}, which list calls then name.
 */
final class FileRoutes extends Routes {
    FileRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.open("GET", "/api/v1/files/{id}", req -> serve(store, req, req.param("id")));
        r.open("GET", "/api/v1/pictures/{pictureId}", req -> serve(store, req, req.param("pictureId")));
        r.post("/api/v1/pictures", req -> {
            if (req.files().isEmpty()) {
                throw HttpError.bad("no picture");
            }
            String pid = req.q("projectId");
            if (!blank(pid)) {
                requireMember(req, pid);
            }
            return Res.ok(savePictures(req.files()));
        });
        r.post("/api/v1/queryParams", req -> {
            JsonElement data = req.json();
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("data")) {
                JsonElement d = data.getAsJsonObject().get("data");
                data = d.isJsonPrimitive() ? Json.textValue(d.getAsString()) : d;
            }
            if (data == null || !data.isJsonObject()) {
                throw HttpError.bad("query parameters must be a JSON object");
            }
            JsonObject q = store.insert("queryParams", Json.obj("data", data, "userId", uid(req), "createdAt", Store.now()));
            return Res.ok(Json.obj("_id", Json.str(q, "_id")));
        });
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    static Res serve(Store store, Req req, String id) {
        Store.StoredFile f = store.file(id);
        if (f == null) {
            throw HttpError.notFound("file " + id);
        }
        String name = (f.name == null ? id : f.name).replaceAll("[^\\x20-\\x7e]|\"", "_");
        // "Range: bytes=N-" or "bytes=N-M" (resumed or split downloads) gets only those bytes, as a file server answers.
        Matcher m = RANGE.matcher(String.valueOf(req.header("range")));
        int last = f.data.length - 1;
        Res res = !m.matches() ? Res.bytes(f.contentType, f.data) : Res.part(f.contentType, f.data,
                Integer.parseInt(m.group(1)), m.group(2).isEmpty() ? last : Math.min(last, Integer.parseInt(m.group(2))));
        return res.header("Content-Disposition", "attachment; filename=\"" + name + "\"");
    }

    /** The filter stored under a queryParams id (empty object when unknown). */
    static JsonObject queryParam(Store store, String id) {
        JsonObject q = store.get("queryParams", id);
        JsonElement d = q == null ? null : q.get("data");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }
}
