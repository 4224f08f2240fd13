// Stand-in for the app's server: project moments (posts with photos / video), likes and comments.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MomentRoutes extends Routes {
    MomentRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/moments", req -> {
            String pid = req.q("projectid") != null ? req.q("projectid") : req.q("projectId");
            requireMember(req, pid);
            return list(req, store.byField("moments", "projectId", pid), "-createdAt", null);
        });
        r.get("/api/v1/moments/{momentId}", req -> Res.ok(moment(req)));
        r.post("/api/v1/moments", this::create);
        r.delete("/api/v1/moments/{momentId}", this::delete);
        r.put("/api/v1/moments/{momentId}", this::update);
    }

    private JsonObject moment(Req r) {
        JsonObject m = store.require("moments", r.param("momentId"));
        requireMember(r, Json.str(m, "projectId"));
        return m;
    }

    private Res create(Req r) {
        String pid = r.field("projectId");
        if (blank(pid)) {
            throw HttpError.bad("projectId is required");
        }
        requireMember(r, pid);
        String content = r.field("content");
        String now = Store.now();
        JsonObject m = Json.obj("projectId", pid, "content", content, "createdAt", now, "createdBy", uid(r),
                "updatedAt", now, "likes", new JsonArray(), "comments", new JsonArray());
        Req.Part video = part(r, "videoFile");
        if (video != null) {
            Req.Part cover = part(r, "videoThumbnail");
            m.add("video", Json.obj("fileId", store.putFile(video), "thumbnail", cover == null ? null : store.putFile(cover),
                    "time", r.fieldInt("videoTime", 0)));
        }
        m.add("pictures", savePictures(r.files(), "videoFile", "videoThumbnail"));
        if (blank(content) && Json.arr(m, "pictures").size() == 0 && video == null) {
            throw HttpError.bad("an empty moment");
        }
        store.insert("moments", m);
        return Res.ok(m);
    }

    private Res delete(Req r) {
        JsonObject m = moment(r);
        if (!uid(r).equals(Json.str(m, "createdBy")) && !can(r, Json.str(m, "projectId"), "admin")) {
            throw HttpError.forbidden("only the author may delete a moment");
        }
        store.remove("moments", Json.str(m, "_id"));
        return Res.ok(Json.obj("deleted", Json.str(m, "_id")));
    }

    private Res update(Req r) {
        JsonObject m = moment(r);
        String me = uid(r);
        JsonObject b = r.jsonObj();
        String now = Store.now();
        String author = Json.str(m, "createdBy");
        if ("like".equals(r.q("action"))) {
            List<String> likes = Json.strings(m, "likes");
            boolean like = !b.has("like") || Json.bool(b, "like");
            boolean had = likes.remove(me);
            if (like) {
                likes.add(me);
            }
            m.add("likes", Json.toArray(likes));
            if (like && !had && !me.equals(author)) {
                notice(m, author, "moment_like", displayName(r.user) + " liked your moment", me);
            }
        } else if ("comment".equals(r.q("action"))) {
            String text = Json.str(b, "comment");
            if (blank(text)) {
                throw HttpError.bad("empty comment");
            }
            JsonObject c = Json.obj("_id", Store.newId(), "momentId", Json.str(m, "_id"), "content", text,
                    "createdAt", now, "createdBy", me, "updatedAt", now, "updatedBy", me);
            Json.arr(m, "comments").add(c);
            if (!me.equals(author)) {
                notice(m, author, "moment_comment", displayName(r.user) + ": " + text, me);
            }
        } else {
            throw HttpError.bad("action must be like or comment");
        }
        m.addProperty("updatedAt", now);
        return Res.ok(m);
    }

    private void notice(JsonObject m, String to, String type, String msg, String from) {
        store.notify(to, type, Json.str(m, "projectId"), Json.obj("from", from, "momentId", Json.str(m, "_id"),
                "title", Json.str(m, "content"), "message", msg, "i18n", msg));
    }
}
