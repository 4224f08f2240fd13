/*
 * Dagger members injector that sets the activity's uhfPresenter field from a provider. The field
 * must stay non-private, and a null instance is rejected with a clear message.
 */
package net.pelsator.app.phone.modules.uhf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BimUHFActivity_MembersInjector implements MembersInjector<BimUHFActivity> {
  private final Provider<UHFPresenter> uhfPresenterProvider;

  public BimUHFActivity_MembersInjector(Provider<UHFPresenter> uhfPresenterProvider) {
    assert uhfPresenterProvider != null;
    this.uhfPresenterProvider = uhfPresenterProvider;
  }

  public static MembersInjector<BimUHFActivity> create(
      Provider<UHFPresenter> uhfPresenterProvider) {
    return new BimUHFActivity_MembersInjector(uhfPresenterProvider);
  }

  @Override
  public void injectMembers(BimUHFActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uhfPresenter = uhfPresenterProvider.get();
  }
}
