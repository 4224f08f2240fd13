/*
 * Membership of one user in one project, linking project, user, position and template ids with the
 * member's full user info and an update date string. Gson fills it, as the @SerializedName use
 * shows, and getters read it.
 */
package net.pelsator.net.user;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetProjectMember implements NetBaseObject {
    /**
     * Debug text built by string concatenation: null fields print as null, and userInfo expands
     * through NetUserInfo's own toString.
     */
    @Override
    public String toString() {
        return "NetProjectMember{" +
                "projectId='" + projectId + '\'' +
                ", userId='" + userId + '\'' +
                ", positionId='" + positionId + '\'' +
                ", templateId='" + templateId + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", id='" + id + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }

    private String projectId;
    private String userId;
    private String positionId;
    private String templateId;
    private String updateDate;
    /**
     * Gson reads the JSON key _id into id, unlike the user and topic types that name their field
     * _id directly.
     */
    @SerializedName("_id")
    private String id;
    private NetUserInfo userInfo;

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getId() {
        return id;
    }

    public NetUserInfo getUserInfo() {
        return userInfo;
    }

    public String getPositionId() {
        return positionId;
    }
}
