/*
 * Fetches a project's template directories over HTTP and turns them into business objects. The
 * constructor takes a RetrofitClient from the injected app operators once.
 * getTemplatesDirsByProjectId builds a FormApi request, checks each raw response with
 * ResponseUtils.handle, unwraps the body, and then maps the NetTemplatesDir list into
 * BoTemplatesDir objects. Nothing here subscribes, so the caller chooses the threads and decides
 * when the request runs.
 */
package com.pelsator.ibim_sheet.model.templatesdir.source.remote;

import com.pelsator.ibim_sheet.model.api.FormApi;
import com.pelsator.ibim_sheet.model.templatesdir.BoTemplatesDir;
import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.NetTemplatesDir;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class DirsRemoteDataSource implements DirsDataSource {

    /**
     * Read once at construction. Every call to getTemplatesDirsByProjectId builds its FormApi from
     * this client.
     */
    RetrofitClient retrofitClient;

    @Inject
    public DirsRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    /**
     * 根据项目的id获得模板分类列表
     * @param projectId projectId
     * @param category category
     */
    @Override
    public Observable<List<BoTemplatesDir>> getTemplatesDirsByProjectId(String projectId, int category) {

        // Only projectId reaches the request. ResponseUtils.handle runs before body(), so its
        // checks on the raw response come first. Any exception it throws inside map reaches the
        // subscriber as onError, and the second map is then skipped.
        Observable<List<NetTemplatesDir>> observable = retrofitClient.get(FormApi.class)
                .getProjectTemplatesDirs(projectId)
                .map(new Func1<Response<List<NetTemplatesDir>>, List<NetTemplatesDir>>() {
                    @Override
                    public List<NetTemplatesDir> call(Response<List<NetTemplatesDir>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                });

        // Runs only for a body that got past the first step, and hands the whole list to
        // BoTemplatesDir.fromNets in a single call.
        return observable.map(new Func1<List<NetTemplatesDir>, List<BoTemplatesDir>>() {
            @Override
            public List<BoTemplatesDir> call(List<NetTemplatesDir> netTemplatesDirs) {
                return BoTemplatesDir.fromNets(netTemplatesDirs);
            }
        });
    }
}
