/*
 * Holds one recorded trace of a material: its state, location, date, the user who made it, update
 * time, and attached pictures.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetPicture;

public class NetTrace implements NetBaseObject {

    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;

    private String state;
    private String location;
    private String date;
    private String userId;
    private String updatedAt;
    /**
     * Null, not empty, when the trace JSON has no pictures key.
     */
    private List<NetPicture> pictures;

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getId() {
        return id;
    }

    public List<NetPicture> getPictures() {
        return pictures;
    }
}
