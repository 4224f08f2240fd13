/*
 * Builds SMSUseCase instances for Dagger. The factory holds one provider per constructor argument
 * plus a members injector. Each get() call pulls values from the three providers, constructs a new
 * use case, and lets the injector fill any injected members before returning it. The static create
 * method only forwards its arguments to the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.ISMSResponsitory;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SMSUseCase_Factory implements Factory<SMSUseCase>
{
    private final MembersInjector<SMSUseCase> sMSUseCaseMembersInjector;
    private final Provider<IThreadExecutor> iThreadExecutorProvider;
    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
    private final Provider<ISMSResponsitory> smsResponsitoryProvider;
    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null is stored and surfaces only when get() uses it.
     */
    public SMSUseCase_Factory(MembersInjector<SMSUseCase> sMSUseCaseMembersInjector, 
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<ISMSResponsitory> smsResponsitoryProvider) {
        assert sMSUseCaseMembersInjector != null;
        this.sMSUseCaseMembersInjector = sMSUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert smsResponsitoryProvider != null;
        this.smsResponsitoryProvider = smsResponsitoryProvider;
    }

    @Override
    public SMSUseCase get() {
        // Member injection runs only after the constructor returns, so fields filled by the
        // injector are not yet set while the SMSUseCase constructor runs.
        return MembersInjectors.injectMembers(
            sMSUseCaseMembersInjector, 
            new SMSUseCase(
                iThreadExecutorProvider.get(), 
                iPostExecutionThreadProvider.get(), 
                smsResponsitoryProvider.get()));
    }

    public static Factory<SMSUseCase> create(MembersInjector<SMSUseCase> sMSUseCaseMembersInjector, 
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<ISMSResponsitory> smsResponsitoryProvider) {
        return new SMSUseCase_Factory(
            sMSUseCaseMembersInjector, iThreadExecutorProvider, iPostExecutionThreadProvider, smsResponsitoryProvider);
    }
}
