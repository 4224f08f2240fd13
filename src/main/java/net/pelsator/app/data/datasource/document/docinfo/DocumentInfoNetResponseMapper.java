/*
 * Reusable RxJava function that maps a Retrofit response to its body when the data store's client
 * responseHandle accepts it, and to a new empty list otherwise.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.net.document.NetDocumentInfo;

import retrofit2.Response;

import rx.functions.Func1;

class DocumentInfoNetResponseMapper implements Func1<Response<List<NetDocumentInfo>>, List<NetDocumentInfo>> {
    DocumentInfoNetDataStore dataStore;

    DocumentInfoNetResponseMapper(DocumentInfoNetDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public List<NetDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
        return dataStore.appDataOperators.getRetrofitClient()
                .responseHandle(listResponse) ? listResponse.body() : new ArrayList<NetDocumentInfo>();
    }
}
