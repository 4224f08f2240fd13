/*
 * Immutable name/value/id triple for one user-defined entity property, with a toString that lists
 * all three fields.
 */
package net.pelsator.app.domain.businessobject.entity;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * One user-defined (expand) property of an entity: a name/value pair with its server id.
 */
public class BoExpandProperty implements BoBaseObject {
    private String name;
    private String value;
    private String id;

    public BoExpandProperty(String name, String value, String id) {
        this.name = name;
        this.value = value;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, for example
        // BoExpandProperty{name='Color', value='null', id='7'}.
        return "BoExpandProperty{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
