/*
 * Stores one DbConverFileInfo object, not a list, as text. Writing goes through
 * JsonSerializer.serialize, and reading goes through its single-object deserialize.
 */
package net.pelsator.database.converter;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FileInfoConverter implements PropertyConverter<DbConverFileInfo, String> {
    @Override public DbConverFileInfo convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().deserialize(databaseValue, DbConverFileInfo.class);
    }

    @Override public String convertToDatabaseValue(DbConverFileInfo entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
