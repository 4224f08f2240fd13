/*
 * Persists a list of DbConverFunction objects as one text column for greenDAO. Writing serializes
 * the list through the JsonSerializer singleton, and reading asks the same singleton for a list
 * whose element class is DbConverFunction.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.database.DbConverFunction;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DbFunctionConverter implements PropertyConverter<ArrayList<DbConverFunction>,String> {
    @Override public ArrayList<DbConverFunction> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue,DbConverFunction.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverFunction> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
