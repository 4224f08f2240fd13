/*
 * Ties the USER_NOT_FOUND message entry to a BimRunTimeException subtype; its single override
 * returns that entry and it adds no state.
 */
package net.pelsator.app.common.exception.user;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class UserNotFoundException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.USER_NOT_FOUND;
    }
}
