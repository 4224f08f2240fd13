/*
 * A selection set of model entities: the model and category it belongs to, the entity uuids, and
 * id lists linking it to forms, issues, tasks, documents and spreadsheets, plus inline properties
 * and documents. Gson fills every field by reflection, and nothing here changes them afterwards.
 * Lists missing from the JSON stay null, so callers must check before iterating.
 */
package net.pelsator.net.selectionset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.document.NetDocument;

public class NetSelectionSet implements NetBaseObject {

  private String categoryId;
  private String createdAt;
  private String createdBy;
  /**
   * Read separately from uuids, and nothing here checks that it matches that list's size.
   */
  private int entityCount;
  private String modelId;
  private String name;
  private String qrCode;
  private String updatedAt;
  private String updatedBy;
  private String mark;
  private String projectId;
  @SerializedName("_id")
  private String id;
  /**
   * The JSON key "entity_uuids" is read into uuids and exposed through getUuids.
   */
  @SerializedName("entity_uuids")
  private List<String> uuids;
  private List<String> formIds;
  private List<String> issueIds;
  private List<String> taskIds;
  private List<String> documentIds;
  private List<String> spreadsheetIds;

  /**
   * Name/value pairs, each one a SetProperty.
   */
  private List<SetProperty> properties;
  private List<NetDocument> documents;

  public List<String> getFormIds() {
    return formIds;
  }

  public String getModelId() {
    return modelId;
  }

  public List<String> getTaskIds() {
    return taskIds;
  }

  public List<String> getIssueIds() {
    return issueIds;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getName() {
    return name;
  }

  public String getQrCode() {
    return qrCode;
  }

  public String getMark() {
    return mark;
  }

  public String getProjectId() {
    return projectId;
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

  public List<String> getUuids() {
    return uuids;
  }

  public List<SetProperty> getProperties() {
    return properties;
  }

  public List<String> getSpreadsheetIds() {
    return spreadsheetIds;
  }

  public List<String> getDocumentIds() {
    return documentIds;
  }

  public int getEntityCount() {
    return entityCount;
  }

  public List<NetDocument> getDocuments() {
    return documents;
  }
}
