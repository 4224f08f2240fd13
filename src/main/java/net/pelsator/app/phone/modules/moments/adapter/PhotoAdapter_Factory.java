/*
 * Builds PhotoAdapter instances for Dagger. get takes a Context and a BimImageLoader from their
 * providers on each call, constructs the adapter, then runs the members injector on it before
 * returning it. create is the static way to supply the three dependencies.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class PhotoAdapter_Factory implements Factory<PhotoAdapter> {
  private final MembersInjector<PhotoAdapter> photoAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public PhotoAdapter_Factory(
      MembersInjector<PhotoAdapter> photoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException in get.
    assert photoAdapterMembersInjector != null;
    this.photoAdapterMembersInjector = photoAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public PhotoAdapter get() {
    // Each call yields a new adapter; nothing is cached here.
    return MembersInjectors.injectMembers(
        photoAdapterMembersInjector,
        new PhotoAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<PhotoAdapter> create(
      MembersInjector<PhotoAdapter> photoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new PhotoAdapter_Factory(
        photoAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
