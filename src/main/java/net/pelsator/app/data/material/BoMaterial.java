/*
 * Material business object that moves between the network model, the offline database row and app
 * code. fromNet and fromNets copy every field of a NetMaterial and convert its nested traces and
 * linked entities. toDb writes the object to a DbMaterial, storing both nested lists as JSON
 * strings through JsonSerializer, and fromDb parses them back. A null input list gives an empty
 * list in fromNets and fromDbs but null in toDbs. Whether a material exists only locally is
 * decided from its id by DbMaterial.isLocal.
 */
package net.pelsator.app.data.material;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.database.offline.DbMaterial;
import net.pelsator.net.material.NetMaterial;

public class BoMaterial implements  BoBaseObject{
    private String id;
    private String traceTemplate;
    private String projectId;
    private String userId;
    private String date;
    private String updateDate;
    private String state;
    private String lastTraceAt;
    /**
     * Copied as given from the network or database row; nothing here recomputes it from the size
     * of traces.
     */
    private int tracesCount;
    private String entityUuid;
    private String qrCode;
    private String entityNo;
    private String entityName;
    /**
     * Both lists are held as objects here but stored in DbMaterial as JSON text; a null list is
     * written as an empty string and read back as null.
     */
    private List<BoTrace> traces;
    private List<BoLinkedEntity> linkedEntities;

    public BoMaterial() {
    }

    public BoMaterial(String id, String traceTemplate, String projectId, String userId, String date,
                      String updateDate, String state, String lastTraceAt, int tracesCount, String entityUuid,
                      String qrCode, String entityNo, String entityName, List<BoTrace> traces,
                      List<BoLinkedEntity> linkedEntities) {
        this.id = id;
        this.traceTemplate = traceTemplate;
        this.projectId = projectId;
        this.userId = userId;
        this.date = date;
        this.updateDate = updateDate;
        this.state = state;
        this.lastTraceAt = lastTraceAt;
        this.tracesCount = tracesCount;
        this.entityUuid = entityUuid;
        this.qrCode = qrCode;
        this.entityNo = entityNo;
        this.entityName = entityName;
        this.traces = traces;
        this.linkedEntities = linkedEntities;
    }

    /**
     * Short form: the other string fields stay null and tracesCount stays 0, so toDb writes empty
     * strings for them and 0 for the count.
     */
    public BoMaterial(String id, String entityUuid, String traceTemplate, String projectId) {
        this.id = id;
        this.entityUuid = entityUuid;
        this.traceTemplate = traceTemplate;
        this.projectId = projectId;
    }

