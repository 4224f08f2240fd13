package net.pelsator.app.phone.di.user;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.PerActivity;

/**
 * Activity scoped bindings for user info; each PerActivity value is shared within one component
 * instance.
 */
@dagger.Module
public class UserActivityModule {
  /**
   * This method is dedicated to provide instance of userinfo entity.
   *
   * @param composable the instance of {@link IUserInfoRepository}
   * @return the instance of {@link IUserInfoRepository}
   */
  @Provides
  @PerActivity
  IUserInfoRepository provideUserInfoComposable(UserInfoRepository composable) {
    return composable;
  }

  /**
   * This method is dedicated to provide instance of {@link UserInfoUseCase}.
   *
   * @param useCase the instance of {@link UserInfoUseCase}.
   * @return the instance of {@link UserInfoUseCase}
   */
  @Provides
  @Named
  @PerActivity
  ParametersUseCase provideUserInfoUseCase(UserInfoUseCase useCase) {
    return useCase;
  }
}
