/*
 * Binds interfaces and data sources for the sheet fragments within one fragment scope. The sheet
 * info, common info and mixin repository interfaces map to their concrete classes, and the sheet
 * info use case is offered under the SHEET_SHOW name. For directories, users, forms and templates
 * the module provides a @Remote repository plus @Remote and @Local data sources. Every binding is
 * @PerFragment, so within one component instance each request for the same type and qualifier gets
 * the same object.
 */
package net.pelsator.app.phone.di.sheet;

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

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.mixin.MixinRepository;
import net.pelsator.app.data.repository.sheet.SheetCommonInfoRepository;
import net.pelsator.app.data.repository.sheet.SheetInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetInfoUseCase;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;
import net.pelsator.base.Local;
import net.pelsator.base.PerFragment;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

@Module
public class SheetModule {

    @Provides()
    @PerFragment
    ISheetInfoRespository provideSheetInfoRespository(SheetInfoRepository sheetInfoRepository) {
        return sheetInfoRepository;
    }

    @Provides()
    @PerFragment
    ISheetCommonInfoRepository provideSheetCommonInfoRepository(SheetCommonInfoRepository sheetCommonInfoRepository) {
        return sheetCommonInfoRepository;
    }

    @Provides()
    @PerFragment
    IMixinRepository provideMixinRepository(MixinRepository mixinRepository) {
        return mixinRepository;
    }

    @Provides()
    @PerFragment
    @Named(Types.SHEET_SHOW)
    ParametersUseCase provideSheetInfoUseCase(SheetInfoUseCase sheetInfoUseCase) {
        return sheetInfoUseCase;
    }

    @Provides()
    @PerFragment
    @Remote
    DirsRepository provideDirsRepository(DirsRepository dirsRepository) {
        return dirsRepository;
    }

    @Provides()
    @PerFragment
    @Remote
    DirsDataSource provideDirsRemoteDataSource(DirsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides()
    @PerFragment
    @Local
    DirsDataSource provideDirsLocalDataSource(DirsLocalDataSource localDataSource) {
        return localDataSource;
    }

    @Provides()
    @PerFragment
    @Remote
    UsersRepository provideUsersRepository(UsersRepository usersRepository) {
        return usersRepository;
    }

    @Provides()
    @PerFragment
    @Remote
    UsersDataSource provideDirsUsersRemoteDataSource(UsersRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides()
    @PerFragment
    @Local
    UsersDataSource provideUsersLocalDataSource(UsersLocalDataSource localDataSource) {
        return localDataSource;
    }

    @Provides()
    @PerFragment
    @Remote
    FormsRepository provideFormsRepository(FormsRepository formsRepository) {
        return formsRepository;
    }

    @Provides()
    @PerFragment
    @Remote
    FormsDataSource provideFormsRemoteDataSource(FormsRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides()
    @PerFragment
    @Local
    FormsDataSource provideFormsLocalDataSource(FormsLocalDataSource localDataSource) {
        return localDataSource;
    }

    @Provides()
    @PerFragment
    @Remote
    TemplatesRepository provideTemplatesRepository(TemplatesRepository templatesRepository) {
        return templatesRepository;
    }

    @Provides()
    @PerFragment
    @Remote
    TemplatesDataSource provideTemplatesRemoteDataSource(TemplatesRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides()
    @PerFragment
    @Local
    TemplatesDataSource provideTemplatesLocalDataSource(TemplatesLocalDataSource localDataSource) {
        return localDataSource;
    }

}
