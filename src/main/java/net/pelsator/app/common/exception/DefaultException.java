/*
 * Checked exception reporting EXCEPTION_DEFAULT, which ErrorMessageFactory turns into the generic
 * string.
 */
package net.pelsator.app.common.exception;

public class DefaultException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.EXCEPTION_DEFAULT;
    }
}
