/*
 * Fills the five dependency fields of a TopicDetailsFragment from javax.inject providers: the
 * presenter, the response adapter, the document adapter, the image loader and the cache. The
 * providers are stored once, either through the constructor or through create. Each injectMembers
 * call asks every provider for a value and writes it straight into the fragment's fields, so those
 * fields must be visible to this package. Whether get() returns a new object or a shared one
 * depends on each provider's scope, not on this class.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicResponseAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicDetailsPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicDetailsFragment_MembersInjector implements MembersInjector<TopicDetailsFragment> {
  private final Provider<TopicDetailsPresenter> topicDetailsPresenterProvider;

  private final Provider<TopicResponseAdapter> topicResponseAdapterProvider;

  private final Provider<TopicDocumentAdapter> topicDocumentAdapterProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public TopicDetailsFragment_MembersInjector(
      Provider<TopicDetailsPresenter> topicDetailsPresenterProvider,
      Provider<TopicResponseAdapter> topicResponseAdapterProvider,
      Provider<TopicDocumentAdapter> topicDocumentAdapterProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These null checks run only when Java assertions are enabled. Without them a null provider is
    // stored here and throws NullPointerException at its get() call in injectMembers.
    assert topicDetailsPresenterProvider != null;
    this.topicDetailsPresenterProvider = topicDetailsPresenterProvider;
    assert topicResponseAdapterProvider != null;
    this.topicResponseAdapterProvider = topicResponseAdapterProvider;
    assert topicDocumentAdapterProvider != null;
    this.topicDocumentAdapterProvider = topicDocumentAdapterProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<TopicDetailsFragment> create(
      Provider<TopicDetailsPresenter> topicDetailsPresenterProvider,
      Provider<TopicResponseAdapter> topicResponseAdapterProvider,
      Provider<TopicDocumentAdapter> topicDocumentAdapterProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new TopicDetailsFragment_MembersInjector(
        topicDetailsPresenterProvider, topicResponseAdapterProvider, topicDocumentAdapterProvider, bimImageLoaderProvider, appBaseCacheProvider);}

  @Override
  public void injectMembers(TopicDetailsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no assignment is
    // left half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.topicDetailsPresenter = topicDetailsPresenterProvider.get();
    instance.topicResponseAdapter = topicResponseAdapterProvider.get();
    instance.topicDocumentAdapter = topicDocumentAdapterProvider.get();
    instance.bimImageLoader = bimImageLoaderProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
