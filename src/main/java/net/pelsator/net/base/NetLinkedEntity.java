/*
 * Links one model id to a list of uuids; both are read through getters and are null until
 * assigned.
 */
package net.pelsator.net.base;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetLinkedEntity implements NetBaseObject {
    private String modelId;
    private List<String> uuids;

    public String getModelId() {
        return modelId;
    }

    public List<String> getUuids() {
        return uuids;
    }
}
