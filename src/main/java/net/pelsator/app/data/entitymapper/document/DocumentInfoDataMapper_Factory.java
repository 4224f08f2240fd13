/*
 * Injection factory for DocumentInfoDataMapper. It keeps a members injector plus providers for the
 * cache and the user mapper. Each get() asks both providers for their current instances, builds a
 * new mapper from them and runs the injector on it.
 */
package net.pelsator.app.data.entitymapper.document;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.base.global.AppBaseCache;

public final class DocumentInfoDataMapper_Factory implements Factory<DocumentInfoDataMapper> {
    private final MembersInjector<DocumentInfoDataMapper> documentInfoDataMapperMembersInjector;
    private final Provider<AppBaseCache> appBaseCacheProvider;
    private final Provider<UserMinDataMapper> userMinDataMapperProvider;

    public DocumentInfoDataMapper_Factory(MembersInjector<DocumentInfoDataMapper> documentInfoDataMapperMembersInjector, Provider<AppBaseCache> appBaseCacheProvider, Provider<UserMinDataMapper> userMinDataMapperProvider) {
        // Each null check runs only when Java assertions are enabled.
        assert documentInfoDataMapperMembersInjector != null;
        this.documentInfoDataMapperMembersInjector = documentInfoDataMapperMembersInjector;
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
        assert userMinDataMapperProvider != null;
        this.userMinDataMapperProvider = userMinDataMapperProvider;
    }

    @Override
    public DocumentInfoDataMapper get() {
        // The provider order must match the constructor: the cache first, then the user mapper.
        return MembersInjectors.injectMembers(documentInfoDataMapperMembersInjector, new DocumentInfoDataMapper(appBaseCacheProvider.get(), userMinDataMapperProvider.get()));
    }

    /**
     * @return instance
     */
    public static Factory<DocumentInfoDataMapper> create(MembersInjector<DocumentInfoDataMapper> documentInfoDataMapperMembersInjector, Provider<AppBaseCache> appBaseCacheProvider, Provider<UserMinDataMapper> userMinDataMapperProvider) {
        // Static entry point, equivalent to calling the constructor with the same three arguments.
        return new DocumentInfoDataMapper_Factory(documentInfoDataMapperMembersInjector, appBaseCacheProvider, userMinDataMapperProvider);
    }
}
