/*
 * Dagger factory that builds an AppBaseCache by resolving a Context from its provider and passing
 * it to ApplicationModule.provideAppCacheOperators. Each get() call runs the module method again,
 * so reuse of one cache depends on the wrapper around this factory.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class ApplicationModule_ProvideAppCacheOperatorsFactory implements Factory<AppBaseCache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppCacheOperatorsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored and fails later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppBaseCache get() {
    // A null result from the module method throws NullPointerException with this message, so null
    // never enters the graph.
    return Preconditions.checkNotNull(
        module.provideAppCacheOperators(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when the component wires its providers; each call returns a new
   * factory that does no memoizing.
   */
  public static Factory<AppBaseCache> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppCacheOperatorsFactory(module, contextProvider);
  }

}
