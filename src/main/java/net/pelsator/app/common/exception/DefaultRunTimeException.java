/*
 * Unchecked exception reporting EXCEPTION_DEFAULT, which the runtime mapping resolves through its
 * default branch.
 */
package net.pelsator.app.common.exception;

public class DefaultRunTimeException extends BimRunTimeException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.EXCEPTION_DEFAULT;
    }
}
