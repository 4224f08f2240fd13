/*
 * Holds one model component as a business object and converts it between three other forms: the
 * network form (NetEntity), the offline database row (DbEntity) and the view form (VoEntity).
 * Network and database data come in through the static fromNets, fromNet and fromDb factories, and
 * leave through toVo and toDb. The single-item factories return null for null input, and the list
 * factory drops those nulls. Properties are a list of BoProperty objects in memory but a single
 * JSON string in the database row, so what JsonSerializer writes in toDb must be what fromDb can
 * read back.
 */
package net.pelsator.app.domain.businessobject.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbEntity;
import net.pelsator.net.entity.NetEntity;
import net.pelsator.net.entity.NetProperty;

/**
 * 构件对象
 */
public class BoEntity implements BoBaseObject {

    /** 构件名 */
    private String name;

    /** 构件的uuid, 在所在的模型中是唯一的 */
    private String uuid;

    /** 构件的entityId, 线上构件中是没有entityId的，离线的构件中才会有entityId */
    private String entityId;

    /** 构件的projectId, 只有离线构件才会有 */
    private String projectId;

    /** 构件所在的楼层，等比/简模没有 */
    private String floorName;

    /** 构件显示的类型，如：空间、围墙、天花板等 */
    private String typeName;

    /** 是否为组 */
    private boolean group;

    /** 构件的id, 在所在的模型中是唯一的 */
    private String id;

    /** 构件的类别，如墙、门 */
    private String domainName;

    /** 构件所属的族分类，如：基本墙*/
    private String categoryName;

    /** 构件所属的模型 */
    private String modelId;

    /** 构件的属性列表 */
    private List<BoProperty> properties;


    /**
     * Leaves every field null and group false, so the object must be filled through the setters
     * before use.
     */
    public BoEntity() {
    }

