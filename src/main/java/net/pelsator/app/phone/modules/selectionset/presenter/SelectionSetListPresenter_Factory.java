/*
 * Builds SelectionSetListPresenter instances. get constructs one from the use-case and
 * zoom-manager providers, then runs the stored members injector on it through
 * MembersInjectors.injectMembers and returns the result. create is a static shortcut for the
 * constructor.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SelectionSetListPresenter_Factory implements Factory<SelectionSetListPresenter> {
  /**
   * Unlike the other two presenter factories, this one also holds a members injector, which get
   * applies to each presenter after construction.
   */
  private final MembersInjector<SelectionSetListPresenter> selectionSetListPresenterMembersInjector;
  private final Provider<ParametersUseCase> parametersUseCaseProvider;
  private final Provider<ModelZoomManager> zoomManagerProvider;

  public SelectionSetListPresenter_Factory(
      MembersInjector<SelectionSetListPresenter> selectionSetListPresenterMembersInjector, Provider<ParametersUseCase> parametersUseCaseProvider, Provider<ModelZoomManager> zoomManagerProvider) {  
    // The three null checks apply only when Java assertions are enabled.
    assert selectionSetListPresenterMembersInjector != null;
    this.selectionSetListPresenterMembersInjector = selectionSetListPresenterMembersInjector;
    assert parametersUseCaseProvider != null;
    this.parametersUseCaseProvider = parametersUseCaseProvider;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
  }

  @Override
  public SelectionSetListPresenter get() {  
    // Both providers are called before the members injector runs, and every call returns a newly
    // constructed presenter.
    return MembersInjectors.injectMembers(
        selectionSetListPresenterMembersInjector, new SelectionSetListPresenter(parametersUseCaseProvider.get(), zoomManagerProvider.get()));
  }

  public static Factory<SelectionSetListPresenter> create(
      MembersInjector<SelectionSetListPresenter> selectionSetListPresenterMembersInjector, Provider<ParametersUseCase> parametersUseCaseProvider, Provider<ModelZoomManager> zoomManagerProvider) {      
    return new SelectionSetListPresenter_Factory(selectionSetListPresenterMembersInjector, parametersUseCaseProvider, zoomManagerProvider);
  }
}
