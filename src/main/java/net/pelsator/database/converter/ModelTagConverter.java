/*
 * Stores one DbConverModelTag object, not a list, as text. Writing goes through
 * JsonSerializer.serialize, and reading uses its single-object deserialize with DbConverModelTag
 * as the target class.
 */
package net.pelsator.database.converter;

import net.pelsator.app.common.util.JsonSerializer;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ModelTagConverter implements PropertyConverter<DbConverModelTag, String> {
    @Override public DbConverModelTag convertToEntityProperty(String databaseValue) {
        return JsonSerializer.getInstance().deserialize(databaseValue,DbConverModelTag.class);
    }

    @Override public String convertToDatabaseValue(DbConverModelTag entityProperty) {
        return JsonSerializer.getInstance().serialize(entityProperty);
    }
}
