/*
 * Declares no fields; FileInfoConverter reads and writes single objects of this class.
 */
package net.pelsator.database.converter;

import net.pelsator.database.DbBaseObject;

public class DbConverFileInfo implements DbBaseObject {
}
