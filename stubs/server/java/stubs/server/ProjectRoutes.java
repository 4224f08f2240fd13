// Stand-in for the app's server: projects (list, open, create), my unfinished work, organisation structures, permissions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A project is visible to its members (collection "members": {projectId, userId, permissions,
 * groupIds}); who creates a project becomes its member with "admin". Permissions the app asks
 * about: create_materials, create_issues, upload_documents, admin (200 = granted, 403 = not).
 */
final class ProjectRoutes extends Routes {
    ProjectRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.get("/api/v1/projects", this::listProjects);
        r.post("/api/v1/projects", this::createProject);
        r.get("/api/v1/projects/{id}", this::getProject);
        r.get("/api/v1/projects/{projectId}/unfinishedTasks", this::unfinished);
        r.get("/api/v1/projects/{projectId}/structures", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("structures", "projectId", pid), "level", null);
        });
        r.get("/api/v1/projects/{projectId}/auth_templates", req -> {
            String pid = req.param("projectId");
            requireMember(req, pid);
            return list(req, store.byField("authTemplates", "projectId", pid), null, null);
        });
        r.get("/api/v1/auth_admin", req -> permission(req, "admin"));
        r.get("/api/v1/auth/create_materials", req -> permission(req, "create_materials"));
        r.get("/api/v1/auth/create_issues", req -> permission(req, "create_issues"));
        r.get("/api/v1/auth/upload_documents", req -> permission(req, "upload_documents"));
    }

    /** NetProject: creator info and the entity count are worked out from the store. */
    JsonObject projectView(JsonObject p) {
        JsonObject o = p.deepCopy();
        String creator = Json.str(p, "createUserId");
        JsonObject u = creator == null ? null : store.get("users", creator);
        o.add("infoCreator", u == null ? null : Json.obj("_id", creator, "name", Json.str(u, "name")));
        int entities = store.byField("entities", "projectId", Json.str(p, "_id")).size();
        o.addProperty("entityCount", entities);
        o.addProperty("entityValid", entities > 0);
        if (!o.has("tags")) {
            o.add("tags", new JsonArray());
        }
        if (!o.has("infoCircles")) {
            o.add("infoCircles", new JsonArray());
        }
        if (!o.has("entityProps")) {
            o.add("entityProps", new JsonArray());
        }
        return o;
    }

    private Res listProjects(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : store.byField("members", "userId", uid(r))) {
            JsonObject p = store.get("projects", Json.str(m, "projectId"));
            if (p != null && !mine.contains(p)) {
                mine.add(p);
            }
        }
        return list(r, mine, "-updateDate", this::projectView);
    }

    private Res getProject(Req r) {
        return Res.ok(projectView(requireMember(r, r.param("id"))));
    }

    private Res createProject(Req r) {
        String name = r.field("name");
        if (blank(name)) {
            throw HttpError.bad("name is required");
        }
        String now = Store.now();
        JsonObject p = Json.obj("name", name.trim(), "location", r.field("location"), "intro", r.field("intro"),
                "createUserId", uid(r), "createDate", now, "updateDate", now, "maintain", false);
        Req.Part thumb = part(r, "thumbnail");
        if (thumb == null && !r.files().isEmpty()) {
            thumb = r.files().get(0);
        }
        p.addProperty("thumbnail", thumb == null ? null : store.putFile(thumb));
        store.insert("projects", p);
        store.insert("members", Json.obj("projectId", Json.str(p, "_id"), "userId", uid(r), "updateDate", now,
                "permissions", Json.toArray(java.util.Collections.singletonList("admin")), "groupIds", new JsonArray()));
        return Res.ok(projectView(p));
    }

    /** Counts of my open work: issues, tasks, plan nodes, forms and spreadsheets waiting for me. */
    private Res unfinished(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        String me = uid(r);
        String now = Store.now();
        int delayedTopics = 0;
        int noDelayedTopics = 0;
        int otherTopics = 0;
        for (JsonObject t : store.byField("topics", "projectId", pid)) {
            if (Json.num(t, "state", 0) != 0) {
                continue;
            }
            boolean mine = me.equals(Json.str(t, "userId"));
            boolean atMe = Json.strings(t, "at").contains(me);
            if (!mine && !atMe) {
                continue;
            }
            String deadline = Json.str(t, "deadline");
            if (blank(deadline)) {
                otherTopics++;
            } else if (Where.normDate(deadline).compareTo(now) < 0) {
                delayedTopics++;
            } else {
                noDelayedTopics++;
            }
        }
        int delayedTasks = 0;
        int noDelayedTasks = 0;
        int delayedNodes = 0;
        int noDelayedNodes = 0;
        for (JsonObject t : store.byField("tasks", "projectId", pid)) {
            if (!Json.strings(t, "userIds").contains(me) || !blank(Json.str(t, "actualFinishDate"))) {
                continue;
            }
            String finish = Json.str(t, "finishDate");
            boolean delayed = !blank(finish) && Where.normDate(finish).compareTo(now) < 0;
            boolean node = "node".equals(Json.str(t, "type"));
            if (node) {
                if (delayed) {
                    delayedNodes++;
                } else {
                    noDelayedNodes++;
                }
            } else if (delayed) {
                delayedTasks++;
            } else {
                noDelayedTasks++;
            }
        }
        int forms = 0;
        for (JsonObject f : store.byField("forms", "projectId", pid)) {
            if (SheetRoutes.formWaitsFor(f, me)) {
                forms++;
            }
        }
        int sheets = 0;
        for (JsonObject s : store.byField("spreadsheets", "projectId", pid)) {
            if (SheetRoutes.sheetWaitsFor(s, me)) {
                sheets++;
            }
        }
        return Res.ok(Json.obj("delayedTopics", delayedTopics, "noDelayedTopics", noDelayedTopics,
                "otherTopics", otherTopics, "delayedTasks", delayedTasks, "noDelayedTasks", noDelayedTasks,
                "delayedNodes", delayedNodes, "noDelayedNodes", noDelayedNodes, "noCheckForms", forms,
                "noCheckSpreadsheets", sheets));
    }

    private Res permission(Req r, String permission) {
        String pid = r.q("projectId");
        requireMember(r, pid);
        if (!can(r, pid, permission)) {
            throw HttpError.forbidden("no permission: " + permission);
        }
        return Res.ok(Json.obj("projectId", pid, "permission", permission, "granted", true));
    }
}
