// Stand-in for the app's server: one parsed HTTP request (query, headers, JSON / form / multipart body).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {
    /** One file part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final Map<String, List<String>> query;
    final Map<String, List<String>> headers;
    final byte[] body;
    Map<String, String> params = Collections.emptyMap();
    /** The signed-in user (set by the router when the session cookie is valid). */
    JsonObject user;
    String session;

    private Map<String, String> fields;
    private final Map<String, List<String>> fieldLists = new LinkedHashMap<>();
    private List<Part> files;
    private JsonElement json;
    private boolean jsonParsed;

    Req(String method, String target, Map<String, List<String>> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        int q = target.indexOf('?');
        this.path = decode(q < 0 ? target : target.substring(0, q));
        this.query = parseQuery(q < 0 ? "" : target.substring(q + 1));
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> l = m.get(k);
            if (l == null) {
                l = new ArrayList<>();
                m.put(k, l);
            }
            l.add(v);
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        List<String> l = headers.get(name.toLowerCase(Locale.ROOT));
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    String param(String name) {
        return params.get(name);
    }

    /** First value of a query parameter; null when absent or given as the text "null". */
    String q(String name) {
        List<String> l = query.get(name);
        if (l == null || l.isEmpty()) {
            return null;
        }
        String v = l.get(l.size() - 1);
        return "null".equals(v) ? null : v;
    }

    List<String> qAll(String name) {
        List<String> l = query.get(name);
        return l == null ? Collections.<String>emptyList() : l;
    }

    boolean has(String name) {
        return query.containsKey(name);
    }

    boolean qBool(String name) {
        String v = q(name);
        return v != null && ("true".equalsIgnoreCase(v) || "1".equals(v));
    }

    int qInt(String name, int def) {
        String v = q(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (whatever the content type says), or null. */
    JsonElement json() {
        if (!jsonParsed) {
            jsonParsed = true;
            json = Json.parse(bodyText());
        }
        return json;
    }

    JsonObject jsonObj() {
        JsonElement e = json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private String contentType() {
        String ct = header("content-type");
        return ct == null ? "" : ct;
    }

    /** Text fields of a multipart or url-encoded body. */
    Map<String, String> fields() {
        if (fields == null) {
            fields = new LinkedHashMap<>();
            files = new ArrayList<>();
            String ct = contentType().toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                parseMultipart();
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, List<String>> e : parseQuery(bodyText()).entrySet()) {
                    fields.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
                }
            }
        }
        return fields;
    }

    List<Part> files() {
        fields();
        return files;
    }

    /** A named field from the multipart/form body, else from a JSON object body. */
    String field(String name) {
        String v = fields().get(name);
        if (v == null && contentType().toLowerCase(Locale.ROOT).contains("json")) {
            v = Json.str(jsonObj(), name);
        }
        return v;
    }

    /** Every value of a field sent several times (a @Part list). */
    List<String> fieldAll(String name) {
        fields();
        List<String> l = fieldLists.get(name);
        return l == null ? Collections.<String>emptyList() : l;
    }

    int fieldInt(String name, int def) {
        String v = field(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean fieldBool(String name) {
        String v = field(name);
        return v != null && ("true".equalsIgnoreCase(v.trim()) || "1".equals(v.trim()));
    }

    private void parseMultipart() {
        String ct = contentType();
        String boundary = null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            readPart(start, end);
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private void readPart(int start, int end) {
        byte[] sep = {'\r', '\n', '\r', '\n'};
        int h = indexOf(body, sep, start);
        if (h < 0 || h > end) {
            return;
        }
        String head = new String(body, start, h - start, StandardCharsets.UTF_8);
        byte[] data = new byte[end - (h + 4)];
        System.arraycopy(body, h + 4, data, 0, data.length);
        String name = null;
        String filename = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attr(line, "name");
                filename = attr(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        if (filename != null) {
            files.add(new Part(name, filename, type, data));
        } else if (name != null) {
            String v = new String(data, StandardCharsets.UTF_8);
            // Non-RequestBody @Part values go through the JSON converter: "abc" arrives quoted.
            if (type != null && type.toLowerCase(Locale.ROOT).contains("json") && v.startsWith("\"")) {
                JsonElement e = Json.parse(v);
                if (e != null && e.isJsonPrimitive()) {
                    v = e.getAsString();
                }
            }
            fields.put(name, v);
            List<String> l = fieldLists.get(name);
            if (l == null) {
                l = new ArrayList<>();
                fieldLists.put(name, l);
            }
            l.add(v);
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] concat(List<byte[]> chunks) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] c : chunks) {
            b.write(c, 0, c.length);
        }
        return b.toByteArray();
    }
}
