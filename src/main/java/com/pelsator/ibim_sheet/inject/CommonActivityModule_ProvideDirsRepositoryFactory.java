/*
 * Dagger factory for the @Remote DirsRepository. Each get call reads the unqualified repository
 * provider and passes the value through provideDirsRepository.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideDirsRepositoryFactory
    implements Factory<DirsRepository> {
  private CommonActivityModule module;
  private Provider<DirsRepository> dirsRepositoryProvider;

  public CommonActivityModule_ProvideDirsRepositoryFactory(
      CommonActivityModule module, Provider<DirsRepository> dirsRepositoryProvider) {
    // Nothing is checked here, so a null module or provider shows up only as a
    // NullPointerException when get runs.
    this.module = module;
    this.dirsRepositoryProvider = dirsRepositoryProvider;
  }

  @Override
  public DirsRepository get() {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDirsRepository(dirsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
