/*
 * Synchronizes model information, emitting BoProgress as it runs, and removes the cached model
 * information, reporting the outcome as a ResultEnums.
 */
package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

public interface IUpdateModelInfos {

    /**
     * 同步模型
     *
     * @return
     */
    Observable<BoProgress> updateModelInfos();

    /**
     * 移除模型信息缓存
     *
     * @return
     */
    Observable<ResultEnums> clearModelInfos();
}
