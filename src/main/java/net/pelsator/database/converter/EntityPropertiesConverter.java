/*
 * Lets greenDAO keep a list of DbConverEntityProperties in a single text column. Writing
 * serializes it with the JsonSerializer singleton, and reading rebuilds the list with
 * DbConverEntityProperties as the element class.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

@SuppressWarnings("ALL")
public class EntityPropertiesConverter implements PropertyConverter<ArrayList<DbConverEntityProperties>,String> {
    @Override public ArrayList<DbConverEntityProperties> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverEntityProperties.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverEntityProperties> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
