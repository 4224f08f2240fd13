/*
 * Holds one project record as a plain mutable bean implementing DbBaseObject, with no logic beyond
 * field access except the key builder generateId. Of the two full constructors, one takes dbId as
 * given and the other derives it from userId and id through generateId; the no-argument one leaves
 * every field at its Java default. dbId is written only by a constructor or setDbId, so later
 * calls to setUserId or setId leave it unchanged, and a caller that edits either part must
 * recompute it. All references, including the entityProps list, are stored as passed without
 * copying.
 */
package net.pelsator.database;

import java.util.List;

/**
 * 项目
 */
public class DbProject implements DbBaseObject {
    /**
     * Composite database key; the second constructor fills it through generateId, while the first
     * constructor and setDbId take it verbatim.
     */
    private String dbId;
    /**
     * Project id, which forms the tail of dbId when the second constructor is used, with userId
     * forming the head.
     */
    private String id;
    private String userId;
    private String name;
    private String location;
    private String createUserId;
    private String createDate;
    private String updateDate;

    private String thumbnail;
    private boolean entityValid;
    private int entityCount;
    private boolean maintain;

    private String authTemplateId;

    private String infoCreator;
    private String tags;
    private String infoCircles;
    /**
     * Kept as the same List instance the caller passed in, so changes made through that reference
     * show up here.
     */
    private List<String> entityProps;
    public DbProject(String dbId, String id, String userId, String name, String location, String createUserId,
                     String createDate, String updateDate, String thumbnail, boolean entityValid, int entityCount, boolean maintain,
                     String authTemplateId, String infoCreator, String tags, String infoCircles, List<String> entityProps) {
        this.dbId = dbId;
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.location = location;
        this.createUserId = createUserId;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.thumbnail = thumbnail;
        this.entityValid = entityValid;
        this.entityCount = entityCount;
        this.maintain = maintain;
        this.authTemplateId = authTemplateId;
        this.infoCreator = infoCreator;
        this.tags = tags;
        this.infoCircles = infoCircles;
        this.entityProps = entityProps;
    }

    /**
     * Unlike the constructor above, this one has no dbId parameter and computes the key first,
     * e.g. userId "u1" and id "p7" give dbId "u1p7".
     */
    public DbProject(String id, String userId, String name, String location,
                     String createUserId, String createDate, String updateDate,
                     String thumbnail, boolean entityValid, int entityCount, boolean maintain, String authTemplateId,
                     String infoCreator, String tags, String infoCircles, List<String> entityProps) {
        this.dbId = generateId(userId, id);
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.location = location;
        this.createUserId = createUserId;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.thumbnail = thumbnail;
        this.entityValid = entityValid;
        this.entityCount = entityCount;
        this.maintain = maintain;
        this.authTemplateId = authTemplateId;
        this.infoCreator = infoCreator;
        this.tags = tags;
        this.infoCircles = infoCircles;
        this.entityProps = entityProps;
    }

    /**
     * Leaves the strings and entityProps null, both booleans false and entityCount 0, as Java
     * defaults.
     */
    public DbProject() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isEntityValid() {
        return entityValid;
    }

    public void setEntityValid(boolean entityValid) {
        this.entityValid = entityValid;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public void setEntityCount(int entityCount) {
        this.entityCount = entityCount;
    }

    public boolean isMaintain() {
        return maintain;
    }

    public void setMaintain(boolean maintain) {
        this.maintain = maintain;
    }

    public String getAuthTemplateId() {
        return authTemplateId;
    }

    public void setAuthTemplateId(String authTemplateId) {
        this.authTemplateId = authTemplateId;
    }

    public String getInfoCreator() {
        return infoCreator;
    }

    public void setInfoCreator(String infoCreator) {
        this.infoCreator = infoCreator;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getInfoCircles() {
        return infoCircles;
    }

    public void setInfoCircles(String infoCircles) {
        this.infoCircles = infoCircles;
    }

    public List<String> getEntityProps() {
        return entityProps;
    }

    public void setEntityProps(List<String> entityProps) {
        this.entityProps = entityProps;
    }

    /**
     * Returns the same field as isMaintain; the two accessors are interchangeable.
     */
    public boolean getMaintain() {
        return this.maintain;
    }

    /**
     * Returns the same field as isEntityValid.
     */
    public boolean getEntityValid() {
        return this.entityValid;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getDbId() {
        return this.dbId;
    }
    public void setDbId(String dbId) {
        this.dbId = dbId;
    }
    // Database key: the user id followed by the project id
    public static String generateId(String userId,String id){
        // Plain string concatenation with no separator, so a null argument appears as the text
        // "null", and the point where userId ends cannot be read back from the result.
        return userId + id;
    }
}
