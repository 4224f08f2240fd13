/*
 * Receives the material id and trace id returned after a material is posted.
 */
package net.pelsator.net.material;

import net.pelsator.net.NetBaseObject;

public class NetMaterialPostResponse implements NetBaseObject {
    private String traceId;
    private String materialId;

    public String getMaterialId() {
        return materialId;
    }

    public String getTraceId() {
        return traceId;
    }
}
