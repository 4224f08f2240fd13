/*
 * Supplies @Remote DirsRepository. The value comes from the unqualified DirsRepository provider
 * and passes through CommonModule.provideDirsRepository, so both keys reach the same object.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDirsRepositoryFactory
        implements Factory<DirsRepository> {
    private Provider<DirsRepository> dirsRepositoryProvider;
    private CommonModule module;

    public CommonModule_ProvideDirsRepositoryFactory(
            CommonModule module, Provider<DirsRepository> dirsRepositoryProvider) {
        // No null checks at construction; a missing module or provider appears only as an
        // exception when get() runs.
        this.module = module;
        this.dirsRepositoryProvider = dirsRepositoryProvider;
    }

    public static Factory<DirsRepository> create(
            CommonModule module, Provider<DirsRepository> dirsRepositoryProvider) {
        return new CommonModule_ProvideDirsRepositoryFactory(module, dirsRepositoryProvider);
    }

    @Override
    public DirsRepository get() {
        // Asks the provider on every call and rejects a null from the module with
        // NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideDirsRepository(dirsRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
