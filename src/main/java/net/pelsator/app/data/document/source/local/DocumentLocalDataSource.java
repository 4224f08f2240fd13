/*
 * Saves business-layer document infos into the local database, using the DAO session taken from
 * the app data operators at construction. Each item is converted to its database form, and items
 * whose conversion yields null are dropped. The remaining rows are written in one transaction.
 */
package net.pelsator.app.data.document.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.document.DocumentsDataSource;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbDocumentInfo;

public class DocumentLocalDataSource implements DocumentsDataSource {

    private final DaoSession daoSession;

    @Inject
    public DocumentLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }

    /**
     * A null list does nothing. Because rows are inserted or replaced, a row whose key already
     * exists is overwritten rather than duplicated.
     */
    public void saveToDataBase(List<BoDocumentInfo> infos) {
        if (infos != null) {
            List<DbDocumentInfo> dbDocumentInfos = new ArrayList<>();
            for (BoDocumentInfo info : infos) {
                DbDocumentInfo dbDocumentInfo = info.toDb();
                if (dbDocumentInfo != null) {
                    dbDocumentInfos.add(dbDocumentInfo);
                }
            }
            // Skips the transaction entirely when no item converted.
            if (!dbDocumentInfos.isEmpty()) {
                daoSession.getDbDocumentInfoDao().insertOrReplaceInTx(dbDocumentInfos);
            }
        }
    }
}