    /**
     * 构件构造方法
     *
     * @param name         构件的名称
     * @param uuid         构件的uuid
     * @param entityId     构件的entityId
     * @param projectId    构件所属的项目id
     * @param floorName    构件所属的楼层
     * @param typeName     构件的类型
     * @param group        是否为组
     * @param id           构件的id
     * @param domainName   构件的类别名称
     * @param categoryName 构件的族分类名称
     * @param modelId      构件所属的模型ID
     * @param properties   构件的属性列表
     */
    public BoEntity(String name, String uuid, String entityId, String projectId, String floorName,
                    String typeName, boolean group, String id, String domainName, String categoryName,
                    String modelId, List<BoProperty> properties) {
        // Each argument is assigned as given, with no copy or check, so the properties list stays
        // shared with the caller and later changes to it show up here.
        this.name = name;
        this.uuid = uuid;
        this.entityId = entityId;
        this.projectId = projectId;
        this.floorName = floorName;
        this.typeName = typeName;
        this.group = group;
        this.id = id;
        this.domainName = domainName;
        this.categoryName = categoryName;
        this.modelId = modelId;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * projectId, typeName and group have setters but no getters, so in this class they are read
     * only when toVo and toDb build the other forms.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setId(String _id) {
        this.id = _id;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<BoProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<BoProperty> properties) {
        this.properties = properties;
    }

    public String getModelId() {
        return modelId;
    }


    /**
     * A null list gives an empty list, never null. Null elements are skipped because fromNet
     * returns null for them, so [a, null, b] gives two entities in their original order.
     */
    public static List<BoEntity> fromNets(List<NetEntity> NetEntities) {
        List<BoEntity> BoEntityProperties;
        if (NetEntities == null) {
            BoEntityProperties = new ArrayList<>();
        } else {
            BoEntityProperties = new ArrayList<>();
            for (NetEntity net : NetEntities) {
                BoEntity boEntityProperty = fromNet(net);
                if (boEntityProperty != null) {
                    BoEntityProperties.add(boEntityProperty);
                }
            }
        }
        return BoEntityProperties;
    }

    /**
     * Copies every field of the NetEntity and turns each NetProperty into a BoProperty of group,
     * key and value, with false as the fourth argument. A null or empty network property list
     * gives an empty, non-null list, so entities built here never return null from getProperties.
     * Null input returns null.
     */
    public static BoEntity fromNet(NetEntity netEntity) {
        BoEntity entity;
        if (netEntity == null) {
            entity = null;
        } else {
            List<NetProperty> properties = netEntity.getProperties();

            List<BoProperty> boEntityProperties = new ArrayList<>();
            if (properties != null && !properties.isEmpty()) {
                for (NetProperty property : properties) {
                    BoProperty boProperty = new BoProperty(property.getGroup(), property.getKey(), property.getValue(), false);
                    if (boProperty != null) {
                        boEntityProperties.add(boProperty);
                    }
                }
            }

            entity = new BoEntity(
                    netEntity.getName(),
                    netEntity.getUuid(),
                    netEntity.getEntityId(),
                    netEntity.getProjectId(),
                    netEntity.getFloorName(),
                    netEntity.getTypeName(),
                    netEntity.isGroup(),
                    netEntity.getId(),
                    netEntity.getDomainName(),
                    netEntity.getCategoryName(),
                    netEntity.getModelId(),
                    boEntityProperties);
        }
        return entity;
    }

    /**
     * Rebuilds an entity from an offline row whose properties column holds the JSON that toDb
     * wrote. A null or empty string leaves the property list null rather than empty. Because toDb
     * stores null for an empty list, an entity saved with no properties reloads with
     * getProperties() returning null, so readers must check for null.
     */
    public static BoEntity fromDb(DbEntity dbEntity) {
        BoEntity entity;
        if (dbEntity == null) {
            entity = null;
        } else {
            String json = dbEntity.getProperties();
            List<BoProperty> boProperties = null;
            if (!TextUtils.isEmpty(json)) {
                boProperties = JsonSerializer.getInstance().fromJsonList(json, BoProperty.class);
            }

            entity = new BoEntity(
                    dbEntity.getName(),
                    dbEntity.getUuid(),
                    dbEntity.getEntityId(),
                    dbEntity.getProjectId(),
                    dbEntity.getFloorName(),
                    dbEntity.getTypeName(),
                    dbEntity.getGroup(),
                    dbEntity.getId(),
                    dbEntity.getDomainName(),
                    dbEntity.getCategoryName(),
                    dbEntity.getModelId(),
                    boProperties
            );
        }
        return entity;
    }


    /**
     * Builds the view object with a new VoProperty for each BoProperty, copying group, name and
     * value. VoEntity has no model id, so modelId is not carried into the view. A null or empty
     * property list becomes an empty list.
     */
    public VoEntity toVo() {
        List<VoProperty> voProperties = new ArrayList<>();

        if (properties != null && !properties.isEmpty()) {
            for (BoProperty boProperty : properties) {
                VoProperty voProperty = new VoProperty(
                        boProperty.getPropertyGroup(),
                        boProperty.getPropertyName(),
                        boProperty.getPropertyValue());

                voProperties.add(voProperty);
            }
        }

        return new VoEntity(
                this.name,
                this.uuid,
                this.entityId,
                this.projectId,
                this.floorName,
                this.typeName,
                this.group,
                this.id,
                this.domainName,
                this.categoryName,
                voProperties);
    }

    /**
     * Serializes the property list to JSON for the row's properties column. A null or empty list
     * is stored as null.
     */
    public DbEntity toDb() {
        String properties = null;

        if (this.properties != null && !this.properties.isEmpty()) {
            properties = JsonSerializer.getInstance().serialize(this.properties);
        }

        // DbEntity takes id as its first argument, while this class's constructor takes it eighth,
        // so arguments must follow DbEntity's own order.
        return new DbEntity(
                this.id,
                this.name,
                this.uuid,
                this.entityId,
                this.projectId,
                this.floorName,
                this.typeName,
                this.group,
                this.domainName,
                this.categoryName,
                this.modelId,
                properties
        );
    }

}
