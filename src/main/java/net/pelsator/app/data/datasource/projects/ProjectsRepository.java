/*
 * Routes each project request to ProjectsRemoteDataSource or ProjectsLocalDataSource by asking
 * AppNetStatus when the method is called, not when the returned Observable is subscribed. A held
 * Observable keeps the source chosen at call time. Lists fetched online are also written to local
 * storage under the user id.
 */
package net.pelsator.app.data.datasource.projects;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

/**
 * Projects repository: remote source when online, local source otherwise
 */
public class ProjectsRepository implements ProjectsDataSource {
  private final AppNetStatus appNetStatus;
  private final ProjectsRemoteDataSource remoteDataSource;
  private final ProjectsLocalDataSource localDataSource;

  @Inject
  public ProjectsRepository(AppNetStatus appNetStatus, ProjectsRemoteDataSource remoteDataSource, ProjectsLocalDataSource localDataSource) {
    this.appNetStatus = appNetStatus;
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  public Observable<List<BoProject>> getProjects(final String userId) {
    return appNetStatus.isNetworkConnected() ?
        remoteDataSource.getProjects(userId).doOnNext(new Action1<List<BoProject>>() {
          @Override
          public void call(List<BoProject> boProjects) {
            localDataSource.saveProjects(userId, boProjects);
          }
        }) :
        localDataSource.getProjects(userId);
  }

  public Observable<BoProject> getProject(String id) {
    // A single project fetched online is not saved locally.
    return appNetStatus.isNetworkConnected() ?
            remoteDataSource.getProject(id) :
            localDataSource.getProject(id);
  }

  public Observable<BoProject> createProject(String name, String location, String intro, String uriThumb) {
    return appNetStatus.isNetworkConnected() ?
            remoteDataSource.createProject(name, location, intro, uriThumb) :
            Observable.error(new NetworkConnectionException());
  }
}
