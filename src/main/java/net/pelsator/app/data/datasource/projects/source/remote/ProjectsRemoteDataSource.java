/*
 * Loads projects from the remote projects API and creates new ones, returning BoProject objects.
 * Each call follows the same path: a Retrofit call returns a Response, ResponseUtils.handle checks
 * it, the body is taken out, and a BoProject converter maps it. The Retrofit client is taken from
 * the app data operators once, when the object is built.
 */
package net.pelsator.app.data.datasource.projects.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.projects.BoProject;
import net.pelsator.app.data.datasource.projects.NetProject;
import net.pelsator.app.data.datasource.projects.ProjectsApi;
import net.pelsator.app.data.datasource.projects.ProjectsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ProjectsRemoteDataSource implements ProjectsDataSource {

  private final RetrofitClient retrofitClient;

  @Inject
  public ProjectsRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
    // Cached here, so later changes to the client held by the operators do not reach this
    // instance.
    this.retrofitClient = appDataOperators.getRetrofitClient();
  }


  @Override public Observable<List<BoProject>> getProjects(String userId) {
    return retrofitClient.get(ProjectsApi.class)
        .getProjects(true)
        .map(new Func1<Response<List<NetProject>>, List<NetProject>>() {
          @Override
          public List<NetProject> call(Response<List<NetProject>> listResponse) {
            // Handle runs before the body is read. If it throws, RxJava's map turns that exception
            // into onError, so the conversion step never runs.
            ResponseUtils.handle(listResponse);
            return listResponse.body();
          }
        })
        .map(new Func1<List<NetProject>, List<BoProject>>() {
          @Override
          public List<BoProject> call(List<NetProject> netProjects) {
            // The whole list is converted in one step with formNets.
            return BoProject.formNets(netProjects);
          }
        });
  }

  @Override public Observable<BoProject> getProject(String id) {
    return retrofitClient.get(ProjectsApi.class)
        .getProject(id, true)
        .map(new Func1<Response<NetProject>, NetProject>() {
          @Override
          public NetProject call(Response<NetProject> response) {
            // The same check as in getProjects, applied to the response for a single project.
            ResponseUtils.handle(response);
            return response.body();
          }
        })
        .map(new Func1<NetProject, BoProject>() {
          @Override
          public BoProject call(NetProject netProject) {
            return BoProject.formNet(netProject);
          }
        });
  }

  /**
   * Sends the name, location and intro as multipart text parts and the thumbnail as a file part,
   * then returns the created project as the server sends it back.
   */
  public Observable<BoProject> createProject(String name, String location, String intro, String thumbnail) {
    // This part is built as soon as createProject is called, before anyone subscribes, so any work
    // or failure in building it happens on the calling thread.
    MultipartBody.Part thumbnailBody = RequestBodyUtils.getZipFileObservable("thumbnail", thumbnail);
    return retrofitClient.get(ProjectsApi.class)
            .postProject(RequestBodyUtils.toRequestBody(name), RequestBodyUtils.toRequestBody(location), RequestBodyUtils.toRequestBody(intro), thumbnailBody)
            .map(new Func1<Response<NetProject>, NetProject>() {
              @Override
              public NetProject call(Response<NetProject> netProjectResponse) {
                // The created project goes through the same response check as the read calls.
                ResponseUtils.handle(netProjectResponse);
                return netProjectResponse.body();
              }
            })
            .map(new Func1<NetProject, BoProject>() {
              @Override
              public BoProject call(NetProject netProject) {
                return BoProject.formNet(netProject);
              }
            });
  }

}
