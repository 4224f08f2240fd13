package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverModelBaseInfo in one text column.
 */
public class ModelBaseInfoConverter implements PropertyConverter<ArrayList<DbConverModelBaseInfo>,String> {
}
