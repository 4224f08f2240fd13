/*
 * Maps view-port data among the network, database and business-object forms. The model-id list is
 * stored in the database as a JSON string: transBoToDb serializes it and transDbToBo parses it
 * back with the same JsonSerializer singleton. Objects read back from the database are flagged
 * local and take the database row id as their string id.
 */
package net.pelsator.app.data.entitymapper.model;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.database.DbModelViewPort;
import net.pelsator.net.model.NetModelViewPort;

public class ModelViewPortMapper extends BaseDataMapper<DbModelViewPort, NetModelViewPort, BoViewPort> {

    @Inject
    public ModelViewPortMapper() {

    }

    @Override
    public BoViewPort transNetToBo(NetModelViewPort netModelViewPort) {
        // Copies the server id from get_id and the other fields straight across, without touching
        // the local flag.
        return new BoViewPort(netModelViewPort.get_id(), netModelViewPort.getPicture(), netModelViewPort.getName(), netModelViewPort.getModelIds(), netModelViewPort.getPosmes());
    }


    @Override
    public DbModelViewPort transNetToDb(NetModelViewPort netModelViewPort) {
        return null;
    }

    @Override
    public BoViewPort transDbToBo(DbModelViewPort dbModelViewPort) {
        // Starts from an empty BoViewPort, so a null row gives an empty object, never null.
        BoViewPort boViewPort = new BoViewPort();
        if (dbModelViewPort != null) {
            boViewPort.setName(dbModelViewPort.getViewPortName());
            boViewPort.setPicture(dbModelViewPort.getPicturePath());
            boViewPort.setModelIds(JsonSerializer.getInstance().fromJsonList(dbModelViewPort.getModelIds()));
            // The numeric database id becomes the string id; for example, row 42 gives "42".
            boViewPort.setId(String.valueOf(dbModelViewPort.getDbId()));
            boViewPort.setPosmes(dbModelViewPort.getPosmes());
            // Marks the object as read from local storage, which sets it apart from objects built
            // by transNetToBo.
            boViewPort.setLocal(true);
        }
        return boViewPort;
    }


    /**
     * Sets no id on the entity, so the business object's id is not carried into the database
     * entity. A null argument yields an empty entity rather than null.
     */
    public DbModelViewPort transBoToDb(BoViewPort boViewPort){
        DbModelViewPort dbModelViewPort = new DbModelViewPort();
        if (null!=boViewPort){
            dbModelViewPort.setModelIds(JsonSerializer.getInstance().serialize(boViewPort.getModelIds()));
            dbModelViewPort.setPicturePath(boViewPort.getPicture());
            dbModelViewPort.setViewPortName(boViewPort.getName());
            dbModelViewPort.setPosmes(boViewPort.getPosmes());
        }
        return dbModelViewPort;
    }
}
