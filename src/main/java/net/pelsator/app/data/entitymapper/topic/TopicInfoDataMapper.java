/*
 * Converts topics between three shapes: the network model from the server, the business object the
 * app works with, and the database row kept for a topic waiting to be uploaded. Network data goes
 * only to business objects. Nested users and pictures are handed to the injected mappers, dates
 * are reformatted, and each attached document is resolved to a file path on the device. Business
 * objects are flattened into the upload row with their lists stored as JSON strings, and reading
 * the row back parses those strings again, so both directions must agree on each column's format.
 */
package net.pelsator.app.data.entitymapper.topic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.database.DbUploadTopic;
import net.pelsator.net.base.NetVideo;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.topic.NetTopicInfo;
import net.pelsator.net.topic.NetVoice;
import net.pelsator.net.user.NetUserMin;

public class TopicInfoDataMapper extends BaseDataMapper<DbUploadTopic, NetTopicInfo, BoTopicInfo> {

  private PictureDataMapper pictureDataMapper;
  private UserMinDataMapper userMinDataMapper;
  /**
   * Supplies the current user id, which is compared with the topic author to set the edit flag.
   */
  private AppBaseCache appBaseCache;

  @Inject public TopicInfoDataMapper(AppBaseCache appBaseCache, PictureDataMapper pictureDataMapper,
      UserMinDataMapper userMinDataMapper) {
    this.appBaseCache = appBaseCache;
    this.pictureDataMapper = pictureDataMapper;
    this.userMinDataMapper = userMinDataMapper;
  }

  /**
   * Always returns null; upload rows are built from business objects through transBoToDb instead.
   */
  @Override public DbUploadTopic transNetToDb(NetTopicInfo netTopicInfo) {
    return null;
  }

