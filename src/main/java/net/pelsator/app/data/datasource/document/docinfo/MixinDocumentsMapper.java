/*
 * Expands one mixin record into its documents: the record's JSON text is parsed into a list of ids
 * and matched against DbDocumentInfo FileId.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.database.offline.DbDocumentInfoDao;
import net.pelsator.database.offline.DbMixinInfo;

import rx.functions.Func1;

class MixinDocumentsMapper implements Func1<DbMixinInfo, List<DbDocumentInfo>> {

    MixinDocumentsMapper(DocumentDbQrcodeMapper owner) {
        this.owner = owner;
    }

    final DocumentDbQrcodeMapper owner;

    @Override
    public List<DbDocumentInfo> call(DbMixinInfo dbMixinInfo) {
        List<String> docIds = null;
        String documents = dbMixinInfo.getDocuments();
        // Empty or null JSON skips parsing, leaving docIds null so the empty-list branch is taken.
        if (!TextUtils.isEmpty(documents)) {
            docIds = JsonSerializer.getInstance()
                    .fromJsonList(documents);
        }
        if (docIds != null && docIds.size() > 0) {
            // This query runs synchronously with list, inside the enclosing observable's map step.
            return owner.dataStore.appDataOperators.getDaoSession().getDbDocumentInfoDao().queryBuilder()
                    .where(DbDocumentInfoDao.Properties.FileId.in(docIds))
                    .list();
        }
        else {
            return Collections.emptyList();
        }
    }
}
