/*
 * Keeps a list of DbConverMixinProperties in one text column. convertToDatabaseValue serializes
 * the list with the JsonSerializer singleton, and convertToEntityProperty reads it back with
 * DbConverMixinProperties as the element class.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

@SuppressWarnings("ALL")
public class MixinPropertiesConverter implements PropertyConverter<ArrayList<DbConverMixinProperties>,String> {
    @Override public ArrayList<DbConverMixinProperties> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverMixinProperties.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverMixinProperties> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
