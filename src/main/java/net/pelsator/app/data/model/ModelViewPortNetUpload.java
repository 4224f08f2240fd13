/*
 * Uploads a view port to the server as a multipart request and maps the reply back to a business
 * object. uploadViewPort sends six parts: the cached user and project ids, plus the view port's
 * name, model ids, picture file and position data. Inside the Observable chain it checks the
 * response and then maps its body.
 */
package net.pelsator.app.data.model;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.model.ModelApi;
import net.pelsator.net.model.NetModelViewPort;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ModelViewPortNetUpload {
    private AppDataOperatorsImpl appDataOperators;
    private ModelViewPortMapper modelViewPortMapper;

    @Inject
    public ModelViewPortNetUpload(AppDataOperatorsImpl appDataOperators, ModelViewPortMapper modelViewPortMapper) {
        this.appDataOperators = appDataOperators;
        this.modelViewPortMapper = modelViewPortMapper;
    }

    public Observable<BoViewPort> uploadViewPort(BoViewPort boViewPort) {
        // The API interface is obtained from the shared Retrofit client on every call. The ids
        // come from the app cache, so it must be filled first.
        return appDataOperators.getRetrofitClient().get(ModelApi.class).postModelViewPorts(
                RequestBodyUtils.toRequestBody(appDataOperators.getAppBaseCache().getUserId()),
                RequestBodyUtils.toRequestBody(boViewPort.getName()),
                RequestBodyUtils.toRequestBody(appDataOperators.getAppBaseCache().getProjectId()),
                RequestBodyUtils.toRequestBodyList(boViewPort.getModelIds()),
                RequestBodyUtils.imagePathtoMultiPart(boViewPort.getPicture()),
                RequestBodyUtils.toRequestBody(boViewPort.getPosmes())).map(new Func1<Response<NetModelViewPort>, BoViewPort>() {
            @Override
            public BoViewPort call(Response<NetModelViewPort> netModelViewPortResponse) {
                // The response is handled before its body is read. Anything this throws inside map
                // reaches the subscriber as onError instead of producing a view port.
                ResponseUtils.handle(netModelViewPortResponse);
                NetModelViewPort netModelViewPort = netModelViewPortResponse.body();
                // Errors from the mapper surface through the same onError path, since the mapping
                // also runs inside the Observable chain.
                return modelViewPortMapper.transNetToBo(netModelViewPort);
            }
        });
    }

}
