/*
 * Unchecked exception reporting LISTENER_NULL, which only the runtime overload in
 * ErrorMessageFactory handles with its own string.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class ListenerNullRTException extends BimRunTimeException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.LISTENER_NULL;
    }
}
