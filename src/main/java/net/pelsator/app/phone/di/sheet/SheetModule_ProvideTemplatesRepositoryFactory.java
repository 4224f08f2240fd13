/*
 * Returns a TemplatesRepository built by SheetModule.provideTemplatesRepository from another
 * TemplatesRepository taken from templatesRepositoryProvider at each get(). This class keeps no
 * instance between calls.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.template.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideTemplatesRepositoryFactory implements Factory<TemplatesRepository> {
  private Provider<TemplatesRepository> templatesRepositoryProvider;

  private SheetModule module;

  public SheetModule_ProvideTemplatesRepositoryFactory(
      SheetModule module, Provider<TemplatesRepository> templatesRepositoryProvider) {
    // The fields take the arguments as given, with no null check, so get() is where a null would
    // first fail.
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  public static Factory<TemplatesRepository> create(
      SheetModule module, Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new SheetModule_ProvideTemplatesRepositoryFactory(module, templatesRepositoryProvider);
  }

  @Override
  public TemplatesRepository get() {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTemplatesRepository(templatesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
