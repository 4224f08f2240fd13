/*
 * Holds one tracked material parsed by Gson. It links a project entity and a QR code to a trace
 * template, a current state, and the trace history, plus any entities linked to it. Values are
 * read only through getters.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetLinkedEntity;

public class NetMaterial implements NetBaseObject {

    /**
     * These snake_case keys (_id, traces_count, entity_no, entity_uuid, entity_name, qr_code) are
     * mapped by annotation. The remaining fields match their Java names.
     */
    @SerializedName("_id")
    private String id;
    /**
     * Read from traces_count and not computed from traces.size(). It is 0 when the key is missing.
     */
    @SerializedName("traces_count")
    private int tracesCount;
    @SerializedName("entity_no")
    private String entityNo;
    @SerializedName("entity_uuid")
    private String entityUuid;
    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("qr_code")
    private String qrCode;

    private String traceTemplate;
    private String projectId;
    private String userId;
    private String date;
    private String updateDate;
    /**
     * The state is kept as a plain string, and nothing here checks it against the template's
     * states.
     */
    private String state;
    private String lastTraceAt;

    /**
     * Null when the key is missing, not an empty list.
     */
    private List<NetTrace> traces;
    private List<NetLinkedEntity> linkedEntities;

    public String getId() {
        return id;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getState() {
        return state;
    }

    public String getLastTraceAt() {
        return lastTraceAt;
    }

    public int getTracesCount() {
        return tracesCount;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getEntityNo() {
        return entityNo;
    }

    public String getEntityName() {
        return entityName;
    }

    public List<NetTrace> getTraces() {
        return traces;
    }

    public List<NetLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }
}
