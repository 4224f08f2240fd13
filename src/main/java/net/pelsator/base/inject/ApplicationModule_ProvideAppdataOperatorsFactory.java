/*
 * Dagger factory that builds AppDataOperatorsImpl from three provided dependencies. It pulls a
 * Context, an AppBaseCache and an AppNetStatus, in that order, and passes them to
 * ApplicationModule.provideAppdataOperators. It keeps no instance of its own: each get() runs the
 * module method again, so sharing depends on the providers passed to create().
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ApplicationModule_ProvideAppdataOperatorsFactory implements Factory<AppDataOperatorsImpl> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Each assert checks one argument only when assertions are enabled; without them a null provider
   * is stored and surfaces as a NullPointerException on the first get().
   */
  public ApplicationModule_ProvideAppdataOperatorsFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public AppDataOperatorsImpl get() {
    // Building the network status may request the cache again through its own factory. A
    // DoubleCheck-wrapped cache provider returns the same instance both times, so both receive one
    // cache. A null from the module method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppdataOperators(
            contextProvider.get(), appBaseCacheProvider.get(), appNetStatusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by DaggerApplicationComponent, which passes the context, cache and network
   * status providers it created earlier.
   */
  public static Factory<AppDataOperatorsImpl> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new ApplicationModule_ProvideAppdataOperatorsFactory(
        module, contextProvider, appBaseCacheProvider, appNetStatusProvider);
  }

}
