/*
 * Dagger factory that builds an UpdateQrcodeRepository from four providers, one for each
 * constructor argument, passed in the constructor's order.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateQrcodeRepository_Factory implements Factory<UpdateQrcodeRepository> {
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<QrCodeRepository> codeRepositoryProvider;
    private Provider<AppNetStatus> appNetStatusProvider;
    private Provider<AppBaseCache> appBaseCacheProvider;

    /**
     * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise
     * a null provider is stored and fails later, in get().
     */
    public UpdateQrcodeRepository_Factory(Provider<OfflineRepository> offlineRepositoryProvider, Provider<QrCodeRepository> codeRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {
        assert offlineRepositoryProvider != null;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        assert codeRepositoryProvider != null;
        this.codeRepositoryProvider = codeRepositoryProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
    }

    @Override
    public UpdateQrcodeRepository get() {
        // Calls every provider on each get, so each repository receives whatever those providers
        // return at that moment; this factory keeps no instance.
        return new UpdateQrcodeRepository(offlineRepositoryProvider.get(), codeRepositoryProvider.get(), appNetStatusProvider.get(), appBaseCacheProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, returned as the Factory
     * interface.
     */
    public static Factory<UpdateQrcodeRepository> create(Provider<OfflineRepository> offlineRepositoryProvider, Provider<QrCodeRepository> codeRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {
        return new UpdateQrcodeRepository_Factory(offlineRepositoryProvider, codeRepositoryProvider, appNetStatusProvider, appBaseCacheProvider);
    }
}
