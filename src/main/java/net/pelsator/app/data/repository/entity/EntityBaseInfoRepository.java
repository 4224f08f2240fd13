/*
 * Runs a paged search of entity base info for the current project and turns the business objects
 * returned into view objects. The project id comes from AppBaseCache, the query text and page
 * number come from the params map, and the query goes to the data-layer EntityRepository with a
 * page size of 20. The mapping step converts each BoEntity with toVo() and drops results that are
 * null.
 */
package net.pelsator.app.data.repository.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

/**
 * 图元基本信息
 */

public class EntityBaseInfoRepository implements IEntityBaseInfoRespository<List<VoEntity>> {

    private AppBaseCache appBaseCache;

    private net.pelsator.app.data.entity.EntityRepository entityRepository;

    @Inject
    public EntityBaseInfoRepository(AppBaseCache appBaseCache, net.pelsator.app.data.entity.EntityRepository entityRepository) {
        this.appBaseCache = appBaseCache;
        this.entityRepository = entityRepository;
    }

    @Override
    public Observable<List<VoEntity>> searchEntityBaseInfo(Map params) {
        // The project id is read before the parameters are checked, so the cache is consulted even
        // for a request that is then rejected.
        String projectId = appBaseCache.getProjectId();
        // Missing input is reported as an errored Observable rather than a thrown exception, so
        // subscribers see it in onError.
        if (params == null || !params.containsKey("MATERIAL_QUERY_STRING")) {
            return Observable.error(new ParametersNullException());
        }

        // Both values are cast directly, so a non-String value throws ClassCastException at call
        // time instead of producing an Observable error.
        String queryString = (String)params.get("MATERIAL_QUERY_STRING");
        String page = (String)params.get("PAGINATION_PAGE");
        if (TextUtils.isEmpty(queryString) || TextUtils.isEmpty(page)) {
            return Observable.error(new ParametersNullException());
        }
        // 20 entries per page
        int skip = Integer.valueOf(page) * 20;

        return entityRepository.queryEntityBaseInfo(projectId, queryString, 20, skip).map(new Func1<List<BoEntity>, List<VoEntity>>() {
            @Override
            public List<VoEntity> call(List<BoEntity> boMaterials) {

                List<VoEntity> voMaterials = new ArrayList<>();
                // A null or empty result maps to an empty list, so subscribers never receive null.
                if (boMaterials != null && !boMaterials.isEmpty()) {
                    for (BoEntity boMaterial : boMaterials) {
                        VoEntity voMaterial = boMaterial.toVo();
                        if (voMaterial != null) {
                            voMaterials.add(voMaterial);
                        }
                    }
                }
                return voMaterials;
            }
        });
    }
}
