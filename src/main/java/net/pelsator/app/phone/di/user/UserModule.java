package net.pelsator.app.phone.di.user;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.SelectCreateUserRepository;
import net.pelsator.app.data.repository.user.SelectUserRepository;
import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectCreateUsersUseCase;
import net.pelsator.app.domain.interactor.user.SelectUsersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;
import net.pelsator.app.domain.repository.user.ISelectUserRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.base.Local;
import net.pelsator.base.PerFragment;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

/**
 * Fragment scoped bindings for user screens: repositories bound to their interfaces, use cases
 * exposed as ParametersUseCase, and the users data sources told apart by Remote and Local.
 */
@dagger.Module
public class UserModule {

  /**
   * This method is dedicated to provide instance of userinfo entity.
   *
   * @param composable the instance of {@link IUserInfoRepository}
   * @return the instance of {@link IUserInfoRepository}
   */
  @Provides
  @PerFragment
  IUserInfoRepository provideUserInfoComposable(UserInfoRepository composable) {
    return composable;
  }

  /**
   * This method is dedicated to provide instance of userdata entity.
   *
   * @param userRepository the instance of {@link UserDataRepository}
   * @return the instance of {@link UserDataRepository}
   */
  @Provides
  @PerFragment
  IUserRepository provideUserDataComposable(UserDataRepository userRepository) {
    return userRepository;
  }

  /**
   * Lets selection code depend on ISelectUserRepository while SelectUserRepository stays the one
   * implementation.
   */
  @Provides
  @PerFragment
  ISelectUserRepository provideSelectUserRepository(SelectUserRepository userRepository) {
    return userRepository;
  }

  /**
   * Both this binding and the user info and login bindings return ParametersUseCase with the same
   * bare Named qualifier, so one component cannot hold two of them without a duplicate binding
   * error.
   */
  @Provides
  @Named
  @PerFragment
  ParametersUseCase provideSelectUsersUseCase(SelectUsersUseCase selectUsersUseCase) {
    return selectUsersUseCase;
  }

  @Provides
  @PerFragment
  ISelectCreateUserRepository provideSelectCreateUserRepository(
      SelectCreateUserRepository userRepository) {
    return userRepository;
  }

  /**
   * This ParametersUseCase binding has no qualifier, so it is the one an unqualified
   * ParametersUseCase injection receives.
   */
  @Provides
  @PerFragment
  ParametersUseCase provideSelectCreateUsersUseCase(SelectCreateUsersUseCase selectUsersUseCase) {
    return selectUsersUseCase;
  }

  /**
   * This method is dedicated to provide instance of {@link UserInfoUseCase}.
   *
   * @param useCase the instance of {@link UserInfoUseCase}.
   * @return the instance of {@link UserInfoUseCase}
   */
  @Provides
  @Named
  @PerFragment
  ParametersUseCase provideUserInfoUseCase(UserInfoUseCase useCase) {
    return useCase;
  }

  /**
   * This method is dedicated to provide instance of {@link UserLoginUseCase}.
   *
   * @param userCase the instance of {@link UserLoginUseCase}.
   * @return the instance of {@link UserLoginUseCase}
   */
  @Provides
  @Named
  @PerFragment
  ParametersUseCase provideLoginReplyUseCase(UserLoginUseCase userCase) {
    return userCase;
  }

  /**
   * Unqualified UsersDataSource resolves to UsersRepository; the Remote and Local ones below are
   * distinct keys of the same type.
   */
  @Provides
  @PerFragment
  UsersDataSource provideUsersRepository(UsersRepository userRepository) {
    return userRepository;
  }

  /**
   * Qualifier Remote keeps this binding apart from the unqualified and Local UsersDataSource.
   */
  @Provides
  @PerFragment
  @Remote
  UsersDataSource provideUsersRemoteDataSource(UsersRemoteDataSource remoteData) {
    return remoteData;
  }

  /**
   * Qualifier Local keeps this binding apart from the unqualified and Remote UsersDataSource.
   */
  @Provides
  @Local
  @PerFragment
  UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource localData) {
    return localData;
  }
}
