/*
 * Ties the NO_ZOOM_INFO message entry to a BimRunTimeException subtype; its one override returns
 * that entry and it holds no fields.
 */
package net.pelsator.app.common.exception.model;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

/**
 * Function：没有视口信息
 */
public class NoZoomInfoException extends BimRunTimeException {

    @Override
    public ExceptionMessageEnums getExceptionMessage() {
        return ExceptionMessageEnums.NO_ZOOM_INFO;
    }
}
