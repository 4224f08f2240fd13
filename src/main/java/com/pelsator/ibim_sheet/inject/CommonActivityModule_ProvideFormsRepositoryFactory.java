/*
 * Dagger factory for the @Remote FormsRepository. Each get call reads the unqualified
 * FormsRepository provider and returns the value through provideFormsRepository.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideFormsRepositoryFactory
    implements Factory<FormsRepository> {
  private CommonActivityModule module;
  private Provider<FormsRepository> formsRepositoryProvider;

  public CommonActivityModule_ProvideFormsRepositoryFactory(
      CommonActivityModule module, Provider<FormsRepository> formsRepositoryProvider) {
    // These fields are stored unchecked, so a null module or provider fails only when get
    // dereferences it.
    this.module = module;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  @Override
  public FormsRepository get() {
    // Module output is null-checked, and a null raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFormsRepository(formsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
