/*
 * Fetches a project's structures from the server through the shared Retrofit client and converts
 * them to BoStructure. The HTTP response is first checked with responseHandle. When that check
 * fails, the body is dropped and null flows on; fromNets turns it into a null list, so this step
 * emits null rather than raising an error.
 */
package net.pelsator.app.data.datasource.structures.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.structures.BoStructure;
import net.pelsator.app.data.datasource.structures.NetStructure;
import net.pelsator.app.data.datasource.structures.StructureApi;
import net.pelsator.app.data.datasource.structures.StructureDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RetrofitClient;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class StructureRemoteDataSource implements StructureDataSource {

    private final RetrofitClient retrofitClient;

    @Inject
    public StructureRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    public Observable<List<BoStructure>> getStructuresByPorjectId(String projectId) {
        return retrofitClient.get(StructureApi.class).getStructures(projectId)
                .map(new Func1<Response<List<NetStructure>>, List<NetStructure>>() {
                    @Override
                    public List<NetStructure> call(Response<List<NetStructure>> listResponse) {
                        // Callers must therefore treat a null emission as a failed request;
                        // StructureRepository passes it to saveStructuresToDb, which skips null.
                        return  retrofitClient.responseHandle(listResponse)?listResponse.body():null;
                    }
                })
                .map(new Func1<List<NetStructure>, List<BoStructure>>() {
                    @Override
                    public List<BoStructure> call(List<NetStructure> netStructures) {
                        return BoStructure.fromNets(netStructures);
                    }
                });
    }
}
