package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

/**
 *（已经废弃)离线同步构件
 */
@Deprecated
public interface IUpdateMixins {
    /**
     * 同步构件
     *
     * @return
     */
    Observable<BoProgress> updateMixins();

}
