package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

/**
 * (已经废弃）选择集下载
 */
@Deprecated
public interface IUpdateSelectionSets {

    /**
     * 更新选择集
     *
     * @return
     */
    Observable<BoProgress> updateSelectionSets();
}
