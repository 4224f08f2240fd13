/*
 * Carries the full data of one topic as a mutable bean: its text, state, priority, deadline,
 * author, group, pictures, mentioned users, linked entities, voice clip, documents and video.
 * Callers fill it through the setters. writeToParcel writes every field into a Parcel in a fixed
 * sequence, the protected Parcel constructor reads them back in that same sequence, and CREATOR is
 * the entry point Android uses to rebuild the object. Nested lists and the video object are
 * written and rebuilt through the CREATOR or class loader of their own types.
 */
package net.pelsator.app.domain.businessobject.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

public class BoTopicInfo implements Parcelable, BoBaseObject {

    private String topicId;
    private String title;
    private String comment;
    private String systemType;
    private String category;

    /**
     * Plain ints that stay 0 until set and are parcelled with writeInt.
     */
    private int state;
    private int priority;

    private String deadline;
    private boolean delay;

    private String date;
    private String group;
    private String userName;

    private String avatar;

    private List<BoPicture> pictures;
    private List<String> localPictures;

    /**
     * The user list and atNames are separate fields with independent setters, so callers must keep
     * the two consistent themselves.
     */
    private List<BoUserMin> at;
    private String atNames;

    private String systemTypeId;
    private String groupId;
    private String categoryId;
    /**
     * entityId is parcelled on its own next to entityIdList, and the two are set independently.
     */
    private String entityId;

    private List<String> entityIdList;


    private boolean observed;
    private boolean editState;

    private String viewPortId;

    private List<String> selectionSetIds;

    private List<BoLinkedEntity> linkedEntities;

    private String voice;

    private int voiceTime;
    private int status;

    private List<VoDocument> documents;
    private List<String> documentIds;
    /**
     * The video string and the boVideo object are separate fields; setting one does not touch the
     * other.
     */
    private String video;
    private BoVideo boVideo;

    /**
     * Leaves every reference field null and the numbers and flags at 0 or false, so getters can
     * return null until the matching setter runs.
     */
    public BoTopicInfo() {
    }

    public BoVideo getBoVideo() {
        return boVideo;
    }

    public void setBoVideo(BoVideo boVideo) {
        this.boVideo = boVideo;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<VoDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<VoDocument> documents) {
        this.documents = documents;
    }

    public List<String> getDocumentIds() {
        return documentIds;
    }

    public void setDocumentIds(List<String> documentIds) {
        this.documentIds = documentIds;
    }

    public List<String> getSelectionSetIds() {
        return selectionSetIds;
    }

    public void setSelectionSetIds(List<String> selectionSetIds) {
        this.selectionSetIds = selectionSetIds;
    }

    public String getViewPortId() {
        return viewPortId;
    }

    public void setViewPortId(String viewPortId) {
        this.viewPortId = viewPortId;
    }

