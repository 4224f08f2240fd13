/*
 * Declares the application-wide bindings: the application as Context, the two executor interfaces
 * bound to their concrete classes, and a chain of cache, network-status, data and image-loader
 * objects, each built from the ones before it. Because every method is @Singleton, the application
 * component makes each object once.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.application.UIThread;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.executor.JobExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Provides the objects that live as long as the application.
 */
@Module
public class ApplicationModule {
    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    /**
     * Every Context injected at application scope is the application itself, so it is not tied to
     * any activity's lifetime.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Returns the injected JobExecutor unchanged; the binding only exposes it under the interface.
     */
    @Provides
    @Singleton
    IThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides
    @Singleton
    IPostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    AppBaseCache provideAppCacheOperators(Context context) {
        return new AppBaseCache(context);
    }

    @Provides
    @Singleton
    AppNetStatus provideAppNetStatus(Context context, AppBaseCache appBaseCache) {
        return new AppNetStatus(context, appBaseCache);
    }

    /**
     * Needs AppBaseCache and AppNetStatus, so Dagger builds those first; BimImageLoader in turn
     * depends on this object.
     */
    @Provides
    @Singleton
    AppDataOperatorsImpl provideAppdataOperators(Context context, AppBaseCache appBaseCache,
                                                 AppNetStatus appNetStatus) {
        return new AppDataOperatorsImpl(context, appBaseCache, appNetStatus);
    }

    @Provides
    @Singleton
    BimImageLoader provideBimImageLoader(AppDataOperatorsImpl appDataOperators,
                                         AppNetStatus appNetStatus, Context context) {
        return new BimImageLoader(appDataOperators, appNetStatus, context);
    }
}
