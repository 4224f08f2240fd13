package net.pelsator.app.domain.businessobject.document;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A picture to be saved as a document: its file name and local path, the folder it goes into and
 * the entity, model or selection set it is linked to.
 */
public class BoDocumentPhotoInfo implements BoBaseObject {
    private String name;
    private String path;
    private String parentId;
    private String modelId;
    private String uuid;
    private String selectionId;

    public BoDocumentPhotoInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }
}
