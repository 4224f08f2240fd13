/*
 * Builds an AuthCache for the moments fragments from the application context and the project auth
 * id held in AppBaseCache.
 */
package net.pelsator.app.phone.di.moments;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.PerFragment;
import net.pelsator.base.global.AppBaseCache;

@Module
public class MomentsModule {

    @Provides
    @PerFragment
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache) {
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }
}
