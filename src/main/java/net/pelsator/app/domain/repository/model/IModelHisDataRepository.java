/*
 * Reads the recently viewed model history as nested lists of VoModel and clears that stored
 * history, reporting the outcome as a ResultEnums.
 */
package net.pelsator.app.domain.repository.model;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.models.VoModel;

import rx.Observable;

public interface IModelHisDataRepository {

    /**
     * 获取所有的最近观察数据
     *
     * @return
     */
    Observable<List<List<VoModel>>> getBoModelHisData();

    /**
     * 清除缓存
     *
     * @return
     */
    Observable<ResultEnums> clearModelHisData();

}
