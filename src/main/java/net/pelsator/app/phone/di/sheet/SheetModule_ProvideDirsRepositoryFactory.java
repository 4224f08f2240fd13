/*
 * Produces a DirsRepository by feeding the one obtained from dirsRepositoryProvider into
 * SheetModule.provideDirsRepository on every get(). Both the provider and the module must be set
 * through the constructor or create().
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideDirsRepositoryFactory implements Factory<DirsRepository> {
  private Provider<DirsRepository> dirsRepositoryProvider;

  private SheetModule module;

  public SheetModule_ProvideDirsRepositoryFactory(
      SheetModule module, Provider<DirsRepository> dirsRepositoryProvider) {
    // No null checks are made here, so a null module or provider fails only when get() runs.
    this.module = module;
    this.dirsRepositoryProvider = dirsRepositoryProvider;
  }

  public static Factory<DirsRepository> create(
      SheetModule module, Provider<DirsRepository> dirsRepositoryProvider) {
    return new SheetModule_ProvideDirsRepositoryFactory(module, dirsRepositoryProvider);
  }

  @Override
  public DirsRepository get() {
    return Preconditions.checkNotNull(
        module.provideDirsRepository(dirsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
