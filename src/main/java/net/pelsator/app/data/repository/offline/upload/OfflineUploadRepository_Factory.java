/*
 * Dagger factory that creates an OfflineUploadRepository from five providers, one for each
 * constructor argument, passed in the constructor's order.
 */
package net.pelsator.app.data.repository.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class OfflineUploadRepository_Factory implements Factory<OfflineUploadRepository> {
    /**
     * Providers are kept rather than their values, so each get() obtains new results from them.
     */
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider;
    private final Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider;
    private final Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider;

    public OfflineUploadRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider, Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider, Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider) {
        // These asserts check each provider for null only when the JVM runs with assertions
        // enabled; otherwise a null provider is stored and fails with a NullPointerException on
        // the first get().
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert uploadOfflineTopicsActionProvider != null;
        this.uploadOfflineTopicsActionProvider = uploadOfflineTopicsActionProvider;
        assert uploadOfflineViewPortsActionProvider != null;
        this.uploadOfflineViewPortsActionProvider = uploadOfflineViewPortsActionProvider;
        assert uploadOfflineMaterialActionProvider != null;
        this.uploadOfflineMaterialActionProvider = uploadOfflineMaterialActionProvider;
    }

    @Override
    public OfflineUploadRepository get() {
        // Calls all five providers on every get and returns a new repository each time; whether
        // the dependencies themselves are shared depends on how those providers are scoped.
        return new OfflineUploadRepository(appDataOperatorsProvider.get(), appNetStatusProvider.get(), uploadOfflineTopicsActionProvider.get(), uploadOfflineViewPortsActionProvider.get(), uploadOfflineMaterialActionProvider.get());
    }

    /**
     * Static creator with the same effect as the constructor, returned as the Factory interface so
     * that callers depend only on that type.
     */
    public static Factory<OfflineUploadRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider, Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider, Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider) {
        return new OfflineUploadRepository_Factory(appDataOperatorsProvider, appNetStatusProvider, uploadOfflineTopicsActionProvider, uploadOfflineViewPortsActionProvider, uploadOfflineMaterialActionProvider);
    }
}
