/*
 * Holds one display property as a group, name and value, built for each business property by
 * BoEntity.toVo.
 */
package net.pelsator.app.domain.businessobject.entity;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * 属性实体类
 */
public class VoProperty implements VoBaseObject {

    /**
     * 属性分组
     */
    private String propertyGroup;

    /**
     * 属性名字
     */
    private String propertyName;

    /**
     * 属性值
     */
    private String propertyValue;

    /**
     * Stores the three strings as given with no checks, so any of them may be null.
     */
    public VoProperty(String propertyGroup, String propertyName, String propertyValue) {
        this.propertyGroup = propertyGroup;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

}
