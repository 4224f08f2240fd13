/*
 * Supplies MomentPhotoAdapter instances to Dagger; each get() makes a new adapter from the two
 * provider values and then runs member injection on it.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Builds MomentPhotoAdapter; the constructor sets the injector and providers that get() reads.
 */
public final class MomentPhotoAdapter_Factory implements Factory<MomentPhotoAdapter> {
  /**
   * The fields are not final, yet only the constructor assigns them.
   */
  private MembersInjector<MomentPhotoAdapter> momentPhotoAdapterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  public MomentPhotoAdapter_Factory(
      MembersInjector<MomentPhotoAdapter> momentPhotoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    this.momentPhotoAdapterMembersInjector = momentPhotoAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }


  @Override
  public MomentPhotoAdapter get() {
    // Both providers are queried on every call, so the adapter gets whatever Context and loader
    // those bindings hand out at that moment.
    return MembersInjectors.injectMembers(
        momentPhotoAdapterMembersInjector,
        new MomentPhotoAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }


}
