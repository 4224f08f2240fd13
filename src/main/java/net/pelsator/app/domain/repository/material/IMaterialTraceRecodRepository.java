/*
 * Reads the trace records for one string identifier as VoTrace items, and the trace states for a
 * list of identifiers as nested VoTraceTemplate.StatesBean items, both returned as Observable
 * lists.
 */
package net.pelsator.app.domain.repository.material;

import java.util.List;

import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IMaterialTraceRecodRepository<B> extends IDefaultRepository {

    /**
     * 获取追踪记录
     *
     * @return
     */
    Observable<List<VoTrace>> getAllMaterialTraceRecods(String id);

    /**
     * 获取添加追踪下的所有状态数据
     *
     * @param params
     * @return
     */
    Observable<List<VoTraceTemplate.StatesBean>> getTraceStateList(List<String> params);
}
