/*
 * Supplies SelectUserAdapter instances through Dagger. Each get call builds a new adapter from the
 * current Context and BimImageLoader providers, runs it through the members injector, and returns
 * it. create wraps the three inputs in a factory.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SelectUserAdapter_Factory implements Factory<SelectUserAdapter> {
  private final MembersInjector<SelectUserAdapter> selectUserAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public SelectUserAdapter_Factory(
      MembersInjector<SelectUserAdapter> selectUserAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The null checks run only when Java assertions are enabled; without them a missing provider
    // fails only when get first calls it.
    assert selectUserAdapterMembersInjector != null;
    this.selectUserAdapterMembersInjector = selectUserAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public SelectUserAdapter get() {
    // Both providers are asked on every get call, so each adapter receives whatever Context and
    // image loader they return at that moment.
    return MembersInjectors.injectMembers(
        selectUserAdapterMembersInjector,
        new SelectUserAdapter(
            contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<SelectUserAdapter> create(
      MembersInjector<SelectUserAdapter> selectUserAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new SelectUserAdapter_Factory(
        selectUserAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
