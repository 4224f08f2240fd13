/*
 * Unchecked exception reporting DATABASE_CANTOPEN, which gets the same text as a platform
 * SQLiteCantOpenDatabaseException.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class CantOpenDatabaseRTException extends BimRunTimeException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.DATABASE_CANTOPEN;
    }
}
