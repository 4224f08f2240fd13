/*
 * Uploads, lists and deletes model viewpoints: an upload sends one BoViewPort and emits a
 * BoViewPort back, listing takes a list of string keys, and deletion takes one string key and
 * reports a ResultEnums.
 */
package net.pelsator.app.domain.repository.model;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IModelViewPortRepository extends IDefaultRepository {
    /**
     * 上传当前视点
     *
     * @param params
     * @return
     */
    Observable<BoViewPort> uploadViewPort(BoViewPort params);

    /**
     * 获取视点
     *
     * @param params
     * @return
     */
    Observable<List<BoViewPort>> getModelViewPorts(List<String> params);

    /**
     * 删除当前视点
     *
     * @param params
     * @return
     */
    Observable<ResultEnums> deleteViewPort(String params);
}
