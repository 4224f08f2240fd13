/*
 * Stores a list of string lists as one text column through the JsonSerializer singleton. Reading
 * passes a Gson TypeToken whose anonymous subclass keeps the full ArrayList<ArrayList<String>>
 * type that erasure would otherwise drop, so the nested list type reaches the deserializer.
 */
package net.pelsator.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将ArrayList<ArrayList<String>>转化成String进行存储
 */

public class StringListListConverter implements PropertyConverter<ArrayList<ArrayList<String>>, String> {
    @Override public ArrayList<ArrayList<String>> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, new TypeToken<ArrayList<ArrayList<String>>>() {
        }.getType());
    }

    @Override public String convertToDatabaseValue(ArrayList<ArrayList<String>> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
