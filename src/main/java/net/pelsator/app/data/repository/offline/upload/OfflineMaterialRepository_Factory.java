/*
 * Dagger factory that builds an OfflineMaterialRepository around the action taken from its single
 * provider.
 */
package net.pelsator.app.data.repository.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;

public final class OfflineMaterialRepository_Factory implements Factory<OfflineMaterialRepository> {
    private final Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider;

    public OfflineMaterialRepository_Factory(Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider) {
        // The assert catches a null provider only when JVM assertions are enabled.
        assert uploadOfflineMaterialActionProvider != null;
        this.uploadOfflineMaterialActionProvider = uploadOfflineMaterialActionProvider;
    }

    @Override
    public OfflineMaterialRepository get() {
        // Asks the provider on every call; no repository instance is kept here.
        return new OfflineMaterialRepository(uploadOfflineMaterialActionProvider.get());
    }

    public static Factory<OfflineMaterialRepository> create(Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider) {
        return new OfflineMaterialRepository_Factory(uploadOfflineMaterialActionProvider);
    }
}
