/*
 * Plain data holder for a material record. Every field is text except tracesCount, and all fields
 * are set through the full constructor or individual setters. Two static helpers produce and
 * recognise ids created on the device: generateLocalId adds a fixed prefix to a random UUID, and
 * isLocal checks for that prefix. Ids from generateLocalId therefore always pass isLocal.
 */
package net.pelsator.database.offline;

import android.text.TextUtils;

import java.util.UUID;

import net.pelsator.database.DbBaseObject;

public class DbMaterial implements DbBaseObject {
    private String id;

    private String traceTemplate;

    private String projectId;

    private String userId;

    private String date;

    private String updateDate;

    private String state;

    private String lastTraceAt;

    /**
     * The only primitive field, so it is 0 rather than null on an object built with the
     * no-argument constructor.
     */
    private int tracesCount;

    private String entityUuid;

    private String qrCode;

    private String entityNo;

    private String entityName;

    /**
     * Held as a single String, like linkedEntities; this class does no parsing of either.
     */
    private String traces;

    private String linkedEntities;

    /**
     * Assigns each argument to the field of the same name as given, with no checks or defaults.
     */
    public DbMaterial(final String id, final String traceTemplate, final String projectId,
        final String userId, final String date, final String updateDate, final String state,
        final String lastTraceAt, final int tracesCount, final String entityUuid,
        final String qrCode, final String entityNo, final String entityName, final String traces,
        final String linkedEntities) {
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
     * Leaves every reference field null and tracesCount at 0 until the setters fill them.
     */
    public DbMaterial() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public void setTraceTemplate(final String traceTemplate) {
        this.traceTemplate = traceTemplate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(final String updateDate) {
        this.updateDate = updateDate;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public String getLastTraceAt() {
        return lastTraceAt;
    }

    public void setLastTraceAt(final String lastTraceAt) {
        this.lastTraceAt = lastTraceAt;
    }

    public int getTracesCount() {
        return tracesCount;
    }

    public void setTracesCount(final int tracesCount) {
        this.tracesCount = tracesCount;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public void setEntityUuid(final String entityUuid) {
        this.entityUuid = entityUuid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(final String qrCode) {
        this.qrCode = qrCode;
    }

    public String getEntityNo() {
        return entityNo;
    }

    public void setEntityNo(final String entityNo) {
        this.entityNo = entityNo;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(final String entityName) {
        this.entityName = entityName;
    }

    public String getTraces() {
        return traces;
    }

    public void setTraces(final String traces) {
        this.traces = traces;
    }

    public String getLinkedEntities() {
        return linkedEntities;
    }

    public void setLinkedEntities(final String linkedEntities) {
        this.linkedEntities = linkedEntities;
    }

    /**
     * 生成一个带有Local前缀的Uuid
     */
    public static String generateLocalId() {
        // The prefix is joined directly to the 36-character canonical UUID form, giving a
        // 41-character id such as "Local" followed by the UUID.
        return "Local" + UUID.randomUUID().toString();
    }

    /**
     * 判断该id是否为本地Id
     */
    public static boolean isLocal(final String id) {
        // TextUtils.isEmpty covers both null and "", so those return false. The prefix test is
        // case-sensitive, so "local1" is not local but "Local1" is, even if it did not come from
        // generateLocalId.
        return !TextUtils.isEmpty(id) && id.startsWith("Local");
    }
}
