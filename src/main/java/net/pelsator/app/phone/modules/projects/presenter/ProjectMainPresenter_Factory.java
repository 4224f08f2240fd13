/*
 * Builds ProjectMainPresenter instances for the Dagger graph. The constructor stores one members
 * injector and five providers. Each get() pulls a value from every provider and passes them to the
 * presenter's constructor in a fixed order. It then hands the new object to the members injector,
 * so field and method injection run after construction. create() is a static shorthand for the
 * constructor.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.data.repository.projects.ProjectModelRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectMainPresenter_Factory implements Factory<ProjectMainPresenter> {
  /**
   * Fills the presenter's injected fields and methods after construction; every object returned by
   * get() goes through it first.
   */
  private final MembersInjector<ProjectMainPresenter> projectMainPresenterMembersInjector;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * Supplies the ParametersUseCase passed as the presenter's second constructor argument.
   */
  private final Provider<ParametersUseCase> authUseCaseProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<ProjectModelRepository> projectModelRepositoryProvider;

  private final Provider<MomentManager> momentManagerProvider;

  public ProjectMainPresenter_Factory(
      MembersInjector<ProjectMainPresenter> projectMainPresenterMembersInjector,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> authUseCaseProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ProjectModelRepository> projectModelRepositoryProvider,
      Provider<MomentManager> momentManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored here and fails later inside get().
    assert projectMainPresenterMembersInjector != null;
    this.projectMainPresenterMembersInjector = projectMainPresenterMembersInjector;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert authUseCaseProvider != null;
    this.authUseCaseProvider = authUseCaseProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert projectModelRepositoryProvider != null;
    this.projectModelRepositoryProvider = projectModelRepositoryProvider;
    assert momentManagerProvider != null;
    this.momentManagerProvider = momentManagerProvider;
  }

  @Override
  public ProjectMainPresenter get() {
    // The providers are asked again on every call, so whether two presenters share collaborators
    // depends on each provider's scope, not on this factory.
    return MembersInjectors.injectMembers(projectMainPresenterMembersInjector, new ProjectMainPresenter(appBaseCacheProvider.get(), authUseCaseProvider.get(), appDataOperatorsProvider.get(), projectModelRepositoryProvider.get(), momentManagerProvider.get()));
  }

  public static Factory<ProjectMainPresenter> create(
      MembersInjector<ProjectMainPresenter> projectMainPresenterMembersInjector,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> authUseCaseProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ProjectModelRepository> projectModelRepositoryProvider,
      Provider<MomentManager> momentManagerProvider) {
    return new ProjectMainPresenter_Factory(projectMainPresenterMembersInjector, appBaseCacheProvider, authUseCaseProvider, appDataOperatorsProvider, projectModelRepositoryProvider, momentManagerProvider);
  }
}
