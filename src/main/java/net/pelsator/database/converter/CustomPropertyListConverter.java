/*
 * Stores a list of DbConverExpandProperty objects in one text column. convertToDatabaseValue
 * serializes the list with the shared JsonSerializer instance, and convertToEntityProperty reads
 * the text back as a list of that class.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CustomPropertyListConverter implements PropertyConverter<ArrayList<DbConverExpandProperty>,String> {
    @Override public ArrayList<DbConverExpandProperty> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverExpandProperty.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverExpandProperty> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
