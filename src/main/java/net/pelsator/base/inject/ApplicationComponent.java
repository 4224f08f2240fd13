/*
 * Declares the singleton-scoped Dagger component for the application. It has one injection entry
 * point for BaseActivity and accessors that return the shared context, background and
 * post-execution thread executors, base cache, network status, data operators and image loader.
 * Each of these is one instance for the life of the component.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;

@Singleton
@Component
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);

    Context context();

    IThreadExecutor threadExecutor();

    IPostExecutionThread
            postExecutionThread();

    AppBaseCache
            appBaseCache();

    AppNetStatus
            appNetStatus();

    AppDataOperatorsImpl
            appDataOperators();

    BimImageLoader
            bimImageLoader();
}
