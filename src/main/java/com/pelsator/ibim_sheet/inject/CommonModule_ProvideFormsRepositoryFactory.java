/*
 * Supplies @Remote FormsRepository by reading the unqualified FormsRepository from its provider
 * and passing it through CommonModule.provideFormsRepository. The qualified and unqualified keys
 * therefore reach the same object.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFormsRepositoryFactory implements Factory<FormsRepository> {
    private Provider<FormsRepository> formsRepositoryProvider;

    private CommonModule module;

    public CommonModule_ProvideFormsRepositoryFactory(
            CommonModule module, Provider<FormsRepository> formsRepositoryProvider) {
        // Arguments are stored as given, with no null check, so problems appear only when get()
        // runs.
        this.module = module;
        this.formsRepositoryProvider = formsRepositoryProvider;
    }

    public static Factory<FormsRepository> create(
            CommonModule module, Provider<FormsRepository> formsRepositoryProvider) {
        return new CommonModule_ProvideFormsRepositoryFactory(module, formsRepositoryProvider);
    }

    @Override
    public FormsRepository get() {
        // Fetches from the provider on each call; a null from the module is turned into
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideFormsRepository(formsRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
