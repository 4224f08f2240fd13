/*
 * Fills ProjectsFragment's presenter, list adapter and cache from Dagger providers. The
 * constructor keeps one provider per field, create wraps the constructor, and injectMembers writes
 * each field from its provider. The direct writes work because the fields are package-private in
 * the same package.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.adapter.ProjectsListAdapter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectsPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class ProjectsFragment_MembersInjector implements MembersInjector<ProjectsFragment> {
  private final Provider<ProjectsPresenter> projectsPresenterProvider;

  private final Provider<ProjectsListAdapter> projectsListAdapterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ProjectsFragment_MembersInjector(
      Provider<ProjectsPresenter> projectsPresenterProvider,
      Provider<ProjectsListAdapter> projectsListAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException during injection.
    assert projectsPresenterProvider != null;
    this.projectsPresenterProvider = projectsPresenterProvider;
    assert projectsListAdapterProvider != null;
    this.projectsListAdapterProvider = projectsListAdapterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<ProjectsFragment> create(
      Provider<ProjectsPresenter> projectsPresenterProvider,
      Provider<ProjectsListAdapter> projectsListAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new ProjectsFragment_MembersInjector(
        projectsPresenterProvider, projectsListAdapterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(ProjectsFragment instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on every injection; whether instances are shared depends on the provider's
    // binding.
    instance.projectsPresenter = projectsPresenterProvider.get();
    instance.projectsListAdapter = projectsListAdapterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
