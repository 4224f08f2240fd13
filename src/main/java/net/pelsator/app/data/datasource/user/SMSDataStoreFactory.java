/*
 * Keeps the injected data operators and SMS mapper, and builds a new network SMS store from them
 * each time getSMSDataStore is called. Callers therefore never receive a shared store instance.
 */
package net.pelsator.app.data.datasource.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public class SMSDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;
    private SMSMessageDataMapper dataMapper;

    @Inject
    public SMSDataStoreFactory(AppDataOperatorsImpl appDataOperators, SMSMessageDataMapper dataMapper){
        this.appDataOperators=appDataOperators;
        this.dataMapper=dataMapper;
    }

    public SMSNetDataStoreImpl getSMSDataStore(){
        return new SMSNetDataStoreImpl(appDataOperators,dataMapper);
    }
}
