/*
 * Fills SelectedUserFragment's injected presenter and two adapters through Dagger's
 * MembersInjector. The three providers are fixed at construction, and injectMembers takes one
 * value from each and stores it in the fragment's package-visible fields. These fields must be
 * filled before the fragment's onCreate reads selectUsersPresenter.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.adapter.SelectUserAdapter;
import net.pelsator.app.phone.modules.user.adapter.SelectedUserAdapter;
import net.pelsator.app.phone.modules.user.presenter.SelectUsersPresenter;

public final class SelectedUserFragment_MembersInjector implements MembersInjector<SelectedUserFragment> {
  private final Provider<SelectUsersPresenter> selectUsersPresenterProvider;
  private final Provider<SelectUserAdapter> selectUserAdapterProvider;
  private final Provider<SelectedUserAdapter> selectedUserAdapterProvider;

  public SelectedUserFragment_MembersInjector(
      Provider<SelectUsersPresenter> selectUsersPresenterProvider,
      Provider<SelectUserAdapter> selectUserAdapterProvider,
      Provider<SelectedUserAdapter> selectedUserAdapterProvider) {
    // These checks apply only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later at get.
    assert selectUsersPresenterProvider != null;
    this.selectUsersPresenterProvider = selectUsersPresenterProvider;
    assert selectUserAdapterProvider != null;
    this.selectUserAdapterProvider = selectUserAdapterProvider;
    assert selectedUserAdapterProvider != null;
    this.selectedUserAdapterProvider = selectedUserAdapterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SelectedUserFragment> create(
      Provider<SelectUsersPresenter> selectUsersPresenterProvider,
      Provider<SelectUserAdapter> selectUserAdapterProvider,
      Provider<SelectedUserAdapter> selectedUserAdapterProvider) {
    return new SelectedUserFragment_MembersInjector(
        selectUsersPresenterProvider,
        selectUserAdapterProvider,
        selectedUserAdapterProvider);
  }

  @Override
  public void injectMembers(SelectedUserFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared object depends on how the provider is bound.
    instance.selectUsersPresenter = selectUsersPresenterProvider.get();
    instance.selectUserAdapter = selectUserAdapterProvider.get();
    instance.selectedUserAdapter = selectedUserAdapterProvider.get();
  }
}
