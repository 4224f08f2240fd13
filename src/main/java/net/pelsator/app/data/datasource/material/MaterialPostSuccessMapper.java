/*
 * Maps every photo progress item to SUCCESS, so the completion stream emits one SUCCESS per
 * uploaded material instead of progress values.
 */
package net.pelsator.app.data.datasource.material;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.functions.Func1;

class MaterialPostSuccessMapper implements Func1<BoProgress, ResultEnums> {
    final MaterialPostCompletion parent;

    MaterialPostSuccessMapper(MaterialPostCompletion parent) {
        this.parent = parent;
    }

    @Override
    public ResultEnums call(BoProgress boProgress) {
        return ResultEnums.SUCCESS;
    }
}
