/*
 * Builds DocumentListPresenter instances for Dagger. Each get call takes a fresh value from both
 * providers and passes them in order as the document and mixin use cases. The second provider must
 * therefore yield a MixinUseCase for the constructor's cast to succeed.
 */
package net.pelsator.app.phone.modules.document.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class DocumentListPresenter_Factory implements Factory<DocumentListPresenter> {
  private final Provider<ParametersUseCase> documentInfoUseCaseProvider;
  private final Provider<ParametersUseCase> mixinUseCaseProvider;

  public DocumentListPresenter_Factory(
      Provider<ParametersUseCase> documentInfoUseCaseProvider,
      Provider<ParametersUseCase> mixinUseCaseProvider) {  
    // These null checks run only when assertions are enabled.
    assert documentInfoUseCaseProvider != null;
    this.documentInfoUseCaseProvider = documentInfoUseCaseProvider;
    assert mixinUseCaseProvider != null;
    this.mixinUseCaseProvider = mixinUseCaseProvider;
  }

  @Override
  public DocumentListPresenter get() {  
    return new DocumentListPresenter(documentInfoUseCaseProvider.get(), mixinUseCaseProvider.get());
  }

  public static Factory<DocumentListPresenter> create(
      Provider<ParametersUseCase> documentInfoUseCaseProvider,
      Provider<ParametersUseCase> mixinUseCaseProvider) {  
    return new DocumentListPresenter_Factory(documentInfoUseCaseProvider, mixinUseCaseProvider);
  }
}
