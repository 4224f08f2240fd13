/*
 * Assigns the presenter and adapter fields of OfflineViewPortActivity from two providers, calling
 * get() on each provider every time injectMembers runs.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.offline.adapter.OfflineViewPortAdapter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineViewPortPresenter;

public final class OfflineViewPortActivity_MembersInjector implements MembersInjector<OfflineViewPortActivity> {
  private final Provider<OfflineViewPortPresenter> offlineViewPortPresenterProvider;

  private final Provider<OfflineViewPortAdapter> offlineViewPortAdapterProvider;

  public OfflineViewPortActivity_MembersInjector(
      Provider<OfflineViewPortPresenter> offlineViewPortPresenterProvider, 
      Provider<OfflineViewPortAdapter> offlineViewPortAdapterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert offlineViewPortPresenterProvider != null;
    this.offlineViewPortPresenterProvider = offlineViewPortPresenterProvider;
    assert offlineViewPortAdapterProvider != null;
    this.offlineViewPortAdapterProvider = offlineViewPortAdapterProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<OfflineViewPortActivity> create(
      Provider<OfflineViewPortPresenter> offlineViewPortPresenterProvider, 
      Provider<OfflineViewPortAdapter> offlineViewPortAdapterProvider) {
    return new OfflineViewPortActivity_MembersInjector(
        offlineViewPortPresenterProvider, offlineViewPortAdapterProvider);
  }

  @Override
  public void injectMembers(OfflineViewPortActivity instance) {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offlineViewPortPresenter = offlineViewPortPresenterProvider.get();
    instance.offlineViewPortAdapter = offlineViewPortAdapterProvider.get();
  }
}
