/*
 * Supplies the inputs for filtering material statistics: filter options as BoFilterData, the
 * current user's role and the material state data as type B, and trace templates as a
 * VoTraceTemplate list, each on its own Observable.
 */
package net.pelsator.app.domain.repository.material;

import java.util.List;

import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IMaterialStatisticsFilterRepository<B> extends IDefaultRepository {
    /**
     * 获取筛选数据
     *
     * @return
     */
    Observable<BoFilterData> getFilterDataList();

    /**
     * 获取当前用户的角色
     *
     * @return
     */
    Observable<B> getFilterRole();
    /**
     *获取追踪模板数据
     *
     * @return
     */
    Observable<List<VoTraceTemplate>> getFilterTemplate();

    /**
     *获取材料状态数据
     *
     * @return
     */
    Observable<B> getStateDataList();
}
