// Stand-in for the app's server: the vendor update check (/api/verification) and its APK download (/api/files/{id}).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Versions come from the data file ("appVersions": {name, version, build, forced, description,
 * fileId, device, host?, port?}). The check sends where={"host","port","device"}; versions for
 * that device (and, when a version names them, that host / port) are answered newest build first.
 */
final class UpdateRoutes extends Routes {
    UpdateRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.open("GET", "/api/verification", this::verification);
        r.open("GET", "/api/files/{fileId}", req -> FileRoutes.serve(store, req, req.param("fileId")));
    }

    private Res verification(Req r) {
        JsonObject w = Where.parse(r.q("where"));
        if (w == null) {
            w = new JsonObject();
        }
        String device = Json.str(w, "device");
        String host = Json.str(w, "host");
        String port = Json.str(w, "port");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.all("appVersions")) {
            if (device != null && Json.str(v, "device") != null && !device.equalsIgnoreCase(Json.str(v, "device"))) {
                continue;
            }
            if (Json.str(v, "host") != null && !Json.str(v, "host").equals(host)) {
                continue;
            }
            if (Json.str(v, "port") != null && !Json.str(v, "port").equals(port)) {
                continue;
            }
            out.add(v);
        }
        JsonArray a = new JsonArray();
        for (JsonObject v : Where.sort(out, "-build")) {
            JsonObject o = v.deepCopy();
            // The app reads "build" with getString, so it is sent as text.
            o.addProperty("build", String.valueOf(Json.num(v, "build", 0)));
            a.add(o);
        }
        return Res.ok(a);
    }
}
