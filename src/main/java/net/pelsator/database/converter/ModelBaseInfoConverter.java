/*
 * Converts a list of DbConverModelBaseInfo objects to and from a single text column. Both
 * directions go through the JsonSerializer singleton, and reading names DbConverModelBaseInfo as
 * the element class.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ModelBaseInfoConverter implements PropertyConverter<ArrayList<DbConverModelBaseInfo>,String> {
    @Override public ArrayList<DbConverModelBaseInfo> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverModelBaseInfo.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverModelBaseInfo> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
