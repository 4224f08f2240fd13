/*
 * Supplies CustomerAdvicesActivity's advicesPresenter. It stores the provider and, in
 * injectMembers, assigns provider.get() directly to the field, which must therefore stay
 * non-private.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.CustomerAdvicesPresenter;

public final class CustomerAdvicesActivity_MembersInjector
    implements MembersInjector<CustomerAdvicesActivity> {
  private final Provider<CustomerAdvicesPresenter> advicesPresenterProvider;

  public CustomerAdvicesActivity_MembersInjector(
      Provider<CustomerAdvicesPresenter> advicesPresenterProvider) {
    // The assert only takes effect when assertions are enabled.
    assert advicesPresenterProvider != null;
    this.advicesPresenterProvider = advicesPresenterProvider;
  }

  public static MembersInjector<CustomerAdvicesActivity> create(
      Provider<CustomerAdvicesPresenter> advicesPresenterProvider) {
    return new CustomerAdvicesActivity_MembersInjector(advicesPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerAdvicesActivity instance) {
    // A null target fails with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.advicesPresenter = advicesPresenterProvider.get();
  }
}
