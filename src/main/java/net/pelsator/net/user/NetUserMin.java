/*
 * Mutable short user record. Gson fills it from JSON, with id read from _id, and the setters let
 * app code build or change one itself. Besides the id it carries only name, nickname and avatar.
 * Nothing is validated, so any field may be null.
 */
package net.pelsator.net.user;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * Short user record embedded in other replies (creator, assignees, mentioned users).
 */
public class NetUserMin implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String name;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
