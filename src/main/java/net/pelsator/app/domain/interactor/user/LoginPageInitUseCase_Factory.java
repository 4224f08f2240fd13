/*
 * Dagger factory creating LoginPageInitUseCase objects. On each get() it takes the login page
 * repository, the thread executor and the post-execution thread from providers and builds a fresh
 * use case. It then passes that use case through the members injector before handing it back. The
 * factory itself holds only the injector and the three providers. The static create method
 * constructs the factory from those same four values.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.ILoginPageRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class LoginPageInitUseCase_Factory implements Factory<LoginPageInitUseCase> {
  private final MembersInjector<LoginPageInitUseCase> loginPageInitUseCaseMembersInjector;

  private final Provider<ILoginPageRepository> loginPageRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public LoginPageInitUseCase_Factory(
      MembersInjector<LoginPageInitUseCase> loginPageInitUseCaseMembersInjector,
      Provider<ILoginPageRepository> loginPageRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Asserts are skipped unless the JVM runs with assertions enabled, in which case a null here
    // throws AssertionError.
    assert loginPageInitUseCaseMembersInjector != null;
    this.loginPageInitUseCaseMembersInjector = loginPageInitUseCaseMembersInjector;
    assert loginPageRepositoryProvider != null;
    this.loginPageRepositoryProvider = loginPageRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public LoginPageInitUseCase get() {
    // Each provider is called once per get(), in the constructor's argument order. The members
    // injector then works on the constructed object, and injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        loginPageInitUseCaseMembersInjector,
        new LoginPageInitUseCase(
            loginPageRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Convenience constructor call with no extra logic.
   */
  public static Factory<LoginPageInitUseCase> create(
      MembersInjector<LoginPageInitUseCase> loginPageInitUseCaseMembersInjector,
      Provider<ILoginPageRepository> loginPageRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new LoginPageInitUseCase_Factory(
        loginPageInitUseCaseMembersInjector,
        loginPageRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
