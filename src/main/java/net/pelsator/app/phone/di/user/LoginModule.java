/*
 * Declares the login screen's bindings: two repository implementations exposed as their
 * interfaces, and two use cases exposed as ParametersUseCase. @PerActivity keeps one instance of
 * each per component.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.LoginPageRepository;
import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.LoginPageInitUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.domain.repository.user.ILoginPageRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.base.PerActivity;

@Module
public class LoginModule {

    @Provides
    @PerActivity
    IUserRepository provideUserDataComposable(UserDataRepository repository) {
        return repository;
    }

    @Provides
    @PerActivity
    ILoginPageRepository provideUserLoginDataComposable(LoginPageRepository repository) {
        return repository;
    }

    /**
     * Both use cases share the ParametersUseCase type, so the loginReply and initLoginPage names
     * are what keep the two bindings apart. Without the names, the two would be duplicate bindings
     * of one key.
     */
    @Provides
    @PerActivity
    @Named("loginReply")
    ParametersUseCase provideLoginReplyUseCase(UserLoginUseCase useCase) {
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("initLoginPage")
    ParametersUseCase provideLoginPageUseCase(LoginPageInitUseCase useCase) {
        return useCase;
    }
}
