/*
 * Topic system type made of a name plus an _id, one entry of the topic set options.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

public class NetTopicSystemType implements NetBaseObject {
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }
}
