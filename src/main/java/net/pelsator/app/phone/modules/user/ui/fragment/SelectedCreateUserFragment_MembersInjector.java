/*
 * Fills the fragment's two @Inject fields from the providers given at construction. The asserts
 * reject null providers only when assertions are enabled. injectMembers throws
 * NullPointerException on a null fragment and otherwise sets the presenter and then the adapter to
 * whatever their providers yield on that call. The component is expected to call it during
 * initializeInjector, before onCreateView reads either field.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.adapter.TreeListViewAdapter;
import net.pelsator.app.phone.modules.user.presenter.SelectCreateUserPresenter;

public final class SelectedCreateUserFragment_MembersInjector implements MembersInjector<SelectedCreateUserFragment> {
  private final Provider<SelectCreateUserPresenter> selectCreateUserPresenterProvider;

  private final Provider<TreeListViewAdapter> mTreeListViewAdapterProvider;

  public SelectedCreateUserFragment_MembersInjector(Provider<SelectCreateUserPresenter> selectCreateUserPresenterProvider, Provider<TreeListViewAdapter> mTreeListViewAdapterProvider) {  
    assert selectCreateUserPresenterProvider != null;
    this.selectCreateUserPresenterProvider = selectCreateUserPresenterProvider;
    assert mTreeListViewAdapterProvider != null;
    this.mTreeListViewAdapterProvider = mTreeListViewAdapterProvider;
  }

  public static MembersInjector<SelectedCreateUserFragment> create(Provider<SelectCreateUserPresenter> selectCreateUserPresenterProvider, Provider<TreeListViewAdapter> mTreeListViewAdapterProvider) {  
      return new SelectedCreateUserFragment_MembersInjector(selectCreateUserPresenterProvider, mTreeListViewAdapterProvider);
  }

  @Override
  public void injectMembers(SelectedCreateUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectCreateUserPresenter = selectCreateUserPresenterProvider.get();
    instance.mTreeListViewAdapter = mTreeListViewAdapterProvider.get();
  }
}
