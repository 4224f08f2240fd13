/*
 * Re-exposes the unqualified AppBaseCache and AppNetStatus under the network name. Each is cached
 * per activity component, so injection points that ask for the named type get one shared object.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.base.PerActivity;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

@Module
public class NetworkSettingModule {

    @Provides
    @PerActivity
    @Named("network")
    AppBaseCache provideNetworkAppBaseCache(AppBaseCache appBaseCache) {
        return appBaseCache;
    }

    @Provides
    @PerActivity
    @Named("network")
    AppNetStatus provideNetworkAppNetStatus(AppNetStatus appNetStatus) {
        return appNetStatus;
    }
}
