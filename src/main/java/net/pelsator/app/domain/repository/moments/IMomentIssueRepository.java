/*
 * Posts one issue moment built as a BoIssueMoment and emits the response as the generic type B on
 * an Observable.
 */
package net.pelsator.app.domain.repository.moments;

import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IMomentIssueRepository<B> extends IDefaultRepository {

    /**
     *发布一个问题动态
     *
     * @param moment
     * @return
     */
    Observable<B> postProjectMoment(BoIssueMoment moment);
}
