/*
 * Declares reading the login page as B, and updating it from the current B.
 */
package net.pelsator.app.domain.repository.user;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface ILoginPageRepository<B> extends IDefaultRepository{
    Observable<B> getLoginPage();
    Observable<B> updateLoginPage(B currentObject);
}
