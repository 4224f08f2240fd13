/*
 * Adds no members; it fixes BaseDataMapperNoBo to map between DbConverEntityProperties and
 * NetProperty, inheriting all behaviour.
 */
package net.pelsator.app.data.entitymapper.entity;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoBo;
import net.pelsator.database.converter.DbConverEntityProperties;
import net.pelsator.net.entity.NetProperty;

public class NetPropertyDataMapper extends BaseDataMapperNoBo<DbConverEntityProperties, NetProperty> {

    @Inject
    public NetPropertyDataMapper() {
    }
}
