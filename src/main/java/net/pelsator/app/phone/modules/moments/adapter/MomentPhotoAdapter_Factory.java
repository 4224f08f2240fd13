package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Builds MomentPhotoAdapter; the injector and providers have no assignment here, so get() relies
 * on them being set elsewhere.
 */
public final class MomentPhotoAdapter_Factory implements Factory<MomentPhotoAdapter> {
  private MembersInjector<MomentPhotoAdapter> momentPhotoAdapterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;


  @Override
  public MomentPhotoAdapter get() {
    return MembersInjectors.injectMembers(
        momentPhotoAdapterMembersInjector,
        new MomentPhotoAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }


}
