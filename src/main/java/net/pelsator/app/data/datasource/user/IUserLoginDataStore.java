/*
 * Declares reading and saving of the login page's server address settings as Observables.
 */
package net.pelsator.app.data.datasource.user;

import net.pelsator.app.domain.businessobject.user.BoLoginPage;

import rx.Observable;

public interface IUserLoginDataStore {

    Observable<BoLoginPage> initLoginPage();

    Observable<BoLoginPage> updateLoginPage(BoLoginPage serverAddress);


}
