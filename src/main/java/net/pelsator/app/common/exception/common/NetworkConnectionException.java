package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * Exception throw by the application when a there is a network connection exception.
 */
public class NetworkConnectionException extends BimBaseException {
    /**
     * Maps to NETWORK_CONNECTION, which the checked overload shows as the no-connection message.
     */
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NETWORK_CONNECTION;
    }
}
