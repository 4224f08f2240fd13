/*
 * Produces the IUserInfoRepository binding from a concrete UserInfoRepository. get() asks the
 * stored provider for a repository, passes it through RegisterModule.provideUserInfoRepository,
 * and returns the result as the interface type. Nothing is kept between calls, so any reuse
 * depends on what the provider returns.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;

public final class RegisterModule_ProvideUserInfoRepositoryFactory
    implements Factory<IUserInfoRepository> {
  private final RegisterModule module;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RegisterModule_ProvideUserInfoRepositoryFactory(
      RegisterModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null module
    // or provider is stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public IUserInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoRepository(userInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInfoRepository> create(
      RegisterModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RegisterModule_ProvideUserInfoRepositoryFactory(module, userInfoRepositoryProvider);
  }
}
