/*
 * Synchronizes QR code information with BoProgress updates and removes its cache, reporting the
 * outcome as a ResultEnums.
 */
package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

public interface IUpdateQrCodes {

    /**
     * 同步二维码信息
     *
     * @return
     */
    Observable<BoProgress> updateQrCodes();

    /**
     * 移除二维码信息缓存
     *
     * @return
     */
    Observable<ResultEnums> clearQrCodes();
}
