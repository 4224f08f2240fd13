package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverSelectionSetProperties in one text column.
 */
@SuppressWarnings("ALL")
public class SelectionSetPropConverter implements PropertyConverter<ArrayList<DbConverSelectionSetProperties>,String> {
}
