package net.pelsator.net.entity;

import net.pelsator.net.NetBaseObject;

/**
 * One model property of an entity: a key and value inside a property group.
 */
public class NetProperty implements NetBaseObject {

    private String group;
    private String key;
    private String value;

    public String getGroup() {
        return group;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
