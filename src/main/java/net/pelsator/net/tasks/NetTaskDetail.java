/*
 * Full record of one task, returned by TaskApi.getTaskById and updateTask. It carries the plan
 * link, name, remark, planned and actual units, dates and labor, entity completion counts, linked
 * ids, material states, linked entities and users. Only actualUnit, modelUnit, planId, _id,
 * actualStartDate, actualFinishDate, remark and relativeUserIds have setters; the other fields
 * have getters only. Dates stay raw strings, and lists are returned by reference, so changing a
 * returned list changes this object.
 */
package net.pelsator.net.tasks;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetLinkedEntity;
import net.pelsator.net.user.NetUserMin;

/**
 * 实体： 任务详情
 */

public class NetTaskDetail implements NetBaseObject {

    private String _id;//任务id
    private String planId; // 计划ID
    private String planName; //计划名称

    private String name; //任务名
    private String remark; //任务说明
    private String modelUnit; // 计划单位
    private String actualUnit; //实际单位
    private String startDate; // 计划开始
    /**
     * The 0.00f initializer equals the Java default, so an unset planned labor reads as 0, the
     * same as an explicit zero.
     */
    private float planLabor = 0.00f; //预计人工
    private String actualStartDate;  //实际开始
    private String actualFinishDate; //实际结束
    /**
     * Same zero default as planLabor; the class stores this total as given and never adds anything
     * up itself.
     */
    private float practicalLaborSum = 0.00f; //实际人工
    private String finishDate;//计划结束

    /**
     * Read with entityCount: a completed count of 3 and a count of 12 mean 3 of 12 entities are
     * done. Neither value is checked against the other.
     */
    private int entityCompletedCount; //已完成
    private int entityCount; //所有

    /**
     * These list fields have no initializer, so they stay null when no value is set; null-check
     * them before iterating.
     */
    private List<String> uuids;
    private List<String> selectionSetIds;
    private List<String> documentIds;

    public List<String> getDocumentIds() {
        return documentIds;
    }


    public float getPlanLabor() {
        return planLabor;
    }

    public float getPracticalLaborSum() {
        return practicalLaborSum;
    }

    /**
     * Holds plain ids and is the only user list with a setter; relativeUsers holds user objects
     * instead.
     */
    private List<String> relativeUserIds;


    /**
     * Start and finish states share one element type, NetTaskMaterialStates, which declares no
     * fields.
     */
    private List<NetTaskMaterialStates> materialStartStates;
    private List<NetTaskMaterialStates> materialFinishStates;
    private List<NetLinkedEntity> linkedEntities;

    private List<NetUserMin> users;

    private List<NetUserMin> relativeUsers;


    public String getActualUnit() {
        return actualUnit;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }

    public String getModelUnit() {
        return modelUnit;
    }

    public void setModelUnit(String modelUnit) {
        this.modelUnit = modelUnit;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    public List<String> getUuids() {
        return uuids;
    }

    public List<String> getSelectionSetIds() {
        return selectionSetIds;
    }

    public String getActualStartDate() {
        return actualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    public String getPlanName() {
        return planName;
    }

    public int getEntityCompletedCount() {
        return entityCompletedCount;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public List<NetUserMin> getUsers() {
        return users;
    }

    public List<NetUserMin> getRelativeUsers() {
        return relativeUsers;
    }

    public List<String> getRelativeUserIds() {
        return relativeUserIds;
    }

    public void setRelativeUserIds(List<String> relativeUserIds) {
        this.relativeUserIds = relativeUserIds;
    }

    public List<NetTaskMaterialStates> getMaterialStartStates() {
        return materialStartStates;
    }

    public List<NetTaskMaterialStates> getMaterialFinishStates() {
        return materialFinishStates;
    }

    public List<NetLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }
}
