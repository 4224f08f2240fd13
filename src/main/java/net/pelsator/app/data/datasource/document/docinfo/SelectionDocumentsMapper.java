/*
 * Expands a selection set into its documents by parsing its JSON array of document ids and loading
 * the DbDocumentInfo rows whose FileId is among them.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.database.offline.DbDocumentInfoDao;
import net.pelsator.database.offline.DbSelectionSet;

import rx.functions.Func1;

class SelectionDocumentsMapper implements Func1<DbSelectionSet, List<DbDocumentInfo>> {

    final DocumentDbQrcodeMapper owner;

    SelectionDocumentsMapper(DocumentDbQrcodeMapper owner) {
        this.owner = owner;
    }

    @Override
    public List<DbDocumentInfo> call(DbSelectionSet dbSelectionSet) {
        // A null selection set, an empty id string, a null parse result or an empty id list all
        // return an immutable empty list.
        if (dbSelectionSet != null) {
            List<String> docIds = new ArrayList<>();
            String documentIds = dbSelectionSet.getDocumentIds();
            if (!TextUtils.isEmpty(documentIds)) {
                docIds = JsonSerializer.getInstance()
                        .fromJsonList(documentIds, String.class);
            }
            if (docIds != null && docIds.size() > 0) {
                // For example, ids ["f1","f2"] return the rows with FileId f1 or f2, in whatever
                // order the database gives.
                return owner.dataStore.appDataOperators.getDaoSession().getDbDocumentInfoDao().queryBuilder()
                        .where(DbDocumentInfoDao.Properties.FileId.in(docIds))
                        .list();
            }
        }
        return Collections.emptyList();
    }
}
