/*
 * Dagger factory that produces the BimImageLoader by handing data operators, network status and a
 * Context to ApplicationModule.provideBimImageLoader. Unlike the other factories here, the Context
 * comes last, matching that module method's parameter order. The constructor and create() take the
 * providers in that same order.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;

public final class ApplicationModule_ProvideBimImageLoaderFactory implements Factory<BimImageLoader> {
  private final ApplicationModule module;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order here is data operators, network status, context, and it must match the
   * order create() forwards; the asserts take effect only with assertions enabled.
   */
  public ApplicationModule_ProvideBimImageLoaderFactory(
      ApplicationModule module,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BimImageLoader get() {
    // Resolving the data operators first also resolves, through their own factory, the context,
    // cache and network status. In DaggerApplicationComponent the network status and context
    // lookups that follow therefore return instances already memoized.
    return Preconditions.checkNotNull(
        module.provideBimImageLoader(
            appDataOperatorsProvider.get(), appNetStatusProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by DaggerApplicationComponent as the last link in its provider chain; it
   * forwards to the constructor unchanged.
   */
  public static Factory<BimImageLoader> create(
      ApplicationModule module,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBimImageLoaderFactory(
        module, appDataOperatorsProvider, appNetStatusProvider, contextProvider);
  }

}
