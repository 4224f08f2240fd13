/*
 * Serves and stores selection sets and their categories in the local database through the
 * DaoSession taken from the app data operators at construction. Reads build a query, run it
 * through the query builder's Rx list or unique call, and map the rows into business objects with
 * fromDbs or fromDb. Writes convert the other way and use insertOrReplaceInTx. A row whose key
 * already exists is therefore overwritten rather than duplicated.
 */
package net.pelsator.app.data.selectionset.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.selectionset.SelectionSetDataSource;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbSelectionCategory;
import net.pelsator.database.offline.DbSelectionCategoryDao;
import net.pelsator.database.offline.DbSelectionSet;
import net.pelsator.database.offline.DbSelectionSetDao;

import rx.Observable;
import rx.functions.Func1;

public class SelectionSetLocalDataSource implements SelectionSetDataSource {
	/**
	 * Package-visible so that DeleteAllSelectionSetsOnSubscribe can reach the selection set DAO
	 * through it.
	 */
	final DaoSession daoSession;

	@Inject
	public SelectionSetLocalDataSource(AppDataOperatorsImpl appDataOperators) {
		daoSession = appDataOperators.getDaoSession();
	}


	/**
	 * Both conditions must hold, so sets from another project are excluded even when their id is
	 * in the list.
	 */
	@Override public Observable<List<BoSelectionSet>> getSelectionSetsByIds(String projectId, List<String> ids) {
		return  daoSession.getDbSelectionSetDao().queryBuilder()
				.where(DbSelectionSetDao.Properties.ProjectId.eq(projectId), DbSelectionSetDao.Properties.Id.in(ids))
				.rx().list().map(new Func1<List<DbSelectionSet>, List<BoSelectionSet>>() {
					@Override public List<BoSelectionSet> call(List<DbSelectionSet> dbSelectionSets) {
						return BoSelectionSet.fromDbs(dbSelectionSets);
					}
				});
	}

	@Override public Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, boolean entityCount) {
		return daoSession.getDbSelectionSetDao().queryBuilder()
				.where(DbSelectionSetDao.Properties.ProjectId.eq(projectId)).rx().list()
				.map(new Func1<List<DbSelectionSet>, List<BoSelectionSet>>() {
					@Override public List<BoSelectionSet> call(List<DbSelectionSet> dbSelectionSets) {
						return BoSelectionSet.fromDbs(dbSelectionSets);
					}
				});
	}

	@Override public Observable<List<BoSelectionSetCategory>> getProjectSelecttionCategories(String projectId) {
		return daoSession.getDbSelectionCategoryDao().queryBuilder()
				.where(DbSelectionCategoryDao.Properties.ProjectId.eq(projectId)).rx().list()
				.map(new Func1<List<DbSelectionCategory>, List<BoSelectionSetCategory>>() {
					@Override public List<BoSelectionSetCategory> call(List<DbSelectionCategory> dbSelectionSets) {
						return BoSelectionSetCategory.fromDbs(dbSelectionSets);
					}
				});
	}

	/**
	 * Looks up by id alone, without a project filter. fromDb returns null when it is handed a null
	 * row.
	 */
	@Override public Observable<BoSelectionSet> getSelectionSetsById(String id) {
		return daoSession.getDbSelectionSetDao().queryBuilder()
				.where(DbSelectionSetDao.Properties.Id.eq(id)).rx().unique()
				.map(new Func1<DbSelectionSet, BoSelectionSet>() {
					@Override public BoSelectionSet call(DbSelectionSet dbSelectionSet) {
						return BoSelectionSet.fromDb(dbSelectionSet);
					}
				});
	}

	/**
	 * A null list writes nothing, and categories whose toDb gives null are skipped.
	 */
	@Override public void saveCategoryToDatabase(List<BoSelectionSetCategory> boSelectionSetCategories) {
		if(boSelectionSetCategories != null) {
			List<DbSelectionCategory> dbs = new ArrayList<DbSelectionCategory>();
			for(BoSelectionSetCategory boSelectionSetCategory : boSelectionSetCategories) {
				DbSelectionCategory dbSelectionSet = boSelectionSetCategory.toDb();
				if(dbSelectionSet != null) {
					dbs.add(dbSelectionSet);
				}
			}
			if(dbs != null) {
				// Writes the whole batch in one transaction, so the rows are inserted or replaced
				// together.
				daoSession.getDbSelectionCategoryDao().insertOrReplaceInTx(dbs);
			}
		}
	}

	@Override public void saveToDatabase(List<BoSelectionSet> boSelectionSets) {
		if (boSelectionSets != null) {
			// toDbs keeps the input order and size, so each set becomes exactly one row.
			List<DbSelectionSet> dbs = BoSelectionSet.toDbs(boSelectionSets);
			if(dbs != null) {
				daoSession.getDbSelectionSetDao().insertOrReplaceInTx(dbs);
			}
		}
	}

	/**
	 * Single-set variant: a null set writes nothing. Otherwise toDb also blanks a null category id
	 * on the object passed in.
	 */
	@Override public void saveToDatabase(BoSelectionSet boSelectionSet) {
		if(boSelectionSet != null) {
			DbSelectionSet db = boSelectionSet.toDb();
			daoSession.getDbSelectionSetDao().insertOrReplaceInTx(db);
		}
	}
}
