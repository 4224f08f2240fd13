// Stand-in for the app's server: one HTTP response (status, headers, body bytes).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Res {
    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, List<String>> headers = new LinkedHashMap<>();

    Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body == null ? new byte[0] : body;
    }

    /** JSON body; objects and arrays get "id" mirrored from "_id" (see Json.out). */
    static Res json(int status, JsonElement e) {
        return new Res(status, "application/json; charset=utf-8",
                Json.GSON.toJson(Json.out(e)).getBytes(StandardCharsets.UTF_8));
    }

    static Res ok(JsonElement e) {
        return json(200, e);
    }

    static Res okEmpty() {
        return json(200, new JsonObject());
    }

    static Res count(int n) {
        return ok(Json.obj("count", n));
    }

    static Res text(int status, String contentType, String text) {
        return new Res(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    static Res bytes(String contentType, byte[] data) {
        return new Res(200, contentType == null ? "application/octet-stream" : contentType, data);
    }

    /** Bytes from..to (both included) of data, as a 206 answer with their Content-Range. */
    static Res part(String contentType, byte[] data, int from, int to) {
        return new Res(206, contentType == null ? "application/octet-stream" : contentType, Arrays.copyOfRange(data, from, to + 1))
                .header("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
    }

    Res header(String name, String value) {
        List<String> l = headers.get(name);
        if (l == null) {
            l = new ArrayList<>();
            headers.put(name, l);
        }
        l.add(value);
        return this;
    }
}
