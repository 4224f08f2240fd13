/*
 * Produces material statistics lists of type B in two ways: from a type code, a map of integer
 * keys to model identifiers and BoMaterialProjectFilterData, or from the filter data alone.
 */
package net.pelsator.app.domain.repository.material;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IMaterialStatisticsRepository<B> extends IDefaultRepository {
    /**
     *
     * 获取材料统计列表
     *
     * @param type
     * @param modelIdMap
     * @param params
     * @return
     */
    Observable<List<B>> getStatisticsList(int type, Map<Integer, String> modelIdMap,BoMaterialProjectFilterData params);

    /**
     *获取包含过滤选项的统计
     *
     * @param params
     * @return
     */
    Observable<List<B>> getFilterStatisticsList(BoMaterialProjectFilterData params);
}
