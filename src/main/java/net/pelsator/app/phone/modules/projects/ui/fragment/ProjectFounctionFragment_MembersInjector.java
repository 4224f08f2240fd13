/*
 * Dagger members injector that fills the two injected fields of ProjectFounctionFragment. It is
 * built with one provider per field. Each injectMembers call takes a value from each provider and
 * writes it straight onto the fragment's package-visible fields.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.adapter.ProjectFunctionsAdapter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionListPresenter;

public final class ProjectFounctionFragment_MembersInjector implements MembersInjector<ProjectFounctionFragment> {
  private final Provider<ProjectFunctionsAdapter> founctionsAdapterProvider;

  private final Provider<FunctionListPresenter> functionListPresenterProvider;

  public ProjectFounctionFragment_MembersInjector(
    Provider<ProjectFunctionsAdapter> founctionsAdapterProvider,
    Provider<FunctionListPresenter> functionListPresenterProvider) {  
    // These null checks take effect only when Java assertions are enabled. Without them a null
    // provider is stored here and fails later on get.
    assert founctionsAdapterProvider != null;
    this.founctionsAdapterProvider = founctionsAdapterProvider;
    assert functionListPresenterProvider != null;
    this.functionListPresenterProvider = functionListPresenterProvider;
  }

  public static MembersInjector<ProjectFounctionFragment> create(
      Provider<ProjectFunctionsAdapter> founctionsAdapterProvider,
      Provider<FunctionListPresenter> functionListPresenterProvider) {  
      return new ProjectFounctionFragment_MembersInjector(founctionsAdapterProvider, functionListPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFounctionFragment instance) {  
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether the fragment gets a shared or a new
    // object depends on how the providers are bound.
    instance.founctionsAdapter = founctionsAdapterProvider.get();
    instance.functionListPresenter = functionListPresenterProvider.get();
  }
}
