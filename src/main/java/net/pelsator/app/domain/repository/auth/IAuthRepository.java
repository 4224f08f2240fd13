/*
 * Declares a single authorization lookup, getProjectAuth, whose outcome arrives asynchronously as
 * a ResultEnums item on an RxJava Observable.
 */
package net.pelsator.app.domain.repository.auth;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IAuthRepository extends IDefaultRepository {

    /**
     * 获取权限操作
     *
     * @return
     */
    Observable<ResultEnums> getProjectAuth();
}
