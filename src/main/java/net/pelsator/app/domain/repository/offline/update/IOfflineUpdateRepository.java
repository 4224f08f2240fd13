/*
 * Drives the offline data cache: reads the last update time, runs a full update that streams
 * BoProgress values while it proceeds, and clears all cached data.
 */
package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;

import rx.Observable;

public interface IOfflineUpdateRepository {

    /**
     * 获取最后一次更新时间
     *
     * @return
     */
    Observable<BoUpdateDate> getLastUpdateDate();

    /**
     * 全部更新，返回进度
     *
     * @return
     */
    Observable<BoProgress> updateAll();

    /**
     * 清理数据
     *
     * @return
     */
    Observable<ResultEnums> clearAll();
}
