/*
 * Splash startup steps. Both init methods return the store, so they can be chained before
 * appForward.
 */
package net.pelsator.app.data.datasource.splash;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;

public interface ISplashDataStore {

    ISplashDataStore initAppInfo();

    ISplashDataStore initBaseFileDirs();

    Observable<ResultEnums> appForward();
}
