/*
 * Checked exception reporting ALREADY_UPLOAD, which ErrorMessageFactory turns into the
 * already-upload string resource.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class AlreadyUploadException extends BimBaseException{
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.ALREADY_UPLOAD;
    }
}
