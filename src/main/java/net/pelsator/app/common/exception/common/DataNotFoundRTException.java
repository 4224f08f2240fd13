/*
 * Unchecked counterpart of DataNotFoundException, reporting the same DATA_NOTFOUND value and so
 * getting the same text.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class DataNotFoundRTException extends BimRunTimeException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.DATA_NOTFOUND;
    }
}
