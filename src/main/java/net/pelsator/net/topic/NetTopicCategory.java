/*
 * Topic category holding a name, a color string and an _id; it has only getters, so the fields
 * stay null unless something fills them reflectively, such as JSON mapping.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

public class NetTopicCategory implements NetBaseObject {

    private String name;
    private String color;
    private String _id;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String get_id() {
        return _id;
    }
}
