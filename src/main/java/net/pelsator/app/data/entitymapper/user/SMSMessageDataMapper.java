/*
 * Turns a network SMS response into a BoSMSMessage, taking code and message from the nested data
 * object and the hash from the top level; null input gives null.
 */
package net.pelsator.app.data.entitymapper.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.user.BoSMSMessage;
import net.pelsator.net.user.NetSMSMessage;

public class SMSMessageDataMapper extends BaseDataMapperNoDb<NetSMSMessage, BoSMSMessage> {

    @Inject
    public SMSMessageDataMapper() {

    }

    @Override
    public BoSMSMessage transNetToBo(NetSMSMessage netSMSMessage) {
        if (netSMSMessage == null){
            return null;
        }else{
            BoSMSMessage boSMSMessage = new BoSMSMessage();
            // A non-null message must also carry non-null data, because getData() is dereferenced
            // here and again for the message.
            boSMSMessage.setCode(netSMSMessage.getData().getCode());
            boSMSMessage.setHash(netSMSMessage.getHash());
            boSMSMessage.setMsg(netSMSMessage.getData().getMsg());
            return boSMSMessage;
        }
    }
}
