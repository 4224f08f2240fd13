/*
 * Business-object form of a project that converts between the network model NetProject, the
 * database entity DbProject and itself. Network data comes in through formNet/formNets, is written
 * to storage through toDbs, and is read back through formDb/formDbs. The list converters share one
 * pattern: a null list gives null, and otherwise a new list holds only the elements that convert
 * to non-null. Creator and circle data are stored in the database as JSON strings through
 * JsonSerializer and parsed back on load. Tags are not carried into storage.
 */
package net.pelsator.app.data.datasource.projects;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.DbProject;
import net.pelsator.net.base.NetBeanInfo;

/**
 * Project
 */
public class BoProject implements BoBaseObject {
  private String id;
  private String name;
  /**
   * Location and thumbnail may be null, and both are copied as they are into DbProject and back.
   */
  @Nullable
  private String location;
  private String createUserId;
  private String createDate;
  private String updateDate;
  @Nullable
  private String thumbnail;
  private boolean entityValid;
  private int entityCount;
  private boolean maintain;
  private String authTemplateId;
  private NetBeanInfo infoCreator;
  /**
   * The element type is a wildcard, so tags are only passed along from the network model. They are
   * null whenever a project is loaded from the database.
   */
  private List<?> tags;
  private List<NetProject.InfoCirclesBean> infoCircles;
  private List<String> entityProps;

  public BoProject(String id, String name, @Nullable String location, String createUserId, String createDate, String updateDate, @Nullable String thumbnail, boolean entityValid, int entityCount, boolean maintain, String authTemplateId, NetBeanInfo infoCreator, List<?> tags, List<NetProject.InfoCirclesBean> infoCircles, List<String> entityProps) {
    this.id = id;
    this.name = name;
    this.location = location;
    this.createUserId = createUserId;
    this.createDate = createDate;
    this.updateDate = updateDate;
    this.thumbnail = thumbnail;
    this.entityValid = entityValid;
    this.entityCount = entityCount;
    this.maintain = maintain;
    this.authTemplateId = authTemplateId;
    this.infoCreator = infoCreator;
    this.tags = tags;
    this.infoCircles = infoCircles;
    this.entityProps = entityProps;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getAuthTemplateId() {
    return authTemplateId;
  }

  public List<NetProject.InfoCirclesBean> getInfoCircles() {
    return infoCircles;
  }

  public List<String> getEntityProps() {
    return entityProps;
  }

  @Nullable
  public static List<BoProject> formNets(List<NetProject> projects) {
    // An empty input list gives an empty result, not null. Null elements are skipped because
    // formNet returns null for them.
    List<BoProject> boProjects = null;
    if (null == projects) {
      return boProjects;
    }

    boProjects = new ArrayList<>();
    for (NetProject project : projects) {
      BoProject boProject = formNet(project);
      if (boProject != null) {
        boProjects.add(boProject);
      }
    }

    return boProjects;
  }

  @Nullable
  public static BoProject formNet(NetProject project) {
    BoProject boProject = null;
    if (null == project) {
      return boProject;
    }

    // Every NetProject field is copied one to one, including tags and entityProps. The result
    // therefore holds the same list instances as the network object.
    boProject = new BoProject(
            project.getId(),
            project.getName(),
            project.getLocation(),
            project.getCreateUserId(),
            project.getCreateDate(),
            project.getUpdateDate(),
            project.getThumbnail(),
            project.isEntityValid(),
            project.getEntityCount(),
            project.isMaintain(),
            project.getAuthTemplateId(),
            project.getInfoCreator(),
            project.getTags(),
            project.getInfoCircles(),
            project.getEntityProps());

    return boProject;
  }

  @Nullable
  public static List<DbProject> toDbs(String userId, List<BoProject> boProjects) {
    List<DbProject> dbProjects = null;
    // Without a user id no rows are produced at all, since every DbProject is built with that id.
    if (null == boProjects || TextUtils.isEmpty(userId)) {
      return dbProjects;
    }

    dbProjects = new ArrayList<>();
    for (BoProject boProject : boProjects) {
      DbProject dbProject = boProject.toDb(userId);
      if (dbProject != null) {
        dbProjects.add(dbProject);
      }
    }
    return dbProjects;
  }

  @Nullable
  private DbProject toDb(String userId) {
    DbProject dbProject = null;

    // Repeats the list-level check, so a direct call with an empty user id also returns null
    // instead of building a row.
    if (TextUtils.isEmpty(userId)) {
      return dbProject;
    }

    // Null nested objects stay null instead of being serialized. formDb then sees an empty column
    // and leaves the field null on load.
    String infoCreatorJson = null;
    if (infoCreator != null) {
      infoCreatorJson = JsonSerializer.getInstance().serialize(infoCreator);
    }
    String infoCirclesJson = null;
    if (infoCircles != null) {
      infoCirclesJson = JsonSerializer.getInstance().serialize(infoCircles);
    }

    // userId is passed right after the project id. The tags field is not passed, and a literal
    // null fills the slot between the two JSON strings.
    dbProject = new DbProject(
        id,
        userId,
        name,
        location,
        createUserId,
        createDate,
        updateDate,
        thumbnail,
        entityValid,
        entityCount,
        maintain,
        authTemplateId,
        infoCreatorJson,
        null,
        infoCirclesJson,
        entityProps);

    return dbProject;
  }

  @Nullable
  public static List<BoProject> formDbs(List<DbProject> dbProjects) {
    List<BoProject> boProjects = null;
    // Mirrors formNets: a null input gives null, an empty input gives an empty list, and null rows
    // are skipped.
    if (null == dbProjects) {
      return boProjects;
    }

    boProjects = new ArrayList<>();
    for (DbProject dbProject : dbProjects) {
      BoProject boProject = formDb(dbProject);
      if (boProject != null) {
        boProjects.add(boProject);
      }
    }

    return boProjects;
  }

  @Nullable
  public static BoProject formDb(DbProject dbProject) {
    BoProject boProject = null;
    if (null == dbProject) {
      return boProject;
    }

    // isEmpty covers both a null column and an empty one, so either case leaves the nested value
    // null instead of parsing it.
    NetBeanInfo infoCreator = null;
    if (!TextUtils.isEmpty(dbProject.getInfoCreator())) {
      infoCreator = JsonSerializer.getInstance().deserialize(dbProject.getInfoCreator(), NetBeanInfo.class);
    }
    List<NetProject.InfoCirclesBean> infoCircles = null;
    if (!TextUtils.isEmpty(dbProject.getInfoCircles())) {
      // fromJsonList parses the stored array back into InfoCirclesBean objects, each of which
      // holds only a circle id.
      infoCircles = JsonSerializer.getInstance().fromJsonList(dbProject.getInfoCircles(), NetProject.InfoCirclesBean.class);
    }

    boProject = new BoProject(
            dbProject.getId(),
            dbProject.getName(),
            dbProject.getLocation(),
            dbProject.getCreateUserId(),
            dbProject.getCreateDate(),
            dbProject.getUpdateDate(),
            dbProject.getThumbnail(),
            dbProject.isEntityValid(),
            dbProject.getEntityCount(),
            dbProject.isMaintain(),
            dbProject.getAuthTemplateId(),
            infoCreator,
            null,
            infoCircles,
            dbProject.getEntityProps());

    return boProject;
  }
}
