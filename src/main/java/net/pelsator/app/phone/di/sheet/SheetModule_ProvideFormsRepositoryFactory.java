/*
 * Returns a FormsRepository from SheetModule.provideFormsRepository, whose argument is itself a
 * FormsRepository drawn from formsRepositoryProvider on each get().
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.form.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideFormsRepositoryFactory implements Factory<FormsRepository> {
  private Provider<FormsRepository> formsRepositoryProvider;

  private SheetModule module;

  public SheetModule_ProvideFormsRepositoryFactory(
      SheetModule module, Provider<FormsRepository> formsRepositoryProvider) {
    // Assigned without null checks; get() dereferences both fields.
    this.module = module;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  public static Factory<FormsRepository> create(
      SheetModule module, Provider<FormsRepository> formsRepositoryProvider) {
    return new SheetModule_ProvideFormsRepositoryFactory(module, formsRepositoryProvider);
  }

  @Override
  public FormsRepository get() {
    // A null from the module triggers NullPointerException with the message below instead of a
    // null result.
    return Preconditions.checkNotNull(
        module.provideFormsRepository(formsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
