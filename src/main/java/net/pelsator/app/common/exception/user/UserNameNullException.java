/*
 * Ties the USERNAME_NULL message entry to a BimBaseException subtype; its single override returns
 * that entry and it adds no state.
 */
package net.pelsator.app.common.exception.user;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * 用户名为空
 */
public class UserNameNullException extends BimBaseException {


    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.USERNAME_NULL;
    }
}
