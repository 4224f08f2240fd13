/*
 * Binds the scan result repository to IScanResultRepository and the scan result use case to
 * ParametersUseCase, both at activity scope. Each method returns its argument unchanged, so a
 * binding changes only the type consumers request.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.qrcode.ScanResultRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.qrcode.ScanResultUseCase;
import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class ScanModule {

   @Provides
   @PerActivity
   IScanResultRepository provideScanResultRepository(ScanResultRepository scanResultRepository){
       return scanResultRepository;
   }

    @Provides
    @PerActivity
    @Named
    ParametersUseCase provideScanResultUseCase(ScanResultUseCase useCase){
       return useCase;
    }
}
