/*
 * Reads and writes model tags in the local database through a DAO session taken once from the data
 * operators. Reads emit business objects converted from database rows. Writes replace a project's
 * rows by deleting them and then inserting the new set.
 */
package net.pelsator.app.data.modeltags.source.local;

import java.util.List;

import net.pelsator.app.data.modeltags.BoModelTag;
import net.pelsator.app.data.modeltags.TagsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbModelTag;
import net.pelsator.database.DbModelTagDao;

import rx.Observable;
import rx.functions.Func1;

public class TagsLocalDataSource implements TagsDataSource {
    /**
     * Package-visible so DeleteAllOnSubscribe can reach the same DAO.
     */
    final DaoSession daoSession;

    public TagsLocalDataSource(AppDataOperatorsImpl dataOperators) {
        daoSession = dataOperators.getDaoSession();
    }


    @Override
    public Observable<List<BoModelTag>> getModelTagsByProjectId(String projectId) {
        // The query runs only when the returned Observable is subscribed, and the rows are
        // converted after loading.
        return  daoSession.getDbModelTagDao().queryBuilder().where(DbModelTagDao.Properties.ProjectId.eq(projectId)).rx().list()
                .map(new Func1<List<DbModelTag>, List<BoModelTag>>() {
                    @Override
                    public List<BoModelTag> call(List<DbModelTag> dbModelTags) {
                        return BoModelTag.fromDbs(dbModelTags);
                    }
                });
    }

    /**
     * Replaces the stored tags of the project with the given ones.
     */
    public void saveToDatabase(String projectId, List<BoModelTag> boModelTags) {
         // The delete and the insert run as two separate transactions, so a reader between them
         // can see no tags for the project.
         List<DbModelTag> dbModelTags = daoSession.getDbModelTagDao().queryBuilder()
                 .where(DbModelTagDao.Properties.ProjectId.eq(projectId))
                 .list();
        if (dbModelTags != null) {
            daoSession.getDbModelTagDao().deleteInTx(dbModelTags);
        }
        dbModelTags = BoModelTag.toDbs(boModelTags);
        if (dbModelTags != null) {
            daoSession.getDbModelTagDao().insertOrReplaceInTx(dbModelTags);
        }

    }
}
