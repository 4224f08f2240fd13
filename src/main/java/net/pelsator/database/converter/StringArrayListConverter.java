/*
 * Persists an ArrayList of strings in one text column. convertToDatabaseValue serializes the list
 * with the JsonSerializer singleton, and convertToEntityProperty reads the text back as a list
 * with String elements.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将ArrayList转化成String进行存储
 */

public class StringArrayListConverter implements PropertyConverter<ArrayList<String>,String> {
    @Override public ArrayList<String> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue,String.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<String> entityProperty) {
        return  JsonSerializer.getInstance().serialize(entityProperty);
    }
}
