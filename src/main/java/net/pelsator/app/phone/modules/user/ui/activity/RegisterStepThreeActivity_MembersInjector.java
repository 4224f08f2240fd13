/*
 * Supplies RegisterStepThreeActivity with its presenter for Dagger. create wraps a presenter
 * provider, and injectMembers writes provider.get() into the activity's threePresenter field.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.RegisterStepThreePresenter;

public final class RegisterStepThreeActivity_MembersInjector implements MembersInjector<RegisterStepThreeActivity> {
  private final Provider<RegisterStepThreePresenter> threePresenterProvider;

  public RegisterStepThreeActivity_MembersInjector(Provider<RegisterStepThreePresenter> threePresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert threePresenterProvider != null;
    this.threePresenterProvider = threePresenterProvider;
  }

  public static MembersInjector<RegisterStepThreeActivity> create(Provider<RegisterStepThreePresenter> threePresenterProvider) {
    return new RegisterStepThreeActivity_MembersInjector(threePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepThreeActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.threePresenter = threePresenterProvider.get();
  }
}
