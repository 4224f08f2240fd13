/*
 * Reads and writes QR code records in the local database through the DaoSession taken from the app
 * data operators, converting between database rows and BoQrCode objects with BoQrCode's fromDb,
 * toDbs and toDb helpers. Queries are run through the query builder's rx() wrapper, so each lookup
 * returns an Observable that emits the mapped result. Lookups by code keep only the first matching
 * row. Saves use insert-or-replace inside a transaction, so a row whose key is already stored is
 * overwritten rather than added twice.
 */
package net.pelsator.app.data.qrcode.source.local;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbQrcodeDao;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 二维码本地数据缓存处理类
 */
public class QrCodeLocalDataSource implements QrCodeDataSource {

    /**
     * Obtained once in the constructor. Every query and write here goes through it, including the
     * nested clear-all subscriber.
     */
    final DaoSession daoSession;

    @Inject
    public QrCodeLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    @Override
    public Observable<List<BoQrCode>> getProjectQrCodesByIds(String projectId, List<String> ids) {
        // Both conditions must hold, so an id that belongs to a different project is not returned
        // even if it is in the list.
        return daoSession.getDbQrcodeDao().queryBuilder()
                .where(DbQrcodeDao.Properties.ProjectId.eq(projectId), DbQrcodeDao.Properties.Id.in(ids))
                .rx().list()
                .map(new Func1<List<DbQrcode>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(List<DbQrcode> dbQrcodes) {
                        return BoQrCode.fromDb(dbQrcodes);
                    }
                });
    }

    @Override
    public Observable<BoQrCode> getProjectQrCodeByCode(String projectId, String code) {
        // Matches on project and code together, then reduces the list to a single object in the
        // second map.
        return daoSession.getDbQrcodeDao().queryBuilder()
                .where(DbQrcodeDao.Properties.ProjectId.eq(projectId), DbQrcodeDao.Properties.Code.eq(code))
                .rx().list()
                .map(new Func1<List<DbQrcode>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(List<DbQrcode> dbQrcodes) {
                        return BoQrCode.fromDb(dbQrcodes);
                    }
                })
                .map(new Func1<List<BoQrCode>, BoQrCode>() {
                    @Override
                    public BoQrCode call(List<BoQrCode> boQrCodes) {
                        // When several rows share the code, only the first in query order is
                        // emitted. When none match, null is emitted instead of an error.
                        return boQrCodes != null && !boQrCodes.isEmpty() ? boQrCodes.get(0) : null;
                    }
                });
    }

    @Override
    public Observable<BoQrCode> getQrCodeByCode(String code) {
        // Unlike getProjectQrCodeByCode, this matches on code alone, so a row from any project can
        // be returned.
        return daoSession.getDbQrcodeDao().queryBuilder()
                .where(DbQrcodeDao.Properties.Code.eq(code))
                .rx().list()
                .map(new Func1<List<DbQrcode>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(List<DbQrcode> dbQrcodes) {
                        return BoQrCode.fromDb(dbQrcodes);
                    }
                })
                .map(new Func1<List<BoQrCode>, BoQrCode>() {
                    @Override
                    public BoQrCode call(List<BoQrCode> boQrCodes) {
                        return boQrCodes != null && !boQrCodes.isEmpty() ? boQrCodes.get(0) : null;
                    }
                });
    }

    @Override
    public void saveToDatabase(List<BoQrCode> boQrCodes) {
        // A null list is ignored, and so is a null conversion result below, so nothing is written
        // and no error is raised.
        if (boQrCodes != null) {
            List<DbQrcode> dbQrcodes = BoQrCode.toDbs(boQrCodes);
            if (dbQrcodes != null) {
                // The whole batch is written in one transaction, and rows whose key already exists
                // are replaced.
                daoSession.getDbQrcodeDao().insertOrReplaceInTx(dbQrcodes);
            }
        }
    }

    /**
     * Single-object overload with the same null guards and the same insert-or-replace behavior.
     */
    public void saveToDatabase(BoQrCode boQrCode) {
        if (boQrCode != null) {
            DbQrcode dbQrcode = boQrCode.toDb();
            if (dbQrcode != null) {
                daoSession.getDbQrcodeDao().insertOrReplaceInTx(dbQrcode);
            }
        }
    }

    /**
     * Deletes QR code rows of every project, then emits SUCCESS and completes. It reaches the DAO
     * through localDataSource, so that field must be assigned before anything subscribes.
     */
    static class ClearAllQrCodes implements Observable.OnSubscribe<ResultEnums> {
        QrCodeLocalDataSource localDataSource;

        @Override
        public void call(Subscriber<? super ResultEnums> subscriber) {
            localDataSource.daoSession.getDbQrcodeDao().deleteAll();
            subscriber.onNext(ResultEnums.SUCCESS);
            subscriber.onCompleted();
        }
    }
}
