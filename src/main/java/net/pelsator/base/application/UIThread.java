/*
 * Supplies the scheduler that use-case results are observed on; Dagger creates it through the
 * @Inject constructor, and ApplicationModule binds it to IPostExecutionThread.
 */
package net.pelsator.base.application;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.pelsator.base.executor.IPostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers results on the Android main looper.
 */
@Singleton
public class UIThread implements IPostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
