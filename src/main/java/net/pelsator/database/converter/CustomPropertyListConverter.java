package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverExpandProperty in one text column.
 */
public class CustomPropertyListConverter implements PropertyConverter<ArrayList<DbConverExpandProperty>,String> {
}
