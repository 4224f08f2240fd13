/*
 * Binds two abstract types for an activity-scoped graph: the clean-data repository interface to
 * its implementation class and ParametersUseCase to CleanDataUseCase. Both methods return their
 * argument unchanged.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.repository.user.CleanDataRepositoryImpl;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.CleanDataUseCase;
import net.pelsator.app.domain.repository.user.ICleanDataRepository;
import net.pelsator.base.PerActivity;

/**
 * CleanDataModule
 * Dagger的清除数据模块
 */
@Module
public class CleanDataModule {

	/**
	 * constructors
	 */
	public CleanDataModule() {
	}

	@Provides
	@PerActivity
	ICleanDataRepository provideCleanDataRepository(CleanDataRepositoryImpl cleanDataRepository) {
		return cleanDataRepository;
	}


	@Provides
	@PerActivity
	ParametersUseCase provideCleanModuleUseCase(CleanDataUseCase cleanDataUseCase) {
		return cleanDataUseCase;
	}


}
