// Stand-in for the app's server: the Mongo-style "where" filters the app sends, plus sorting and paging.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Where {
    private Where() {
    }

    /** A where parameter as an object; a text that is not a JSON object gives null. */
    static JsonObject parse(String where) {
        if (where == null || where.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = Json.parse(where);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> filter(List<JsonObject> docs, JsonObject where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            if (matches(d, where)) {
                out.add(d);
            }
        }
        return out;
    }

    static boolean matches(JsonObject doc, JsonObject where) {
        if (where == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String key = e.getKey();
            JsonElement cond = e.getValue();
            if ("$or".equals(key) || "$and".equals(key) || "$nor".equals(key)) {
                if (!cond.isJsonArray()) {
                    continue;
                }
                int hits = 0;
                for (JsonElement sub : cond.getAsJsonArray()) {
                    if (sub.isJsonObject() && matches(doc, sub.getAsJsonObject())) {
                        hits++;
                    }
                }
                int n = cond.getAsJsonArray().size();
                boolean ok = "$or".equals(key) ? hits > 0 || n == 0 : "$and".equals(key) ? hits == n : hits == 0;
                if (!ok) {
                    return false;
                }
                continue;
            }
            if (!fieldMatches(value(doc, key), cond)) {
                return false;
            }
        }
        return true;
    }

    /** The value at a dotted path; arrays along the way are flattened into one array. */
    static JsonElement value(JsonObject doc, String path) {
        JsonElement cur = doc;
        for (String part : path.split("\\.")) {
            if (cur == null || cur.isJsonNull()) {
                return null;
            }
            if (cur.isJsonObject()) {
                cur = cur.getAsJsonObject().get(part);
            } else if (cur.isJsonArray()) {
                JsonArray flat = new JsonArray();
                for (JsonElement x : cur.getAsJsonArray()) {
                    if (x.isJsonObject() && x.getAsJsonObject().has(part)) {
                        JsonElement v = x.getAsJsonObject().get(part);
                        if (v.isJsonArray()) {
                            flat.addAll(v.getAsJsonArray());
                        } else {
                            flat.add(v);
                        }
                    }
                }
                cur = flat;
            } else {
                return null;
            }
        }
        return cur;
    }

    private static boolean isOperatorObject(JsonElement cond) {
        if (cond == null || !cond.isJsonObject() || cond.getAsJsonObject().size() == 0) {
            return false;
        }
        for (String k : cond.getAsJsonObject().keySet()) {
            if (!k.startsWith("$")) {
                return false;
            }
        }
        return true;
    }

    private static boolean fieldMatches(JsonElement v, JsonElement cond) {
        if (!isOperatorObject(cond)) {
            return equalsAny(v, cond);
        }
        JsonObject ops = cond.getAsJsonObject();
        for (Map.Entry<String, JsonElement> op : ops.entrySet()) {
            JsonElement a = op.getValue();
            boolean ok;
            switch (op.getKey()) {
                case "$in":
                    ok = false;
                    if (a.isJsonArray()) {
                        for (JsonElement x : a.getAsJsonArray()) {
                            if (equalsAny(v, x)) {
                                ok = true;
                                break;
                            }
                        }
                    }
                    break;
                case "$nin":
                    ok = true;
                    if (a.isJsonArray()) {
                        for (JsonElement x : a.getAsJsonArray()) {
                            if (equalsAny(v, x)) {
                                ok = false;
                                break;
                            }
                        }
                    }
                    break;
                case "$ne":
                    ok = !equalsAny(v, a);
                    break;
                case "$eq":
                    ok = equalsAny(v, a);
                    break;
                case "$gt":
                    ok = compareAny(v, a, 1, false);
                    break;
                case "$gte":
                    ok = compareAny(v, a, 1, true);
                    break;
                case "$lt":
                    ok = compareAny(v, a, -1, false);
                    break;
                case "$lte":
                    ok = compareAny(v, a, -1, true);
                    break;
                case "$exists":
                    ok = (v != null && !v.isJsonNull()) == (a.isJsonPrimitive() && truthy(a));
                    break;
                case "$regex":
                    ok = regex(v, a.getAsString(), ops.has("$options") ? ops.get("$options").getAsString() : "");
                    break;
                case "$options":
                    ok = true;
                    break;
                case "$all":
                    ok = true;
                    if (a.isJsonArray()) {
                        for (JsonElement x : a.getAsJsonArray()) {
                            if (!equalsAny(v, x)) {
                                ok = false;
                            }
                        }
                    }
                    break;
                case "$size":
                    ok = v != null && v.isJsonArray() && v.getAsJsonArray().size() == a.getAsInt();
                    break;
                default:
                    // Operators this stub does not know are skipped and pass. MongoDB instead
                    // rejects a query that has an unknown operator with an error.
                    ok = true; // operators the app never sends are ignored
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean truthy(JsonElement a) {
        JsonPrimitive p = a.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : !"0".equals(p.getAsString()) && !"false".equals(p.getAsString());
    }

    /** Equality with Mongo's array rule (an array field matches if any element matches); null matches missing. */
    static boolean equalsAny(JsonElement v, JsonElement want) {
        boolean wantNull = want == null || want.isJsonNull();
        if (v == null || v.isJsonNull()) {
            return wantNull;
        }
        if (wantNull) {
            return false;
        }
        if (v.isJsonArray() && !want.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                if (same(x, want)) {
                    return true;
                }
            }
            return false;
        }
        return same(v, want);
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) {
            return (a == null || a.isJsonNull()) && (b == null || b.isJsonNull());
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            // Here a number and numeric text are equal, so 1 matches "1". In MongoDB, equality
            // never matches a number with a string.
            if (pa.isNumber() || pb.isNumber()) {
                Double da = asDouble(pa);
                Double db = asDouble(pb);
                if (da != null && db != null) {
                    return da.doubleValue() == db.doubleValue();
                }
            }
            // Here a boolean matches its text in any case, so true matches "TRUE". In MongoDB, a
            // boolean equals only a boolean.
            if (pa.isBoolean() || pb.isBoolean()) {
                return pa.getAsString().equalsIgnoreCase(pb.getAsString());
            }
            return pa.getAsString().equals(pb.getAsString());
        }
        return a.equals(b);
    }

    private static Double asDouble(JsonPrimitive p) {
        try {
            return p.isNumber() ? p.getAsDouble() : Double.valueOf(p.getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean compareAny(JsonElement v, JsonElement bound, int dir, boolean orEqual) {
        if (v == null || v.isJsonNull() || bound == null || bound.isJsonNull()) {
            return false;
        }
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                if (compareAny(x, bound, dir, orEqual)) {
                    return true;
                }
            }
            return false;
        }
        int c = compare(v, bound);
        return c == 0 ? orEqual : (c > 0) == (dir > 0);
    }

    /** Numbers numerically, everything else as text; dates in "yyyy-MM-dd HH:mm:ss" and ISO form compare alike. */
    static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) {
            return b == null || b.isJsonNull() ? 0 : -1;
        }
        if (b == null || b.isJsonNull()) {
            return 1;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) {
                return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            }
            // Mixed primitives, such as 5 against "10", are compared here as text, so "5" sorts
            // after "10". In MongoDB, $gt and $lt only match values of the same type as the bound.
            return normDate(pa.getAsString()).compareTo(normDate(pb.getAsString()));
        }
        return a.toString().compareTo(b.toString());
    }

    private static final Pattern SPACE_DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2} \\d.*");

    static String normDate(String s) {
        return SPACE_DATE.matcher(s).matches() ? s.replaceFirst(" ", "T") : s;
    }

    private static boolean regex(JsonElement v, String pattern, String options) {
        if (v == null || v.isJsonNull()) {
            return false;
        }
        int flags = options.contains("i") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        Pattern p;
        try {
            p = Pattern.compile(pattern, flags);
        } catch (RuntimeException e) {
            // A pattern that fails to compile is matched here as literal text. MongoDB answers an
            // invalid regular expression with an error.
            p = Pattern.compile(Pattern.quote(pattern), flags);
        }
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                if (x.isJsonPrimitive() && p.matcher(x.getAsString()).find()) {
                    return true;
                }
            }
            return false;
        }
        return v.isJsonPrimitive() && p.matcher(v.getAsString()).find();
    }

    /** Records whose text fields contain the keyword (case-insensitive): the free-text search. */
    static List<JsonObject> keyword(List<JsonObject> docs, String keyword, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        String k = keyword.toLowerCase(Locale.ROOT);
        for (JsonObject d : docs) {
            for (String f : fields) {
                String v = Json.str(d, f);
                if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) {
                    out.add(d);
                    break;
                }
            }
        }
        return out;
    }

    /** Sorts by "field" or "-field" (descending); several fields separated by commas or spaces. */
    static List<JsonObject> sort(List<JsonObject> docs, String order) {
        List<JsonObject> out = new ArrayList<>(docs);
        if (order == null || order.trim().isEmpty()) {
            return out;
        }
        final String[] keys = order.trim().split("[,\\s]+");
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                for (String k : keys) {
                    boolean desc = k.startsWith("-");
                    String f = desc ? k.substring(1) : k;
                    int c = Where.compare(value(a, f), value(b, f));
                    if (c != 0) {
                        return desc ? -c : c;
                    }
                }
                return 0;
            }
        });
        return out;
    }

    static List<JsonObject> page(List<JsonObject> docs, int skip, int limit) {
        int from = Math.max(0, Math.min(skip, docs.size()));
        int to = limit > 0 ? Math.min(docs.size(), from + limit) : docs.size();
        return new ArrayList<>(docs.subList(from, to));
    }

    /** skip / limit from the query (absent limit = all). */
    static List<JsonObject> page(List<JsonObject> docs, Req r) {
        return page(docs, r.qInt("skip", 0), r.qInt("limit", 0));
    }
}