    public String getId() {
        return id;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    public String getLastTraceAt() {
        return lastTraceAt;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public String getEntityNo() {
        return entityNo;
    }

    public String getEntityName() {
        return entityName;
    }

    public List<BoTrace> getTraces() {
        return traces;
    }

    public List<BoLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

    /**
     * Never returns null: a null input gives an empty list, and null elements, which fromNet maps
     * to null, are skipped, so [a, null, b] yields two materials in input order.
     */
    public static List<BoMaterial> fromNets(List<NetMaterial> nets){
        List<BoMaterial> boMaterials;
        if(nets==null){
            boMaterials= new ArrayList<>();
        }else{
            boMaterials=new ArrayList<>();
            for(NetMaterial net:nets){
                BoMaterial boMaterial=fromNet(net);
                if(boMaterial!=null){
                    boMaterials.add(boMaterial);
                }
            }
        }
        return boMaterials;
    }


    /**
     * Returns null for a null input; otherwise the nested lists are converted first and passed
     * with the copied fields into the full constructor.
     */
    public static BoMaterial fromNet(NetMaterial net){
        BoMaterial material;
        if(net==null){
            material=null;
        }else{
            List<BoLinkedEntity> linkedEntities=BoLinkedEntity.fromNets(net.getLinkedEntities());
            List<BoTrace> traces=BoTrace.fromNet(net.getTraces());
            material= new BoMaterial(net.getId(), net.getTraceTemplate(), net.getProjectId(),
                    net.getUserId(), net.getDate(),net.getUpdateDate(), net.getState(),
                    net.getLastTraceAt(), net.getTracesCount(), net.getEntityUuid(),  net.getQrCode(),
                    net.getEntityNo(), net.getEntityName(), traces, linkedEntities);

        }
        return material;
    }


    /**
     * Unlike fromNets and fromDbs, a null input returns null rather than an empty list; each
     * element is converted in order with no filtering.
     */
    public static List<DbMaterial> toDbs(List<BoMaterial> bos){
        List<DbMaterial> dbs=null;
        if(bos!=null){
            dbs= new ArrayList<>();
            for(BoMaterial bo:bos){
                DbMaterial db=bo.toDb();
                dbs.add(db);
            }
        }
        return dbs;
    }

    /**
     * A non-null list, even an empty one, goes through the serializer, so only a null list becomes
     * an empty string below.
     */
    public DbMaterial toDb(){
        String strTraces=null;
        if(traces!=null){
            strTraces=JsonSerializer.getInstance().serialize(traces);
        }

        String strlinkedEntities=null;
        if(linkedEntities!=null){
            strlinkedEntities=JsonSerializer.getInstance().serialize(linkedEntities);
        }

        // Every nullable text column except id, projectId and entityUuid is written as an empty
        // string when null; those three pass as they are. For example a null userId is stored as
        // an empty string, and fromDb returns it as an empty string, not null.
        return new DbMaterial(id,traceTemplate==null?"":traceTemplate,projectId,userId==null?"":userId,
                date==null?"":date,updateDate==null?"":updateDate,
                state==null?"":state,lastTraceAt==null?"":lastTraceAt,tracesCount,entityUuid,qrCode==null?"":qrCode,
                entityNo==null?"":entityNo,entityName==null?"":entityName,
                strTraces==null?"":strTraces,strlinkedEntities==null?"":strlinkedEntities);
    }

    /**
     * Returns null for a null row; scalar fields are copied back unchanged, so empty strings
     * written by toDb stay empty strings.
     */
    public static BoMaterial fromDb(DbMaterial db){
        BoMaterial boMaterial;
        if(db==null){
            boMaterial=null;
        }else{
           List<BoLinkedEntity> linkedEntities=null;
            List<BoTrace> traces=null;
            String strLinkedEntities=db.getLinkedEntities();
            // TextUtils.isEmpty is true both for null and for the empty string toDb writes for a
            // null list, so a null list survives the round trip as null.
            if(!TextUtils.isEmpty(strLinkedEntities)){
                linkedEntities= JsonSerializer.getInstance().fromJsonList(strLinkedEntities,BoLinkedEntity.class);
            }
            String strTraces=db.getTraces();
            if(!TextUtils.isEmpty(strTraces)){
                traces= JsonSerializer.getInstance().fromJsonList(strTraces,BoTrace.class);
            }

            boMaterial= new BoMaterial(db.getId(), db.getTraceTemplate(), db.getProjectId(),
                    db.getUserId(), db.getDate(), db.getUpdateDate(), db.getState(), db.getLastTraceAt(),
                    db.getTracesCount(), db.getEntityUuid(), db.getQrCode(),
                    db.getEntityNo(), db.getEntityName(), traces,linkedEntities);


        }
        return boMaterial;
    }

    /**
     * Same contract as fromNets: never null, null rows are skipped, input order is kept.
     */
    public static List<BoMaterial> fromDbs(List<DbMaterial> dbs){
        List<BoMaterial> materials;
        if(dbs==null){
            materials=new ArrayList<>();
        }else{
            materials= new ArrayList<>();
            for(DbMaterial db:dbs){
                BoMaterial material=fromDb(db);
                if(material!=null){
                    materials.add(material);
                }
            }
        }
        return materials;
    }

    /**
     * Delegates to DbMaterial.isLocal with this object's id, so the answer depends only on the id.
     */
    public boolean isLocal(){
        return DbMaterial.isLocal(id);
    }

}
