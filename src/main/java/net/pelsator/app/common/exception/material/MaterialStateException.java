/*
 * Ties the MATERIAL_LAST_STATE message entry to a BimBaseException subtype; getExceptionMessage is
 * its only member and it adds no state.
 */
package net.pelsator.app.common.exception.material;

import net.pelsator.app.common.exception.BimBaseException;
import net.pelsator.app.common.exception.ExceptionMessageEnums;

public class MaterialStateException extends BimBaseException {

    @Override
    public ExceptionMessageEnums getExceptionMessage(){
        return ExceptionMessageEnums.MATERIAL_LAST_STATE;
    }
}
