/*
 * Reads and writes user and project-member rows through one DAO session, taken from the injected
 * operators object when the instance is built. getProjectUsers first queries member rows by
 * project. It then collects their user ids, runs a second query for those users and attaches each
 * user record to its member. The save methods write the same two tables back with
 * insert-or-replace, so a row whose key already exists is overwritten. getUserInfoById and
 * getUserMinById query on the calling thread as soon as they are called, while getProjectUsers
 * only builds an Observable chain around its queries.
 */
package net.pelsator.basebusiness.model.user.source.local;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbProjectMember;
import net.pelsator.database.DbProjectMemberDao;
import net.pelsator.database.DbUserInfo;
import net.pelsator.database.DbUserInfoDao;

import rx.Observable;
import rx.functions.Func1;

public class UsersLocalDataSource implements UsersDataSource {

    /**
     * Shared by every query and save in this class; it is set once in the constructor, so all
     * methods work on the same session.
     */
    private final DaoSession daoSession;

    @Inject
    public UsersLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }

    /**
     * Two-step lookup: the member rows for the project come first, then a single IN query for all
     * their user ids; flatMap lets the second query depend on the first result.
     */
    @Override public Observable<List<BoProjectMember>> getProjectUsers(String projectId) {
        return daoSession.getDbProjectMemberDao().queryBuilder().where(DbProjectMemberDao.Properties.ProjectId.eq(projectId)).rx()
                .list()
                .flatMap(new Func1<List<DbProjectMember>, Observable<List<BoProjectMember>>>() {
                    @Override public Observable<List<BoProjectMember>> call(final List<DbProjectMember> dbProjectMembers) {
                        // A null row list is passed on as a single null item, not as an error, and
                        // an empty list returns an empty result without running the user query.
                        if (dbProjectMembers == null) {
                            return Observable.just(null);
                        } else if (dbProjectMembers.isEmpty()) {
                            List<BoProjectMember> empty = new ArrayList<BoProjectMember>();
                            return Observable.just(empty);
                        } else {
                            // One id is added per member row, so duplicates are kept; the IN
                            // clause still returns each matching user once.
                            List<String> userIds = new ArrayList<>();
                            for (DbProjectMember db : dbProjectMembers) {
                                userIds.add(db.getUserId());
                            }
                            return daoSession.getDbUserInfoDao().queryBuilder().where(DbUserInfoDao.Properties.Id.in(userIds)).rx().list()
                                    .map(new Func1<List<DbUserInfo>, List<BoProjectMember>>() {
                                        @Override public List<BoProjectMember> call(List<DbUserInfo> dbUserInfos) {
                                            // The member list is built here, inside map, from the
                                            // rows captured by the outer callback, so it exists
                                            // only after the user query has returned.
                                            List<BoProjectMember> bos = BoProjectMember.fromDbs(dbProjectMembers);
                                            List<BoUserInfo> users = BoUserInfo.fromDbs(dbUserInfos);
                                            if (users != null && bos != null) {
                                                // For each member, the remaining users are scanned
                                                // and the first with the same id is attached and
                                                // removed, so later scans get shorter. Members with
                                                // no stored user keep no user info. Example: members
                                                // for users a, b, a with users {a, b} give the first
                                                // a-member and the b-member their users, and the
                                                // second a-member finds none left.
                                                for (BoProjectMember bo : bos) {
                                                    for (Iterator<BoUserInfo> iterator = users.iterator(); iterator.hasNext(); ) {
                                                        BoUserInfo user = iterator.next();
                                                        if (bo.getUserId().equals(user.get_id())) {
                                                            bo.setUserInfo(user);
                                                            iterator.remove();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            return bos;
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * unique() yields null when no row matches, and that null goes straight into fromDb; the
     * Observable only wraps a value that already exists.
     */
    @Override public Observable<BoUserInfo> getUserInfoById(String id) {
        DbUserInfo db = daoSession.getDbUserInfoDao().queryBuilder().where(DbUserInfoDao.Properties.Id.eq(id)).unique();
        return Observable.just(BoUserInfo.fromDb(db));
    }

    /**
     * Same query as getUserInfoById, but the result is returned directly in the smaller user form,
     * without an Observable.
     */
    public BoUserMin getUserMinById(String id) {
        DbUserInfo db = daoSession.getDbUserInfoDao().queryBuilder().where(DbUserInfoDao.Properties.Id.eq(id)).unique();
        return BoUserMin.fromDb(db);
    }

    /**
     * A null argument is ignored; otherwise the single row is written in its own transaction,
     * replacing any row with the same key.
     */
    public void saveUserInfoToDatabase(BoUserInfo boUserInfo) {
        if (boUserInfo != null) {
            daoSession.getDbUserInfoDao().insertOrReplaceInTx(boUserInfo.toDb());
        }
    }

    /**
     * Converts every member and, where one is attached, its user info, then writes each table in
     * one transaction. Example: three members, one with user info, give a member write of three
     * rows and a user write of one row.
     */
    public void saveToDatabase(List<BoProjectMember> bos) {
        if (bos != null) {
            List<DbProjectMember> dbs = new ArrayList<>();
            List<DbUserInfo> users = new ArrayList<>();
            for (BoProjectMember bo : bos) {
                dbs.add(bo.toDb());
                if (bo.getUserInfo() != null) {
                    users.add(bo.getUserInfo().toDb());
                }
            }
            // Empty lists skip the write, so members without user info never touch the user table.
            if (!dbs.isEmpty()) {
                daoSession.getDbProjectMemberDao().insertOrReplaceInTx(dbs);
            }
            if (!users.isEmpty()) {
                daoSession.getDbUserInfoDao().insertOrReplaceInTx(users);
            }
        }
    }
}
