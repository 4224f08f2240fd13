/*
 * Ties the NOT_CURRENT_PROJECT_CODE message entry to a BimBaseException subtype; its one override
 * returns that entry and it holds no fields.
 */
package net.pelsator.app.common.exception.qrcode;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class NotCurrentProjectQrCodeException extends BimBaseException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NOT_CURRENT_PROJECT_CODE;
    }
}
