/*
 * Holds one moment post: its id, text, author id and creation time, plus pictures, an optional
 * video, comments, users who liked it and a deletion flag. The four-argument constructor sets only
 * the id, content, creation time and author. Everything else starts null or false and is filled
 * through setters. The avatar and user name are stored as plain strings alongside createBy.
 */
package net.pelsator.app.domain.businessobject.moments;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class BoMoment implements BoBaseObject {
    private String id;
    //图片地址
    private List<BoPicture> pictureList;
    //时间
    private String creatAt;
    //内容
    private String content;
    //头像
    private String avatar;
    //昵称
    private String userName;
    //视频
    private BoVideo video;

    /**
     * Null until setComments is called; the entries are BoMomentComment objects.
     */
    private List<BoMomentComment> comments;

    private String createBy;

    /**
     * Each like is a minimal user record; the list is null until setLikes is called.
     */
    private List<BoUserMin> likes;

    /**
     * Starts false and changes only through setDelete.
     */
    private boolean isDelete;

    /**
     * Leaves all fields null and isDelete false.
     */
    public BoMoment() {
    }

    public BoMoment(String id, String content, String creatAt, String createBy) {
        this.id = id;
        this.content = content;
        this.creatAt = creatAt;
        this.createBy = createBy;
    }

    public List<BoUserMin> getLikes() {
        return likes;
    }

    public void setLikes(List<BoUserMin> likes) {
        this.likes = likes;
    }

    public List<BoMomentComment> getComments() {
        return comments;
    }

    public void setComments(List<BoMomentComment> comments) {
        this.comments = comments;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatAt() {
        return creatAt;
    }

    public List<BoPicture> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<BoPicture> pictureList) {
        this.pictureList = pictureList;
    }

    public BoVideo getVideo() {
        return video;
    }

    public void setVideo(BoVideo video) {
        this.video = video;
    }
}
