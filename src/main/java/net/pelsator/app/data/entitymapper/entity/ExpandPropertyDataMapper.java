/*
 * Adds no members; it fixes BaseDataMapperNoBo to map between DbConverExpandProperty and
 * NetExpandProperty, inheriting all behaviour.
 */
package net.pelsator.app.data.entitymapper.entity;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoBo;
import net.pelsator.database.converter.DbConverExpandProperty;
import net.pelsator.net.entity.NetExpandProperty;

public class ExpandPropertyDataMapper extends BaseDataMapperNoBo<DbConverExpandProperty, NetExpandProperty> {

    @Inject
    public ExpandPropertyDataMapper() {
    }
}
