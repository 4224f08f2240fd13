/*
 * Declares login, which takes a String map of parameters and emits the user as B, and logout,
 * which emits only a ResultEnums outcome.
 */
package net.pelsator.app.domain.repository.user;

import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IUserRepository<B> extends IDefaultRepository {

    /**
     * Logs in with the given parameters and emits the logged-in user.
     */
    Observable<B> login(Map<String, String> params);
    /**
     * Logout emits no user object, only the outcome.
     */
    Observable<ResultEnums> logout();
}
