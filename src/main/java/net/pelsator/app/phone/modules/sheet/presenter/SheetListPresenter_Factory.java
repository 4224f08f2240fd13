/*
 * Produces SheetListPresenter instances for dependency injection. get() first constructs the
 * presenter from the use case, repository and manager providers, then passes it through the
 * members injector, so any injectable members are filled in before the instance is returned.
 * create() is a static shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.sheet.SheetManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetListPresenter_Factory implements Factory<SheetListPresenter> {
  /**
   * The injector runs only after construction, so members it sets are not yet present while the
   * presenter's constructor runs.
   */
  private final MembersInjector<SheetListPresenter> sheetListPresenterMembersInjector;

  private final Provider<ParametersUseCase> sheetInfoUseCaseProvider;

  private final Provider<SheetRepository> sheetRepositoryProvider;

  private final Provider<SheetManager> sheetManagerProvider;

  public SheetListPresenter_Factory(
      MembersInjector<SheetListPresenter> sheetListPresenterMembersInjector,
      Provider<ParametersUseCase> sheetInfoUseCaseProvider,
      Provider<SheetRepository> sheetRepositoryProvider,
      Provider<SheetManager> sheetManagerProvider) {
    // Each of these asserts checks a dependency only when JVM assertions are enabled; with
    // assertions off, a null is stored and only fails when get() uses it.
    assert sheetListPresenterMembersInjector != null;
    this.sheetListPresenterMembersInjector = sheetListPresenterMembersInjector;
    assert sheetInfoUseCaseProvider != null;
    this.sheetInfoUseCaseProvider = sheetInfoUseCaseProvider;
    assert sheetRepositoryProvider != null;
    this.sheetRepositoryProvider = sheetRepositoryProvider;
    assert sheetManagerProvider != null;
    this.sheetManagerProvider = sheetManagerProvider;
  }

  @Override
  public SheetListPresenter get() {
    // A new presenter is built on every call, with a fresh value from each provider.
    return MembersInjectors.injectMembers(
        sheetListPresenterMembersInjector,
        new SheetListPresenter(
            sheetInfoUseCaseProvider.get(),
            sheetRepositoryProvider.get(),
            sheetManagerProvider.get()));
  }

  public static Factory<SheetListPresenter> create(
      MembersInjector<SheetListPresenter> sheetListPresenterMembersInjector,
      Provider<ParametersUseCase> sheetInfoUseCaseProvider,
      Provider<SheetRepository> sheetRepositoryProvider,
      Provider<SheetManager> sheetManagerProvider) {
    return new SheetListPresenter_Factory(
        sheetListPresenterMembersInjector,
        sheetInfoUseCaseProvider,
        sheetRepositoryProvider,
        sheetManagerProvider);
  }
}
