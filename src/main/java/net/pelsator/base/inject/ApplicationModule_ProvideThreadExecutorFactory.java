/*
 * Turns a provider of JobExecutor into a provider of IThreadExecutor: each get fetches a
 * JobExecutor and hands it to ApplicationModule.provideThreadExecutor, which returns it as the
 * interface. Whether one pool is shared depends on the provider passed in.
 */
package net.pelsator.base.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.executor.JobExecutor;

/**
 * Binds the thread executor interface to the job executor supplied by its provider.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<IThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Read only inside get, so constructing this factory creates no JobExecutor.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public IThreadExecutor get() {
    // A null return from the module turns into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IThreadExecutor> create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

}
