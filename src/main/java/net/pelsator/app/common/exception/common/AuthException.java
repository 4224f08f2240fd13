/*
 * Checked exception reporting AUTH_ERROR, which ErrorMessageFactory maps to the authorization
 * error string.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class AuthException extends BimBaseException{
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.AUTH_ERROR;
    }
}
