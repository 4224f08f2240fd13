/*
 * Defines the contract for extend-property sources. Single-entity reads are the one operation
 * every implementation must supply, and the update, paged list and count operations are optional
 * defaults. Both the paged list and the count come in two overloads, and the longer one adds a
 * modelId filter ahead of updateAt.
 */
package net.pelsator.app.data.entityextendproperties;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.net.base.CommonCount;

import rx.Observable;

/**
 * Extend-properties sources. The operations only the server answers throw
 * UnsupportedOperationException in sources that do not serve them.
 */
public interface EntityExtendPropertiesDataSource {

    /**
     * This is the only abstract method, so every source, local or remote, must return a single
     * entity's extend properties by UUID.
     */
    Observable<BoExtendProperties> getExpandProperty(String projectId, String uuid);

    /**
     * Sends a replacement list of properties for one entity UUID and emits a ResultEnums outcome.
     */
    default Observable<ResultEnums> updateExpandProperty(String projectId, String uuid, List<BoExpandProperty> properties) {
        throw new UnsupportedOperationException();
    }

    /**
     * Project-wide paged read of records changed since updateAt; limit and skip select the page.
     */
    default Observable<List<BoExtendProperties>> getExpandProperties(String projectId, String updateAt, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    default Observable<CommonCount> getExpandPropertiesCount(String projectId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    /**
     * Same paged read, narrowed to one model; the argument order puts modelId before updateAt.
     */
    default Observable<List<BoExtendProperties>> getExpandProperties(String projectId, String modelId, String updateAt, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    /**
     * Count for the model-scoped read, used to size the pages requested through the five-argument
     * getExpandProperties.
     */
    default Observable<CommonCount> getExpandPropertiesCount(String projectId, String modelId, String updateAt) {
        throw new UnsupportedOperationException();
    }
}
