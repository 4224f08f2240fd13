package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFormsRepositoryFactory implements Factory<FormsRepository> {
    private Provider<FormsRepository> formsRepositoryProvider;

    private CommonModule module;

    @Override
    public FormsRepository get() {
        // Fails with an exception if the module method returns null.
        return Preconditions.checkNotNull(
                module.provideFormsRepository(formsRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
