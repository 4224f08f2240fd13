/*
 * Gives an OfflineUploadFragment its presenter: a Provider is held from construction, and each
 * injectMembers call writes the provider's current value into the fragment's package-visible
 * field.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.offline.presenter.OfflineUploadPresenter;

public final class OfflineUploadFragment_MembersInjector implements MembersInjector<OfflineUploadFragment> {
  private final Provider<OfflineUploadPresenter> offlineUploadPresenterProvider;

  public OfflineUploadFragment_MembersInjector(Provider<OfflineUploadPresenter> offlineUploadPresenterProvider) {  
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider fails
    // later, in get().
    assert offlineUploadPresenterProvider != null;
    this.offlineUploadPresenterProvider = offlineUploadPresenterProvider;
  }

  public static MembersInjector<OfflineUploadFragment> create(Provider<OfflineUploadPresenter> offlineUploadPresenterProvider) {  
      return new OfflineUploadFragment_MembersInjector(offlineUploadPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineUploadFragment instance) {  
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offlineUploadPresenter = offlineUploadPresenterProvider.get();
  }
}
