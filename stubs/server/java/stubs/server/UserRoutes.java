// Stand-in for the app's server: accounts (SMS code, registration, login / session cookie, logout, profile) and member pickers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Login errors answer 400 with {"code":1} (no such user) or {"code":2} (wrong password), which is
 * what the app's login reads. A new account may complete its profile (PUT /users/{id} and its
 * avatar) before its first login; after that only its own session may change it.
 */
final class UserRoutes extends Routes {
    UserRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.open("POST", "/api/v1/sms", this::sms);
        r.open("GET", "/api/v1/user_exists", this::userExists);
        r.open("POST", "/api/v1/register", this::registerUser);
        r.open("POST", "/api/v1/login", this::login);
        r.open("GET", "/api/v1/touch", req -> Res.ok(Json.obj("server", "stub", "time", Store.now())));
        r.open("GET", "/api/v1/logout", this::logout);
        r.get("/api/v1/users/{userId}", this::getUser);
        r.open("PUT", "/api/v1/users/{id}", this::updateUser);
        r.open("PUT", "/api/v1/users/{id}/avatar", this::updateAvatar);
        r.get("/api/v1/projects/{projectId}/relative_users", this::relativeUsers);
        r.get("/api/v1/projects/{projectId}/members", this::members);
        r.post("/api/v1/customer-advices", this::advice);
    }

    /** The user as the app reads it (NetUserInfo); the premium flag is always false here. */
    static JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("profilePending");
        o.addProperty("premium", false);
        o.addProperty("userName", Json.str(u, "name"));
        if (!o.has("circles")) {
            o.add("circles", new JsonArray());
        }
        return o;
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder("sha256:");
            for (byte b : d) {
                s.append(String.format("%02x", b & 0xff));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Data-file users may give a plain password; stored ones are hashed. */
    static boolean passwordMatches(JsonObject u, String password) {
        String stored = Json.str(u, "password");
        if (stored == null || password == null) {
            return false;
        }
        return stored.startsWith("sha256:") ? stored.equals(hash(password)) : stored.equals(password);
    }

    private JsonObject byNameOrPhone(String value) {
        if (blank(value)) {
            return null;
        }
        for (JsonObject u : store.all("users")) {
            if (value.equals(Json.str(u, "name")) || value.equals(Json.str(u, "phoneNumber"))) {
                return u;
            }
        }
        return null;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("\\+?\\d{5,20}");
    }

    private Res sms(Req r) {
        String mobile = r.field("mobile");
        if (!validPhone(mobile)) {
            return Res.ok(Json.obj("hash", null, "data", Json.obj("code", 1, "msg", "invalid mobile number")));
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        store.putSmsCode(mobile, code);
        // The app compares what the user types with "hash" itself.
        return Res.ok(Json.obj("hash", code, "data", Json.obj("code", 0, "msg", "OK")));
    }

    private Res userExists(Req r) {
        String name = r.q("username");
        String mobile = r.q("mobile");
        boolean exists = false;
        for (JsonObject u : store.all("users")) {
            if ((!blank(name) && name.equals(Json.str(u, "name"))) || (!blank(mobile) && mobile.equals(Json.str(u, "phoneNumber")))) {
                exists = true;
            }
        }
        return Res.ok(Json.obj("exists", exists));
    }

    private Res registerUser(Req r) {
        JsonObject b = r.jsonObj();
        String name = Json.str(b, "name");
        String password = Json.str(b, "password");
        String phone = Json.str(b, "phoneNumber");
        if (blank(name) || blank(password) || blank(phone)) {
            throw new HttpError(400, 3, "name, password and phoneNumber are required");
        }
        if (!validPhone(phone)) {
            throw new HttpError(400, 3, "invalid phone number");
        }
        if (store.smsCode(phone) == null) {
            throw new HttpError(400, 4, "request an SMS code for this phone first");
        }
        for (JsonObject u : store.all("users")) {
            if (name.equals(Json.str(u, "name"))) {
                throw new HttpError(400, 5, "user name taken");
            }
            if (phone.equals(Json.str(u, "phoneNumber"))) {
                throw new HttpError(400, 6, "phone number already registered");
            }
        }
        String now = Store.now();
        JsonObject u = Json.obj("name", name, "password", hash(password), "phoneNumber", phone, "nickname", null,
                "avatar", null, "email", null, "createDate", now, "updateDate", now, "premium", false,
                "circles", new JsonArray(), "profilePending", true);
        store.insert("users", u);
        store.putSmsCode(phone, null);
        return Res.ok(userOut(u));
    }

    private static String device(Req r) {
        String d = Json.str(r.jsonObj(), "device");
        if (!blank(d)) {
            return d;
        }
        String ua = r.header("user-agent");
        String l = ua == null ? "" : ua.toLowerCase(Locale.ROOT);
        if (l.contains("iphone") || l.contains("ios")) {
            return "iOS";
        }
        if (l.contains("android") || l.contains("okhttp") || l.contains("dalvik")) {
            return "Android";
        }
        if (l.contains("mozilla")) {
            return "browser";
        }
        return "pc";
    }

    private Res login(Req r) {
        JsonObject b = r.jsonObj();
        String name = Json.str(b, "name");
        String password = Json.str(b, "password");
        JsonObject u = byNameOrPhone(name);
        if (u == null) {
            throw new HttpError(400, 1, "user not found");
        }
        if (!passwordMatches(u, password)) {
            throw new HttpError(400, 2, "wrong password");
        }
        u.remove("profilePending");
        u.addProperty("lastLogin", Store.now());
        String token = store.startSession(Json.str(u, "_id"), device(r));
        return Res.ok(userOut(u)).header("Set-Cookie", Store.COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    private Res logout(Req r) {
        store.endSession(r.session);
        return Res.okEmpty();
    }

    private Res getUser(Req r) {
        JsonObject u = store.require("users", r.param("userId"));
        JsonObject o = userOut(u);
        if (!uid(r).equals(Json.str(u, "_id"))) {
            o.remove("lastLogin");
        }
        if (r.qBool("expand")) {
            JsonArray projectIds = new JsonArray();
            for (JsonObject m : store.byField("members", "userId", Json.str(u, "_id"))) {
                projectIds.add(Json.str(m, "projectId"));
            }
            o.add("projectIds", projectIds);
        }
        return Res.ok(o);
    }

    /** The session's own account, or a new account that has not signed in yet. */
    private JsonObject editableUser(Req r) {
        JsonObject u = store.require("users", r.param("id"));
        boolean self = r.user != null && Json.str(r.user, "_id").equals(Json.str(u, "_id"));
        if (!self && !Json.bool(u, "profilePending")) {
            throw r.user == null ? new HttpError(401, "not logged in") : HttpError.forbidden("not your account");
        }
        return u;
    }

    private Res updateUser(Req r) {
        JsonObject u = editableUser(r);
        JsonObject b = r.jsonObj();
        String email = Json.str(b, "email");
        if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw HttpError.bad("invalid e-mail");
        }
        String nickname = Json.str(b, "nickname");
        if (nickname != null && nickname.length() > 32) {
            throw HttpError.bad("nickname too long");
        }
        String phone = Json.str(b, "phoneNumber");
        if (!blank(phone)) {
            JsonObject other = store.first("users", "phoneNumber", phone);
            if (other != null && other != u) {
                throw HttpError.bad("phone number already registered");
            }
        }
        for (String k : new String[]{"nickname", "email", "phoneNumber", "district", "industry", "profession"}) {
            String v = Json.str(b, k);
            if (!blank(v)) {
                u.addProperty(k, v);
            }
        }
        String password = Json.str(b, "password");
        if (!blank(password)) {
            u.addProperty("password", hash(password));
        }
        u.addProperty("updateDate", Store.now());
        return Res.ok(userOut(u));
    }

    private Res updateAvatar(Req r) {
        JsonObject u = editableUser(r);
        List<Req.Part> files = r.files();
        if (files.isEmpty()) {
            throw HttpError.bad("no avatar file");
        }
        u.addProperty("avatar", store.putFile(files.get(0)));
        u.addProperty("updateDate", Store.now());
        return Res.ok(userOut(u));
    }

    /**
     * Users I work with in the project, most frequent first: those I @-mentioned or assigned, and
     * those who @-mentioned me, in topics (type "topic") or tasks.
     */
    private List<String> relative(String projectId, String me, String type) {
        final Map<String, Integer> freq = new LinkedHashMap<>();
        List<JsonObject> records = new ArrayList<>(inProject(store.all("topics"), projectId));
        if (!"topic".equals(type)) {
            records.addAll(inProject(store.all("tasks"), projectId));
        }
        for (JsonObject t : records) {
            String creator = Json.str(t, "userId");
            List<String> involved = new ArrayList<>(Json.strings(t, "at"));
            involved.addAll(Json.strings(t, "userIds"));
            involved.addAll(Json.strings(t, "relativeUserIds"));
            if (me.equals(creator)) {
                for (String u : involved) {
                    bump(freq, u);
                }
            } else if (involved.contains(me) && creator != null) {
                bump(freq, creator);
            }
        }
        freq.remove(me);
        List<String> ids = new ArrayList<>(freq.keySet());
        Collections.sort(ids, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return freq.get(b) - freq.get(a);
            }
        });
        List<String> members = memberIds(projectId);
        ids.retainAll(members);
        return ids;
    }

    private static void bump(Map<String, Integer> m, String k) {
        if (k != null) {
            Integer v = m.get(k);
            m.put(k, v == null ? 1 : v + 1);
        }
    }

    private Res relativeUsers(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        return Res.ok(userMins(relative(pid, uid(r), r.q("type"))));
    }

    /**
     * Two answers on one path: with expand=true the member records (NetProjectMember, filtered by
     * where); otherwise the picker lists {all, relative} of users, optionally only those in the
     * given groups (topic group ids).
     */
    private Res members(Req r) {
        String pid = r.param("projectId");
        requireMember(r, pid);
        List<JsonObject> members = store.byField("members", "projectId", pid);
        if (r.qBool("expand")) {
            JsonArray a = new JsonArray();
            for (JsonObject m : applyWhere(members, r.q("where"), "userId")) {
                JsonObject o = m.deepCopy();
                o.remove("permissions");
                JsonObject u = store.get("users", Json.str(m, "userId"));
                o.add("userInfo", u == null ? null : userOut(u));
                a.add(o);
            }
            return Res.ok(a);
        }
        List<String> groups = idList(r.q("groupIds"));
        List<String> all = new ArrayList<>();
        for (JsonObject m : members) {
            if (groups.isEmpty() || !Collections.disjoint(groups, Json.strings(m, "groupIds"))) {
                all.add(Json.str(m, "userId"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("all", userMins(all));
        JsonArray relative = new JsonArray();
        if (r.qBool("relative")) {
            List<String> rel = relative(pid, uid(r), r.q("type"));
            rel.retainAll(all);
            relative = userMins(rel);
        }
        out.add("relative", relative);
        return Res.ok(out);
    }

    private Res advice(Req r) {
        JsonObject b = r.jsonObj();
        if (blank(Json.str(b, "content"))) {
            throw HttpError.bad("content is required");
        }
        JsonObject a = Json.obj("userId", uid(r), "device", Json.str(b, "device"), "content", Json.str(b, "content"),
                "email", Json.str(b, "email"), "createdAt", Store.now());
        store.insert("advices", a);
        return Res.ok(a);
    }
}
