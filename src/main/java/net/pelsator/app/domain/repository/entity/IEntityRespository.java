/*
 * Reads and writes an entity's properties keyed by a string identifier, with each call returning
 * an RxJava Observable.
 */
package net.pelsator.app.domain.repository.entity;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IEntityRespository<B> extends IDefaultRepository {

    /**
     * 通过id获取 对应的性质
     *
     * @param params
     * @return
     */
    Observable<B> getEntityPropertyByUUID(String params);

    /**
     * Extended properties arrive as one BoExtendProperties object rather than as the generic type
     * B.
     */
    Observable<BoExtendProperties> getExpandPropertyByUUID(String params);

    /**
     * The outcome of saving the given property list for id arrives as a ResultEnums value.
     */
    Observable<ResultEnums> updateExpandProperty(String id, List<BoProperty> properties);
}
