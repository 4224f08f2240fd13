/*
 * Reads and writes a user's projects in the local greenDAO database, converting between DbProject
 * rows and BoProject objects. Reads return Rx streams from the DAO, and saveProjects runs
 * synchronously to replace the stored rows for one user.
 */
package net.pelsator.app.data.datasource.projects.source.local;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.projects.BoProject;
import net.pelsator.app.data.datasource.projects.ProjectsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbProject;
import net.pelsator.database.DbProjectDao;

import rx.Observable;
import rx.functions.Func1;

public class ProjectsLocalDataSource implements ProjectsDataSource {

  private final DaoSession daoSession;

  @Inject
  public ProjectsLocalDataSource(AppDataOperatorsImpl appDataOperators) {
    daoSession = appDataOperators.getDaoSession();
  }

  /**
   * Only rows whose UserId column equals userId are returned, converted together as one list.
   */
  @Override public Observable<List<BoProject>> getProjects(String userId) {
    return daoSession.getDbProjectDao()
        .queryBuilder()
        .where(DbProjectDao.Properties.UserId.eq(userId))
        .rx()
        .list()
        .map(new Func1<List<DbProject>, List<BoProject>>() {
          @Override public List<BoProject> call(List<DbProject> dbProjects) {
            return BoProject.formDbs(dbProjects);
          }
        });
  }

  @Override public Observable<BoProject> getProject(String id) {
    // Looks up a single row by its key, then converts it with formDb.
    return daoSession.getDbProjectDao().rx().load(id).map(new Func1<DbProject, BoProject>() {
      @Override public BoProject call(DbProject dbProject) {
        return BoProject.formDb(dbProject);
      }
    });
  }

  /**
   * Replaces the user's stored projects: all of that user's rows are deleted first, then the new
   * list is inserted. For example, with 3 stored rows and 2 new projects, 3 rows are deleted and 2
   * are inserted. A null or empty list leaves the user with no rows.
   */
  public void saveProjects(String userId, List<BoProject> projects) {
    List<DbProject> oldList = daoSession.getDbProjectDao()
        .queryBuilder()
        .where(DbProjectDao.Properties.UserId.eq(userId))
        .list();
    if (oldList != null) daoSession.getDbProjectDao().deleteInTx(oldList);
    if (projects != null) {
      List<DbProject> dbs = BoProject.toDbs(userId, projects);
      // Skips the insert when the conversion gives nothing, so an empty list does not call the
      // DAO.
      if (dbs != null && !dbs.isEmpty()) daoSession.getDbProjectDao().insertOrReplaceInTx(dbs);
    }
  }
}
