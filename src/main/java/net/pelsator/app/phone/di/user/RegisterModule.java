/*
 * Binds the SMS and user-info repository implementations to their interfaces. It also re-exposes
 * SMSUseCase and UserInfoUseCase under a @Named qualifier, each cached per activity component.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.SMSResponsitory;
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.interactor.user.SMSUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.repository.user.ISMSResponsitory;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.PerActivity;

@Module
public class RegisterModule {

    /**
     * Returns its argument unchanged. The qualifier makes this a different key from the
     * unqualified SMSUseCase it consumes, so the binding does not depend on itself.
     */
    @Provides
    @PerActivity
    @Named
    SMSUseCase provideSMSUseCase(SMSUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    public ISMSResponsitory provideSMSResponsitory(SMSResponsitory responsitory){
        return responsitory;
    }

    /**
     * Follows the same pattern as the SMS use case: the qualified UserInfoUseCase is built from
     * the unqualified one.
     */
    @Provides
    @PerActivity
    @Named
    UserInfoUseCase provideUserInfoUseCase(UserInfoUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    public IUserInfoRepository provideUserInfoRepository(UserInfoRepository repository){
        return repository;
    }

}
