/*
 * Declares data cleanup as RxJava streams. One call reports stored sizes as a BoCleanData list.
 * The others clear all listed projects, a single project, or its model or doc data, and each emits
 * a ResultEnums outcome.
 */
package net.pelsator.app.domain.repository.user;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.user.BoCleanData;

import rx.Observable;

public interface ICleanDataRepository {
    Observable<List<BoCleanData>> getCleanDataSize();
    Observable<ResultEnums> cleanAllData(List<String> projectIds);
    Observable<ResultEnums> cleanDataByProjectId(String projectId);
    Observable<ResultEnums> cleanModelData(String projectId);
    Observable<ResultEnums> cleanDocData(String projectId);
}
