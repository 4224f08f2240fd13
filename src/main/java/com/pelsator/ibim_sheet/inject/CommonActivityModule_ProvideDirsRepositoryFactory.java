package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory with no constructor; module and provider stay null, so get throws unless both are set
 * first.
 */
public final class CommonActivityModule_ProvideDirsRepositoryFactory
    implements Factory<DirsRepository> {
  private CommonActivityModule module;
  private Provider<DirsRepository> dirsRepositoryProvider;

  @Override
  public DirsRepository get() {
    return Preconditions.checkNotNull(
        module.provideDirsRepository(dirsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
