/*
 * Dagger factory producing a new UpdateSelectionSetRepository on each get from an action provider
 * and a network-status provider.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateSelectionSetAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateSelectionSetRepository_Factory implements Factory<UpdateSelectionSetRepository> {
    private Provider<UpdateSelectionSetAction> updateSelectionSetActionProvider;
    private Provider<AppNetStatus> appNetStatusProvider;

    /**
     * A null provider trips these asserts only with JVM assertions enabled; otherwise the failure
     * comes later, at get().
     */
    public UpdateSelectionSetRepository_Factory(Provider<UpdateSelectionSetAction> updateSelectionSetActionProvider, Provider<AppNetStatus> appNetStatusProvider) {
        assert updateSelectionSetActionProvider != null;
        this.updateSelectionSetActionProvider = updateSelectionSetActionProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
    }

    @Override
    public UpdateSelectionSetRepository get() {
        // Both providers are queried anew on every call, so nothing is cached in this factory.
        return new UpdateSelectionSetRepository(updateSelectionSetActionProvider.get(), appNetStatusProvider.get());
    }

    /**
     * Same effect as calling the constructor, returned as the Factory interface.
     */
    public static Factory<UpdateSelectionSetRepository> create(Provider<UpdateSelectionSetAction> updateSelectionSetActionProvider, Provider<AppNetStatus> appNetStatusProvider) {
        return new UpdateSelectionSetRepository_Factory(updateSelectionSetActionProvider, appNetStatusProvider);
    }
}
