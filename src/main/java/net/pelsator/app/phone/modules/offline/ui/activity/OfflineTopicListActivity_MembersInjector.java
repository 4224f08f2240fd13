/*
 * Dagger members injector for OfflineTopicListActivity. It holds a Provider for the presenter and
 * one for the adapter, and injectMembers sets both fields from them. Each get call yields whatever
 * the provider supplies, so scoping is decided by whoever passes the providers to create.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.offline.adapter.OfflineTopicsAdapter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineTopicPresenter;

public final class OfflineTopicListActivity_MembersInjector implements MembersInjector<OfflineTopicListActivity> {
  private final Provider<OfflineTopicPresenter> offlineTopicPresenterProvider;

  private final Provider<OfflineTopicsAdapter> offlineTopicsAdapterProvider;

  public OfflineTopicListActivity_MembersInjector(
      Provider<OfflineTopicPresenter> offlineTopicPresenterProvider, 
      Provider<OfflineTopicsAdapter> offlineTopicsAdapterProvider) {
    // The asserts check only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert offlineTopicPresenterProvider != null;
    this.offlineTopicPresenterProvider = offlineTopicPresenterProvider;
    assert offlineTopicsAdapterProvider != null;
    this.offlineTopicsAdapterProvider = offlineTopicsAdapterProvider;
  }

  public static MembersInjector<OfflineTopicListActivity> create(
      Provider<OfflineTopicPresenter> offlineTopicPresenterProvider,
      Provider<OfflineTopicsAdapter> offlineTopicsAdapterProvider) {
    return new OfflineTopicListActivity_MembersInjector(offlineTopicPresenterProvider, offlineTopicsAdapterProvider);
  }

  @Override
  public void injectMembers(OfflineTopicListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment relies on both fields being package-private in the activity's
    // package.
    instance.offlineTopicPresenter = offlineTopicPresenterProvider.get();
    instance.offlineTopicsAdapter = offlineTopicsAdapterProvider.get();
  }
}
