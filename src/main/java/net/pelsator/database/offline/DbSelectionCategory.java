/*
 * Plain entity holding a selection category's name, mark, project id and string id, all as
 * nullable strings. DbSelectionCategoryDao reads and writes it through the four-argument
 * constructor, the getters and the setters, and the class keeps no other state.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Category of selection sets.
 */
public class DbSelectionCategory implements DbBaseObject {
    private String name;
    private String mark;
    private String projectId;
    /**
     * Primary key: the DAO maps it to the NOT NULL ID column and uses it as the entity key, so it
     * must be set before the object is stored.
     */
    private String id;

    public DbSelectionCategory(final String name, final String mark, final String projectId,
        final String id) {
        this.name = name;
        this.mark = mark;
        this.projectId = projectId;
        this.id = id;
    }

    public DbSelectionCategory() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(final String mark) {
        this.mark = mark;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }
}
