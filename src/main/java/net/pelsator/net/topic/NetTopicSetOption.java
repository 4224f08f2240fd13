/*
 * Options a project offers for classifying topics: the group, category and system type lists from
 * the topic set options endpoint. Each list is returned as stored and is null if it was never
 * filled.
 */
package net.pelsator.net.topic;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetTopicSetOption implements NetBaseObject {
    private List<NetTopicGroup> groups;
    private List<NetTopicCategory> categories;
    private List<NetTopicSystemType> systemTypes;

    public List<NetTopicGroup> getGroups() {
        return groups;
    }

    public List<NetTopicCategory> getCategories() {
        return categories;
    }

    public List<NetTopicSystemType> getSystemTypes() {
        return systemTypes;
    }
}
