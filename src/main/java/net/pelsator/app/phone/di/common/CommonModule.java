/*
 * Dagger module that builds an AuthCache for the project auth id currently held in AppBaseCache.
 * The @PerActivity scope lets the component keep one instance for its lifetime.
 */
package net.pelsator.app.phone.di.common;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.PerActivity;
import net.pelsator.base.global.AppBaseCache;

/**
 * Provides the auth cache of the current project.
 */
@Module
public class CommonModule {

    @PerActivity
    @Provides
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache) {
        // The id is read only when the cache is created. A later project change needs a new
        // component to see it.
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }
}
