/*
 * Holds one mixin record as sent by the server, with read-only getters over its fields and nested
 * lists of key/value properties, documents and spreadsheets. Nothing in the class assigns its
 * fields, so they keep Java defaults until Gson fills them by reflection. Strings and lists stay
 * null and type stays 0 when a key is missing from the JSON.
 */
package net.pelsator.net.mixins;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.sheet.NetSheetBaseInfo;

public class NetMixinInfo implements NetBaseObject {

  private String category;
  private String createdAt;
  private String createdBy;
  private String mark;
  private String domain;
  /**
   * The server sends the identifier under the key "_id", and this annotation lets Gson map it onto
   * id.
   */
  @SerializedName("_id")
  private String id;
  private String name;
  private String projectId;
  private String qr_code;
  private int type;
  private String updatedAt;
  private String updatedBy;
  /**
   * Lists missing from the JSON stay null, not empty, so callers must null-check before iterating.
   */
  private List<NetMixinProperty> properties;
  private List<NetDocumentInfo> documents;
  private List<NetSheetBaseInfo> spreadsheets;

  public String getName() {
    return name;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getDomain() {
    return domain;
  }

  public String getCategory() {
    return category;
  }

  public String getMark() {
    return mark;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getUpdatedBy() {
    return updatedBy;
  }

  public String getId() {
    return id;
  }

  public String getQr_code() {
    return qr_code;
  }

  public List<NetMixinProperty> getProperties() {
    return properties;
  }

  public List<NetSheetBaseInfo> getSpreadsheets() {
    return spreadsheets;
  }

  public List<NetDocumentInfo> getDocuments() {
    return documents;
  }

  public int getType() {
    return type;
  }

  public static class NetMixinProperty implements NetBaseObject {

    private String key;
    private String value;
    /**
     * "public" is a Java keyword and cannot name a field, so the JSON key is mapped onto publicX.
     */
    @SerializedName("public")
    private boolean publicX;
    private String _id;

    public String getKey() {
      return key;
    }

    public String getValue() {
      return value;
    }

    public String get_id() {
      return _id;
    }

    public boolean isPublicX() {
      return publicX;
    }
  }

}
