/*
 * Fills ProjectMessageFragment's three @Inject fields from Dagger providers. The constructor
 * stores one provider per field, create is a static factory around that constructor, and
 * injectMembers assigns each field from its provider's get(). The direct field writes work because
 * the fields are package-private and this class shares their package.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.adapter.ProjectMessagesAdapter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMessagesPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class ProjectMessageFragment_MembersInjector implements MembersInjector<ProjectMessageFragment> {
  private final Provider<ProjectMessagesPresenter> projectMessagesPresenterProvider;

  private final Provider<ProjectMessagesAdapter> messagesAdapterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ProjectMessageFragment_MembersInjector(
      Provider<ProjectMessagesPresenter> projectMessagesPresenterProvider,
      Provider<ProjectMessagesAdapter> messagesAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert projectMessagesPresenterProvider != null;
    this.projectMessagesPresenterProvider = projectMessagesPresenterProvider;
    assert messagesAdapterProvider != null;
    this.messagesAdapterProvider = messagesAdapterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<ProjectMessageFragment> create(
      Provider<ProjectMessagesPresenter> projectMessagesPresenterProvider,
      Provider<ProjectMessagesAdapter> messagesAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new ProjectMessageFragment_MembersInjector(
        projectMessagesPresenterProvider, messagesAdapterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(ProjectMessageFragment instance) {
    // Rejects a null target up front with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether that yields a shared or a new instance depends
    // on the provider's binding.
    instance.projectMessagesPresenter = projectMessagesPresenterProvider.get();
    instance.messagesAdapter = messagesAdapterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
