package net.pelsator.app.domain.businessobject.auth;

import net.pelsator.app.data.authTemplate.BoAuthTemplate;

/**
 * An auth template (role) offered as a statistics filter choice. It is filled field by field
 * through its setters and is read wherever a BoAuthTemplate is expected, so it overrides the
 * getters of its base with its own values.
 */
public class BoAuthTemplateFilter extends BoAuthTemplate {
    private String id;
    private String name;
    private String projectId;
    private String createUser;
    private String date;
    private String updateUser;
    private String updateDate;
    private boolean initial;

    public BoAuthTemplateFilter() {
        super(null, null, null, null, null, null, false, null, null, null);
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    @Override
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public boolean isInitial() {
        return initial;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
    }
}
