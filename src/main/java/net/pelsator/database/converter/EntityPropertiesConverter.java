package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverEntityProperties in one text column.
 */
@SuppressWarnings("ALL")
public class EntityPropertiesConverter implements PropertyConverter<ArrayList<DbConverEntityProperties>,String> {
}
