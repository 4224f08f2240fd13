/*
 * Mutable record for one row of DB_STRUCTURE: four string fields, two int fields and a list of
 * template ids, read and written through plain getters and setters. DbStructureDao builds
 * instances with the seven-argument constructor when it loads a row, or refills an existing one
 * through the setters. It reads the getters when binding an insert or update.
 */
package net.pelsator.database;

import java.util.List;

/**
 * Structure node of a project (floor level in type, version in v).
 */
public class DbStructure implements DbBaseObject {
    private String id;
    private String projectId;
    private String name;
    private String parentId;
    private int type;
    private int v;
    /**
     * Held by reference: the constructor, getter and setter all pass the same list object through,
     * so later changes to that list show up here too.
     */
    private List<String> templateIds;

    public DbStructure(String id, String projectId, String name, String parentId, int type, int v,
        List<String> templateIds) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.parentId = parentId;
        this.type = type;
        this.v = v;
        this.templateIds = templateIds;
    }

    /**
     * Leaves type and v at 0 and every reference null until the setters run, which is how the DAO
     * refills an existing instance.
     */
    public DbStructure() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public List<String> getTemplateIds() {
        return templateIds;
    }

    public void setTemplateIds(List<String> templateIds) {
        this.templateIds = templateIds;
    }
}
