/*
 * Turns a QR code lookup result into the documents it refers to. Only the first DbQrcode is read:
 * its type picks an entity uuid search through DocumentDbDataStore, or a mixin or selection-set
 * lookup by id whose row is expanded into documents by MixinDocumentsMapper or
 * SelectionDocumentsMapper, both of which reach the database through this mapper's dataStore.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import java.util.List;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.database.offline.DbMixinInfoDao;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbSelectionSetDao;

import rx.Observable;
import rx.functions.Func1;

class DocumentDbQrcodeMapper implements Func1<List<DbQrcode>, Observable<List<DbDocumentInfo>>> {

    DocumentDbDataStore dataStore;
    String projectId;

    @Override
    public Observable<List<DbDocumentInfo>> call(List<DbQrcode> dbQrcodes) {
        // Empty or null input, and any type matching none of the three keys, end in
        // DataNotFoundException emitted through the observable.
        if (dbQrcodes != null && dbQrcodes.size() > 0) {
            String rId = dbQrcodes.get(0).getRId();
            String dbQrcodeType = dbQrcodes.get(0).getType();
            if (QrCodeTypeEnum.TYPE_ENTITY.getKey().equals(dbQrcodeType)) {
                return dataStore.getDbDataByUUID(projectId, rId);
            } else if (QrCodeTypeEnum.TYPE_MIXIN.getKey().equals(dbQrcodeType)) {
                // unique yields at most one row for the id, so the mapper handles a single record.
                return dataStore.appDataOperators.getDaoSession().getDbMixinInfoDao()
                        .queryBuilder()
                        .where(DbMixinInfoDao.Properties.MixinId.eq(rId))
                        .rx()
                        .unique()
                        .map(new MixinDocumentsMapper(this));
            } else if (QrCodeTypeEnum.TYPE_SELECTION.getKey().equals(dbQrcodeType)) {
                return dataStore.appDataOperators.getDaoSession().getDbSelectionSetDao()
                        .queryBuilder()
                        .where(DbSelectionSetDao.Properties.Id.eq(rId))
                        .rx()
                        .unique()
                        .map(new SelectionDocumentsMapper(this));
            }
        }
        return Observable.error(new DataNotFoundException());
    }
}
