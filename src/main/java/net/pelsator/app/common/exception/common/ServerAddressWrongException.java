/*
 * Checked exception reporting SERVER_ADDRESS_ERROR. Its text is also used when create receives an
 * UnknownHostException.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * 服务器地址错误
 */
public class ServerAddressWrongException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.SERVER_ADDRESS_ERROR;
    }
}
