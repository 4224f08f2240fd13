package net.pelsator.app.domain.businessobject.entity;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * One property row of an entity: its group, name and value. haveTitle marks the first row of a
 * group, where the list shows the group title. id is set only for expand properties.
 */
public class BoProperty implements BoBaseObject {
    private String id;
    private String propertyGroup;
    private String propertyName;
    private String propertyValue;
    private boolean haveTitle;

    public BoProperty() {
    }

    public BoProperty(String propertyGroup, String propertyName, String propertyValue, boolean haveTitle) {
        this.propertyGroup = propertyGroup;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.haveTitle = haveTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyGroup() {
        return propertyGroup;
    }

    public void setPropertyGroup(String propertyGroup) {
        this.propertyGroup = propertyGroup;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public boolean isHaveTitle() {
        return haveTitle;
    }

    public void setHaveTitle(boolean haveTitle) {
        this.haveTitle = haveTitle;
    }
}
