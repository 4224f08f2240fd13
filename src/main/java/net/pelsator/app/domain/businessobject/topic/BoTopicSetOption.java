/*
 * Bundles the option lists for topic groups, categories and system types so they can be handed
 * around as one object. It only stores and returns the lists it is given, each list is null until
 * its setter runs, and unlike its neighbours it is not Parcelable.
 */
package net.pelsator.app.domain.businessobject.topic;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoTopicSetOption implements BoBaseObject {

    private List<BoTopicGroup> boTopicGroupList;
    private List<BoTopicCategory> boTopicCategoryList;
    private List<BoTopicSystem> boTopicSystemList;

    public List<BoTopicGroup> getBoTopicGroupList() {
        return boTopicGroupList;
    }

    public void setBoTopicGroupList(List<BoTopicGroup> boTopicGroupList) {
        this.boTopicGroupList = boTopicGroupList;
    }

    public List<BoTopicCategory> getBoTopicCategoryList() {
        return boTopicCategoryList;
    }

    public void setBoTopicCategoryList(List<BoTopicCategory> boTopicCategoryList) {
        this.boTopicCategoryList = boTopicCategoryList;
    }

    public List<BoTopicSystem> getBoTopicSystemList() {
        return boTopicSystemList;
    }

    public void setBoTopicSystemList(List<BoTopicSystem> boTopicSystemList) {
        this.boTopicSystemList = boTopicSystemList;
    }
}
