/*
 * Exposes three concrete user sources under the single UsersDataSource type. The repository is
 * bound without a qualifier, and the remote and local sources are bound under @Remote and @Local.
 * Each method returns its argument unchanged.
 */
package net.pelsator.app.phone.di.user;

import dagger.Module;
import dagger.Provides;

import net.pelsator.base.Local;
import net.pelsator.base.PerActivity;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

@Module
public class UserPerActivityModule {


    @PerActivity
    @Provides
    UsersDataSource provideUsersRepository(UsersRepository resource) {
        return resource;
    }


    /**
     * The qualifier keeps this binding apart from the unqualified repository one. Without it
     * Dagger would see two UsersDataSource bindings and reject the graph.
     */
    @PerActivity
    @Remote
    @Provides
    UsersDataSource provideUsersRemoteDataSource(UsersRemoteDataSource resource) {
        return resource;
    }


    @PerActivity
    @Local
    @Provides
    UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource resource) {
        return resource;
    }
}
