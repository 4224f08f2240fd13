/*
 * Builds a MaterialPhotoAdapter for Dagger. Each get() asks the two providers for a context and an
 * image loader, constructs a new adapter from them and then runs the members injector over it
 * before returning it. Nothing is cached, so each call yields a separate adapter.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialPhotoAdapter_Factory implements Factory<MaterialPhotoAdapter> {
  private MembersInjector<MaterialPhotoAdapter> materialPhotoAdapterMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialPhotoAdapter_Factory(
      MembersInjector<MaterialPhotoAdapter> materialPhotoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    this.materialPhotoAdapterMembersInjector = materialPhotoAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialPhotoAdapter get() {
    // Constructor injection happens first and member injection second, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(materialPhotoAdapterMembersInjector, new MaterialPhotoAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }
}
