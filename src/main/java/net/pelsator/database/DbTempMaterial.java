/*
 * Holds one material record as a plain mutable bean implementing DbBaseObject, with no behaviour
 * beyond field access. It groups the material's identifiers, its trace state, the user's location
 * and date, the owning user and project, and a list of photo entries. Trace state comes in three
 * sets: now has a name and an id, while next and jump each add an int order. The full constructor
 * takes every field in declaration order; the no-argument one leaves the strings and photoList
 * null and both order ints at 0.
 */
package net.pelsator.database;

import java.util.ArrayList;

/**
 * 临时物料
 */
public class DbTempMaterial implements DbBaseObject {
    /**
     * uniqueId, codeType and the material identifiers below are independent strings; nothing here
     * checks that they agree with each other.
     */
    private String uniqueId;
    private String codeType;
    private String materialId;  //id of the material.
    private String qrCode;  //code of the material.
    private String uuid;  //UUID of the material.
    private String qrId;
    /**
     * EntityName, EntityNum and the three Jump fields start with a capital letter; their setters
     * take lower-case parameters and so assign without this., while the full constructor uses the
     * capitalised names as parameters and needs this.
     */
    private String EntityName;  //Name of the material.
    private String EntityNum;

    private String nowStateName; //Name of the Attach Trace Template's State.
    private String nextStateName ;//Name of the Next Trace Template's State
    private String JumpStateName;
    private String JumpStateId;
    /**
     * Order of the jump state; an int, so 0 when never set.
     */
    private int JumpStateOrder;

    /**
     * The current state has an id but, unlike next and jump, no order field.
     */
    private String nowStateId;
    private String nextStateId;
    /**
     * Order of the next state; 0 until set, like JumpStateOrder.
     */
    private int nextStateOrder;
    private String location; // 用户位置信息
    private String date; // 用户日期
    private String traceTemplate;
    private String userId;  // 关联用户
    private String projectId;
    /**
     * Stored and returned as the same ArrayList instance, never copied, so edits through either
     * reference are shared.
     */
    private ArrayList<String> photoList; // 材料图片
    public ArrayList<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<String> photoList) {
        this.photoList = photoList;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNextStateName() {
        return nextStateName;
    }

    public void setNextStateName(String nextStateName) {
        this.nextStateName = nextStateName;
    }

    public String getNowStateName() {
        return nowStateName;
    }

    public void setNowStateName(String nowStateName) {
        this.nowStateName = nowStateName;
    }


    public String getEntityNum() {
        return EntityNum;
    }

    public void setEntityNum(String entityNum) {
        EntityNum = entityNum;
    }

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String entityName) {
        EntityName = entityName;
    }

    public String getQrId() {
        return qrId;
    }

    public void setQrId(String qrId) {
        this.qrId = qrId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public void setTraceTemplate(String traceTemplate) {
        this.traceTemplate = traceTemplate;
    }

    public String getNextStateId() {
        return nextStateId;
    }

    public void setNextStateId(String nextStateId) {
        this.nextStateId = nextStateId;
    }

    public String getNowStateId() {
        return nowStateId;
    }

    public void setNowStateId(String nowStateId) {
        this.nowStateId = nowStateId;
    }

    /**
     * The order setters and getters use plain int, so a missing order cannot be told apart from an
     * order of 0.
     */
    public void setNextStateOrder(int nextStateOrder) {
        this.nextStateOrder = nextStateOrder;
    }

    public int getNextStateOrder() {
        return nextStateOrder;
    }

    public int getJumpStateOrder() {
        return JumpStateOrder;
    }

    public void setJumpStateOrder(int jumpStateOrder) {
        JumpStateOrder = jumpStateOrder;
    }

    public String getJumpStateId() {
        return JumpStateId;
    }

    public void setJumpStateId(String jumpStateId) {
        JumpStateId = jumpStateId;
    }

    public String getJumpStateName() {
        return JumpStateName;
    }

    public void setJumpStateName(String jumpStateName) {
        JumpStateName = jumpStateName;
    }

    /**
     * Parameters follow the field declaration order exactly; adding a field means inserting its
     * parameter at the matching position and passing it positionally.
     */
    public DbTempMaterial(String uniqueId, String codeType, String materialId,
                          String qrCode, String uuid, String qrId, String EntityName,
                          String EntityNum, String nowStateName, String nextStateName,
                          String JumpStateName, String JumpStateId, int JumpStateOrder,
                          String nowStateId, String nextStateId, int nextStateOrder,
                          String location, String date, String traceTemplate, String userId,
                          String projectId, ArrayList<String> photoList) {
        this.uniqueId = uniqueId;
        this.codeType = codeType;
        this.materialId = materialId;
        this.qrCode = qrCode;
        this.uuid = uuid;
        this.qrId = qrId;
        this.EntityName = EntityName;
        this.EntityNum = EntityNum;
        this.nowStateName = nowStateName;
        this.nextStateName = nextStateName;
        this.JumpStateName = JumpStateName;
        this.JumpStateId = JumpStateId;
        this.JumpStateOrder = JumpStateOrder;
        this.nowStateId = nowStateId;
        this.nextStateId = nextStateId;
        this.nextStateOrder = nextStateOrder;
        this.location = location;
        this.date = date;
        this.traceTemplate = traceTemplate;
        this.userId = userId;
        this.projectId = projectId;
        this.photoList = photoList;
    }

    /**
     * Leaves every field at its Java default, so getters return null or 0 until a setter runs.
     */
    public DbTempMaterial() {
    }


}
