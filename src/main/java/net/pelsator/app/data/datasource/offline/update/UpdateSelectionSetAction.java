/*
 * Syncs the current project's selection sets from the server in pages of 1000 and reports progress
 * as BoProgress items. updateSelectionSet checks connectivity and reads the last sync marker for
 * the "model"/"selection_set" pair from OfflineRepository. It then asks the server how many sets
 * were updated or deleted since that marker and fetches each update page in turn. The marker moves
 * forward only after the last update page, or at once when nothing changed. clearSelectionSets
 * wipes the local table instead.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.R;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.SyncCount;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateSelectionSetAction {


    private AppDataOperatorsImpl appDataOperators;
    private OfflineRepository offlineRepository;

    private SelectionSetRepostory setRepostory;

    private AppNetStatus appNetStatus;
    private AppBaseCache appBaseCache;

    @Inject
    public UpdateSelectionSetAction(AppDataOperatorsImpl appDataOperators, OfflineRepository offlineRepository, SelectionSetRepostory setRepostory, AppNetStatus appNetStatus, AppBaseCache appBaseCache) {
        this.appDataOperators = appDataOperators;
        this.offlineRepository = offlineRepository;
        this.setRepostory = setRepostory;
        this.appNetStatus = appNetStatus;
        this.appBaseCache = appBaseCache;
    }

    /**
     * Deletes every selection set row with no project filter, not only those of the current
     * project.
     */
    public void clearSelectionSets() {
        appDataOperators.getDaoSession().getDbSelectionSetDao().deleteAll();
    }

    public Observable<BoProgress> updateSelectionSet() {
        if (appNetStatus.isNetworkConnected()) {

            final String projectId = appBaseCache.getProjectId();

            // updateAt is read once and shared by the count request and every page request, so all
            // pages query the same time window.
            final String updateAt = offlineRepository.getUpdateAt(projectId, "model", "selection_set");

            return setRepostory.getProjectSyncSetCount(projectId, updateAt).flatMap(new Func1<SyncCount, Observable<BoProgress>>() {
                @Override
                public Observable<BoProgress> call(SyncCount syncCount) {
                    // A null count, or zero updated and zero deleted, takes the else branch below.
                    if(syncCount != null &&
                            (syncCount.getUpdated() != 0
                                    || syncCount.getDeleted() != 0)) {

                        // Page counts are a ceiling division by 1000: 2500 updated gives 2 full
                        // pages plus 1 for the remainder of 500, so 3 pages; exactly 2000 gives 2.
                        int updatePage = syncCount.getUpdated() / 1000;
                        if(syncCount.getUpdated() % 1000 > 0) {
                            updatePage++;
                        }

                        int delatePage = syncCount.getDeleted() / 1000;
                        if(syncCount.getDeleted() % 1000 > 0) {
                            delatePage++;
                        }
                        final int finalUpdatePage = updatePage;
                        // Example: 2500 updated and 300 deleted give 3 + 1 = 4 progress steps;
                        // pages 0 to 2 fetch data and page 3 only emits progress 4 of 4.
                        final int allCount = updatePage + delatePage;
                        // concatMap runs pages one after another, so progress values arrive in
                        // ascending order and a failed page stops the later ones.
                        return Observable.range(0, allCount, Schedulers.io()).concatMap(new Func1<Integer, Observable<BoProgress>>() {
                            @Override
                            public Observable<BoProgress> call(final Integer page) {

                                // Update pages come first in the range; every index from
                                // finalUpdatePage upward is a delete page.
                                if(page < finalUpdatePage) {
                                    final int limit = 1000;
                                    // Page 2 gives skip 2000 and limit 1000.
                                    final int skip = page * limit;


                                    return setRepostory.getProjectSelectionSets(projectId, updateAt, skip, limit).map(new Func1<List<BoSelectionSet>, BoProgress>() {
                                        @Override
                                        public BoProgress call(List<BoSelectionSet> boSelectionSets) {
                                            // Only the final update page moves the stored marker,
                                            // taking the updatedAt of its last element; if that
                                            // page comes back null or empty, last stays null and
                                            // is stored as null.
                                            if(page == (finalUpdatePage - 1)) {
                                                String last = null;
                                                if(boSelectionSets != null && !boSelectionSets.isEmpty()) {
                                                    last = boSelectionSets.get(boSelectionSets.size() - 1).getUpdatedAt();
                                                }
                                                // Because the marker is written only here, an error
                                                // on an earlier page stops the concatMap before this
                                                // point and leaves the old marker, so the next run
                                                // queries the same window again.
                                                offlineRepository.updateOffline(projectId, "model", "selection_set", last, System.currentTimeMillis());
                                            }

                                            return new BoProgress(R.string.update_qrcode_ing, page + 1, allCount);
                                        }
                                    });
                                } else {
                                    // Delete pages make no repository call; they only advance the
                                    // progress count.
                                    return Observable.just(new BoProgress(R.string.update_qrcode_ing, page + 1, allCount));
                                }


                            }
                        });

                    } else {
                        // The old updatedAt is kept, only the time of this check is recorded, and
                        // a single progress item of 0 of 0 is emitted.
                        offlineRepository.updateOffline(projectId, "model", "selection_set", updateAt, System.currentTimeMillis());

                        return Observable.just(new BoProgress(R.string.update_qrcode_ing, 0, 0));
                    }
                }
            });
        } else {
            // Without a network the caller gets NetworkConnectionException and no repository call
            // is made.
            return Observable.error(new NetworkConnectionException());
        }
    }
}
