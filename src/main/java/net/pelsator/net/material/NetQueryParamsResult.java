package net.pelsator.net.material;

import net.pelsator.net.NetBaseObject;

public class NetQueryParamsResult implements NetBaseObject {

    /**
     * The field name is the JSON key _id; it is null if the reply omits it.
     */
    private String _id;

    public String get_id() {
        return _id;
    }
}
