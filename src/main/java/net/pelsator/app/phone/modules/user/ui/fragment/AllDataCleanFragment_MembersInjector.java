/*
 * Assigns AllDataCleanFragment's adapter and presenter fields from the two providers given at
 * construction. create is a static factory over the same constructor, and each injectMembers call
 * takes one value from each provider.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.adapter.CleanDataAdapter;
import net.pelsator.app.phone.modules.user.presenter.DataCleanPresenter;

public final class AllDataCleanFragment_MembersInjector implements MembersInjector<AllDataCleanFragment> {
  private final Provider<CleanDataAdapter> cleanDataAdapterProvider;

  private final Provider<DataCleanPresenter> dataCleanPresenterProvider;

  public AllDataCleanFragment_MembersInjector(
      Provider<CleanDataAdapter> cleanDataAdapterProvider,
      Provider<DataCleanPresenter> dataCleanPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert cleanDataAdapterProvider != null;
    this.cleanDataAdapterProvider = cleanDataAdapterProvider;
    assert dataCleanPresenterProvider != null;
    this.dataCleanPresenterProvider = dataCleanPresenterProvider;
  }

  public static MembersInjector<AllDataCleanFragment> create(
      Provider<CleanDataAdapter> cleanDataAdapterProvider,
      Provider<DataCleanPresenter> dataCleanPresenterProvider) {
    return new AllDataCleanFragment_MembersInjector(
        cleanDataAdapterProvider, dataCleanPresenterProvider);
  }

  @Override
  public void injectMembers(AllDataCleanFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they cannot be private in the fragment.
    instance.cleanDataAdapter = cleanDataAdapterProvider.get();
    instance.dataCleanPresenter = dataCleanPresenterProvider.get();
  }
}
