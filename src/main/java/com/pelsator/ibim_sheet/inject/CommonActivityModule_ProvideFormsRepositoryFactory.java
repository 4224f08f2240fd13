package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory with no constructor; module and provider stay null, so get throws unless both are set
 * first.
 */
public final class CommonActivityModule_ProvideFormsRepositoryFactory
    implements Factory<FormsRepository> {
  private CommonActivityModule module;
  private Provider<FormsRepository> formsRepositoryProvider;

  @Override
  public FormsRepository get() {
    return Preconditions.checkNotNull(
        module.provideFormsRepository(formsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
