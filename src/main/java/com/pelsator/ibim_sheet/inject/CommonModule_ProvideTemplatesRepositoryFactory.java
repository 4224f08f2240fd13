/*
 * Supplies @Remote TemplatesRepository. get() takes the unqualified TemplatesRepository from its
 * provider and passes it through CommonModule.provideTemplatesRepository, so the qualified and
 * unqualified keys resolve to one object.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTemplatesRepositoryFactory implements Factory<TemplatesRepository> {
    private CommonModule module;

    private Provider<TemplatesRepository> templatesRepositoryProvider;

    public CommonModule_ProvideTemplatesRepositoryFactory(
            CommonModule module, Provider<TemplatesRepository> templatesRepositoryProvider) {
        // Both references are stored unchecked; a null becomes visible only as an exception when
        // get() is called.
        this.module = module;
        this.templatesRepositoryProvider = templatesRepositoryProvider;
    }

    public static Factory<TemplatesRepository> create(
            CommonModule module, Provider<TemplatesRepository> templatesRepositoryProvider) {
        return new CommonModule_ProvideTemplatesRepositoryFactory(module, templatesRepositoryProvider);
    }

    @Override
    public TemplatesRepository get() {
        // Calls the provider on every request; a null returned by the module method raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTemplatesRepository(templatesRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
