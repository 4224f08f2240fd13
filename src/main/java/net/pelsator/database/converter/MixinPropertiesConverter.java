package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverMixinProperties in one text column.
 */
@SuppressWarnings("ALL")
public class MixinPropertiesConverter implements PropertyConverter<ArrayList<DbConverMixinProperties>,String> {
}
