/*
 * Checked exception for missing parameters, reporting PARAMES_NULL, which ErrorMessageFactory maps
 * to its own string.
 */
package net.pelsator.app.common.exception.common;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * 参数为空
 */
public class ParametersNullException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.PARAMES_NULL;
    }
}
