/*
 * Plain data holder for one DB_PROJECT_MEMBER row: six text fields with getters and setters and no
 * logic of its own. DbProjectMemberDao builds it through the full constructor when reading and
 * reads it back through the getters when binding.
 */
package net.pelsator.database;

/**
 * Member of a project; the user details live in DbUserInfo.
 */
public class DbProjectMember implements DbBaseObject {
    private String id;
    private String projectId;
    private String userId;
    private String templateId;
    private String positionId;
    private String updateDate;

    /**
     * The parameter order matches columns 0 to 5 of the table, because the DAO's readEntity passes
     * cursor values by position. All six parameters are Strings, so a reordering would still
     * compile but would silently swap values.
     */
    public DbProjectMember(String id, String projectId, String userId, String templateId,
        String positionId, String updateDate) {
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.templateId = templateId;
        this.positionId = positionId;
        this.updateDate = updateDate;
    }

    /**
     * Every field stays null here until the setters or the DAO's in-place readEntity fill it.
     */
    public DbProjectMember() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
