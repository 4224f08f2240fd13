/*
 * Contract for material sources, each returning RxJava 1 Observables of BoMaterial data built from
 * a project id plus query, paging or payload arguments. postProjectMaterial is the only abstract
 * method, so every implementer must supply it. For any other method a source does not override,
 * the call itself throws UnsupportedOperationException before an Observable is returned, so a
 * caller sees a thrown exception rather than an onError signal.
 */
package net.pelsator.app.data.material;

import java.util.List;
import java.util.Map;

import net.pelsator.net.base.CommonCount;

import rx.Observable;

/**
 * Material sources. Each source serves only some of these operations; the others throw
 * UnsupportedOperationException there.
 */
public interface MaterialDataSource {

    default Observable<CommonCount> getProjectMaterialsCount(String projectId, String where) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoMaterial>> getMineTracedMaterial(String projectId, String roleId, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoMaterial>> searchTracedMaterial(String projectId, String query, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoMaterial>> getProjectMaterials(String projectId, String where, int limit, int skip) {
        throw new UnsupportedOperationException();
    }

    Observable<List<BoMaterial>> postProjectMaterial(String projectId, Map<String, String> map, String traceTemplate);

    default Observable<BoMaterial> getMaterialByUuId(String projectId, String uuid) {
        throw new UnsupportedOperationException();
    }

    default Observable<BoMaterial> getMaterialById(String projectId, String id) {
        throw new UnsupportedOperationException();
    }

    default Observable<BoMaterial> postMaterialTrace(String projectId, String id, String state, String date, String location, List<String> picList) {
        throw new UnsupportedOperationException();
    }

    /**
     * Runs synchronously with no result; the overload below removes several uuids in one call.
     */
    default void delateLocalMaterial(String projectId, String uuid) {
        throw new UnsupportedOperationException();
    }

    default void delateLocalMaterial(String projectId, List<String> uuids) {
        throw new UnsupportedOperationException();
    }
}
