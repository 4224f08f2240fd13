/*
 * Runs app startup by taking the splash data store from its factory and chaining three calls on
 * it: base file directories, then app info, then the forward step that yields the ResultEnums
 * Observable.
 */
package net.pelsator.app.data.repository.splash;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.splash.SplashDataStoreFactory;
import net.pelsator.app.domain.repository.splash.ISplashRepository;

import rx.Observable;

public class SplashDataRepository implements ISplashRepository {

    private final SplashDataStoreFactory splashDataStoreFactory;

    @Inject
    public SplashDataRepository(SplashDataStoreFactory splashDataStoreFactory){
        this.splashDataStoreFactory = splashDataStoreFactory;
    }

    @Override
    public Observable<ResultEnums> initApp(Map<String,Boolean> initMap) {
      // Each fluent call returns the object the next one is invoked on, so the three steps are
      // always issued in this fixed order.
      return splashDataStoreFactory.getSplashDataStore().initBaseFileDirs().initAppInfo().appForward();
    }
}
