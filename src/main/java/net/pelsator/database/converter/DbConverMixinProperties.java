/*
 * Holds one key and its value as strings; the two-argument constructor is the only shown way to
 * set them, and the empty constructor leaves both null.
 */
package net.pelsator.database.converter;

import net.pelsator.database.DbBaseObject;

/**
 * Element type stored through MixinPropertiesConverter: one key and its value.
 */
public class DbConverMixinProperties implements DbBaseObject {
    private String key;
    private String value;

    public DbConverMixinProperties(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DbConverMixinProperties() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
