/*
 * Sends an SMS request for a mobile number over the app's Retrofit client and turns the reply into
 * a business object. The call chain runs from the UserApi post, through a step that checks the
 * response and unwraps its body, to the mapper's network-to-business conversion.
 */
package net.pelsator.app.data.datasource.user;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.app.domain.businessobject.user.BoSMSMessage;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.user.NetSMSMessage;
import net.pelsator.net.user.UserApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SMSNetDataStoreImpl implements ISMSDataStore<BoSMSMessage> {

    private final AppDataOperatorsImpl appDataOperators;

    private final SMSMessageDataMapper dataMapper;

    @Inject
    public SMSNetDataStoreImpl(AppDataOperatorsImpl appDataOperators, SMSMessageDataMapper dataMapper) {
        this.appDataOperators = appDataOperators;
        this.dataMapper = dataMapper;
    }

    /**
     * The returned Observable carries one BoSMSMessage per server reply. Any failure in the
     * request, the response check or the mapping reaches the subscriber as an error.
     */
    public Observable<BoSMSMessage> postSMS(String mobile){

        // The request body is a one-entry map whose key is "mobile", for example {mobile=5550100}.
        Map<String,String> map=new HashMap<String, String>();
        map.put("mobile",mobile);

        // The Retrofit client is looked up on every call, so a client rebuilt for a new server
        // address is picked up by the next request.
        return appDataOperators.getRetrofitClient().get(UserApi.class).postSMS(map).map(new Func1<Response<NetSMSMessage>, NetSMSMessage>() {
            @Override
            public NetSMSMessage call(Response<NetSMSMessage> netSMSMessageResponse) {
                // When the response handler rejects the reply, an error is emitted
                // instead of a value.
                ResponseUtils.handle(netSMSMessageResponse);
                return netSMSMessageResponse.body();
            }
        }).map(new Func1<NetSMSMessage, BoSMSMessage>() {
            @Override
            public BoSMSMessage call(NetSMSMessage netSMSMessage) {
                // Runs only on a body that passed the response check in the previous step.
                return dataMapper.transNetToBo(netSMSMessage);
            }
        });

    }
}
