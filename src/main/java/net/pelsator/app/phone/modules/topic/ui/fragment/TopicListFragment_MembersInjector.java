/*
 * Fills the adapter, presenter and cache fields of a TopicListFragment from three stored
 * javax.inject providers. Each injectMembers call takes one value from every provider and writes
 * it directly into the fragment's package-visible fields.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicListPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<TopicListAdapter> topicListAdapterProvider;

  private final Provider<TopicListPresenter> topicListPresenterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public TopicListFragment_MembersInjector(
      Provider<TopicListAdapter> topicListAdapterProvider,
      Provider<TopicListPresenter> topicListPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and fails at its get() call.
    assert topicListAdapterProvider != null;
    this.topicListAdapterProvider = topicListAdapterProvider;
    assert topicListPresenterProvider != null;
    this.topicListPresenterProvider = topicListPresenterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<TopicListFragment> create(
      Provider<TopicListAdapter> topicListAdapterProvider,
      Provider<TopicListPresenter> topicListPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new TopicListFragment_MembersInjector(
        topicListAdapterProvider, topicListPresenterProvider, appBaseCacheProvider);}

  @Override
  public void injectMembers(TopicListFragment instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.topicListAdapter = topicListAdapterProvider.get();
    instance.topicListPresenter = topicListPresenterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
