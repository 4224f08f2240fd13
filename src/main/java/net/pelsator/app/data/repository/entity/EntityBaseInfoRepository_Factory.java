/*
 * Builds EntityBaseInfoRepository for Dagger by storing two providers and resolving both on each
 * get(). Each call creates a new repository.
 */
package net.pelsator.app.data.repository.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class EntityBaseInfoRepository_Factory implements Factory<EntityBaseInfoRepository> {
    private final Provider<AppBaseCache> appBaseCacheProvider;
    private final Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider;

    public EntityBaseInfoRepository_Factory(Provider<AppBaseCache> appBaseCacheProvider, Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider) {
        // The assertions only run with JVM assertions enabled. Otherwise a null provider fails
        // later in get().
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
        assert entityRepositoryProvider != null;
        this.entityRepositoryProvider = entityRepositoryProvider;
    }

    @Override
    public EntityBaseInfoRepository get() {
        // The argument order matches the constructor: the cache first, then the data-layer entity
        // repository.
        return new EntityBaseInfoRepository(appBaseCacheProvider.get(), entityRepositoryProvider.get());
    }

    public static Factory<EntityBaseInfoRepository> create(Provider<AppBaseCache> appBaseCacheProvider, Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider) {
        return new EntityBaseInfoRepository_Factory(appBaseCacheProvider, entityRepositoryProvider);
    }
}
