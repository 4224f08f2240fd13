/*
 * Carries a list of role ids for a request body. Gson sends it under the key roleIds.
 */
package net.pelsator.net.material;

import java.util.ArrayList;

import net.pelsator.net.NetBaseObject;

public class NetMaterialQueryParamsRoleIds implements NetBaseObject {
    private ArrayList<String> roleIds;

    /**
     * The list reference is stored as given.
     */
    public void setRoleIds(ArrayList<String> roleIds) {
        this.roleIds = roleIds;
    }
}
