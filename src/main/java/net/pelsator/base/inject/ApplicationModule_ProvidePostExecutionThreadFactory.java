/*
 * Turns a provider of UIThread into a provider of IPostExecutionThread: each get pulls a UIThread
 * from the provider and passes it through ApplicationModule.providePostExecutionThread. Whether
 * the UIThread is shared depends on the provider passed in.
 */
package net.pelsator.base.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.application.UIThread;
import net.pelsator.base.executor.IPostExecutionThread;

/**
 * Binds the post-execution thread interface to the UI thread supplied by its provider.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<IPostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Supplies the argument for the module method; it is read on every get, not at construction.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public IPostExecutionThread get() {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPostExecutionThread> create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

}
