/*
 * Dagger members injector that sets UHFPresenter's repository field from a provider. The factory
 * calls it after constructing each presenter.
 */
package net.pelsator.app.phone.modules.uhf;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.uhf.IUHFRepository;

public final class UHFPresenter_MembersInjector implements MembersInjector<UHFPresenter> {
  private final Provider<IUHFRepository> uhfRepositoryProvider;

  public UHFPresenter_MembersInjector(Provider<IUHFRepository> uhfRepositoryProvider) {
    assert uhfRepositoryProvider != null;
    this.uhfRepositoryProvider = uhfRepositoryProvider;
  }

  public static MembersInjector<UHFPresenter> create(
      Provider<IUHFRepository> uhfRepositoryProvider) {
    return new UHFPresenter_MembersInjector(uhfRepositoryProvider);
  }

  @Override
  public void injectMembers(UHFPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's uhfRepository field must stay non-private for this direct assignment to
    // compile.
    instance.uhfRepository = uhfRepositoryProvider.get();
  }
}
