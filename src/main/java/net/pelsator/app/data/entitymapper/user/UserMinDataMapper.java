/*
 * Copies id, name, nickname and avatar from a network NetUserMin into a new BoUserMin; a null
 * input returns null. Only the network-to-business direction is defined, with no database form.
 */
package net.pelsator.app.data.entitymapper.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.net.user.NetUserMin;

public class UserMinDataMapper extends BaseDataMapperNoDb<NetUserMin,BoUserMin> {

    @Inject
    public UserMinDataMapper() {

    }

    @Override
    public BoUserMin transNetToBo(NetUserMin netUserMin) {
        if (netUserMin == null){
            return null;
        }else{
            BoUserMin boUserMin = new BoUserMin();
            boUserMin.setId(netUserMin.getId());
            boUserMin.setName(netUserMin.getName());
            boUserMin.setNickname(netUserMin.getNickname());
            boUserMin.setAvatar(netUserMin.getAvatar());
            return boUserMin;
        }

    }
}
