/*
 * One comment on a topic, as the topic comments endpoint returns them in a list: author, date
 * string, text, pictures, documents, the at user list, a video and a voice clip. Getters hand back
 * the stored lists themselves, so callers share them and can change them.
 */
package net.pelsator.net.topic;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetPicture;
import net.pelsator.net.base.NetVideo;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.user.NetUserMin;

public class NetTopicComment implements NetBaseObject {
    private NetUserMin creator;
    /**
     * Kept as the raw string; nothing here parses or checks its format.
     */
    private String date;
    private String comment;
    private List<NetPicture> pictures;
    private List<NetDocumentInfo> documents;
    private List<NetUserMin> at;
    private NetVideo video;
    private NetVoice voice;

    public NetVideo getVideo() {
        return video;
    }

    public List<NetDocumentInfo> getDocuments() {
        return documents;
    }

    public NetUserMin getCreator() {
        return creator;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public List<NetUserMin> getAt() {
        return at;
    }

    public List<NetPicture> getPictures() {
        return pictures;
    }

    public NetVoice getVoice() {
        return voice;
    }
}