  /**
   * Returns null for null input; otherwise builds a new business object from the network topic.
   */
  @Override public BoTopicInfo transNetToBo(NetTopicInfo netTopicInfo) {
    BoTopicInfo topicInfo = null;
    if (netTopicInfo != null) {
      topicInfo = new BoTopicInfo();
      NetVideo video = netTopicInfo.getVideo();
      // A video is attached only when it has a non-empty file id; otherwise the business object
      // keeps no video at all.
      if (video != null && !TextUtils.isEmpty(video.getFileId())) {
        String fileId = video.getFileId();
        String thumb = video.getThumbnail();
        // The cast narrows the server's duration value to int.
        int time = (int) video.getTime();
        BoVideo boVideo = new BoVideo();
        boVideo.setFileId(fileId);
        boVideo.setThumbnail(thumb);
        boVideo.setTime(time);
        topicInfo.setBoVideo(boVideo);
      }
      topicInfo.setDocumentIds(netTopicInfo.getDocumentIds());
      topicInfo.setTopicId(netTopicInfo.get_id());
      topicInfo.setTitle(netTopicInfo.getTitle());
      topicInfo.setComment(netTopicInfo.getComment());
      topicInfo.setSystemType(netTopicInfo.getSystem());
      topicInfo.setSystemTypeId(netTopicInfo.getSystemType());
      topicInfo.setState(netTopicInfo.getState());
      topicInfo.setPriority(netTopicInfo.getPriority());
      topicInfo.setEntityIdList(netTopicInfo.getUuids());
      topicInfo.setSelectionSetIds(netTopicInfo.getSelectionSetIds());
      topicInfo.setViewPortId(netTopicInfo.getViewportId());
      topicInfo.setLinkedEntities(BoLinkedEntity.fromNets(netTopicInfo.getLinkedEntities()));
      // Delay is evaluated only for topics in state 0 that have a deadline; in every other case
      // the flag keeps its default.
      if (netTopicInfo.getState() == 0 && !BimTextUtils.isNull(netTopicInfo.getDeadline())) {
        topicInfo.setDelay(BimDateUtils.isDelay(netTopicInfo.getDeadline()));
      }
      // The deadline is set whatever the state: it is reduced to its day and then re-expressed as
      // the end of that day with seconds.
      topicInfo.setDeadline(BimDateUtils.getEndOfDayDateStringWithSecond(BimDateUtils.parseServerStringWithDay(netTopicInfo.getDeadline())));
      String date = BimDateUtils.parseServerStringWithDay(netTopicInfo.getDate());
      topicInfo.setDate(date);
      topicInfo.setGroup(netTopicInfo.getGroup());
      topicInfo.setGroupId(netTopicInfo.getGroupId());
      NetUserMin netUserMin = netTopicInfo.getUserInfo();
      if (netUserMin != null) {
        // The cached user id must be non-null, because equals is called on it. Edit rights are
        // granted only when it matches the author's id; otherwise the edit state is left
        // untouched.
        String userId = appBaseCache.getUserId();
        if (userId.equals(netUserMin.getId())) {
          topicInfo.setEditState(true);
        }
        topicInfo.setAvatar(netUserMin.getAvatar());
        // Uses the nickname unless BimTextUtils.isNull rejects it, in which case the author's name
        // is shown.
        String name = BimTextUtils.isNull(netUserMin.getNickname()) ? netUserMin.getName() : netUserMin.getNickname();
        topicInfo.setUserName(name);
      }
      // The mentioned users are mapped once and used twice: as a list and as one display string
      // built by BoUserMin.arryToString.
      List<BoUserMin> boUsers = userMinDataMapper.transListNetToBo(netTopicInfo.getAt());
      topicInfo.setAt(boUsers);
      topicInfo.setAtNames(BoUserMin.arryToString(boUsers));
      List<BoPicture> boPictures = pictureDataMapper.transListNetToBo(netTopicInfo.getPictures());
      topicInfo.setPictures(boPictures);
      topicInfo.setCategory(netTopicInfo.getCategory());
      topicInfo.setCategoryId(netTopicInfo.getCategoryId());
      topicInfo.setObserved(netTopicInfo.isObserved());
      topicInfo.setEntityId(netTopicInfo.getEntityId());
      NetVoice voice = netTopicInfo.getVoice();
      // Voice file id and duration are copied only when the topic has a voice entry.
      if (voice != null) {
        topicInfo.setVoice(voice.getFileId());
        topicInfo.setVoiceTime(voice.getTime());
      }
      topicInfo.setStatus(netTopicInfo.getStatus());
      List<NetDocumentInfo> netDocumentInfoList = netTopicInfo.getDocuments();

      // A null or empty document list becomes an empty list, so a non-null topic from this method
      // never carries null documents.
      if (netDocumentInfoList != null && !netDocumentInfoList.isEmpty()) {
        List<VoDocument> voDocumentList = new ArrayList<>();
        for (NetDocumentInfo netOption : netDocumentInfoList) {
          // Several constructor slots get empty strings and false; the suffix, creation time,
          // local paths and download flag are then set below.
          VoDocument vo =
              new VoDocument(netOption.getId(), netOption.getName(), netOption.getFileName(),
                  netOption.getFileSize(), netOption.getCreatedBy(), netOption.getFileType(),
                  netOption.getFileId(), "", netOption.getSuffix(), "", "", "", false,
                  netOption.getPdfView());
          String projectId = netOption.getProjectId();
          String name = netOption.getName();
          String fileId = netOption.getFileId();
          String pdfFileId = netOption.getPdfView();
          // The suffix comes from the document name, not from getSuffix, and replaces the
          // constructor's suffix at setSuffix below; it decides both the excel check and the local
          // file name.
          String suffix = BimTextUtils.getSuffix(name);
          boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
          String localPath = BaseConstants.getDocumentFilePath(projectId, fileId, suffix);
          boolean download = false;
          String localPdfPath = null;
          if (!TextUtils.isEmpty(pdfFileId)) {
            // The converted copy is looked up under the pdf file id, with an html extension when
            // the suffix maps to excel and pdf for any other type.
            localPdfPath = BaseConstants.getDocumentFilePath(projectId, pdfFileId, isExcel ? "html" : "pdf");
            if (BimFileUtils.existFiles(localPdfPath)) {
              download = true;
            }
          }
          // A document counts as downloaded when either the original file or its converted copy
          // exists; localPdfPath stays null when no pdf file id is given.
          if (BimFileUtils.existFiles(localPath)) {
            download = true;
          }
          vo.setSuffix(suffix);
          // Creation time is reformatted at minute precision.
          vo.setCreatedAt(BimDateUtils.parseServerStringWithMinute(netOption.getCreatedAt()));
          vo.setLocalPath(localPath);
          vo.setPdfPath(localPdfPath);
          vo.setDownload(download);
          voDocumentList.add(vo);
        }

        topicInfo.setDocuments(voDocumentList);
      } else {
        topicInfo.setDocuments(new ArrayList<VoDocument>());
      }
    }
    return topicInfo;
  }

