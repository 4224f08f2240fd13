/*
 * Yields the SheetTemplateUseCase from sheetTemplateUseCaseProvider as a ParametersUseCase by way
 * of SheetTemplateModule.provideSheetTemplateUseCase, which returns its argument unchanged. get()
 * holds no instance between calls.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetTemplateUseCase;

public final class SheetTemplateModule_ProvideSheetTemplateUseCaseFactory implements Factory<ParametersUseCase> {
  private final SheetTemplateModule module;
  private final Provider<SheetTemplateUseCase> sheetTemplateUseCaseProvider;

  public SheetTemplateModule_ProvideSheetTemplateUseCaseFactory(
      SheetTemplateModule module, Provider<SheetTemplateUseCase> sheetTemplateUseCaseProvider) {
    // Enforced only with JVM assertions on; otherwise a null module or provider fails at get().
    assert module != null;
    this.module = module;
    assert sheetTemplateUseCaseProvider != null;
    this.sheetTemplateUseCaseProvider = sheetTemplateUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Because the module passes its argument through, this check fires exactly when the provider
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSheetTemplateUseCase(sheetTemplateUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      SheetTemplateModule module, Provider<SheetTemplateUseCase> sheetTemplateUseCaseProvider) {
    return new SheetTemplateModule_ProvideSheetTemplateUseCaseFactory(module, sheetTemplateUseCaseProvider);
  }
}
