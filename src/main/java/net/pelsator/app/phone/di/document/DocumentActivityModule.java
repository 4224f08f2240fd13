/*
 * Binds the QR code data sources, the QR code repository and the cache repository for one activity
 * scope. Each method returns its argument unchanged, so a binding only attaches a qualifier and
 * the PerActivity scope to an instance built elsewhere.
 */
package net.pelsator.app.phone.di.document;

import dagger.Provides;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.base.Local;
import net.pelsator.base.PerActivity;
import net.pelsator.base.Remote;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

@dagger.Module
public class DocumentActivityModule {

    @Provides
    @PerActivity
    @Remote
    QrCodeDataSource provideQrCodeRemoteDataSource(QrCodeRemoteDataSource dataSource){
        return dataSource;
    }


    /**
     * The local source is exposed as the same QrCodeDataSource type as the remote one. Only the
     * Local and Remote qualifiers separate the two bindings.
     */
    @Provides
    @Local
    @PerActivity
    QrCodeDataSource provideQrCodeLocalDataSource(QrCodeLocalDataSource dataSource){
        return dataSource;
    }

    /**
     * Takes and returns the same QrCodeRepository type, adding only the Remote qualifier and the
     * activity scope.
     */
    @Provides
    @PerActivity
    @Remote
    QrCodeRepository provideQrCodeRepository(QrCodeRepository dataSource) {
        return dataSource;
    }

    /**
     * Exposes CacheRepostory under the Remote qualifier, so a consumer must ask for it with that
     * qualifier to get this binding.
     */
    @Provides
    @PerActivity
    @Remote
    CacheRepostory provideCacheRepostory(CacheRepostory dataSource){
        return dataSource;
    }


}
