/*
 * Binds the concrete UHF repository and use case to their interface types, with one instance kept
 * per activity scope.
 */
package net.pelsator.app.phone.di.uhf;

import dagger.Provides;

import net.pelsator.app.data.repository.uhf.UHFRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.uhf.UHFUseCase;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class UHFActivityModule {
    @Provides
    @PerActivity
    IUHFRepository provideUHFRepository(UHFRepository uhfRepository) {
        return  uhfRepository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideUHFUseCase(UHFUseCase uhfUseCase) {
        return  uhfUseCase;
    }


}
