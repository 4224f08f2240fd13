/*
 * Builds SheetRepository instances for Dagger from seven providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get() call asks every
 * provider for an instance and passes the instances, in a fixed order, to a new SheetRepository.
 * Whether two repositories share the same dependencies therefore depends on how each provider is
 * scoped.
 */
package com.pelsator.ibim_sheet.model;

import com.pelsator.ibim_sheet.model.form.FormsRepository;
import com.pelsator.ibim_sheet.model.template.TemplatesRepository;
import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Final, and holds nothing but the providers, so one factory can serve any number of get() calls.
 */
public final class SheetRepository_Factory implements Factory<SheetRepository> {

    private final Provider<TemplatesRepository> templatesRepositoryProvider;

    private final Provider<DirsRepository> dirsRepositoryProvider;

    private final Provider<FormsRepository> formsRepositoryProvider;

    private final Provider<AppBaseCache> appBaseCacheProvider;

    private final Provider<UsersRepository> usersRepositoryProvider;

    /**
     * Supplies the concrete AppDataOperatorsImpl class rather than an interface type.
     */
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    private final Provider<CacheRepostory> cacheRepostoryProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider shows up as a NullPointerException at the first get().
     */
    public SheetRepository_Factory(Provider<TemplatesRepository> templatesRepositoryProvider,
            Provider<DirsRepository> dirsRepositoryProvider,
            Provider<FormsRepository> formsRepositoryProvider,
            Provider<AppBaseCache> appBaseCacheProvider,
            Provider<UsersRepository> usersRepositoryProvider,
            Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
            Provider<CacheRepostory> cacheRepostoryProvider) {
        assert templatesRepositoryProvider != null;
        this.templatesRepositoryProvider = templatesRepositoryProvider;
        assert dirsRepositoryProvider != null;
        this.dirsRepositoryProvider = dirsRepositoryProvider;
        assert formsRepositoryProvider != null;
        this.formsRepositoryProvider = formsRepositoryProvider;
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
        assert usersRepositoryProvider != null;
        this.usersRepositoryProvider = usersRepositoryProvider;
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert cacheRepostoryProvider != null;
        this.cacheRepostoryProvider = cacheRepostoryProvider;
    }

    /**
     * Creates a new SheetRepository on every call; nothing is cached here. The arguments follow
     * the SheetRepository constructor's parameter order.
     */
    @Override
    public SheetRepository get() {
        return new SheetRepository(
                templatesRepositoryProvider.get(),
                dirsRepositoryProvider.get(),
                formsRepositoryProvider.get(),
                appBaseCacheProvider.get(),
                usersRepositoryProvider.get(),
                appDataOperatorsProvider.get(),
                cacheRepostoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor, but typed as the Factory interface for callers that
     * only need get().
     */
    public static Factory<SheetRepository> create(
            Provider<TemplatesRepository> templatesRepositoryProvider,
            Provider<DirsRepository> dirsRepositoryProvider,
            Provider<FormsRepository> formsRepositoryProvider,
            Provider<AppBaseCache> appBaseCacheProvider,
            Provider<UsersRepository> usersRepositoryProvider,
            Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
            Provider<CacheRepostory> cacheRepostoryProvider) {
        return new SheetRepository_Factory(
                templatesRepositoryProvider,
                dirsRepositoryProvider,
                formsRepositoryProvider,
                appBaseCacheProvider,
                usersRepositoryProvider,
                appDataOperatorsProvider,
                cacheRepostoryProvider);
    }
}
