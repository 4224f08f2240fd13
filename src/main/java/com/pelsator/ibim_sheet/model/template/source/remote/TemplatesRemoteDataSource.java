/*
 * Fetches sheet templates from the server through the FormApi Retrofit service and turns them into
 * business objects for callers. Each method builds an RxJava pipeline. The first step passes the
 * raw Retrofit response to ResponseUtils.handle and then takes its body. The second step converts
 * the network model with BoSheetTemplate's factory methods. Nothing is requested until a caller
 * subscribes to the returned Observable.
 */
package com.pelsator.ibim_sheet.model.template.source.remote;

import com.pelsator.ibim_sheet.model.api.FormApi;
import com.pelsator.ibim_sheet.model.template.BoSheetTemplate;
import com.pelsator.ibim_sheet.model.template.NetSheetTemplate;
import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TemplatesRemoteDataSource implements TemplatesDataSource {

    /**
     * Set once in the constructor from the shared AppDataOperatorsImpl and used to build a FormApi
     * instance on every call.
     */
    RetrofitClient retrofitClient;

    @Inject
    public TemplatesRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    /**
     * Emits one list per subscription, converted with BoSheetTemplate.fromNets, so its null and
     * empty handling applies to the result.
     */
    public Observable<List<BoSheetTemplate>> getTemplatesByProjectId(String projectId, int category) {
        // An empty JSON object, serialized as the where argument of the project templates request.
        JSONObject whereOBj = new JSONObject();
        return retrofitClient.get(FormApi.class).getProjectSheetTemplates(projectId, whereOBj.toString())
                .map(new Func1<Response<List<NetSheetTemplate>>, List<NetSheetTemplate>>() {
                    @Override
                    public List<NetSheetTemplate> call(Response<List<NetSheetTemplate>> listResponse) {
                        // Runs before the body is read, so any check or exception in handle
                        // happens ahead of the conversion step.
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetSheetTemplate>, List<BoSheetTemplate>>() {
                    @Override
                    public List<BoSheetTemplate> call(List<NetSheetTemplate> netSheetTemplates) {
                        return BoSheetTemplate.fromNets(netSheetTemplates);
                    }
                });
    }

    /**
     * Like the project query, but for a single template id, and converted with
     * BoSheetTemplate.fromNet.
     */
    public Observable<BoSheetTemplate> getTemplatesById(String id) {
        return retrofitClient.get(FormApi.class).getTemplatesById(id)
                .map(new Func1<Response<NetSheetTemplate>, NetSheetTemplate>() {
                    @Override
                    public NetSheetTemplate call(Response<NetSheetTemplate> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<NetSheetTemplate, BoSheetTemplate>() {
                    @Override
                    public BoSheetTemplate call(NetSheetTemplate netSheetTemplate) {
                        return BoSheetTemplate.fromNet(netSheetTemplate);
                    }
                });
    }
}
