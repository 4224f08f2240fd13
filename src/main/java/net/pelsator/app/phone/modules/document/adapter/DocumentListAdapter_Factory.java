/*
 * Builds DocumentListAdapter instances for Dagger. get asks the two providers for a Context and a
 * BimImageLoader, calls the injecting constructor, then runs the members injector on the new
 * adapter. create is a static shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class DocumentListAdapter_Factory implements Factory<DocumentListAdapter> {
  private final MembersInjector<DocumentListAdapter> documentListAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public DocumentListAdapter_Factory(
      MembersInjector<DocumentListAdapter> documentListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later in get.
    assert documentListAdapterMembersInjector != null;
    this.documentListAdapterMembersInjector = documentListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public DocumentListAdapter get() {
    // Each call builds a new adapter and asks both providers again, so whether the context or
    // image loader is shared depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        documentListAdapterMembersInjector,
        new DocumentListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Only forwards its three arguments to the constructor.
   */
  public static Factory<DocumentListAdapter> create(
      MembersInjector<DocumentListAdapter> documentListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new DocumentListAdapter_Factory(
        documentListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
