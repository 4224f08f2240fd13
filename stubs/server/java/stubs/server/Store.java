// Stand-in for the app's server: the in-memory store (JSON records per collection, files, sessions, SMS codes).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stand-in knows. Route handlers run one at a time (the router locks the store), so
 * the maps need no further locking.
 */
final class Store {
    /** Told about every notification stored for a user (the socket.io part pushes it on). */
    interface NoticeListener {
        void noticeAdded(String userId, JsonObject notice);
    }

    /** Told when a user signs in again: the older sessions are ended. */
    interface KickListener {
        void sessionsEnded(String userId, List<String> tokens, String device);
    }

    static final class StoredFile {
        final String id;
        final String name;
        final String contentType;
        final byte[] data;

        StoredFile(String id, String name, String contentType, byte[] data) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final String COOKIE = "sid";

    private final Map<String, LinkedHashMap<String, JsonObject>> colls = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    final List<NoticeListener> noticeListeners = new CopyOnWriteArrayList<>();
    final List<KickListener> kickListeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private static final AtomicLong COUNTER = new AtomicLong(new SecureRandom().nextInt(0xffffff));

    // ---- ids and time ----

    /** A 24-hex id in the shape of a Mongo ObjectId. */
    static String newId() {
        long secs = new Date().getTime() / 1000L;
        return String.format("%08x%016x", secs & 0xffffffffL, COUNTER.incrementAndGet());
    }

    static String now() {
        return iso(new Date());
    }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    // ---- collections ----

    private LinkedHashMap<String, JsonObject> coll(String name) {
        LinkedHashMap<String, JsonObject> c = colls.get(name);
        if (c == null) {
            c = new LinkedHashMap<>();
            colls.put(name, c);
        }
        return c;
    }

    /** Stores the record (giving it an _id when it has none) and returns it. */
    JsonObject insert(String name, JsonObject o) {
        String id = Json.str(o, "_id");
        if (id == null || id.isEmpty()) {
            id = newId();
            o.addProperty("_id", id);
        }
        coll(name).put(id, o);
        return o;
    }

    JsonObject get(String name, String id) {
        return id == null ? null : coll(name).get(id);
    }

    JsonObject require(String name, String id) {
        JsonObject o = get(name, id);
        if (o == null) {
            throw HttpError.notFound(name + " " + id);
        }
        return o;
    }

    boolean remove(String name, String id) {
        return id != null && coll(name).remove(id) != null;
    }

    List<JsonObject> all(String name) {
        return new ArrayList<>(coll(name).values());
    }

    List<JsonObject> find(String name, JsonObject where) {
        return Where.filter(all(name), where);
    }

    List<JsonObject> byField(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : coll(name).values()) {
            if (Where.equalsAny(Where.value(o, field), Json.el(value))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String name, String field, String value) {
        List<JsonObject> l = byField(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- files ----

    String putFile(String name, String contentType, byte[] data) {
        String id = newId();
        files.put(id, new StoredFile(id, name, contentType, data));
        return id;
    }

    StoredFile file(String id) {
        return id == null ? null : files.get(id);
    }

    /** Stores an uploaded part and returns its file id. */
    String putFile(Req.Part p) {
        return putFile(p.filename, p.contentType, p.data);
    }

    // ---- sessions ----

    /** The session token from a Cookie header ("sid=...; Path=/; ..." as the app keeps it). */
    static String sessionToken(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String part : cookieHeader.split("[;,]")) {
            String p = part.trim();
            if (p.startsWith(COOKIE + "=")) {
                String v = p.substring(COOKIE.length() + 1).trim();
                return v.isEmpty() ? null : v;
            }
        }
        return null;
    }

    JsonObject sessionUser(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : get("users", uid);
    }

    /** Starts a session; the user's older sessions end (one signed-in device per account). */
    String startSession(String userId, String device) {
        List<String> ended = new ArrayList<>();
        for (Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getValue().equals(userId)) {
                ended.add(e.getKey());
                it.remove();
            }
        }
        String t = token(16);
        sessions.put(t, userId);
        if (!ended.isEmpty()) {
            for (KickListener l : kickListeners) {
                l.sessionsEnded(userId, ended, device);
            }
        }
        return t;
    }

    void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    String sessionUserId(String token) {
        return token == null ? null : sessions.get(token);
    }

    // ---- SMS codes (test hook: lastSmsCode) ----

    void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- notifications ----

    /** Stores a notification for one user and tells the listeners (socket.io). */
    JsonObject notify(String userId, String type, String projectId, JsonObject data) {
        if (userId == null) {
            return null;
        }
        JsonObject n = Json.obj("userId", userId, "type", type, "projectId", projectId, "data", data,
                "date", now(), "handledDate", null);
        insert("notifications", n);
        for (NoticeListener l : noticeListeners) {
            l.noticeAdded(userId, n);
        }
        return n;
    }

    // ---- data file ----

    /**
     * Loads a data file: every top-level array becomes the collection of that name; "files" lists
     * files ({_id, path, name, contentType}) read from paths relative to the data file.
     */
    void load(File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        JsonElement root = Json.parse(text);
        if (root == null || !root.isJsonObject()) {
            throw new IOException("data file is not a JSON object: " + dataFile);
        }
        File dir = dataFile.getAbsoluteFile().getParentFile();
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            JsonArray a = e.getValue().getAsJsonArray();
            if ("files".equals(e.getKey())) {
                for (JsonElement x : a) {
                    JsonObject f = x.getAsJsonObject();
                    File path = new File(dir, Json.str(f, "path"));
                    String id = Json.str(f, "_id");
                    String name = Json.str(f, "name");
                    files.put(id, new StoredFile(id, name != null ? name : path.getName(),
                            Json.str(f, "contentType"), Files.readAllBytes(path.toPath())));
                }
                continue;
            }
            for (JsonElement x : a) {
                if (x.isJsonObject()) {
                    insert(e.getKey(), x.getAsJsonObject().deepCopy());
                }
            }
        }
    }
}
