package net.pelsator.app.data.qrcode.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

/**
 * Clears every stored QR code for all projects, then emits SUCCESS once. A failure in deleteAll
 * propagates before onNext is reached.
 */
class QrCodeLocalDataSource$10 implements Observable.OnSubscribe<ResultEnums> {
    QrCodeLocalDataSource localDataSource;

    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        localDataSource.daoSession.getDbQrcodeDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
