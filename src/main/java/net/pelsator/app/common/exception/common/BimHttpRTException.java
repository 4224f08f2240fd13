/*
 * Unchecked exception carrying an HTTP status code, which getExceptionMessage maps to a message
 * enum.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class BimHttpRTException extends BimRunTimeException {
    /**
     * Set at construction, this code is the only input to getExceptionMessage.
     */
    private final int errorCode;

    public BimHttpRTException(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        ExceptionMessageEnums exceptionMessageEnum;
        // Only 400 and 500 get their own values. Any other code, such as 404 or 503, reports
        // EXCEPTION_DEFAULT.
        switch (errorCode){
            case 400:
                exceptionMessageEnum = ExceptionMessageEnums.SERVER_400;
                break;
            case 500:
                exceptionMessageEnum = ExceptionMessageEnums.SERVER_500;
                break;
            default:
                exceptionMessageEnum = ExceptionMessageEnums.EXCEPTION_DEFAULT;
                break;
        }
        return exceptionMessageEnum;
    }
}
