/*
 * Builds MultiChoiseAdapter instances for the injector. Each get call takes a context and an image
 * loader from their providers and calls the @Inject constructor. It then runs the members injector
 * on the new object before returning it. Nothing is kept between calls, so each call yields a new
 * adapter.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MultiChoiseAdapter_Factory implements Factory<MultiChoiseAdapter> {
  private final MembersInjector<MultiChoiseAdapter> multiChoiseAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MultiChoiseAdapter_Factory(
      MembersInjector<MultiChoiseAdapter> multiChoiseAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These assert statements only take effect when Java assertions are enabled.
    assert multiChoiseAdapterMembersInjector != null;
    this.multiChoiseAdapterMembersInjector = multiChoiseAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MultiChoiseAdapter get() {
    return MembersInjectors.injectMembers(
        multiChoiseAdapterMembersInjector,
        new MultiChoiseAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor.
   */
  public static Factory<MultiChoiseAdapter> create(
      MembersInjector<MultiChoiseAdapter> multiChoiseAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MultiChoiseAdapter_Factory(multiChoiseAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
