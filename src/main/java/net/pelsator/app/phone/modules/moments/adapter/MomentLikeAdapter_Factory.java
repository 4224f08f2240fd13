/*
 * Supplies MomentLikeAdapter instances to Dagger, each built from the Context and BimImageLoader
 * providers and then passed through the members injector. create() wraps the constructor, and each
 * get() makes a new adapter.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MomentLikeAdapter_Factory implements Factory<MomentLikeAdapter> {
  private final MembersInjector<MomentLikeAdapter> momentLikeAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MomentLikeAdapter_Factory(
      MembersInjector<MomentLikeAdapter> momentLikeAdapterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These checks take effect only with assertions enabled; otherwise a null slips through until
    // get() calls it.
    assert momentLikeAdapterMembersInjector != null;
    this.momentLikeAdapterMembersInjector = momentLikeAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MomentLikeAdapter get() {
    // Construction precedes member injection, so anything field-injected is unavailable inside the
    // adapter's constructor.
    return MembersInjectors.injectMembers(
        momentLikeAdapterMembersInjector, 
        new MomentLikeAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static wrapper with no logic beyond calling the constructor.
   */
  public static Factory<MomentLikeAdapter> create(
      MembersInjector<MomentLikeAdapter> momentLikeAdapterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MomentLikeAdapter_Factory(
        momentLikeAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
