/*
 * Gates material statistics requests on connectivity. When AppNetStatus reports a connection, the
 * call is passed to the remote data source; otherwise an Observable is returned that completes
 * without emitting. Nothing is cached, so each call either reaches the remote source or yields
 * nothing.
 */
package net.pelsator.app.data.materialstatistics;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource;
import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

public class MaterialStatisticsRepository implements MaterialStatisticsDataSource {
    private AppNetStatus appNetStatus;
    private MaterialStatisticRemoteDataSource materialStatisticRemoteDataSource;

    @Inject
    public MaterialStatisticsRepository(AppNetStatus appNetStatus, MaterialStatisticRemoteDataSource materialStatisticRemoteDataSource) {
        this.appNetStatus = appNetStatus;
        this.materialStatisticRemoteDataSource=materialStatisticRemoteDataSource;
    }


    public Observable<List<BoMaterialStatistics>> getMaterialStatistics(String projectId,List<String> modelId, String templateId,List<String> statusIds, int type) {
        // Connectivity is checked when this method is called, not at subscription, so a stream
        // built while offline stays empty even if the network returns before anyone subscribes.
        return appNetStatus.isNetworkConnected()
                ? materialStatisticRemoteDataSource.getMaterialStatistics(projectId,modelId, templateId,statusIds,type)
                : Observable.<List<BoMaterialStatistics>>empty();
    }
}
