/*
 * One message-center entry returned by NotificationApi.getNotificationByType, with its type,
 * project, dates and a nested DataBean payload. Gson fills the fields by reflection, and the
 * getters return them unchanged. Any key missing from the JSON reads back as null.
 */
package net.pelsator.net.notification;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetNotification implements NetBaseObject {

  private String type;
  private String projectId;
  private DataBean data;
  private String date;
  private String handledDate;
  /**
   * Named after the raw JSON key, so mapping "_id" needs no annotation.
   */
  private String _id;


  public String getType() {
    return type;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getDate() {
    return date;
  }

  public DataBean getData() {
    return data;
  }

  public String get_id() {
    return _id;
  }

  public String getHandledDate() {
    return handledDate;
  }

  /**
   * Payload of ids, text, title and sender attached to a notification. Each getter returns null
   * when its key is not in the JSON.
   */
  public static class DataBean implements NetBaseObject {

    private String from;
    private String issueId;
    private String modelId;
    private String message;
    /**
     * The JSON key "i18n" is read into messageEn.
     */
    @SerializedName("i18n")
    private String messageEn;
    private String reportId;
    private String momentId;
    private String circleId;
    private String taskId;
    private String planId;
    private String title;

    private String formId;

    public String getMomentId() {
      return momentId;
    }

    public String getCircleId() {
      return circleId;
    }

    public String getModelId() {
      return modelId;
    }

    public String getReportId() {
      return reportId;
    }

    public String getIssueId() {
      return issueId;
    }

    public String getMessage() {
      return message;
    }

    public String getTaskId() {
      return taskId;
    }

    public String getPlanId() {
      return planId;
    }

    public String getTitle() {
      return title;
    }

    public String getFrom() {
      return from;
    }

    public String getMessageEn() {
      return messageEn;
    }

    public String getFormId() {
      return formId;
    }
  }

}
