/*
 * Builds NetPhotoAdapter instances for Dagger injection. get() pulls a Context and a
 * BimImageLoader from their providers, calls the constructor, then runs the members injector on
 * the new object and returns it, so each call yields a new adapter. create is the static entry
 * point that wires the three collaborators.
 */
package net.pelsator.base.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class NetPhotoAdapter_Factory implements Factory<NetPhotoAdapter> {
  private final MembersInjector<NetPhotoAdapter> netPhotoAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public NetPhotoAdapter_Factory(
      MembersInjector<NetPhotoAdapter> netPhotoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null collaborator fails
    // later, inside get().
    assert netPhotoAdapterMembersInjector != null;
    this.netPhotoAdapterMembersInjector = netPhotoAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public NetPhotoAdapter get() {
    return MembersInjectors.injectMembers(
        netPhotoAdapterMembersInjector,
        new NetPhotoAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<NetPhotoAdapter> create(
      MembersInjector<NetPhotoAdapter> netPhotoAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new NetPhotoAdapter_Factory(
        netPhotoAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
