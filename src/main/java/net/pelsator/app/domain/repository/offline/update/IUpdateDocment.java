/*
 * Synchronizes collaboration documents for offline use, emitting BoProgress updates, and clears
 * the cached documents, reporting the outcome as a ResultEnums.
 */
package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

public interface IUpdateDocment {

    /**
     * 同步协同文档
     *
     * @return
     */
    Observable<BoProgress> updateDocment();

    /**
     * 清除缓存
     *
     * @return
     */
    Observable<ResultEnums> clearDocment();
}
