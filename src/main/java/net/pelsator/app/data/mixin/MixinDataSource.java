/*
 * Common contract for mixin data sources, all returning Rx observables. Every implementation must
 * supply a mixin's spreadsheets, documents and properties by id. Count, paged list, directory
 * documents and type have defaults that throw UnsupportedOperationException, so a source overrides
 * only the queries it can answer.
 */
package net.pelsator.app.data.mixin;

import java.util.List;

import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.net.base.CommonCount;

import rx.Observable;

/**
 * <p>Mixin模块数据源.</p>
 * The queries only the server answers throw UnsupportedOperationException in sources that do not
 * serve them.
 */
public interface MixinDataSource {

    /**
     * The default throws as soon as the method is called, before any observable exists, so callers
     * get a thrown exception rather than an error emission.
     */
    default Observable<CommonCount> getMixinsCount(String projectId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoMixinInfo>> getMixinsByProjectId(String projectId, int limit, int skip, String updateAt) {
        throw new UnsupportedOperationException();
    }

    Observable<BoMixinInfo> getMixinSpreadSheetsById(String mixinId);

    Observable<BoMixinInfo> getMixinDocumentsById(String mixinId);

    Observable<BoMixinInfo> getMixinPropertiesById(String mixinId);

    default Observable<List<BoDocumentInfo>> getMixinDirDocumentsById(String projectId, String parentId) {
        throw new UnsupportedOperationException();
    }

    default Observable<Integer> getMixinTypeById(String mixinId) {
        throw new UnsupportedOperationException();
    }
}
