/*
 * Dagger factory that builds a ProjectMessagesStoreFactory from a provider of app data operators.
 * The static create method wraps the provider, and get asks that provider for operators each time
 * it is called before passing them to the constructor.
 */
package net.pelsator.app.data.datasource.projects.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectMessagesStoreFactory_Factory implements Factory<ProjectMessagesStoreFactory> {
    private final Provider<AppDataOperatorsImpl> iAppDataOperatorsProvider;

    public ProjectMessagesStoreFactory_Factory(Provider<AppDataOperatorsImpl> iAppDataOperatorsProvider) {
        // This check runs only when the JVM has assertions enabled, so a null provider is not
        // caught otherwise.
        assert (iAppDataOperatorsProvider != null);
        this.iAppDataOperatorsProvider = iAppDataOperatorsProvider;
    }

    @Override
    public ProjectMessagesStoreFactory get() {
        // The operators come from the provider on every call, so whether instances are shared
        // depends on that provider's scope.
        return new ProjectMessagesStoreFactory(iAppDataOperatorsProvider.get());
    }

    public static Factory<ProjectMessagesStoreFactory> create(Provider<AppDataOperatorsImpl> iAppDataOperatorsProvider) {
        return new ProjectMessagesStoreFactory_Factory(iAppDataOperatorsProvider);
    }
}
