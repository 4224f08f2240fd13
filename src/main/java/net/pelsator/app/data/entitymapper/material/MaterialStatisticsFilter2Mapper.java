/*
 * Maps a list of network trace states to business state objects, keeping only each state's id and
 * name, in input order. The result type is the concrete ArrayList. A null list throws
 * NullPointerException.
 */
package net.pelsator.app.data.entitymapper.material;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.net.material.NetTraceState;

public class MaterialStatisticsFilter2Mapper extends BaseDataMapperNoDb<List<NetTraceState>,ArrayList<BoMaterialState>> {

    @Inject
    public MaterialStatisticsFilter2Mapper(){
    }

    @Override public ArrayList<BoMaterialState> transNetToBo(List<NetTraceState> netBeans) {
        ArrayList<BoMaterialState> boMaterialStateList = new ArrayList<>();

        for(NetTraceState netTraceState : netBeans){
            // Id and name go through the constructor; no other state fields are copied.
            BoMaterialState boMaterialState = new BoMaterialState(netTraceState.getId(),netTraceState.getName());
            boMaterialStateList.add(boMaterialState);
        }
        return boMaterialStateList;
    }
}
