/*
 * Dagger factory that builds a MomentRepository from providers of the network status and the
 * remote moment source. Each get call builds a new repository from whatever its providers return;
 * the providers decide whether those collaborators are shared.
 */
package net.pelsator.app.data.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;

public final class MomentRepository_Factory implements Factory<MomentRepository> {

    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider;

    public MomentRepository_Factory(Provider<AppNetStatus> appNetStatusProvider, Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider) {
        // Both assertions run only when Java assertions are enabled; otherwise a null provider
        // fails later, in get.
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert momentRemoteDataSourceProvider != null;
        this.momentRemoteDataSourceProvider = momentRemoteDataSourceProvider;
    }

    @Override
    public MomentRepository get() {
        return new MomentRepository(appNetStatusProvider.get(), momentRemoteDataSourceProvider.get());
    }

    public static Factory<MomentRepository> create(Provider<AppNetStatus> appNetStatusProvider, Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider) {
        return new MomentRepository_Factory(appNetStatusProvider, momentRemoteDataSourceProvider);
    }
}
