/*
 * Updates the offline material trace data, emitting BoProgress as the update advances, and clears
 * the cached trace data with a ResultEnums outcome.
 */
package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

public interface IUpdateMaterialTraces {

    /**
     * 更新材料追踪
     *
     * @return
     */
    Observable<BoProgress> updateMaterialTraces();

    /**
     * 清除材料追踪缓存
     *
     * @return
     */
    Observable<ResultEnums> clearMaterialTraces();
}
