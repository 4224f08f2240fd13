/*
 * Publishes the data-access objects of the template-directory, users, forms, templates and cache
 * areas to a Dagger graph. Every provider method returns its argument unchanged. Each method
 * therefore only adds a new key for an object Dagger can already build: a @Remote or @Local
 * qualifier, an interface type in place of a concrete class, and the @PerFragment scope. Each
 * data-source interface gets two keys, @Remote and @Local, so a consumer can inject both
 * implementations of one interface without a duplicate binding. The companion factory classes call
 * these methods and reject a null result.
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
import net.pelsator.base.PerFragment;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

@dagger.Module
public class CommonModule {

    /**
     * Holds no state; the factory classes need an instance only so they can call the provider
     * methods on it.
     */
    public CommonModule() {

    }
    //****************************************************************************************************************
    // Dirs 模板文件夹
    //****************************************************************************************************************

    @Provides
    @PerFragment
    @Remote
    DirsRepository provideDirsRepository(DirsRepository dirsRepository) {
        // Offers the unqualified DirsRepository under the @Remote key as well, so a request for
        // @Remote DirsRepository gets that same object.
        return dirsRepository;
    }

    @Provides
    @PerFragment
    @Remote
    DirsDataSource provideDirsRemoteDataSource(DirsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @Local
    @PerFragment
    DirsDataSource provideDirsLocalDataSource(DirsLocalDataSource localDataSource) {
        return localDataSource;
    }

    //****************************************************************************************************************
    // Users 用户
    //****************************************************************************************************************

    @Provides
    @PerFragment
    @Remote
    UsersRepository provideUsersRepository(UsersRepository usersRepository) {
        // Same pattern as the Dirs repository method: the unqualified UsersRepository is also
        // published under @Remote.
        return usersRepository;
    }

    @Provides
    @PerFragment
    @Remote
    UsersDataSource provideDirsUsersRemoteDataSource(UsersRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @Local
    @PerFragment
    UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource localDataSource) {
        return localDataSource;
    }



    //****************************************************************************************************************
    // FORMS 表单
    //****************************************************************************************************************
    @Provides
    @PerFragment
    @Remote
    FormsRepository provideFormsRepository(FormsRepository formsRepository) {
        // The unqualified FormsRepository is also made available as @Remote FormsRepository.
        return formsRepository;
    }
    /**
     * Remote and local forms sources share the FormsDataSource type and differ only by qualifier.
     */
    @Provides
    @PerFragment
    @Remote
    FormsDataSource provideFormsRemoteDataSource(FormsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }
    @Provides
    @Local
    @PerFragment
    FormsDataSource provideFormsLocalDataSource(FormsLocalDataSource localDataSource) {
        return localDataSource;
    }

    //****************************************************************************************************************
    // FORMS TEMPLATES 模板
    //****************************************************************************************************************
    @Provides
    @PerFragment
    @Remote
    TemplatesRepository provideTemplatesRepository(TemplatesRepository templatesRepository) {
        // The unqualified TemplatesRepository is also made available as @Remote
        // TemplatesRepository.
        return templatesRepository;
    }
    /**
     * Remote and local template sources share the TemplatesDataSource type and differ only by
     * qualifier.
     */
    @Provides
    @PerFragment
    @Remote
    TemplatesDataSource provideTemplatesRemoteDataSource(TemplatesRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }
    @Provides
    @Local
    @PerFragment
    TemplatesDataSource provideTemplatesLocalDataSource(TemplatesLocalDataSource localDataSource) {
        return localDataSource;
    }


    @Provides
    @Local
    @PerFragment
    CacheRepostory provideCacheRepositoryLocalDataSource(CacheRepostory cacheRepostory) {
        return cacheRepostory;
    }
}
