/*
 * Declares no fields; CustomPropertyListConverter reads and writes lists of this class.
 */
package net.pelsator.database.converter;

import net.pelsator.database.DbBaseObject;

public class DbConverExpandProperty implements DbBaseObject {
}
