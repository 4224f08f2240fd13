/*
 * Builds the filter choices for material statistics from one bundle holding two network lists:
 * auth templates and trace templates. Auth templates become objects carrying a name and role id.
 * Trace templates are converted to business templates and then to view objects. Both lists are
 * read without null checks, so a null bundle or null list throws NullPointerException. Both result
 * lists are then stored on one new filter object.
 */
package net.pelsator.app.data.entitymapper.material;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.domain.businessobject.material.BoAuthTemplateForMaterial;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.material.BoFilterDataZip;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.net.material.NetAuthTemplate;
import net.pelsator.net.material.NetTraceTemplate;

public class MaterialStatisticsFilterMapper extends BaseDataMapperNoDb<BoFilterDataZip,BoFilterData> {

    @Inject
    public MaterialStatisticsFilterMapper(){
    }

    @Override public BoFilterData transNetToBo(BoFilterDataZip netBeans) {
        BoFilterData boFilterData = new BoFilterData();
        ArrayList<BoAuthTemplateForMaterial> boAuthTemplateList = new ArrayList<BoAuthTemplateForMaterial>();
        List<NetAuthTemplate> netAuthTemplateList = netBeans.getNetAuthTemplateList();
        for (int i=0;i< netAuthTemplateList.size();i++){
            BoAuthTemplateForMaterial boAuthTemplate = new BoAuthTemplateForMaterial();
            boAuthTemplate.setName(netAuthTemplateList.get(i).getName());
            // The network template's id is kept as the role id.
            boAuthTemplate.setRoleId(netAuthTemplateList.get(i).getId());
            boAuthTemplateList.add(boAuthTemplate);
        }

        ArrayList<VoTraceTemplate> boTraceTemplateList = new ArrayList<VoTraceTemplate>();
        List<NetTraceTemplate> netTraceTemplateList = netBeans.getNetTraceTemplateList();
        for (NetTraceTemplate netTraceTemplate : netTraceTemplateList){
            BoTraceTemplate boTraceTemplate = null;
            // A template that fromNet cannot convert comes back as null. The check below drops it,
            // so the trace list can be shorter than the input.
            boTraceTemplate = BoTraceTemplate.fromNet(netTraceTemplate);
            if (boTraceTemplate!=null){
                // Only the view form is kept; the intermediate business template is discarded.
                boTraceTemplateList.add(boTraceTemplate.toVo());
            }
        }


        // The setters run after both loops, so the filter object only ever gets complete lists.
        boFilterData.setBoAuthTemplateList(boAuthTemplateList);
        boFilterData.setBoTraceTemplateList(boTraceTemplateList);

        return boFilterData;
    }
}
