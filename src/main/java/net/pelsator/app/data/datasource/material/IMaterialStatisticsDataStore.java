/*
 * Declares a reactive source of statistics lists of type T, either from a project filter alone or
 * from a selected index, a state map and the filter.
 */
package net.pelsator.app.data.datasource.material;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;

import rx.Observable;

public interface IMaterialStatisticsDataStore<T> {
    Observable<List<T>> getFilterStatisticsList(BoMaterialProjectFilterData filterData);

    Observable<List<T>> getStatisticsList(int selectIndex, Map<Integer, String> stateMap, BoMaterialProjectFilterData filterData);
}
