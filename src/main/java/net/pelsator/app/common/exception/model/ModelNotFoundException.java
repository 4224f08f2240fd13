/*
 * Ties the NO_MODEL_DATA message entry to a BimBaseException subtype; its single override returns
 * that entry and it holds no state of its own.
 */
package net.pelsator.app.common.exception.model;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class ModelNotFoundException extends BimBaseException {
    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NO_MODEL_DATA;
    }
}
