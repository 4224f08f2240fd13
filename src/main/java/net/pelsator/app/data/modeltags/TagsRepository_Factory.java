/*
 * Dagger factory that creates a TagsRepository from providers of AppDataOperatorsImpl and
 * AppNetStatus.
 */
package net.pelsator.app.data.modeltags;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class TagsRepository_Factory implements Factory<TagsRepository> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;

    public TagsRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
        // These asserts only run when assertions are enabled on the runtime.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
    }

    @Override
    public TagsRepository get() {
        // Both providers are queried on every call, and each call returns a new repository.
        return new TagsRepository(appDataOperatorsProvider.get(), appNetStatusProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<TagsRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
        return new TagsRepository_Factory(appDataOperatorsProvider, appNetStatusProvider);
    }
}
