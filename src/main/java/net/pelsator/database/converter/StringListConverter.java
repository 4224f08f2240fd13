/*
 * Same conversion as StringArrayListConverter, except that the entity side is declared as a List
 * interface rather than an ArrayList. Both directions go through the JsonSerializer singleton.
 */
package net.pelsator.database.converter;

import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将List转化成String进行存储
 */
@SuppressWarnings("ALL")
public class StringListConverter implements PropertyConverter<List<String>,String> {
    @Override public List<String> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue,String.class);
    }

    @Override public String convertToDatabaseValue(List<String> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
