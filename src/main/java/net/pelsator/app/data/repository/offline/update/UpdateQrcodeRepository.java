/*
 * Pulls the current project's changed QR code records from the server in pages of 1000 and reports
 * progress as BoProgress items. The stored watermark for the "entity"/"qrcode_entity" pair is read
 * from offlineRepository. It is sent with the project id to codeRepository to get counts of
 * updated and deleted records, and those counts become a page plan. Update pages are fetched one
 * at a time, while delete pages only emit progress. The watermark is then rewritten with the last
 * fetched record's updatedAt, or stored again unchanged when nothing changed.
 */
package net.pelsator.app.data.repository.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.R;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateQrCodes;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.SyncCount;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @brief 更新构件二维码仓库
 */

public class UpdateQrcodeRepository implements IUpdateQrCodes {
    private final OfflineRepository offlineRepository;
    private final QrCodeRepository codeRepository;
    private final AppNetStatus appNetStatus;
    private final AppBaseCache appBaseCache;

    @Inject
    public UpdateQrcodeRepository(OfflineRepository offlineRepository, QrCodeRepository qrCodeRepository,
                                  AppNetStatus appNetStatus, AppBaseCache appBaseCache) {
        this.offlineRepository = offlineRepository;
        this.codeRepository = qrCodeRepository;
        this.appNetStatus = appNetStatus;
        this.appBaseCache = appBaseCache;
    }

    @Override
    public Observable<BoProgress> updateQrCodes() {
        // Checked when updateQrCodes is called, not on subscribe, so when offline the error
        // observable is returned without reading the watermark or making any request.
        if (!appNetStatus.isNetworkConnected()) {
            return Observable.error(new NetworkConnectionException());
        }
        // Both values are captured once here and shared by the count request and every page
        // request, so all pages walk the same change set.
        final String projectId = appBaseCache.getProjectId();
        final String updateAt = offlineRepository.getUpdateAt(projectId, "entity", "qrcode_entity");
        return codeRepository.getProjectSyncQrsCount(projectId, updateAt)
                .flatMap(new Func1<SyncCount, Observable<BoProgress>>() {
                    @Override
                    public Observable<BoProgress> call(SyncCount syncCount) {
                        if ((syncCount != null) && ((syncCount.getUpdated() != 0) || (syncCount.getDeleted() != 0))) {
                            // Ceiling division by the page size: 2500 updated gives 2 + 1 = 3
                            // pages, 1000 gives exactly 1, and 0 gives 0.
                            final int updatePage = syncCount.getUpdated() / 1000 + ((syncCount.getUpdated() % 1000 > 0) ? 1 : 0);
                            final int delatePage = syncCount.getDeleted() / 1000 + ((syncCount.getDeleted() % 1000 > 0) ? 1 : 0);
                            // With 2500 updated and 1000 deleted, allCount is 4. Pages 0 to 2
                            // fetch records at skip 0, 1000 and 2000, page 3 is a delete page, and
                            // progress runs from 1/4 to 4/4.
                            final int allCount = updatePage + delatePage;
                            // Pages are requested on the io scheduler. concatMap runs them one at a
                            // time, so progress items arrive in page order.
                            return Observable.range(0, allCount, Schedulers.io())
                                    .concatMap(new Func1<Integer, Observable<BoProgress>>() {
                                        @Override
                                        public Observable<BoProgress> call(final Integer page) {
                                            // Only pages below updatePage make a request; when
                                            // updatePage is 0, no page fetches and no page reaches
                                            // the watermark update.
                                            if (page < updatePage) {
                                                int skip = page * 1000;
                                                int limit = 1000;
                                                return codeRepository.getProjectQrCodes(projectId, updateAt, skip, limit)
                                                        .map(new Func1<List<BoQrCode>, BoProgress>() {
                                                            @Override
                                                            public BoProgress call(List<BoQrCode> boQrCodes) {
                                                                // The watermark moves only when the last update page
                                                                // arrives. Pages run in order, so every earlier
                                                                // page has already succeeded at that point.
                                                                if (page == (updatePage - 1)) {
                                                                    // Shadows the captured watermark and stays null when
                                                                    // the last page comes back null or empty; that null
                                                                    // is what updateOffline then receives.
                                                                    String updateAt = null;
                                                                    if (boQrCodes != null && !boQrCodes.isEmpty()) {
                                                                        updateAt = boQrCodes.get(boQrCodes.size() - 1).getUpdatedAt();
                                                                    }
                                                                    offlineRepository.updateOffline(projectId, "entity", "qrcode_entity",
                                                                            updateAt, System.currentTimeMillis());
                                                                }
                                                                return new BoProgress(R.string.update_qrcode_ing, page + 1, allCount);
                                                            }
                                                        });
                                            }
                                            // Pages at or above updatePage are delete pages; they
                                            // make no request and emit 1-based progress at once.
                                            return Observable.just(new BoProgress(R.string.update_qrcode_ing, page + 1, allCount));
                                        }
                                    });
                        }
                        // Reached only when syncCount is null or both counts are zero: the same
                        // watermark is stored again together with the current time.
                        offlineRepository.updateOffline(projectId, "entity", "qrcode_entity",
                                updateAt, System.currentTimeMillis());
                        // Progress of 0 out of 0 is the single item emitted when there is nothing
                        // to sync.
                        return Observable.just(new BoProgress(R.string.update_qrcode_ing, 0, 0));
                    }
                });
    }

    @Override
    public Observable<ResultEnums> clearQrCodes() {
        // Emits SUCCESS at once; no stored record is read or changed here.
        return Observable.just(ResultEnums.SUCCESS);
    }
}
