/*
 * Dagger-style factory that builds a new FileRepository on each get call, taking the current
 * AppDataOperatorsImpl and AppNetStatus from their providers; create wraps two providers in a new
 * factory.
 */
package net.pelsator.basebusiness.model.download;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class FileRepository_Factory implements Factory<FileRepository> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;



    public FileRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorProvider, Provider<AppNetStatus> appNetStatusProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails later
        // inside get.
        assert appDataOperatorProvider != null;
        this.appDataOperatorProvider=appDataOperatorProvider;
        assert appNetStatusProvider !=null;
        this.appNetStatusProvider =appNetStatusProvider;
    }

    @Override
    public FileRepository get() {
        // No caching happens here: each call yields a separate repository, so any sharing must be
        // arranged outside this factory.
        return new FileRepository(appDataOperatorProvider.get(),appNetStatusProvider.get());
    }


    public static Factory<FileRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorProvider, Provider<AppNetStatus> appNetStatusProvider) {
        return new FileRepository_Factory(appDataOperatorProvider,appNetStatusProvider);
    }

}
