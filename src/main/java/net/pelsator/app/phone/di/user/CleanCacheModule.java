/*
 * Binds four abstract types for an activity-scoped graph: two repository interfaces to their
 * data-layer classes and two ParametersUseCase entries to the user-info and login use cases. Every
 * method returns its argument unchanged, so Dagger constructs the concrete class and the
 * @PerActivity scope keeps one instance per component.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.base.PerActivity;

/**
 * CleanCacheModule
 * Dagger的清除缓存模块
 */
@Module
public class CleanCacheModule {

	/**
	 * constructors
  	 */
	public CleanCacheModule() {
	}

	/**
	 * The same binding also appears in AdviceModule; each module declares its own copy.
	 */
	@Provides
	@PerActivity
	IUserInfoRepository provideUserInfoComposable(UserInfoRepository userInfoRepository) {
		return userInfoRepository;
	}

	@Provides
	@PerActivity
	@Named("")
	ParametersUseCase provideUserInfoUseCase(UserInfoUseCase userInfoUseCase) {
		return userInfoUseCase;
	}

	/**
	 * Serves IUserRepository with a UserDataRepository instance.
	 */
	@Provides
	@PerActivity
	IUserRepository provideUserDataComposable(UserDataRepository userDataRepository) {
		return userDataRepository;
	}

	/**
	 * Exposes UserLoginUseCase under the ParametersUseCase type.
	 */
	@Provides
	@PerActivity
	@Named("")
	ParametersUseCase provideLoginReplyUseCase(UserLoginUseCase userLoginUseCase) {
		return userLoginUseCase;
	}



}
