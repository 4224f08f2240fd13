package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory with no constructor; module and provider stay null, so get throws unless both are set
 * first.
 */
public final class CommonActivityModule_ProvideTemplatesRepositoryFactory
    implements Factory<TemplatesRepository> {
  private CommonActivityModule module;
  private Provider<TemplatesRepository> templatesRepositoryProvider;

  @Override
  public TemplatesRepository get() {
    return Preconditions.checkNotNull(
        module.provideTemplatesRepository(templatesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
