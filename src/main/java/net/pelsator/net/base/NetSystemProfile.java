/*
 * System profile model read through Gson, holding the admin id, create and update dates as
 * strings, logo fields, version, and two flags. It has no getters; toString lists every field.
 */
package net.pelsator.net.base;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetSystemProfile implements NetBaseObject {

    private String adminId;
    private String createDate;
    private String updateDate;
    /**
     * The JSON key is the Java keyword public, so Gson maps it onto publicX.
     */
    @SerializedName("public")
    private boolean publicX;
    private String logo;
    private String qrCodeLogo;
    /**
     * Gson reads the JSON _id key into id.
     */
    @SerializedName("_id")
    private String id;
    private String version;
    private boolean supportCaptcha;

    @Override
    public String toString() {
        return  "NetSystemProfile{" +
                "adminId='" + adminId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", publicX=" + publicX +
                ", logo='" + logo + '\'' +
                ", qrCodeLogo='" + qrCodeLogo + '\'' +
                ", id='" + id + '\'' +
                ", version='" + version + '\'' +
                ", supportCaptcha=" + supportCaptcha +
                '}';
    }
}
