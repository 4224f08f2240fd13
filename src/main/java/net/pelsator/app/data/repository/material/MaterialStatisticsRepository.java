/*
 * Fetches material statistics from a data store picked by MaterialStatisticsFactory and converts
 * the network records into business objects with MaterialStatisticsDataMapper. Both query methods
 * ask the factory for the store on every call, pass their arguments through unchanged, and map
 * each emitted list, so a null or empty network result becomes a new empty list without calling
 * the mapper.
 */
package net.pelsator.app.data.repository.material;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.material.MaterialStatisticsFactory;
import net.pelsator.app.data.entitymapper.material.MaterialStatisticsDataMapper;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;
import net.pelsator.net.material.NetMaterialStatistics;

import rx.Observable;
import rx.functions.Func1;

public class MaterialStatisticsRepository implements IMaterialStatisticsRepository<BoMaterialStatistics> {

    private MaterialStatisticsDataMapper materialStatisticsDataMapper;
    private MaterialStatisticsFactory materialStatisticsFactory;

    @Inject public MaterialStatisticsRepository(MaterialStatisticsDataMapper materialStatisticsDataMapper,MaterialStatisticsFactory materialStatisticsFactory) {
        this.materialStatisticsDataMapper=materialStatisticsDataMapper;
        this.materialStatisticsFactory=materialStatisticsFactory;
    }


    @Override
    public Observable<List<BoMaterialStatistics>> getFilterStatisticsList(BoMaterialProjectFilterData boMaterialProjectFilterData) {
        // The store is fetched fresh on each call, so whichever store the factory returns at that
        // moment serves the query.
        return materialStatisticsFactory.getStatisticsDataStore().getFilterStatisticsList(boMaterialProjectFilterData).map(new Func1<List<NetMaterialStatistics>, List<BoMaterialStatistics>>() {

            @Override
            public List<BoMaterialStatistics> call(List<NetMaterialStatistics> netMaterialStatisticsEntities) {
                // The mapper only sees non-empty lists; a null or zero-size result returns an
                // empty ArrayList here.
                return netMaterialStatisticsEntities != null && netMaterialStatisticsEntities.size() > 0 ? materialStatisticsDataMapper.transNetToBo(netMaterialStatisticsEntities) : new ArrayList<BoMaterialStatistics>();
            }
        });
    }

    @Override
    public Observable<List<BoMaterialStatistics>> getStatisticsList(int parameterEnumValue, Map<Integer, String> modelIdMap, BoMaterialProjectFilterData boMaterialProjectFilterData) {
        // parameterEnumValue and modelIdMap are handed to the store as they are, with no checking
        // at this level.
        return materialStatisticsFactory.getStatisticsDataStore().getStatisticsList(parameterEnumValue, modelIdMap, boMaterialProjectFilterData).map(new Func1<List<NetMaterialStatistics>, List<BoMaterialStatistics>>() {

            @Override
            public List<BoMaterialStatistics> call(List<NetMaterialStatistics> netMaterialStatisticsEntityList) {
                return netMaterialStatisticsEntityList != null && netMaterialStatisticsEntityList.size() > 0 ? materialStatisticsDataMapper.transNetToBo(netMaterialStatisticsEntityList) : new ArrayList<BoMaterialStatistics>();
            }
        });
    }
}
