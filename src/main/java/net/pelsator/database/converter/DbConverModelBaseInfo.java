/*
 * Declares no fields; ModelBaseInfoConverter reads and writes lists of this class.
 */
package net.pelsator.database.converter;

import net.pelsator.database.DbBaseObject;

public class DbConverModelBaseInfo implements DbBaseObject {
}
