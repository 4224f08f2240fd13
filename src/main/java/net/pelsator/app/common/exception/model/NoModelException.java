/*
 * Ties the NO_MODEL_INFO message entry to a BimRunTimeException subtype; its single override
 * returns that entry and it holds no state of its own.
 */
package net.pelsator.app.common.exception.model;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class NoModelException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NO_MODEL_INFO;
    }
}