    public boolean isEditState() {
        return editState;
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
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

    public List<BoPicture> getPictures() {
        return pictures;
    }

    /**
     * Like every list setter here, this keeps the caller's list itself rather than a copy, so
     * later changes to that list show through the getter.
     */
    public void setPictures(List<BoPicture> pictures) {
        this.pictures = pictures;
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

    public String getSystemTypeId() {
        return systemTypeId;
    }

    public void setSystemTypeId(String systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }


    public List<String> getEntityIdList() {
        return entityIdList;
    }

    public void setEntityIdList(List<String> entityIdList) {
        this.entityIdList = entityIdList;
    }

    public boolean isObserved() {
        return observed;
    }

    public void setObserved(boolean observed) {
        this.observed = observed;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public List<String> getLocalPictures() {
        return localPictures;
    }

    public void setLocalPictures(List<String> localPictures) {
        this.localPictures = localPictures;
    }

    public List<BoLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

    public void setLinkedEntities(List<BoLinkedEntity> linkedEntities) {
        this.linkedEntities = linkedEntities;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * protected constructor, and newArray serves typed arrays.
     */
    public static final Creator<BoTopicInfo> CREATOR = new Creator<BoTopicInfo>() {
        @Override
        public BoTopicInfo createFromParcel(Parcel source) {
            return new BoTopicInfo(source);
        }

        @Override
        public BoTopicInfo[] newArray(int size) {
            return new BoTopicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. Each write must match, in position, a read in
        // the Parcel constructor. Adding or moving a field on one side only makes every later read
        // take the wrong value, for example an int read where a string was written.
        dest.writeString(this.topicId);
        dest.writeString(this.title);
        dest.writeString(this.comment);
        dest.writeString(this.systemType);
        dest.writeString(this.category);
        dest.writeInt(this.state);
        dest.writeInt(this.priority);
        dest.writeString(this.deadline);
        // Booleans go out as a single byte, 1 for true and 0 for false, and are read back as true
        // for any nonzero byte.
        dest.writeByte(delay ? (byte) 1 : (byte) 0);
        dest.writeString(this.date);
        dest.writeString(this.group);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        // writeTypedList writes the size, or -1 for a null list, and then each BoPicture through
        // its own writeToParcel. A null list therefore comes back as null, not as an empty list.
        dest.writeTypedList(this.pictures);
        dest.writeStringList(this.localPictures);
        dest.writeTypedList(this.at);
        dest.writeString(this.atNames);
        dest.writeByte(this.observed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editState ? (byte) 1 : (byte) 0);
        // entityId sits here, after editState rather than beside the other id fields, and the
        // constructor reads it at the same position.
        dest.writeString(this.entityId);
        dest.writeString(this.viewPortId);
        dest.writeStringList(this.selectionSetIds);
        dest.writeString(this.systemTypeId);
        dest.writeString(this.groupId);
        dest.writeString(this.categoryId);
        dest.writeStringList(this.entityIdList);
        dest.writeTypedList(this.linkedEntities);
        dest.writeString(this.voice);
        dest.writeInt(this.voiceTime);
        dest.writeInt(this.status);
        dest.writeStringList(this.documentIds);
        dest.writeTypedList(this.documents);
        dest.writeString(this.video);
        // writeParcelable stores the object's class name before its contents and passes the flags
        // through. A null boVideo is read back as null.
        dest.writeParcelable(this.boVideo, flags);
    }

    /**
     * Consumes the Parcel in exactly the order writeToParcel produced it. Each read here pairs
     * with the write at the same position there.
     */
    protected BoTopicInfo(Parcel in) {
        this.topicId = in.readString();
        this.title = in.readString();
        this.comment = in.readString();
        this.systemType = in.readString();
        this.category = in.readString();
        this.state = in.readInt();
        this.priority = in.readInt();
        this.deadline = in.readString();
        this.delay = in.readByte() != 0;
        this.date = in.readString();
        this.group = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        // Each typed list is rebuilt through its element type's CREATOR. A size of -1 written for
        // a null list yields null here.
        this.pictures = in.createTypedArrayList(BoPicture.CREATOR);
        this.localPictures = in.createStringArrayList();
        this.at = in.createTypedArrayList(BoUserMin.CREATOR);
        this.atNames = in.readString();
        this.observed = in.readByte() != 0;
        this.editState = in.readByte() != 0;
        this.entityId = in.readString();
        this.viewPortId = in.readString();
        this.selectionSetIds = in.createStringArrayList();
        this.systemTypeId = in.readString();
        this.groupId = in.readString();
        this.categoryId = in.readString();
        this.entityIdList = in.createStringArrayList();
        this.linkedEntities = in.createTypedArrayList(BoLinkedEntity.CREATOR);
        this.voice = in.readString();
        this.voiceTime = in.readInt();
        this.status = in.readInt();
        this.documentIds = in.createStringArrayList();
        this.documents = in.createTypedArrayList(VoDocument.CREATOR);
        this.video = in.readString();
        // The class loader of BoVideo resolves the class name that writeParcelable stored.
        this.boVideo = in.readParcelable(BoVideo.class.getClassLoader());
    }
}
