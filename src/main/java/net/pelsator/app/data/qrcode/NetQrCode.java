/*
 * Gson model of a QR code as the server sends it. Gson fills its fields by reflection from JSON
 * keys of the same names, except id, which is read from the "_id" key. It has only getters, so
 * instances come from deserialization.
 */
package net.pelsator.app.data.qrcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetLinkedEntity;

public class NetQrCode implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String code;
    private String type;
    private String rId;
    private String updatedAt;
    private List<NetLinkedEntity> linkedEntities;


    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getRId() {
        return rId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getId() {
        return id;
    }

    public List<NetLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

}
