/*
 * Checked exception reporting DATA_NOTFOUND. Both message overloads map this value to the same
 * data-not-found string.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class DataNotFoundException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.DATA_NOTFOUND;
    }
}
