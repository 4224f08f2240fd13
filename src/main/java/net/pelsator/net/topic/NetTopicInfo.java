/*
 * Full record of one topic as the topic endpoints return it: title, comment, creator, attachments,
 * classification, viewport and model selection references, plus state, priority and status codes.
 * Access is through getters only; lists come back as the stored references, and any field left
 * unfilled keeps its Java default of null, 0 or false. Several facts are held in two forms, such
 * as a name and an id, or full objects and bare ids.
 */
package net.pelsator.net.topic;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetLinkedEntity;
import net.pelsator.net.base.NetPicture;
import net.pelsator.net.base.NetVideo;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.user.NetUserMin;

/**
 * info class of topic
 */

public class NetTopicInfo implements NetBaseObject {

    private String title;
    private String comment;
    /**
     * documents holds document info objects while documentIds holds plain ids; the two lists are
     * stored separately and nothing ties one to the other.
     */
    private List<NetDocumentInfo> documents;
    private List<NetPicture> pictures;
    private List<NetUserMin> at;

    private NetUserMin userInfo;
    /**
     * Name and id are stored independently; nothing here keeps category and categoryId, or group
     * and groupId, consistent.
     */
    private String category;
    private String categoryId;
    private String group;
    private String groupId;
    private String viewportId;
    private String deadline;
    private String date;
    private String system;
    private String systemType;
    private String _id;
    /**
     * state, priority and status are raw ints with no range check; a value that was never set
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    private int state;
    private int priority;

    private String entityId;
    private List<String> documentIds;
    private NetVideo video;
    private NetVoice voice;
    /**
     * Primitive boolean, so an unset value reads as false.
     */
    private boolean observed;

    /**
     * uuids and selectionSetIds are plain id lists, while linkedEntities is a separate list of
     * NetLinkedEntity objects.
     */
    private List<String> uuids;
    private List<String> selectionSetIds;
    private List<NetLinkedEntity> linkedEntities;
    private int status;

    public NetVideo getVideo() {
        return video;
    }

    public List<NetDocumentInfo> getDocuments() {
        return documents;
    }

    public List<String> getDocumentIds() {
        return documentIds;
    }

    public List<String> getSelectionSetIds() {
        return selectionSetIds;
    }

    public String getViewportId() {
        return viewportId;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getSystem() {
        return system;
    }

    public int getState() {
        return state;
    }

    public int getPriority() {
        return priority;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDate() {
        return date;
    }

    public String get_id() {
        return _id;
    }

    public String getGroup() {
        return group;
    }

    public List<NetPicture> getPictures() {
        return pictures;
    }

    public boolean isObserved() {
        return observed;
    }

    public String getEntityId() {
        return entityId;
    }

    public NetUserMin getUserInfo() {
        return userInfo;
    }

    public List<NetUserMin> getAt() {
        return at;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSystemType() {
        return systemType;
    }

    public List<NetLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

    public NetVoice getVoice() {
        return voice;
    }

    public int getStatus() {
        return status;
    }
}
