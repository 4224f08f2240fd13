/*
 * Serves material trace lists through MaterialTraceManager: one paged list of the user's own
 * records under a filter, and a keyword search with an offset and size given by the caller. Both
 * methods only convert the paging inputs and forward them to the manager.
 */
package net.pelsator.app.data.repository.material;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.data.manager.MaterialTraceManager;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;

import rx.Observable;

public class MaterialTraceNewRepository implements IMaterialTaceNewRepository<VoTrace>{

    private final MaterialTraceManager traceManager;

    @Inject
    public MaterialTraceNewRepository(MaterialTraceManager traceManager) {
        this.traceManager = traceManager;
    }


    /**
     * 分页读取：page 取自参数表，每页 10 条
     */

    @Override
    public Observable<List<VoTrace>> getMaterialTraceNew(Map paramesMap, boolean isRefresh,BoMaterialMyFilterData boMaterialMyFilterData) {
        // A missing map or key falls back to page 0, the first 10 records.
        int page = 0;
        if(paramesMap!=null&&paramesMap.containsKey("PAGINATION_PAGE")) {
            // The value must be a numeric String: another type throws ClassCastException, and
            // non-digits throw NumberFormatException.
            page=Integer.valueOf((String) paramesMap.get("PAGINATION_PAGE"));
        }
        // The offset is page times page size, e.g. page 3 skips 30 records and reads the next 10.
        return traceManager.getMineRecordTraces(boMaterialMyFilterData, 10, page * 10);
    }

    @Override
    public Observable<List<VoTrace>> getMaterialTraceRecordSearch(String searchKey, String skip, String limit) {
        // limit is passed ahead of skip, the reverse of this method's parameter order; a null or
        // non-numeric string throws NumberFormatException.
        return traceManager.searchTracedMaterial(searchKey, Integer.valueOf(limit), Integer.valueOf(skip));
    }
}
