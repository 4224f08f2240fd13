/*
 * Dagger members injector for ProjectFuncEditFragment, holding one provider for each of its three
 * injected fields: the all-functions adapter, the usual adapter and the edit presenter. The
 * constructor and create store the providers. injectMembers pulls one value from each provider and
 * assigns it directly to the fragment.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncAllAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncUsualAdapter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionEditPresenter;

public final class ProjectFuncEditFragment_MembersInjector implements MembersInjector<ProjectFuncEditFragment> {
  /**
   * The providers are fixed at construction and reused on every injectMembers call.
   */
  private final Provider<ProjectFuncAllAdapter> projectFuncAllAdapterProvider;

  private final Provider<ProjectFuncUsualAdapter> projectFuncUsualAdapterProvider;

  private final Provider<FunctionEditPresenter> functionEditPresenterProvider;

  public ProjectFuncEditFragment_MembersInjector(
    Provider<ProjectFuncAllAdapter> projectFuncAllAdapterProvider,
    Provider<ProjectFuncUsualAdapter> projectFuncUsualAdapterProvider,
    Provider<FunctionEditPresenter> functionEditPresenterProvider) {  
    // Each assert runs only when Java assertions are enabled. Without them a null provider is
    // accepted here and fails on its first get.
    assert projectFuncAllAdapterProvider != null;
    this.projectFuncAllAdapterProvider = projectFuncAllAdapterProvider;
    assert projectFuncUsualAdapterProvider != null;
    this.projectFuncUsualAdapterProvider = projectFuncUsualAdapterProvider;
    assert functionEditPresenterProvider != null;
    this.functionEditPresenterProvider = functionEditPresenterProvider;
  }

  public static MembersInjector<ProjectFuncEditFragment> create(
      Provider<ProjectFuncAllAdapter> projectFuncAllAdapterProvider,
      Provider<ProjectFuncUsualAdapter> projectFuncUsualAdapterProvider,
      Provider<FunctionEditPresenter> functionEditPresenterProvider) {  
      return new ProjectFuncEditFragment_MembersInjector(projectFuncAllAdapterProvider, projectFuncUsualAdapterProvider, functionEditPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFuncEditFragment instance) {  
    // Null is refused up front, so no provider is asked for a value that could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order, so a provider that throws leaves the later fields
    // unset.
    instance.projectFuncAllAdapter = projectFuncAllAdapterProvider.get();
    instance.projectFuncUsualAdapter = projectFuncUsualAdapterProvider.get();
    instance.functionEditPresenter = functionEditPresenterProvider.get();
  }
}
