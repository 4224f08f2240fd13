/*
 * Binds QR code data sources and the scan repository at fragment scope. The remote and local
 * implementations are each exposed as QrCodeDataSource, told apart by the Remote and Local
 * qualifiers, and QrScanRepository is returned as itself under @Named. Every method returns its
 * argument unchanged, so only the type and qualifier differ.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.base.Local;
import net.pelsator.base.PerFragment;
import net.pelsator.base.Remote;

@dagger.Module
public class QrCodeFragmentModule {



  @Provides
  @PerFragment
  @Remote
  QrCodeDataSource provideQrCodeRemoteDataSource(QrCodeRemoteDataSource qrCodeRemoteDataSource){
    return qrCodeRemoteDataSource;
  }

  @Provides
  @PerFragment
  @Local
  QrCodeDataSource provideQrCodeLocalDataSource(QrCodeLocalDataSource qrCodeLocalDataSource){
    return qrCodeLocalDataSource;
  }

  @Named
  @PerFragment
  @Provides
  QrScanRepository provideQrCodeRepository(QrScanRepository qrScanRepository){
    return  qrScanRepository;
  }

}
