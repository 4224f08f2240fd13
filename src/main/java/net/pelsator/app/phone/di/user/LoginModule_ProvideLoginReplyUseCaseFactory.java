/*
 * Supplies the ParametersUseCase bound under the loginReply name. get pulls a UserLoginUseCase
 * from its provider, passes it through LoginModule.provideLoginReplyUseCase and rejects a null
 * result; create is the static way to build one.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;

public final class LoginModule_ProvideLoginReplyUseCaseFactory implements Factory<ParametersUseCase> {
    private final LoginModule module;

    private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

    /**
     * The asserts fire only with JVM assertions enabled. Otherwise a null argument is stored and
     * surfaces as a NullPointerException at the first get.
     */
    public LoginModule_ProvideLoginReplyUseCaseFactory(LoginModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert userLoginUseCaseProvider != null;
        this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    }

    /**
     * Asks the provider again on each call, so whether the result is fresh depends on that
     * provider. A null from the module throws NullPointerException with this message.
     */
    @Override
    public ParametersUseCase get() {
        return Preconditions.checkNotNull(
                module.provideLoginReplyUseCase(userLoginUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParametersUseCase> create(LoginModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {
        return new LoginModule_ProvideLoginReplyUseCaseFactory(module, userLoginUseCaseProvider);
    }
}
