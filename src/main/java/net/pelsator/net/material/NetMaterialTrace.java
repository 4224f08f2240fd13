/*
 * Holds the trace step details for one material. It carries the material, entity and QR
 * identifiers, the template, and both the current and next states by id and by name, plus the
 * order of the next state.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetMaterialTrace implements NetBaseObject {

    private String materialId;
    private String entityId;
    private String entityName;
    private String uuid;
    private String qrId;
    private String qrCode;

    /**
     * Each state is sent as both an id and a display name. Nothing here checks that an id and its
     * name match.
     */
    private String nowStateId;
    private String nextStateId;
    private String nowStateName;
    private String nextStateName;
    private String traceTemplate;

    /**
     * Read from the JSON key nextOrder. It is 0 when the key is missing, which reads the same as
     * an explicit zero.
     */
    @SerializedName("nextOrder")
    private int  nextStateOrder;

    public int getNextStateOrder() {
        return nextStateOrder;
    }
    public String getNowStateId() {
        return nowStateId;
    }

    public String getNextStateId() {
        return nextStateId;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public String getQrId() {
        return qrId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getNowStateName() {
        return nowStateName;
    }

    public String getNextStateName() {
        return nextStateName;
    }
}
