/*
 * Supplies per-activity bindings that expose the user data sources, the users repository, the
 * update repository and the update use case under their interface types. Each method returns its
 * argument unchanged, so building the objects is left to their own constructors. The Local and
 * Remote qualifiers keep the two UsersDataSource bindings apart from the unqualified repository
 * binding.
 */
package net.pelsator.app.phone.di.main;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.update.UpdateRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.update.UpdateAllUseCase;
import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.base.Local;
import net.pelsator.base.PerActivity;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

/**
 * Description: 主页面的Module
 */
@Module
public class MainModule {

    @Provides
    @PerActivity
    @Remote
    UsersDataSource provideUsersRemoteDataSource(UsersRemoteDataSource usersRemoteDataSource){
        return usersRemoteDataSource;
    }

    @Provides
    @Local
    @PerActivity
    UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource usersLocalDataSource) {
        return usersLocalDataSource;
    }

    @Provides
    @PerActivity
    UsersDataSource provideUsersRepository(UsersRepository usersRepository) {
        return usersRepository;
    }

    /**
     * With PerActivity this binding is held once per component; DaggerMainComponent does this by
     * wrapping its factory in DoubleCheck.
     */
    @Provides
    @PerActivity
    IUpdateRepository provideUpdateRepository(UpdateRepository updateRepository) {
        return updateRepository;
    }

    @Provides
    @Named("")
    @PerActivity
    ParametersUseCase provideUpdateUseCase(UpdateAllUseCase updateUseCase){
        return updateUseCase;
    }
}
