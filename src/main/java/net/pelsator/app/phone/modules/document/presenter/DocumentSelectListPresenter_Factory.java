/*
 * Supplies DocumentSelectListPresenter objects to Dagger, taking a fresh use case from the
 * provider on each get call; create is the static entry point that wraps a provider.
 */
package net.pelsator.app.phone.modules.document.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class DocumentSelectListPresenter_Factory implements Factory<DocumentSelectListPresenter> {
  private final Provider<ParametersUseCase> documentInfoUseCaseProvider;

  public DocumentSelectListPresenter_Factory(
      Provider<ParametersUseCase> documentInfoUseCaseProvider) {  
    // The null check only fires with assertions enabled.
    assert documentInfoUseCaseProvider != null;
    this.documentInfoUseCaseProvider = documentInfoUseCaseProvider;
  }

  @Override
  public DocumentSelectListPresenter get() {  
    return new DocumentSelectListPresenter(documentInfoUseCaseProvider.get());
  }

  public static Factory<DocumentSelectListPresenter> create(
      Provider<ParametersUseCase> documentInfoUseCaseProvider) {  
    return new DocumentSelectListPresenter_Factory(documentInfoUseCaseProvider);
  }
}
