package net.pelsator.database.converter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of DbConverTraceStates in one text column.
 */
public class TraceStatusConverter implements PropertyConverter<ArrayList<DbConverTraceStates>,String> {
}
