/*
 * Carries one query-parameter string for a request body.
 */
package net.pelsator.net.material;

import net.pelsator.net.NetBaseObject;

public class NetMaterialQueryParams implements NetBaseObject {

    /**
     * Gson serializes by field name, so the value set through setQueryParams appears under the key
     * data.
     */
    private String data;

    public String getQueryParams() {
        return data;
    }

    public void setQueryParams(String queryParams) {
        this.data = queryParams;
    }
}
