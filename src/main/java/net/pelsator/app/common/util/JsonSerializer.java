/*
 * A singleton that wraps one shared Gson for turning objects into JSON and back, including lists.
 * The holder class creates the instance on the first getInstance call, and JVM class
 * initialization makes that creation thread-safe. Beyond the Gson instance, the methods keep no
 * state.
 */
package net.pelsator.app.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonSerializer {
    private final Gson gson = new Gson();

    private static class HoldClass {
        private final static JsonSerializer instance = new JsonSerializer();
    }

    public static JsonSerializer getInstance() {
        return HoldClass.instance;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * object to json string.
     *
     * @param object data source
     * @return json string
     */
    public String serialize(Object object) {
        // Null input returns null rather than the JSON text "null".
        return object != null ? gson.toJson(object, Object.class) : null;
    }

    public String serializeNoType(Object object) {
        return object != null ? gson.toJson(object) : null;
    }


    public <T> T deserialize(String jsonString, Class<T> tClass) {
        // Gson returns null here for null input and throws JsonSyntaxException for text that
        // doesn't fit tClass.
        return gson.fromJson(jsonString, tClass);
    }

    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        // The top level must be a JSON array, or getAsJsonArray throws IllegalStateException. Each
        // element is then converted to cls on its own.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(new Gson().fromJson(elem, cls));
        }
        return mList;
    }

    public ArrayList<String> fromJsonList(String json) {
        // An anonymous TypeToken subclass captures ArrayList<String>, a generic type that a class
        // literal can't express.
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }


    /**
     * The caller passes the full generic Type, usually from a TypeToken, and gets back an
     * unchecked raw list.
     */
    public ArrayList fromJsonList(String json, Type type) {
        return gson.fromJson(json,type);
    }


}