  /**
   * Builds the upload row; a null business object yields an empty row, never null. Lists are
   * stored as JSON strings that transDbToBo parses back, so changing a format on one side needs
   * the same change on the other.
   */
  public DbUploadTopic transBoToDb(BoTopicInfo boTopic) {
    DbUploadTopic dbTopic = new DbUploadTopic();
    if (boTopic != null) {
      // Stays null when there are no entity ids, unlike document ids and mentioned users below,
      // which fall back to an empty string.
      String uuids = null;
      if (boTopic.getEntityIdList() != null) {
        uuids = JsonSerializer.getInstance().serialize(boTopic.getEntityIdList());
      }
      String selectIds = null;
      if (boTopic.getSelectionSetIds() != null) {
        selectIds = JsonSerializer.getInstance().serialize(boTopic.getSelectionSetIds());
      }
      // Pictures are written only from the local picture list, and only when it holds at least one
      // entry.
      if (boTopic.getLocalPictures() != null && boTopic.getLocalPictures().size() > 0) {
        dbTopic.setPictures(JsonSerializer.getInstance().serialize(boTopic.getLocalPictures()));
      }
      // An empty string marks no documents; transDbToBo turns an empty value back into an empty
      // list.
      String docIds = "";
      List<String> documentIds = boTopic.getDocumentIds();
      if (documentIds != null && !documentIds.isEmpty()) {
        docIds = JsonSerializer.getInstance().serialize(documentIds);
      }
      dbTopic.setDocumentIds(docIds);
      String atUserInfos = "";
      if (boTopic.getAt() != null) {
        atUserInfos = JsonSerializer.getInstance().serialize(boTopic.getAt());
      }
      dbTopic.setVideo(boTopic.getVideo());
      dbTopic.setAtUserInfo(atUserInfos);
      dbTopic.setTitle(boTopic.getTitle());
      dbTopic.setCategoryId(boTopic.getCategoryId());
      dbTopic.setSystemTypeId(boTopic.getSystemTypeId());
      dbTopic.setDate(boTopic.getDate());
      dbTopic.setUuids(uuids);
      dbTopic.setSelectionIds(selectIds);
      dbTopic.setComment(boTopic.getComment());
      dbTopic.setDeadline(boTopic.getDeadline());
      dbTopic.setGroupId(boTopic.getGroupId());
      dbTopic.setGroupName(boTopic.getGroup());
      dbTopic.setSystemName(boTopic.getSystemType());
      dbTopic.setCategoryName(boTopic.getCategory());
      dbTopic.setState(boTopic.getState());
      dbTopic.setPriority(boTopic.getPriority());
      dbTopic.setObserved(boTopic.isObserved());
      dbTopic.setViewportId(boTopic.getViewPortId());
      // Written only when present, leaving the column unset otherwise; transDbToBo skips parsing
      // when it is empty.
      if (boTopic.getLinkedEntities() != null) {
        String linkedEntities = JsonSerializer.getInstance().serialize(boTopic.getLinkedEntities());
        dbTopic.setLinkedEntities(linkedEntities);
      }
      dbTopic.setVoice(boTopic.getVoice());
    }
    return dbTopic;
  }

