package net.pelsator.app.domain.repository.offline.update;

import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;

/**
 * (已经废弃)构件扩展属性
 */
@Deprecated
public interface IUpdateExpandProperties {

    /**
     * 更新构件扩展属性
     *
     * @return
     */
    Observable<BoProgress> updateExpandProperties();
}
