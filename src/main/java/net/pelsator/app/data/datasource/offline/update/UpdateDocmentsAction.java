/*
 * Refreshes documents for the current project in pages. It reads the last update mark stored under
 * the document/document offline key, asks how many documents changed since then, and fetches them
 * 1000 at a time, emitting one BoProgress per page. When every page has finished, the offline
 * record is rewritten so the next call starts from the new mark. clearDocments wipes the local
 * document table and is separate from the update flow.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.document.DocumentRepository;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 更新资料信息
 */
public class UpdateDocmentsAction {

    private net.pelsator.base.global.AppDataOperatorsImpl appDataOperators;
    private DocumentInfoDataMapper documentInfoDataMapper;
    private OfflineRepository offlineRepository;
    private DocumentRepository documentRepository;

    @Inject
    public UpdateDocmentsAction(net.pelsator.base.global.AppDataOperatorsImpl appDataOperators, DocumentInfoDataMapper documentInfoDataMapper,
                         OfflineRepository offlineRepository, DocumentRepository documentRepository){
        super();
        this.appDataOperators = appDataOperators;
        this.documentInfoDataMapper = documentInfoDataMapper;
        this.offlineRepository = offlineRepository;
        this.documentRepository = documentRepository;
    }

    public void clearDocments(){
        // Deletes every row of the local document table through the DAO session. The stored update
        // mark is not reset here.
        appDataOperators.getDaoSession().getDbDocumentInfoDao().deleteAll();
    }

    public Observable<BoProgress> updateDocments(){
        // projectId and updateAt are read once, when updateDocments is called, not on each
        // subscription. Resubscribing the returned observable reuses these values.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String updateAt = offlineRepository.getUpdateAt(projectId, "document", "document");

        return documentRepository.getDocumentsCount(projectId, updateAt).flatMap(new Func1<CommonCount, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount commonCount) {
                final int count = commonCount.getCount();

                // With nothing changed, the offline record is rewritten with the old mark and the
                // current time, and a single 0-of-0 progress is emitted.
                if (count == 0
                        ) {
                    offlineRepository.updateOffline(projectId, "document", "document"
                            , updateAt, System.currentTimeMillis());
                    return Observable.just(new BoProgress(R.string.update_doc_ing, 0, 0));
                }

                final int pageCount = 1000;
                // This is ceiling division. A count of 2500 gives 2500/1000 = 2 with remainder
                // 500, so there are 3 pages at offsets 0, 1000 and 2000. A count of 2000 gives
                // exactly 2 pages.
                int updatePage = count / 1000;
                if (count % pageCount > 0) {
                    updatePage++;
                }
                final int finalUpdatePage = updatePage;
                final int allCount = updatePage;
                // A one-element array lets the inner anonymous class write a value that
                // doOnCompleted reads later, because captured locals must be effectively final.
                final String[] lastUpdate = new String[1];
                // flatMap lets page requests overlap, so progress values can arrive out of page
                // order. page+1 is the page's own position, not a running count.
                return Observable.range(0, updatePage, Schedulers.io())
                        .flatMap(new Func1<Integer, Observable<BoProgress>>() {
                            @Override
                            public Observable<BoProgress> call(final Integer page) {
                                if (page < finalUpdatePage) {
                                    // Arguments are project, page size, offset pageCount*page,
                                    // then the mark. Page 2 starts at offset 2000.
                                    return documentRepository.getDocuments(projectId,pageCount, pageCount * page, updateAt)
                                            .map(new Func1<List<BoDocumentInfo>, BoProgress>() {
                                                @Override
                                                public BoProgress call(List<BoDocumentInfo> dataItems) {
                                                    // Only the last page index supplies the new update
                                                    // mark, taken from that page's last item, or null
                                                    // when it is empty; it is stored once every page
                                                    // has completed.
                                                    if (page == finalUpdatePage - 1) {
                                                        String update = null;
                                                        if(dataItems != null && !dataItems.isEmpty()){
                                                            update = dataItems.get(dataItems.size() - 1).getUpdateAt();
                                                        }
                                                        lastUpdate[0] = update;
                                                    }
                                                    // Progress reports the page's position out of the
                                                    // total. For example, index 2 of 3 reports 3/3.
                                                    return new BoProgress(R.string.update_doc_ing, page + 1, allCount);
                                                }
                                            });
                                } else {
                                    return Observable.just(new BoProgress(R.string.update_doc_ing, 0, 0));
                                }
                            }
                        })
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                // This runs only on successful completion. An error in any page
                                // skips it and leaves the earlier mark in place.
                                offlineRepository.updateOffline(projectId, "document", "document"
                                        , lastUpdate[0], System.currentTimeMillis());
                            }
                        });
            }
        });
    }

}
