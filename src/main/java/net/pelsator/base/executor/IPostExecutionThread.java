package net.pelsator.base.executor;

import rx.Scheduler;

/**
 * Thread on which results are delivered, exposed as a {@link Scheduler}.
 */
public interface IPostExecutionThread {
    /**
     * Scheduler on which results are observed after background work completes.
     */
    Scheduler getScheduler();
}
