/*
 * Checked exception reporting SERVER_ADDRESS for a missing server address. It gets a different
 * string than SERVER_ADDRESS_ERROR.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * 服务器地址为空
 */
public class ServerAddressNullException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.SERVER_ADDRESS;
    }
}
