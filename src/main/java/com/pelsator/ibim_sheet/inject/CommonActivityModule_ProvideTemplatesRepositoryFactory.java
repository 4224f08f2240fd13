/*
 * Dagger factory for the @Remote TemplatesRepository. Each get call reads the unqualified
 * TemplatesRepository provider and returns the value through provideTemplatesRepository.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideTemplatesRepositoryFactory
    implements Factory<TemplatesRepository> {
  private CommonActivityModule module;
  private Provider<TemplatesRepository> templatesRepositoryProvider;

  public CommonActivityModule_ProvideTemplatesRepositoryFactory(
      CommonActivityModule module, Provider<TemplatesRepository> templatesRepositoryProvider) {
    // No null checks run here; a null module or provider surfaces as a NullPointerException on the
    // first get.
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  @Override
  public TemplatesRepository get() {
    // If the module method returns null, this throws NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideTemplatesRepository(templatesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
