/*
 * Converts material trace records between three shapes: a local database row, a network response
 * and the business object the app works with. The two methods that take the network shape return
 * an empty, unfilled object when given null. The database method reads its argument without a null
 * check, so a null row throws NullPointerException. Each conversion builds a fresh object and
 * copies fields one by one. Fields the source type lacks are left at the target's defaults.
 */
package net.pelsator.app.data.entitymapper.material;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.database.DbTempMaterial;
import net.pelsator.net.material.NetMaterialTrace;

public class MaterialDataMapper extends BaseDataMapper<DbTempMaterial,NetMaterialTrace,BoMaterial> {

    /**
     * Empty constructor annotated so the injector can build this mapper; it holds no state, so one
     * instance can serve any number of calls.
     */
    @Inject
    public MaterialDataMapper(){

    }

    @Override
    public BoMaterial transDbToBo(DbTempMaterial dbBeans) {
        BoMaterial boMaterial = new BoMaterial();
        // The same code type value feeds both the offline type here and the database type a few
        // lines below.
        boMaterial.setOfflineType(dbBeans.getCodeType());
        boMaterial.setDbId(dbBeans.getUniqueId());
        boMaterial.setEntityNum(dbBeans.getEntityNum());
        boMaterial.setEntityName(dbBeans.getEntityName());
        boMaterial.setEntityUUID(dbBeans.getUuid());
        boMaterial.setMaterialId(dbBeans.getMaterialId());
        boMaterial.setQrCode(dbBeans.getQrCode());
        boMaterial.setQrCodeId(dbBeans.getQrId());
        boMaterial.setDate(dbBeans.getDate());
        // Every converted record starts out selected; the row holds no selection flag to copy.
        boMaterial.setChoise(true);
        boMaterial.setNextStateName(dbBeans.getNextStateName());
        boMaterial.setNowStateName(dbBeans.getNowStateName());
        boMaterial.setPhotoList(dbBeans.getPhotoList());
        boMaterial.setDbType(dbBeans.getCodeType());
        boMaterial.setTraceTemplate(dbBeans.getTraceTemplate());
        boMaterial.setNowStateId(dbBeans.getNowStateId());
        boMaterial.setNextStateId(dbBeans.getNextStateId());
        boMaterial.setNextStateOrder(dbBeans.getNextStateOrder());
        boMaterial.setJumpStateId(dbBeans.getJumpStateId());
        boMaterial.setJumpStateName(dbBeans.getJumpStateName());
        boMaterial.setJumpStateOrder(dbBeans.getJumpStateOrder());
        return boMaterial;
    }

    @Override
    public DbTempMaterial transNetToDb(NetMaterialTrace net) {
        DbTempMaterial dbTempMaterial = new DbTempMaterial();
        if (net!=null){
            // The material id is written both as the row's unique id and as its material id, so
            // two traces of one material share a unique id.
            dbTempMaterial.setUniqueId(net.getMaterialId());
            dbTempMaterial.setUuid(net.getUuid());
            dbTempMaterial.setEntityName(net.getEntityName());
            // The network entity id lands in the row's entity number field.
            dbTempMaterial.setEntityNum(net.getEntityId());
            dbTempMaterial.setMaterialId(net.getMaterialId());
            dbTempMaterial.setNextStateName(net.getNextStateName());
            dbTempMaterial.setNowStateName(net.getNowStateName());
            dbTempMaterial.setQrId(net.getQrId());
            dbTempMaterial.setQrCode(net.getQrCode());
            dbTempMaterial.setTraceTemplate(net.getTraceTemplate());
            dbTempMaterial.setNowStateId(net.getNowStateId());
            dbTempMaterial.setNextStateId(net.getNextStateId());
            // No jump-state fields, date, photos or code type are set here, so they stay at the
            // row's defaults when saved.
            dbTempMaterial.setNextStateOrder(net.getNextStateOrder());
        }
        return dbTempMaterial;
    }

    @Override
    public BoMaterial transNetToBo(NetMaterialTrace netBeans) {
        BoMaterial boMaterial = new BoMaterial();
        if (netBeans!=null){
            boMaterial.setEntityName(netBeans.getEntityName());
            boMaterial.setEntityNum(netBeans.getEntityId());
            // Marked selected, matching the database path.
            boMaterial.setChoise(true);
            boMaterial.setNextStateName(netBeans.getNextStateName());
            boMaterial.setNowStateName(netBeans.getNowStateName());
            boMaterial.setMaterialId(netBeans.getMaterialId());
            boMaterial.setTraceTemplate(netBeans.getTraceTemplate());
            boMaterial.setNowStateId(netBeans.getNowStateId());
            boMaterial.setNextStateId(netBeans.getNextStateId());
            boMaterial.setNextStateOrder(netBeans.getNextStateOrder());
        }
        return boMaterial;
    }
}
