/*
 * Refreshes material entity information for the current project in pages of 1000, under the
 * offline key model/material_entity_info. It reads the stored update mark, asks how many materials
 * changed since then, then fetches the pages one after another and emits a BoProgress for each.
 * The final page writes its last material's date as the new mark. clearMaterialEntityInfos empties
 * both the material and entity tables and leaves the mark as it is.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateMaterialEntityInfosAction {

    private AppDataOperatorsImpl appDataOperators;
    private MaterialRepository materialRepository;
    private OfflineRepository offlineRepository;

    @Inject
    public UpdateMaterialEntityInfosAction(AppDataOperatorsImpl appDataOperators, MaterialRepository materialRepository,
                                    OfflineRepository offlineRepository){
        super();
        this.appDataOperators = appDataOperators;
        this.materialRepository = materialRepository;
        this.offlineRepository = offlineRepository;
    }

    public void clearMaterialEntityInfos(){
        // Both tables are cleared together, so neither is left without the other.
        appDataOperators.getDaoSession().getDbMaterialDao().deleteAll();
        appDataOperators.getDaoSession().getDbEntityDao().deleteAll();
    }

    public Observable<BoProgress> updateEntityInfos(){
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String updateAt = offlineRepository.getUpdateAt(projectId, "model", "material_entity_info");

        final int pageCount = 1000;
        return materialRepository.getProjectMaterialsCount(projectId, updateAt).flatMap(new Func1<CommonCount, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount countEntity) {
                // A null count is handled the same as zero: the offline record is rewritten with
                // the old mark and the current time, and one 0-of-0 progress is emitted.
                if(countEntity == null || countEntity.getCount() == 0){
                    offlineRepository.updateOffline(projectId, "model", "material_entity_info"
                            , updateAt, System.currentTimeMillis());
                    return Observable.just(new BoProgress(R.string.update_materialentity_ing, 0, 0));
                }
                // For example, 3500 changed materials give 3500/1000 = 3, and the remainder of 500
                // adds a fourth page at offset 3000.
                int updatePage = countEntity.getCount()/1000;
                if(countEntity.getCount() % pageCount > 0){
                    updatePage ++;
                }
                final int finalUpdatePage = updatePage;
                final int allCount = updatePage;
                // concatMap keeps the pages sequential on the io scheduler, so the mark written by
                // the last page follows every earlier page. An error in any page ends the stream
                // before the mark is written.
                return Observable.range(0, updatePage, Schedulers.io()).concatMap(new Func1<Integer, Observable<BoProgress>>() {
                    @Override
                    public Observable<BoProgress> call(final Integer page) {
                        if(page < finalUpdatePage){
                            return materialRepository.getProjectMaterials(projectId,updateAt, pageCount,pageCount * page)
                                    .map(new Func1<List<BoMaterial>, BoProgress>() {
                                        @Override
                                        public BoProgress call(List<BoMaterial> boMaterials) {
                                            // The last item's date becomes the mark, or null for
                                            // an empty final page.
                                            if(page == finalUpdatePage - 1){
                                                String update = null;
                                                if(boMaterials != null && !boMaterials.isEmpty()){
                                                    update = boMaterials.get(boMaterials.size() - 1).getDate();
                                                }
                                                offlineRepository.updateOffline(projectId, "model", "material_entity_info"
                                                        , update, System.currentTimeMillis());
                                            }
                                            return new BoProgress(R.string.update_materialentity_ing, page + 1, allCount);
                                        }
                                    });
                        } else {
                            return Observable.just(new BoProgress(R.string.update_materialentity_ing, page + 1, allCount));
                        }
                    }
                });
            }
        });
    }

}