  /**
   * Rebuilds a business object from an upload row; the row must be non-null, because its getters
   * are called without a check.
   */
  @Override public BoTopicInfo transDbToBo(DbUploadTopic dbUploadTopic) {
    BoTopicInfo topicInfo = new BoTopicInfo();
    topicInfo.setGroup(dbUploadTopic.getGroupName());
    topicInfo.setGroupId(dbUploadTopic.getGroupId());
    topicInfo.setTitle(dbUploadTopic.getTitle());
    // Stored names are parsed from JSON and joined with Arrays.toString, so a stored list holding
    // a and b becomes the text [a, b].
    if (dbUploadTopic.getAtUserNames() != null) {
      topicInfo.setAtNames(Arrays.toString(JsonSerializer.getInstance().fromJsonList(dbUploadTopic.getAtUserNames())
          .toArray()));
    }
    List<BoUserMin> boUsers = new ArrayList<>();
    String atUserInfos = dbUploadTopic.getAtUserInfo();
    // When the column is empty, the empty list created above stays in place instead of being
    // parsed.
    if (!TextUtils.isEmpty(atUserInfos)) {
      boUsers = JsonSerializer.getInstance().fromJsonList(atUserInfos, BoUserMin.class);
    }
    List<String> docIds = new ArrayList<>();
    String documentIdString = dbUploadTopic.getDocumentIds();
    if (!TextUtils.isEmpty(documentIdString)) {
      docIds = JsonSerializer.getInstance().fromJsonList(documentIdString, String.class);
    }
    topicInfo.setVideo(dbUploadTopic.getVideo());
    topicInfo.setSystemTypeId(dbUploadTopic.getSystemTypeId());
    topicInfo.setCategoryId(dbUploadTopic.getCategoryId());
    topicInfo.setDocumentIds(docIds);
    topicInfo.setAt(boUsers);
    topicInfo.setComment(dbUploadTopic.getComment());
    topicInfo.setDate(dbUploadTopic.getDate());
    topicInfo.setDeadline(dbUploadTopic.getDeadline());
    topicInfo.setSystemType(dbUploadTopic.getSystemName());
    topicInfo.setCategory(dbUploadTopic.getCategoryName());
    topicInfo.setState(dbUploadTopic.getState());
    topicInfo.setPriority(dbUploadTopic.getPriority());
    topicInfo.setObserved(dbUploadTopic.getObserved());
    topicInfo.setViewPortId(dbUploadTopic.getViewportId());
    // Unlike the columns above, these three are parsed without an empty check, so the result for a
    // null or empty column depends on fromJsonList.
    topicInfo.setLocalPictures(JsonSerializer.getInstance().fromJsonList(dbUploadTopic.getPictures()));
    // The local row id becomes the topic id, so row 42 gives the string 42.
    topicInfo.setTopicId(String.valueOf(dbUploadTopic.getDbId()));
    topicInfo.setEntityIdList(JsonSerializer.getInstance().fromJsonList(dbUploadTopic.getUuids()));
    topicInfo.setSelectionSetIds(JsonSerializer.getInstance()
        .fromJsonList(dbUploadTopic.getSelectionIds()));
    if (!TextUtils.isEmpty(dbUploadTopic.getLinkedEntities())) {
      topicInfo.setLinkedEntities(JsonSerializer.getInstance()
          .fromJsonList(dbUploadTopic.getLinkedEntities(), BoLinkedEntity.class));
    }
    topicInfo.setVoice(dbUploadTopic.getVoice());
    // Status is always set to 1 for a topic built from an upload row.
    topicInfo.setStatus(1);

    return topicInfo;
  }
}
