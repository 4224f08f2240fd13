/*
 * Dagger module that binds the directory, user, form and template data types for activity scope.
 * Each provider returns its argument unchanged. It exposes a concrete class under an interface
 * type and a qualifier: @Local and @Remote tell apart the two sources of one DataSource interface,
 * and each repository is bound under @Remote. With @PerActivity, a component keeps one instance of
 * each binding, so everything injected into the same activity shares it.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.FormsRepository;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;
import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.TemplatesRepository;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;

import dagger.Provides;

import net.pelsator.base.Local;
import net.pelsator.base.PerActivity;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

@dagger.Module
public class CommonActivityModule {

    @Provides
    @PerActivity
    @Remote
    DirsRepository provideDirsRepository(DirsRepository dirsRepository) {
        return dirsRepository;
    }


    @Provides
    @PerActivity
    @Remote
    DirsDataSource provideDirsRemoteDataSource(DirsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @PerActivity
    @Local
    DirsDataSource provideDirsLocalDataSource(DirsLocalDataSource localDataSource) {
        return localDataSource;
    }

    @Provides
    @PerActivity
    @Remote
    UsersRepository provideUsersRepository(UsersRepository usersRepository) {
        return usersRepository;
    }


    @Provides
    @PerActivity
    @Remote
    UsersDataSource provideDirsUsersRemoteDataSource(UsersRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @PerActivity
    @Local
    UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource localDataSource) {
        return localDataSource;
    }


    @Provides
    @PerActivity
    @Remote
    FormsRepository provideFormsRepository(FormsRepository formsRepository) {
        return formsRepository;
    }


    @Provides
    @PerActivity
    @Remote
    FormsDataSource provideFormsRemoteDataSource(FormsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @PerActivity
    @Local
    FormsDataSource provideFormsLocalDataSource(FormsLocalDataSource localDataSource) {
        return localDataSource;
    }


    @Provides
    @PerActivity
    @Remote
    TemplatesRepository provideTemplatesRepository(TemplatesRepository templatesRepository) {
        return templatesRepository;
    }

    @Provides
    @PerActivity
    @Remote
    TemplatesDataSource provideTemplatesRemoteDataSource(TemplatesRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @PerActivity
    @Local
    TemplatesDataSource provideTemplatesLocalDataSource(TemplatesLocalDataSource localDataSource) {
        return localDataSource;
    }

}
