/*
 * Lets greenDAO persist a list of DbConverSelectionSetProperties as one text column. The list is
 * serialized through the JsonSerializer singleton and read back as a list of
 * DbConverSelectionSetProperties.
 */
package net.pelsator.database.converter;

import java.util.ArrayList;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

@SuppressWarnings("ALL")
public class SelectionSetPropConverter implements PropertyConverter<ArrayList<DbConverSelectionSetProperties>,String> {
    @Override public ArrayList<DbConverSelectionSetProperties> convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().fromJsonList(databaseValue, DbConverSelectionSetProperties.class);
    }

    @Override public String convertToDatabaseValue(ArrayList<DbConverSelectionSetProperties> entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
