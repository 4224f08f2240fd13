/*
 * Builds the BoModelShowInfo needed to start model viewing from the values carried in an Android
 * Bundle.
 */
package net.pelsator.app.domain.repository.model;

import android.os.Bundle;

import net.pelsator.app.domain.businessobject.models.BoModelShowInfo;

import rx.Observable;

public interface IModelReadyRepository {

    /**
     * 获取启动时模型观察相关信息
     *
     * @param bundle
     * @return
     */
    Observable<BoModelShowInfo> getReadyInfo(Bundle bundle);
}
