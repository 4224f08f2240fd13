/*
 * Holds one topic submission as a plain mutable bean implementing DbBaseObject, with fields for
 * the owning project and user, the text, dates, classification ids and names, mentioned users,
 * media and linked items. Every field can be null: dbId, state, priority and observed use the
 * boxed Long, Integer and Boolean types rather than primitives. Fields such as uuids, pictures and
 * documentIds are single Strings, and this class never splits or parses them. The full constructor
 * takes all twenty-six fields in declaration order; the no-argument one leaves all of them null.
 */
package net.pelsator.database;

/**
 * 保存议题提交数据
 */
public class DbUploadTopic implements DbBaseObject {
    /**
     * Boxed Long, so it can hold null, which is distinct from 0.
     */
    private Long dbId;
    private String projectId;
    private String userId;
    /**
     * title and comment are free text with no length or emptiness checks here.
     */
    private String title;
    private String comment;
    /**
     * date and deadline are Strings, so no date format and no ordering between them is checked.
     */
    private String date;
    private String deadline;
    /**
     * Classification comes in three id-and-name pairs (system type, group, category), each stored
     * as two independent strings that this class never checks against each other.
     */
    private String systemTypeId;
    private String systemName;
    private String groupId;
    private String groupName;
    private String categoryId;
    private String categoryName;
    private String uuids;
    private String atUserNames; //@某人
    /**
     * state and priority are Integer, so unboxing them into int, as in int s = getState(), throws
     * NullPointerException when they are null.
     */
    private Integer state;
    private Integer priority;
    /**
     * observed is a Boolean with three possible values, true, false or null; using it directly in
     * an if condition throws NullPointerException when it is null.
     */
    private Boolean observed;
    /**
     * pictures, selectionIds, linkedEntities, voice, video and documentIds each hold one String
     * exactly as set, with no format enforced here.
     */
    private String pictures;
    private String selectionIds;
    private String linkedEntities;
    private String voice;
    private String video;
    private String documentIds;
    private String atUserInfo; //@某人
    private String viewportId;

    public String getUuids() {
        return uuids;
    }

    public void setUuids(String uuids) {
        this.uuids = uuids;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSystemTypeId() {
        return systemTypeId;
    }

    public void setSystemTypeId(String systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the boxed value, possibly null, without defaulting.
     */
    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public Boolean getObserved() {
        return observed;
    }

    public void setObserved(Boolean observed) {
        this.observed = observed;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getAtUserNames() {
        return atUserNames;
    }

    public void setAtUserNames(String atUserNames) {
        this.atUserNames = atUserNames;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getSelectionIds() {
        return selectionIds;
    }

    public void setSelectionIds(String selectionIds) {
        this.selectionIds = selectionIds;
    }

    public String getLinkedEntities() {
        return linkedEntities;
    }

    public void setLinkedEntities(String linkedEntities) {
        this.linkedEntities = linkedEntities;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getAtUserInfo() {
        return atUserInfo;
    }

    public void setAtUserInfo(String atUserInfo) {
        this.atUserInfo = atUserInfo;
    }

    public String getDocumentIds() {
        return documentIds;
    }

    public void setDocumentIds(String documentIds) {
        this.documentIds = documentIds;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getViewportId() {
        return viewportId;
    }

    public void setViewportId(String viewportId) {
        this.viewportId = viewportId;
    }

    /**
     * Parameters match the field declaration order one to one, so two adjacent String parameters
     * such as systemName and groupId can be swapped by a caller without any compile error.
     */
    public DbUploadTopic(Long dbId, String projectId, String userId, String title,
                         String comment, String date, String deadline, String systemTypeId,
                         String systemName, String groupId, String groupName,
                         String categoryId, String categoryName, String uuids,
                         String atUserNames, Integer state, Integer priority,
                         Boolean observed, String pictures, String selectionIds,
                         String linkedEntities, String voice, String video,
                         String documentIds, String atUserInfo, String viewportId) {
        this.dbId = dbId;
        this.projectId = projectId;
        this.userId = userId;
        this.title = title;
        this.comment = comment;
        this.date = date;
        this.deadline = deadline;
        this.systemTypeId = systemTypeId;
        this.systemName = systemName;
        this.groupId = groupId;
        this.groupName = groupName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.uuids = uuids;
        this.atUserNames = atUserNames;
        this.state = state;
        this.priority = priority;
        this.observed = observed;
        this.pictures = pictures;
        this.selectionIds = selectionIds;
        this.linkedEntities = linkedEntities;
        this.voice = voice;
        this.video = video;
        this.documentIds = documentIds;
        this.atUserInfo = atUserInfo;
        this.viewportId = viewportId;
    }

    /**
     * Leaves every field null, including the boxed dbId, state, priority and observed.
     */
    public DbUploadTopic() {
    }
}
