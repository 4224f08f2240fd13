/*
 * Holds the dependencies that the trace query, body mapper and store functions reach through their
 * owner field: data operators, network status and the material mapper. It also builds a jump-state
 * bean from a stored temp material.
 */
package net.pelsator.app.data.datasource.material;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.material.MaterialDataMapper;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.database.DbTempMaterial;

/**
 * 物料获取网络数据（追踪二维码）
 */
public class MaterialGetNetTrace {
    /**
     * Package-private so the helper functions in this package can read it through owner.
     */
    AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    MaterialDataMapper materialDataMapper;
    @Inject
    public MaterialGetNetTrace(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, MaterialDataMapper materialDataMapper) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.materialDataMapper = materialDataMapper;
    }

    /**
     * Builds a selected StatesBean from the stored jump-state order, name and id plus the material
     * id. MaterialGetNetTraceStore uses it to carry states over to refetched materials.
     */
    final VoTraceTemplate.StatesBean setState(DbTempMaterial db) {
        VoTraceTemplate.StatesBean bean = new VoTraceTemplate.StatesBean(db.getTraceTemplate(), true);
        bean.setSelected(true);
        bean.setOrder(db.getJumpStateOrder());
        bean.setName(db.getJumpStateName());
        bean.setId(db.getJumpStateId());
        bean.setMaterialId(db.getMaterialId());
        return bean;
    }


}
