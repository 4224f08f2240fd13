/*
 * Binds QR code data sources and the scan repository at activity scope. The remote and local
 * implementations are each exposed as QrCodeDataSource under the Remote and Local qualifiers, and
 * QrScanRepository is returned as itself under @Named. Every method hands back its argument
 * unchanged.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.base.Local;
import net.pelsator.base.PerActivity;
import net.pelsator.base.Remote;

@dagger.Module
public class QrCodeModule {



  @Provides
  @PerActivity
  @Remote
  QrCodeDataSource provideQrCodeRemoteDataSource(QrCodeRemoteDataSource qrCodeRemoteDataSource){
    return qrCodeRemoteDataSource;
  }

  @Provides
  @PerActivity
  @Local
  QrCodeDataSource provideQrCodeLocalDataSource(QrCodeLocalDataSource qrCodeLocalDataSource){
    return qrCodeLocalDataSource;
  }

  @Named
  @PerActivity
  @Provides
  QrScanRepository provideQrCodeRepository(QrScanRepository qrScanRepository){
    return  qrScanRepository;
  }

}
