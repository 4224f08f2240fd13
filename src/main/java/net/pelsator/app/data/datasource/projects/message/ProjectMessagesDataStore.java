/*
 * Fetches the current project's messages from the remote projects API and passes on the response
 * body. The project id comes from the shared app cache rather than from the caller, and each
 * response goes through the Retrofit client's own check before its body is emitted.
 */
package net.pelsator.app.data.datasource.projects.message;

import java.util.Map;

import net.pelsator.app.data.datasource.projects.NetProjectMessage;
import net.pelsator.app.data.datasource.projects.ProjectsApi;
import net.pelsator.base.global.AppDataOperatorsImpl;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ProjectMessagesDataStore implements IProjectMessagesDataStore<NetProjectMessage> {

  private final AppDataOperatorsImpl appDataOperators;

  public ProjectMessagesDataStore(AppDataOperatorsImpl appDataOperators) {
    this.appDataOperators = appDataOperators;

  }

  @Override public Observable<NetProjectMessage> getProjectMessage(Map<String, String> paramesMap) {
    // The id is read when the method is called, so changing the cached project afterwards does not
    // change a request that has already been built.
    String projectId = appDataOperators.getAppBaseCache().getProjectId();
    // Converts each HTTP response into zero or one message, so a subscriber sees either the body
    // or an empty completion, never the raw response.
    return appDataOperators.getRetrofitClient().get(ProjectsApi.class)
        .getProjectMessages(projectId).flatMap(new Func1<Response<NetProjectMessage>, Observable
        <NetProjectMessage>>() {
      @Override
      public Observable<NetProjectMessage> call(Response<NetProjectMessage> netProjectMessageResponse) {
        // emit the body only when the response passes the client's handling, otherwise complete empty
        return appDataOperators.getRetrofitClient().responseHandle(netProjectMessageResponse) ?
            Observable.just(netProjectMessageResponse.body()) : Observable.<NetProjectMessage>empty();
      }
    });
  }
}
