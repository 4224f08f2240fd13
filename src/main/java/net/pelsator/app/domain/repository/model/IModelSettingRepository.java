/*
 * Loads and stores model settings as a single BoModelSetInfo object; a write takes the whole
 * object and reports its outcome as a ResultEnums.
 */
package net.pelsator.app.domain.repository.model;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.models.BoModelSetInfo;

import rx.Observable;

public interface IModelSettingRepository {

    /**
     * 获取模型设置
     *
     * @return
     */
    Observable<BoModelSetInfo> getModelSetInfo();

    /**
     * 存储模型设置
     *
     * @param info
     * @return
     */
    Observable<ResultEnums> setModelSetInfo(BoModelSetInfo info);

}
