/*
 * Maps a network entity to a business entity by handing the whole object to BoEntity.fromNet; the
 * database side is left to BaseDataMapperNoDb.
 */
package net.pelsator.app.data.entitymapper.entity;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.net.entity.NetEntity;

public class EntityBaseInfoDataMapper extends BaseDataMapperNoDb<NetEntity, BoEntity> {

    @Inject
    public EntityBaseInfoDataMapper() {
    }

    @Override
    public BoEntity transNetToBo(NetEntity netEntityBaseInfo) {
        return BoEntity.fromNet(netEntityBaseInfo);
    }
}
