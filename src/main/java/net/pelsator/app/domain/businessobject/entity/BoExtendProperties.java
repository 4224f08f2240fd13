/*
 * Holds the extension properties attached to one component, along with who created and last
 * updated them and when. It builds objects from the network form through fromNets and fromNet, and
 * converts to and from the offline row DbExpandProperties through toDb and fromDb. The property
 * list is kept as BoExpandProperty objects in memory and as a single JSON string in the row.
 */
package net.pelsator.app.domain.businessobject.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbExpandProperties;
import net.pelsator.net.entity.NetExpandProperties;
import net.pelsator.net.entity.NetExpandProperty;

/**
 * 扩展信息的对象
 */
public class BoExtendProperties implements BoBaseObject {

    /**
     * In fromDb this field is filled from the row's getUuid() value.
     */
    private String entityId;// uuid
    private String projectId;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private List<BoExpandProperty> properties;//扩展属性的数组
    private String id;

    public BoExtendProperties() {
    }

    public BoExtendProperties(String entityId, String projectId, String createdAt, String createdBy, String updatedAt, String updatedBy, List<BoExpandProperty> properties, String id) {
        this.entityId = entityId;
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.properties = properties;
        this.id = id;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<BoExpandProperty> getProperties() {
        return properties;
    }

    /**
     * Prints every field for logging; properties appear through the list's own toString.
     */
    @Override
    public String toString() {
        return "BoExpandProperties{" +
                "entityId='" + entityId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", properties=" + properties +
                ", id='" + id + '\'' +
                '}';
    }
    /**
     * A null list gives an empty list, never null. Null elements are skipped because fromNet
     * returns null for them.
     */
    public static List<BoExtendProperties> fromNets(List<NetExpandProperties> netExtendProperties) {
        List<BoExtendProperties> entities;
        if (netExtendProperties == null) {
            entities = new ArrayList<>();
        } else {
            entities = new ArrayList<>();
            for (NetExpandProperties net : netExtendProperties) {
                BoExtendProperties boExpandProperties = fromNet(net);
                if (boExpandProperties != null) {
                    entities.add(boExpandProperties);
                }
            }
        }
        return entities;
    }

    /**
     * Copies the header fields as they are and builds each BoExpandProperty from the network
     * property's name, value and id. A missing or empty network list gives an empty, non-null
     * list. Null input returns null.
     */
    public static BoExtendProperties fromNet( NetExpandProperties netExpandProperties) {
        BoExtendProperties entity;
        if (netExpandProperties == null) {
            entity = null;
        } else {
            List<NetExpandProperty> netProperties = netExpandProperties.getProperties();
            List<BoExpandProperty> boExpandProperties = new ArrayList<>();
            if (netProperties != null && !netProperties.isEmpty()) {
                for (NetExpandProperty property : netProperties) {
                    BoExpandProperty boExpandProperty=new BoExpandProperty(property.getName(),property.getValue(),property.getId());
                    // Inserting at index 0 reverses the network order, so network properties [a,
                    // b, c] are stored as [c, b, a].
                    boExpandProperties.add(0,boExpandProperty);
                }
            }

            entity = new BoExtendProperties(
                    netExpandProperties.getEntityId(),
                    netExpandProperties.getProjectId(),
                    netExpandProperties.getCreatedAt(),
                    netExpandProperties.getCreatedBy(),
                    netExpandProperties.getUpdatedAt(),
                    netExpandProperties.getUpdatedBy(),
                    boExpandProperties,
                    netExpandProperties.getId());
        }
        return entity;
    }
    /**
     * Writes an empty string rather than null when there are no properties. fromDb treats both as
     * no properties and leaves the list null, so an empty list comes back as null after a save and
     * reload.
     */
    public DbExpandProperties toDb()
    {
        String properties = "";

        if (this.properties != null && !this.properties.isEmpty()) {
            properties = JsonSerializer.getInstance().serialize(this.properties);
        }
        // DbExpandProperties takes id first, ahead of entityId, while this class's constructor
        // takes id last.
        return  new DbExpandProperties(id,entityId,projectId,createdAt,createdBy,updatedAt,updatedBy,properties);
    }
    /**
     * Parses the JSON column back into BoExpandProperty objects with JsonSerializer. Null input
     * returns null.
     */
    public static BoExtendProperties fromDb(DbExpandProperties dbExpandProperties) {
        BoExtendProperties entity;
        if (dbExpandProperties == null) {
            entity = null;
        } else {
            List<BoExpandProperty> boExpandProperties=null;
            String json=dbExpandProperties.getProperties();
            if(!TextUtils.isEmpty(json)){
                boExpandProperties= JsonSerializer.getInstance().fromJsonList(json, BoExpandProperty.class);
            }
            entity = new BoExtendProperties(
                    dbExpandProperties.getUuid(),
                    dbExpandProperties.getProjectId(),
                    dbExpandProperties.getCreatedAt(),
                    dbExpandProperties.getCreatedBy(),
                    dbExpandProperties.getUpdatedAt(),
                    dbExpandProperties.getUpdatedBy(),
                    boExpandProperties,
                    dbExpandProperties.getId());
        }
        return entity;
    }

}
