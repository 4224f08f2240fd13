/*
 * Binds the moment-issuing interfaces to their concrete classes, each scoped per activity so that
 * one component shares a single repository and a single use case.
 */
package net.pelsator.app.phone.di.moments;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.repository.moments.MomentIssueDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase;
import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;
import net.pelsator.base.PerActivity;

/**
 * Module for issuing moments.
 */
@Module
public class MomentIssueModule {

    /**
     * Returns the injected MomentIssueDataRepository unchanged, so anything asking for the
     * interface receives that class.
     */
    @Provides
    @PerActivity
    IMomentIssueRepository provideMomentsIssueRepository(MomentIssueDataRepository momentsIssueRepository) {
        return momentsIssueRepository;
    }

    /**
     * Provide moments use case.
     */
    @SuppressWarnings("unchecked")
    @Provides @PerActivity
    ParametersUseCase provideMomentsIssueUseCase(MomentIssueUseCase useCase) {
        return useCase;
    }
}
