/*
 * One moment as parsed by Gson, with id from _id. It holds the text, the author's id, the attached
 * pictures, an optional video, the ids of users who liked it and its comments as NetMomentComment
 * records. It has no setters and no defaults. Code that reads it must allow for a null pictures,
 * likes or comments list and a null video, and should not expect empty values.
 */
package net.pelsator.net.moments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetPicture;
import net.pelsator.net.base.NetVideo;

/**
 * Project moment (post). createdBy and likes hold user ids only; lists are null when absent.
 */
public class NetMoment implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String content;
    private String createdAt;
    private String createdBy;
    private List<NetPicture> pictures;
    private NetVideo video;
    private List<String> likes;
    private List<NetMomentComment> comments;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public List<NetPicture> getPictures() {
        return pictures;
    }

    public NetVideo getVideo() {
        return video;
    }

    public List<String> getLikes() {
        return likes;
    }

    public List<NetMomentComment> getComments() {
        return comments;
    }
}
