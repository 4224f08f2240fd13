/*
 * Ties the NO_MODEL_VISIABLE message entry to a BimRunTimeException subtype; its one override
 * returns that entry and it holds no fields.
 */
package net.pelsator.app.common.exception.model;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * Function：没有可见图元
 */
public class NoModelVisiableException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NO_MODEL_VISIABLE;
    }
}
