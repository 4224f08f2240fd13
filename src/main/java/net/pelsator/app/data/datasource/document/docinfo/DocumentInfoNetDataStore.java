/*
 * Fetches document info for the current project from the server through Retrofit and RxJava. Each
 * query that proceeds reads the project id from the app base cache, calls a DocumentApi endpoint,
 * and maps the Response to its body when the client's responseHandle accepts it, or to a new empty
 * list otherwise, so rejected responses surface as an empty list rather than an error. The list
 * queries differ only in the arguments passed to getDocuments; the associated query uses
 * getDocumentsByUUID instead.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.document.DocumentApi;
import net.pelsator.net.document.NetDocumentInfo;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class DocumentInfoNetDataStore implements IDocumentInfoDataStore<NetDocumentInfo>{

    AppDataOperatorsImpl appDataOperators;

    public DocumentInfoNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }


    @Override
    public Observable<List<NetDocumentInfo>> getFrequentDocInfoList(Map<String, String> paramesMap) {
        // The project id is read when the method is called, not when the observable is subscribed,
        // so a later project change does not affect an already built observable.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // Only the fourth getDocuments argument is set to "true" here; the Dwg query sets the
        // third instead, and the all and completed queries pass null for both.
        return appDataOperators.getRetrofitClient()
                .get(DocumentApi.class)
                .getDocuments(projectId, null, null, "true")
                .map(new Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>>() {
                    @Override
                    public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                        // responseHandle decides success; on false the caller gets an empty
                        // ArrayList rather than an error.
                        return appDataOperators.getRetrofitClient().responseHandle(listResponse)?listResponse.body():new ArrayList<NetDocumentInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetDocumentInfo>> getDwgDocInfoList(Map<String, String> paramesMap) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // Same pattern as the frequent query with "true" moved to the third argument.
        return appDataOperators.getRetrofitClient()
                .get(DocumentApi.class)
                .getDocuments(projectId, null, "true", null)
                .map(new Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>>() {
                    @Override
                    public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                        return appDataOperators.getRetrofitClient().responseHandle(listResponse)?listResponse.body():new ArrayList<NetDocumentInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetDocumentInfo>> getAllDocInfoList(Map<String, String> paramesMap) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return appDataOperators.getRetrofitClient()
                .get(DocumentApi.class)
                .getDocuments(projectId, null, null, null)
                .map(new Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>>() {
                    @Override
                    public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                        return appDataOperators.getRetrofitClient().responseHandle(listResponse)?listResponse.body():new ArrayList<NetDocumentInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetDocumentInfo>> getCompletedDocInfoList(Map<String, String> paramesMap) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return appDataOperators.getRetrofitClient()
                .get(DocumentApi.class)
                .getDocuments(projectId, null, null, null)
                .map(new Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>>() {
                    @Override
                    public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                        return appDataOperators.getRetrofitClient().responseHandle(listResponse)?listResponse.body():new ArrayList<NetDocumentInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetDocumentInfo>> getAssociatedDocInfoList(Map<String, String> paramesMap) {
        Observable<List<NetDocumentInfo>> observable;
        // A null map or absent "uuid" gives ParametersNullException; unlike the database store, an
        // empty uuid string is still sent to the server.
        if(paramesMap != null && paramesMap.get("uuid") != null){
            String projectId = appDataOperators.getAppBaseCache().getProjectId();
            String uuid = paramesMap.get("uuid");
            observable = appDataOperators.getRetrofitClient()
                    .get(DocumentApi.class)
                    .getDocumentsByUUID(projectId, uuid)
                    .map(new Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>>() {
                        @Override
                        public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                            // Same mapping as the other queries; DocumentInfoNetResponseMapper
                            // implements this logic as a reusable function.
                            return appDataOperators.getRetrofitClient().responseHandle(listResponse)?listResponse.body():new ArrayList<NetDocumentInfo>();
                        }
                    });
        }else{
            observable = Observable.error(new ParametersNullException());
        }

        return observable;
    }
}
