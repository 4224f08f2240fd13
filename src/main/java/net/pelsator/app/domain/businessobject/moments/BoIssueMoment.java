package net.pelsator.app.domain.businessobject.moments;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A moment being posted: its text, the local paths of the pictures and of at most one video.
 */
public class BoIssueMoment implements BoBaseObject {
    private String content;
    private List<String> pictures;
    private String video;

    public BoIssueMoment() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
