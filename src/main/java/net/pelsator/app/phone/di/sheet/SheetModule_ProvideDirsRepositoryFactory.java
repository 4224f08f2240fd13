package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns a DirsRepository through SheetModule.provideDirsRepository.
 */
public final class SheetModule_ProvideDirsRepositoryFactory implements Factory<DirsRepository> {
  private Provider<DirsRepository> dirsRepositoryProvider;

  private SheetModule module;

  @Override
  public DirsRepository get() {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDirsRepository(dirsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
