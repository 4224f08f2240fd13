/*
 * Reads and writes mixin records in the local greenDAO database, using the DaoSession that
 * AppDataOperatorsImpl supplies. Each read queries DbMixinInfo by mixinId and maps the row to a
 * BoMixinInfo. The save methods convert business objects back to rows and upsert them.
 * DeleteAllOnSubscribe, in the same package, reaches the package-visible daoSession directly.
 */
package net.pelsator.app.data.mixin.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.mixin.BoMixinInfo;
import net.pelsator.app.data.mixin.MixinDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbMixinInfo;
import net.pelsator.database.offline.DbMixinInfoDao;

import rx.Observable;
import rx.functions.Func1;

public class MixinLocalDataSource implements MixinDataSource {
    final DaoSession daoSession;

    @Inject
    public MixinLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    /**
     * The spreadsheet, document and properties reads run the identical query, so all three return
     * the same stored row mapped by BoMixinInfo.fromDb; unique() expects at most one row per
     * mixinId.
     */
    @Override
    public Observable<BoMixinInfo> getMixinSpreadSheetsById(String mixinId) {
        return daoSession.getDbMixinInfoDao().queryBuilder().where(DbMixinInfoDao.Properties.MixinId.eq(mixinId))
                .rx().unique().map(new Func1<DbMixinInfo, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(DbMixinInfo dbMixinInfo) {
                        return BoMixinInfo.fromDb(dbMixinInfo);
                    }
                });
    }

    @Override
    public Observable<BoMixinInfo> getMixinDocumentsById(String mixinId) {
        return daoSession.getDbMixinInfoDao().queryBuilder().where(DbMixinInfoDao.Properties.MixinId.eq(mixinId))
                .rx().unique().map(new Func1<DbMixinInfo, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(DbMixinInfo dbMixinInfo) {
                        return BoMixinInfo.fromDb(dbMixinInfo);
                    }
                });
    }

    @Override
    public Observable<BoMixinInfo> getMixinPropertiesById(String mixinId) {
        return daoSession.getDbMixinInfoDao().queryBuilder().where(DbMixinInfoDao.Properties.MixinId.eq(mixinId))
                .rx().unique().map(new Func1<DbMixinInfo, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(DbMixinInfo dbMixinInfo) {
                        return BoMixinInfo.fromDb(dbMixinInfo);
                    }
                });
    }

    /**
     * A null list is ignored. Entries whose toDb() returns null are dropped, and the rest are
     * written in one transaction, replacing rows that have the same key. An empty list still
     * reaches insertOrReplaceInTx with nothing to write.
     */
    public void saveToDatabase(List<BoMixinInfo> boMixinInfos) {
        if (boMixinInfos != null) {
            List<DbMixinInfo> dbMixinInfos = new ArrayList<DbMixinInfo>();
            for (BoMixinInfo boMixinInfo : boMixinInfos) {
                DbMixinInfo info = boMixinInfo.toDb();
                if (info != null) {
                    dbMixinInfos.add(info);
                }
            }
            daoSession.getDbMixinInfoDao().insertOrReplaceInTx(dbMixinInfos);
        }
    }

    /**
     * Single-item form: it skips a null input or a null conversion, and otherwise upserts the one
     * row.
     */
    public void saveToDatabase(BoMixinInfo boMixinInfo) {
        if (boMixinInfo != null) {
            DbMixinInfo dbMixinInfo = boMixinInfo.toDb();
            if (dbMixinInfo != null) {
                daoSession.getDbMixinInfoDao().insertOrReplaceInTx(dbMixinInfo);
            }
        }
    }
}
