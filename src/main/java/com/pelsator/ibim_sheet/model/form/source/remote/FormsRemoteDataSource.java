/*
 * Fetches and updates forms over Retrofit through the FormApi interface obtained from the injected
 * RetrofitClient, returning RxJava 1 Observables. Each JSON call follows one chain: the raw
 * Response goes to ResponseUtils.handle, then its body is read and, for form data, converted to
 * BoForm with fromNet or fromNets. The two PDF methods instead stream the response body to the
 * file path from BaseConstants.getFormFile, replace any earlier file there, and emit that path.
 * The write methods first wrap their payload as a JSON request body with RequestBodyUtils.
 */
package com.pelsator.ibim_sheet.model.form.source.remote;

import com.pelsator.ibim_sheet.model.api.FormApi;
import com.pelsator.ibim_sheet.model.form.BoForm;
import com.pelsator.ibim_sheet.model.form.FieldData;
import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.NetForm;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class FormsRemoteDataSource implements FormsDataSource {

    /**
     * Fixed at construction; FormApi is fetched from it again on every call rather than held.
     */
    RetrofitClient retrofitClient;

    @Inject
    public FormsRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoForm>> getFormsByProjectId(String projectId, String v_state, int category, int skip, int limit) {
        // Paging happens on the server: skip 0 with limit 20 asks for the first twenty forms in
        // the given state.
        return retrofitClient.get(FormApi.class).getProjectForms(projectId, v_state, skip, limit)
                .map(new Func1<Response<List<NetForm>>, List<NetForm>>() {
                    @Override
                    public List<NetForm> call(Response<List<NetForm>> listResponse) {
                        // Each response goes through ResponseUtils.handle before its body is used,
                        // and every JSON call below repeats this step.
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetForm>, List<BoForm>>() {
            @Override
            public List<BoForm> call(List<NetForm> netForms) {
                return BoForm.fromNets(netForms);
            }
        });
    }

    @Override
    public Observable<List<BoForm>> getFormsByIds(String projectId, List<String> ids) {
        Observable<List<BoForm>> listObservable;
        // A null or empty id list returns an empty list at once, with no network request.
        if (ids != null && !ids.isEmpty()) {

            // Builds an $in query object: for ids ["a","b"] the string sent is
            // {"_id":{"$in":["a","b"]}}.
            JSONObject whereObj = new JSONObject();
            try {
                JSONArray array = new JSONArray(ids);
                final JSONObject inObj = new JSONObject();
                inObj.put("$in", array);
                whereObj.put("_id", inObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listObservable = retrofitClient.get(FormApi.class).getProjectForms(projectId, whereObj.toString())
                    .map(new Func1<Response<List<NetForm>>, List<NetForm>>() {
                        @Override
                        public List<NetForm> call(Response<List<NetForm>> listResponse) {
                            ResponseUtils.handle(listResponse);
                            return listResponse.body();
                        }
                    })
                    .map(new Func1<List<NetForm>, List<BoForm>>() {
                        @Override
                        public List<BoForm> call(List<NetForm> netForms) {
                            return BoForm.fromNets(netForms);
                        }
                    });
        } else {
            listObservable = Observable.just(Collections.<BoForm>emptyList());
        }

        return listObservable;
    }

    @Override
    public Observable<Integer> getStateFormsCount(String projectId, String v_state) {
        // The third argument is a fixed true for this request, and the emitted value is getCount()
        // of the returned CommonCount body.
        return retrofitClient.get(FormApi.class).getStateFormsCount(projectId, v_state, true)
                .map(new Func1<Response<CommonCount>, Integer>() {
                    @Override
                    public Integer call(Response<CommonCount> netCountEntityResponse) {
                        ResponseUtils.handle(netCountEntityResponse);
                        return netCountEntityResponse.body().getCount();
                    }
                });
    }

    @Override
    public Observable<BoForm> getFormById(String id) {
        // Fetches one form by id, then converts the checked body with BoForm.fromNet.
        return retrofitClient.get(FormApi.class).getForm(id)
                .map(new Func1<Response<NetForm>, NetForm>() {
                    @Override
                    public NetForm call(Response<NetForm> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                })
                .map(new Func1<NetForm, BoForm>() {
                    @Override
                    public BoForm call(NetForm netForm) {
                        return BoForm.fromNet(netForm);
                    }
                });
    }

    @Override
    public Observable<String> getFormFile(final String id) {
        return retrofitClient.get(FormApi.class).getFormFile(id)
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody responseBody) {
                        // This is the same per-id path that FormsLocalDataSource.getFormFile
                        // checks, so a later local lookup finds the downloaded file.
                        final String path = BaseConstants.getFormFile(id);
                        File pdfFile = new File(path);
                        // Any earlier file at the path is deleted first, so the new download
                        // replaces it rather than mixing with it.
                        if (pdfFile.exists()) {
                            pdfFile.delete();
                        }
                        BimFileUtils.writeStream(responseBody.byteStream(), pdfFile);
                        return path;
                    }
                });
    }

    @Override
    public Observable<Object> updateFormTrace(String formId, String traceId, List<FieldData> datas,
                                              boolean cache, boolean reject) {
        // The field list goes into a map under the key "data" before RequestBodyUtils turns it
        // into the JSON body.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("data", datas);
        RequestBody body = RequestBodyUtils.toJsonBody(dataMap);
        // Picks one of three FormApi overloads, and reject wins over cache. With reject and cache
        // both true the reject call is used; cache alone uses the cache call; neither uses the
        // plain update.
        return reject ? retrofitClient.get(FormApi.class).updateFormTrace(formId, traceId, reject, body)
                .map(new Func1<Response<Object>, Object>() {
                    @Override
                    public Object call(Response<Object> objectResponse) {
                        ResponseUtils.handle(objectResponse);
                        return objectResponse.body();
                    }
                }) : cache ? retrofitClient.get(FormApi.class).updateFormTrace(formId, traceId, body, cache)
                .map(new Func1<Response<Object>, Object>() {
                    @Override
                    public Object call(Response<Object> objectResponse) {
                        ResponseUtils.handle(objectResponse);
                        return objectResponse.body();
                    }
                }) : retrofitClient.get(FormApi.class).updateFormTrace(formId, traceId, body)
                .map(new Func1<Response<Object>, Object>() {
                    @Override
                    public Object call(Response<Object> objectResponse) {
                        ResponseUtils.handle(objectResponse);
                        return objectResponse.body();
                    }
                });
    }

    @Override
    public Observable<Object> updateFormTrace(String formId, String data) {
        // Here the caller supplies the JSON text itself, and only formId and that body are sent.
        RequestBody body = RequestBodyUtils.toJsonBody(data);
        return retrofitClient.get(FormApi.class).updateFormTrace(formId, body)
                .map(new Func1<Response<Object>, Object>() {
                    @Override
                    public Object call(Response<Object> objectResponse) {
                        ResponseUtils.handle(objectResponse);
                        return objectResponse.body();
                    }
                });
    }

    @Override
    public Observable<String> getFormPreview(final String templateId, String data) {
        RequestBody body = RequestBodyUtils.toJsonBody(data);
        return retrofitClient.get(FormApi.class).formPreview(body)
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody responseBody) {
                        // The preview PDF is saved under the path for the template id, so it
                        // replaces any file already stored under that same id.
                        final String path = BaseConstants.getFormFile(templateId);
                        File pdfFile = new File(path);
                        if (pdfFile.exists()) {
                            pdfFile.delete();
                        }
                        BimFileUtils.writeStream(responseBody.byteStream(), pdfFile);
                        return path;
                    }
                });
    }

    @Override
    public Observable<BoForm> postForm(String data) {
        RequestBody body = RequestBodyUtils.toJsonBody(data);
        // Posts a new form and converts the form the server returns with BoForm.fromNet after the
        // usual handle step.
        return retrofitClient.get(FormApi.class).postForm(body)
                .map(new Func1<Response<NetForm>, BoForm>() {
                    @Override
                    public BoForm call(Response<NetForm> netFormResponse) {
                        ResponseUtils.handle(netFormResponse);
                        return BoForm.fromNet(netFormResponse.body());
                    }
                });
    }
}
