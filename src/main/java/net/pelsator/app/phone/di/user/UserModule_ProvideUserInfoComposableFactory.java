/*
 * Supplies IUserInfoRepository for UserModule by passing a provided UserInfoRepository through
 * provideUserInfoComposable, which returns it unchanged. The wiring matches the UserActivityModule
 * counterpart but goes through UserModule's method annotated @PerFragment.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;

public final class UserModule_ProvideUserInfoComposableFactory
    implements Factory<IUserInfoRepository> {
  private final UserModule module;
  /**
   * Consulted once per get(); the factory holds no instance of its own.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserModule_ProvideUserInfoComposableFactory(
      UserModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public IUserInfoRepository get() {
    // Fails with NullPointerException, not a null result, when the provider yields null.
    return Preconditions.checkNotNull(
        module.provideUserInfoComposable(userInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInfoRepository> create(
      UserModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserModule_ProvideUserInfoComposableFactory(module, userInfoRepositoryProvider);
  }
}
