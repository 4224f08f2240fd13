/*
 * Maps splash interfaces to implementations: ISplashRepository to SplashDataRepository and
 * ParametersUseCase to InitAppUseCase. Each method returns its argument unchanged, scoped per
 * activity.
 */
package net.pelsator.app.phone.di.splash;

import dagger.Provides;

import net.pelsator.app.data.repository.splash.SplashDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.splash.InitAppUseCase;
import net.pelsator.app.domain.repository.splash.ISplashRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class SplashModule {

  @Provides
  @PerActivity
  ISplashRepository provideSplashRepository(SplashDataRepository splashDataRepository) {
    return splashDataRepository;
  }

  @Provides
  @PerActivity
  ParametersUseCase provideSplashUseCase(InitAppUseCase initAppUseCase) {
    return initAppUseCase;
  }
}
