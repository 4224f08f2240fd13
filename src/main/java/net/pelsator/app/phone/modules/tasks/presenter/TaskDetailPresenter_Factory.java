/*
 * Creates TaskDetailPresenter for dependency injection. Each get call pulls one value from each of
 * the four providers in constructor order, builds a new presenter, and runs the members injector
 * on it before returning it. The two ParametersUseCase providers are told apart only by position:
 * the first feeds the detail use case and the second the response use case, so swapping them in
 * create makes the presenter's casts fail. create is a static shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class TaskDetailPresenter_Factory
    implements Factory<TaskDetailPresenter> {
  /**
   * Fills injectable members of the built presenter after its constructor has run.
   */
  private final MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector;
  private final Provider<ParametersUseCase> taskDetailUseCaseProvider;
  private final Provider<ParametersUseCase> taskResponseUseCaseProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<ModelZoomManager> zoomManagerProvider;

  public TaskDetailPresenter_Factory(
      MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector, 
      Provider<ParametersUseCase> taskDetailUseCaseProvider, 
      Provider<ParametersUseCase> taskResponseUseCaseProvider, 
      Provider<AppBaseCache> appBaseCacheProvider, 
      Provider<ModelZoomManager> zoomManagerProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert taskDetailPresenterMembersInjector != null;
    this.taskDetailPresenterMembersInjector = taskDetailPresenterMembersInjector;
    assert taskDetailUseCaseProvider != null;
    this.taskDetailUseCaseProvider = taskDetailUseCaseProvider;
    assert taskResponseUseCaseProvider != null;
    this.taskResponseUseCaseProvider = taskResponseUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
  }

  @Override
  public TaskDetailPresenter get() {  
    // Constructor arguments are fetched anew on every call, so each presenter gets whatever each
    // provider supplies at that moment, and member injection happens after construction.
    return MembersInjectors.injectMembers(
        taskDetailPresenterMembersInjector, new TaskDetailPresenter(
            taskDetailUseCaseProvider.get(), 
            taskResponseUseCaseProvider.get(), 
            appBaseCacheProvider.get(), 
            zoomManagerProvider.get()));
  }

  public static Factory<TaskDetailPresenter> create(
      MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector, 
      Provider<ParametersUseCase> taskDetailUseCaseProvider, 
      Provider<ParametersUseCase> taskResponseUseCaseProvider, 
      Provider<AppBaseCache> appBaseCacheProvider, 
      Provider<ModelZoomManager> zoomManagerProvider) {  
    return new TaskDetailPresenter_Factory(
        taskDetailPresenterMembersInjector, taskDetailUseCaseProvider, taskResponseUseCaseProvider, appBaseCacheProvider, zoomManagerProvider);
  }
}
