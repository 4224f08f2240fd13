/*
 * Ties the PASSWORD_NULL message entry to a BimRunTimeException subtype; its one override returns
 * that entry and it holds no fields.
 */
package net.pelsator.app.common.exception.user;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * 密码为空
 */
public class PassWordNullException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.PASSWORD_NULL;
    }
}
