/*
 * A plain mutable holder with a no-argument constructor and one getter/setter pair per field.
 * Nothing is validated or derived here, so every field stays null (or 0 for voiceTime) until a
 * caller sets it. The lists are kept as the very references handed to the setters.
 */
package net.pelsator.app.domain.businessobject.topic;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

/**
 * 话题回复
 * A reply read from the server (user, date, text, pictures, voice, video, documents, mentioned
 * users) or one being posted, where voice and video hold local file paths and documentIds the
 * attached documents.
 */
public class BoTopicResponse implements BoBaseObject {
    private String userName;
    private String avatar;
    private String date;
    private String comment;
    private List<BoPicture> pictures;
    /**
     * voice and voiceTime are set separately, so nothing here keeps the duration in step with the
     * clip it describes.
     */
    private String voice;
    private int voiceTime;
    /**
     * video is a plain String and boVideo a BoVideo object; the two are independent fields, and
     * setting one leaves the other as it was.
     */
    private String video;
    private BoVideo boVideo;
    /**
     * at holds BoUserMin objects while atNames is a single String; neither is computed from the
     * other, so a caller that changes one must update the other itself.
     */
    private List<BoUserMin> at;
    private String atNames;
    /**
     * documentIds and documents are separate lists of ids and of VoDocument objects; filling one
     * does not fill the other.
     */
    private List<String> documentIds;
    private List<VoDocument> documents;

    public BoTopicResponse() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<BoPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<BoPicture> pictures) {
        this.pictures = pictures;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public BoVideo getBoVideo() {
        return boVideo;
    }

    public void setBoVideo(BoVideo boVideo) {
        this.boVideo = boVideo;
    }

    public List<BoUserMin> getAt() {
        return at;
    }

    public void setAt(List<BoUserMin> at) {
        this.at = at;
    }

    public String getAtNames() {
        return atNames;
    }

    public void setAtNames(String atNames) {
        this.atNames = atNames;
    }

    public List<String> getDocumentIds() {
        return documentIds;
    }

    public void setDocumentIds(List<String> documentIds) {
        this.documentIds = documentIds;
    }

    public List<VoDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<VoDocument> documents) {
        this.documents = documents;
    }
}
