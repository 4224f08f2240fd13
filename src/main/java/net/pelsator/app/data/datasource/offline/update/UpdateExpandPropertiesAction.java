/*
 * Refreshes extended entity properties for the current project in pages of 1000, keyed in the
 * offline record as model/extend_property. It reads the last update mark, asks for the count
 * changed since then, and emits one BoProgress per fetched page. The final page writes the new
 * mark while its result is mapped. Because pages run strictly in sequence and an error in any page
 * ends the stream, the mark is written only after every earlier page has been fetched.
 * clearExpandProps empties the local extended-property table and leaves the mark untouched.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.entitymapper.entity.ExpandPropertiesDataMapper;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateExpandPropertiesAction {

    private AppDataOperatorsImpl appDataOperators;
    private ExpandPropertiesDataMapper expandPropertiesDataMapper;
    private OfflineRepository offlineRepository;
    private EntityExtendPropertiesRepository entityExtendPropertiesRepository;

    @Inject
    public UpdateExpandPropertiesAction(AppDataOperatorsImpl appDataOperators, ExpandPropertiesDataMapper expandPropertiesDataMapper,
                                 OfflineRepository offlineRepository, EntityExtendPropertiesRepository entityExtendPropertiesRepository){
        this.appDataOperators = appDataOperators;
        this.expandPropertiesDataMapper = expandPropertiesDataMapper;
        this.offlineRepository = offlineRepository;
        this.entityExtendPropertiesRepository = entityExtendPropertiesRepository;
    }

    public void clearExpandProps(){
        appDataOperators.getDaoSession().getDbExpandPropertiesDao().deleteAll();
    }

    public Observable<BoProgress> updateExpandProperties(){

        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // This is read when the method is called, not at subscription. The same value filters both
        // the count request and every page request.
        final String updateAt = offlineRepository.getUpdateAt(projectId, "model", "extend_property");

        final int pageCount = 1000;
        return entityExtendPropertiesRepository.getExpandPropertiesCount(projectId, updateAt)
                .flatMap(new Func1<CommonCount, Observable<BoProgress>>() {
                    @Override
                    public Observable<BoProgress> call(final CommonCount countEntity) {

                        // A null count yields one 0-of-0 progress and leaves the offline record
                        // unchanged. A zero count, by contrast, rewrites the record with the old
                        // mark and a fresh timestamp.
                        if(null == countEntity) {
                            return Observable.just(new BoProgress(R.string.update_expandprop_ing, 0, 0));
                        } else if (countEntity.getCount() == 0
                                ){
                            offlineRepository.updateOffline(projectId, "model", "extend_property"
                                    , updateAt, System.currentTimeMillis());
                            return Observable.just(new BoProgress(R.string.update_expandprop_ing, 0, 0));
                        }
                        // This is ceiling division by the page size. 1000 items give one page;
                        // 1001 give two, with the second at offset 1000.
                        int updatePage = countEntity.getCount()/1000;
                        if(countEntity.getCount() % pageCount > 0){
                            updatePage ++;
                        }
                        final int finalUpdatePage = updatePage;
                        final int allCount = updatePage;
                        // Page requests run one after another on the io scheduler; progress comes in
                        // page order.
                        return Observable.range(0, updatePage, Schedulers.io())
                                .concatMap(new Func1<Integer, Observable<BoProgress>>() {
                                    @Override
                                    public Observable<BoProgress> call(final Integer page) {
                                        if(page < finalUpdatePage){
                                            // Arguments are project, mark, page size, then offset
                                            // pageCount*page. Page 2 starts at offset 2000.
                                            return entityExtendPropertiesRepository.getExpandProperties(projectId,updateAt
                                                    ,pageCount,pageCount*page)
                                                    .map(new Func1<List<BoExtendProperties>, BoProgress>() {
                                                        @Override
                                                        public BoProgress call(List<BoExtendProperties> boExpandProperties) {

                                                            // Only the final page records the mark. It is taken
                                                            // from its last item's getUpdatedAt, or is null if
                                                            // that page is empty, and it is written before that
                                                            // page's progress is emitted.
                                                            if(page == finalUpdatePage - 1){

                                                                String update = null;
                                                                if(boExpandProperties != null && !boExpandProperties.isEmpty()){
                                                                    update = boExpandProperties.get(boExpandProperties.size() - 1).getUpdatedAt();
                                                                }
                                                                offlineRepository.updateOffline(projectId, "model", "extend_property"
                                                                        , update, System.currentTimeMillis());
                                                            }
                                                            // Progress reports pages done out of the total. For
                                                            // example, index 0 of 3 gives 1/3.
                                                            return new BoProgress(R.string.update_expandprop_ing, page + 1, allCount);
                                                        }
                                                    });
                                        } else{
                                            return Observable.just(new BoProgress(R.string.update_expandprop_ing, page + 1, allCount));
                                        }
                                    }
                                });
                    }
                });
    }

}
