/*
 * Contract for publishing a project moment, giving back a result of the implementation's type T.
 */
package net.pelsator.app.data.datasource.moments;

import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;

import rx.Observable;

/**
 * 项目工程动态网络数据辅助类
 */

public interface IMomentIssueDataStore<T> {

    Observable<T> postProjectMoment(BoIssueMoment boIssueMoment);
}
