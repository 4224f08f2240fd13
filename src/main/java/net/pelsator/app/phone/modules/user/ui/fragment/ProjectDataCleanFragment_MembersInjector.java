/*
 * Supplies the presenter field of a ProjectDataCleanFragment from a Provider, asking the provider
 * afresh on each injectMembers call.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.ProjectDataCleanPresenter;

public final class ProjectDataCleanFragment_MembersInjector implements MembersInjector<ProjectDataCleanFragment> {
  private final Provider<ProjectDataCleanPresenter> projectDataCleanPresenterProvider;

  public ProjectDataCleanFragment_MembersInjector(Provider<ProjectDataCleanPresenter> projectDataCleanPresenterProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert projectDataCleanPresenterProvider != null;
    this.projectDataCleanPresenterProvider = projectDataCleanPresenterProvider;
  }

  public static MembersInjector<ProjectDataCleanFragment> create(Provider<ProjectDataCleanPresenter> projectDataCleanPresenterProvider) {  
      return new ProjectDataCleanFragment_MembersInjector(projectDataCleanPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDataCleanFragment instance) {  
    // A null fragment is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.projectDataCleanPresenter = projectDataCleanPresenterProvider.get();
  }
}
