/*
 * Reports the general EXCEPTION_DEFAULT message entry, not a login-specific one, as a
 * BimRunTimeException subtype with no fields.
 */
package net.pelsator.app.common.exception.user;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class LoginException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.EXCEPTION_DEFAULT;
    }
}
