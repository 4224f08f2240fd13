/*
 * Topic group made of a name plus an _id, listed in the topic set options beside categories and
 * system types.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

public class NetTopicGroup implements NetBaseObject {
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }


}
