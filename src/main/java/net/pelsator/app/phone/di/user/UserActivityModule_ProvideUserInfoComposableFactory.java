/*
 * Turns a provided UserInfoRepository into the IUserInfoRepository binding of UserActivityModule.
 * Because provideUserInfoComposable returns its argument unchanged, get() hands back exactly the
 * object the provider yields, seen through the interface type.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;

public final class UserActivityModule_ProvideUserInfoComposableFactory
    implements Factory<IUserInfoRepository> {
  private final UserActivityModule module;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserActivityModule_ProvideUserInfoComposableFactory(
      UserActivityModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public IUserInfoRepository get() {
    // Since the module method passes its argument through, this check fails only when the provider
    // itself yields null; it then throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserInfoComposable(userInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInfoRepository> create(
      UserActivityModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserActivityModule_ProvideUserInfoComposableFactory(
        module, userInfoRepositoryProvider);
  }
}
