/*
 * Sends an SMS request for a mobile number through the SMS data store from SMSDataStoreFactory,
 * after checking that a number was given.
 */
package net.pelsator.app.data.repository.user;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.datasource.user.SMSDataStoreFactory;
import net.pelsator.app.domain.businessobject.user.BoSMSMessage;
import net.pelsator.app.domain.repository.user.ISMSResponsitory;

import rx.Observable;

public class SMSResponsitory implements ISMSResponsitory<BoSMSMessage> {

    SMSDataStoreFactory dataStoreFactory;

    @Inject
    public SMSResponsitory(SMSDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }


    @Override
    public Observable<BoSMSMessage> postSMS(String mobile) {

        // When BimTextUtils.isNull reports the mobile number as missing, the method returns an
        // error observable and never touches the data store.
        return BimTextUtils.isNull(mobile)
                ? Observable.<BoSMSMessage>error(new ParametersNullException())
                : dataStoreFactory.getSMSDataStore().postSMS(mobile);

    }
}
