package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

/**
 * (已经废弃)材料实体信息
 */
@Deprecated
public interface IUpdateMaterialInfo {

    /**
     * 更新材料实体信息
     *
     * @return
     */
    Observable<BoProgress> updateMaterialEntityInfo();
}
