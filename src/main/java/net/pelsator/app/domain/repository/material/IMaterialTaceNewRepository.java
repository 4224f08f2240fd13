/*
 * Fetches recent material trace items of type B and searches trace records; getMaterialTraceNew
 * takes a parameter map, a refresh flag and BoMaterialMyFilterData, while the search pages its
 * results by skip and limit values passed as strings.
 */
package net.pelsator.app.domain.repository.material;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IMaterialTaceNewRepository<B> extends IDefaultRepository {

    /**
     * 获取材料追踪最近数据
     *
     * @return
     */
    Observable<List<B>> getMaterialTraceNew(Map params,boolean isRefresh,BoMaterialMyFilterData filter);

    /**
     * 搜索材料追踪记录
     *
     * @param searchKey
     * @param skip
     * @param limit
     * @return
     */
    Observable<List<B>> getMaterialTraceRecordSearch(String searchKey, String skip, String limit);
}
