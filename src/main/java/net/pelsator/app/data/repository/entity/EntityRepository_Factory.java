/*
 * Builds the entity EntityRepository for Dagger. The constructor stores four providers, and each
 * get() call resolves all of them and passes them to a new repository. The static create() method
 * only forwards to the constructor, and the class holds no state beyond the providers.
 */
package net.pelsator.app.data.repository.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityRepository_Factory implements Factory<EntityRepository> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider;
    private final Provider<QrCodeRepository> qrCodeRepositoryProvider;
    /**
     * This provider yields the data-layer EntityRepository of the same simple name, which is why
     * the fully qualified type is used.
     */
    private final Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider;

    public EntityRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider) {
        // These null checks run only when JVM assertions are enabled. Without them, a null
        // provider shows up as a NullPointerException in get().
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert extendPropertiesRepositoryProvider != null;
        this.extendPropertiesRepositoryProvider = extendPropertiesRepositoryProvider;
        assert qrCodeRepositoryProvider != null;
        this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
        assert entityRepositoryProvider != null;
        this.entityRepositoryProvider = entityRepositoryProvider;
    }

    @Override
    public EntityRepository get() {
        // The argument order follows the EntityRepository constructor: operators,
        // extend-properties repository, QR code repository, and then the data-layer entity
        // repository, which is last here even though it is declared first among that class's
        // fields.
        return new EntityRepository(appDataOperatorsProvider.get(), extendPropertiesRepositoryProvider.get(), qrCodeRepositoryProvider.get(), entityRepositoryProvider.get());
    }

    public static Factory<EntityRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<net.pelsator.app.data.entity.EntityRepository> entityRepositoryProvider) {
        return new EntityRepository_Factory(appDataOperatorsProvider, extendPropertiesRepositoryProvider, qrCodeRepositoryProvider, entityRepositoryProvider);
    }
}
