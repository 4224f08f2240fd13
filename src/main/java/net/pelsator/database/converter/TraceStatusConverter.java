/*
 * Persists a list of DbConverTraceStates objects in one text column. Writing serializes it with
 * the JsonSerializer singleton, and reading rebuilds it with DbConverTraceStates as the element
 * class.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TraceStatusConverter implements PropertyConverter<ArrayList<DbConverTraceStates>,String> {
    @Override public ArrayList<DbConverTraceStates> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverTraceStates.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverTraceStates> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
