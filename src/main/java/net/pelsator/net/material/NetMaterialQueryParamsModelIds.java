/*
 * Carries a list of model ids for a request body. Gson sends it under the key modelIds.
 */
package net.pelsator.net.material;

import java.util.ArrayList;

import net.pelsator.net.NetBaseObject;

public class NetMaterialQueryParamsModelIds implements NetBaseObject {
    private ArrayList<String> modelIds;

    /**
     * The list reference is stored as given, so later changes to it show in the serialized output.
     */
    public void setModelsId(ArrayList<String> modelIds) {
        this.modelIds = modelIds;
    }
}
