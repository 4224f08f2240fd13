/*
 * Maps two abstract types to concrete ones for an activity-scoped graph; each provider hands back
 * its injected argument unchanged, so Dagger builds the concrete class and exposes it only as the
 * interface.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.PerActivity;

/**
 * AdviceModule
 * Dagger的反馈页面模块
 */
@Module
public class AdviceModule {

	/**
	 * constructors
 	 */
	public AdviceModule() {
	}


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

}
