/*
 * Builds DocumentSelectListAdapter instances for Dagger. get asks the two providers for a Context
 * and a BimImageLoader, calls the injecting constructor, then runs the members injector on the
 * result. create is a static shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class DocumentSelectListAdapter_Factory implements Factory<DocumentSelectListAdapter> {
  private final MembersInjector<DocumentSelectListAdapter> documentSelectListAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public DocumentSelectListAdapter_Factory(
      MembersInjector<DocumentSelectListAdapter> documentSelectListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The asserts only check the arguments when assertions are enabled. Without them a null
    // provider is stored and fails later in get.
    assert documentSelectListAdapterMembersInjector != null;
    this.documentSelectListAdapterMembersInjector = documentSelectListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public DocumentSelectListAdapter get() {
    // Constructor injection runs first with fresh provider values, then members injection runs on
    // the finished object, so the adapter is complete before it is returned.
    return MembersInjectors.injectMembers(
        documentSelectListAdapterMembersInjector,
        new DocumentSelectListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that only forwards its three arguments to the constructor.
   */
  public static Factory<DocumentSelectListAdapter> create(
      MembersInjector<DocumentSelectListAdapter> documentSelectListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new DocumentSelectListAdapter_Factory(
        documentSelectListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
