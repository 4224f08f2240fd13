package net.pelsator.base.executor;

import dagger.internal.Factory;

/**
 * Stateless factory for the @Inject constructor; the component wraps it in DoubleCheck so only
 * one pool is made.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
