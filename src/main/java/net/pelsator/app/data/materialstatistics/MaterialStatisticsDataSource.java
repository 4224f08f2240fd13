/*
 * Contract for loading material statistics as an Rx stream, filtered by project, model ids,
 * template, role ids and a numeric type.
 */
package net.pelsator.app.data.materialstatistics;

import java.util.List;

import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;

import rx.Observable;

/**
 * Material statistics sources.
 */
public interface MaterialStatisticsDataSource {

    Observable<List<BoMaterialStatistics>> getMaterialStatistics(String projectId, List<String> modelIds, String templateId, List<String> roleIds, int type);
}
