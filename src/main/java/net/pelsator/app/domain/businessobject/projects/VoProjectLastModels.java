/*
 * Pairs a list of model ids with one image path, both fixed at construction. The list reference is
 * kept as passed, so later changes the caller makes to it show through getModelIds.
 */
package net.pelsator.app.domain.businessobject.projects;

import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

public class VoProjectLastModels implements VoBaseObject {
    private List<String> modelIds;
    private String imagePath;

    public VoProjectLastModels(List<String> modelIds, String imagePath) {
        this.modelIds = modelIds;
        this.imagePath = imagePath;
    }

    public List<String> getModelIds() {
        return modelIds;
    }

    public String getImagePath() {
        return imagePath;
    }
}
