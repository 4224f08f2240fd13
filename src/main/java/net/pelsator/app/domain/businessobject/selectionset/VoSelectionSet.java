package net.pelsator.app.domain.businessobject.selectionset;

import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * A selection set as a leaf of the selection set tree: the inherited setId, setName and
 * entitySize, plus the model it belongs to and the uuids of its entities.
 */
public class VoSelectionSet extends BoSelectionSetShow implements VoBaseObject {
    private String modelId;
    private List<String> uuids;

    public VoSelectionSet() {
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }
}
