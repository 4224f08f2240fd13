/*
 * Contract that the entity repository and its local source implement, with each call returning an
 * RxJava 1 Observable. Every implementation must serve the three abstract lookups: by a list of
 * uuids, by one uuid, and the forms of one uuid. The paged, filtered and counted queries default
 * to throwing.
 */
package net.pelsator.app.data.entity;

import com.pelsator.ibim_sheet.model.form.BoForm;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.net.base.CommonCount;

import rx.Observable;

/**
 * Entity sources. The queries only the server answers throw UnsupportedOperationException in
 * sources that do not serve them.
 */
public interface EntityDataSource {

    default Observable<List<BoEntity>> queryEntityBaseInfo(String projectId, String regex, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoEntity>> getEntites(String projectId, String updateAt, String modelId, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    Observable<List<BoEntity>> getEntitesByUuids(String projectId, List<String> uuids);

    default Observable<CommonCount> getEntitesCount(String projectId, String updateAt, String modelId) {
        throw new UnsupportedOperationException();
    }

    Observable<BoEntity> getEntityByUuid(String projectId, String uuid);

    Observable<List<BoForm>> getFormsByUuid(String projectId, String uuid);
}
